package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import org.jetbrains.annotations.NotNull;

/**
 * BlendMode exists only from API 29, so callers of the BlendMode conversions need that level.
 */
public final class BlendModeConverter {
    @NotNull
    public static final BlendMode toBlendMode(int $this$toBlendMode) {
        // Any id that is not listed below falls back to SRC_OVER.
        BlendMode mode = BlendMode.SRC_OVER;
        // Check order and pairs mirror toBlendModeId and toPorterDuffMode. Update all three
        // together.
        if (lf0.E($this$toBlendMode, lf0.a.a())) {
            mode = BlendMode.CLEAR;
        } else if (lf0.E($this$toBlendMode, lf0.a.x())) {
            mode = BlendMode.SRC;
        } else if (lf0.E($this$toBlendMode, lf0.a.g())) {
            mode = BlendMode.DST;
        } else if (lf0.E($this$toBlendMode, lf0.a.B())) {
            mode = BlendMode.SRC_OVER;
        } else if (lf0.E($this$toBlendMode, lf0.a.k())) {
            mode = BlendMode.DST_OVER;
        } else if (lf0.E($this$toBlendMode, lf0.a.z())) {
            mode = BlendMode.SRC_IN;
        } else if (lf0.E($this$toBlendMode, lf0.a.i())) {
            mode = BlendMode.DST_IN;
        } else if (lf0.E($this$toBlendMode, lf0.a.A())) {
            mode = BlendMode.SRC_OUT;
        } else if (lf0.E($this$toBlendMode, lf0.a.j())) {
            mode = BlendMode.DST_OUT;
        } else if (lf0.E($this$toBlendMode, lf0.a.y())) {
            mode = BlendMode.SRC_ATOP;
        } else if (lf0.E($this$toBlendMode, lf0.a.h())) {
            mode = BlendMode.DST_ATOP;
        } else if (lf0.E($this$toBlendMode, lf0.a.C())) {
            mode = BlendMode.XOR;
        } else if (lf0.E($this$toBlendMode, lf0.a.t())) {
            mode = BlendMode.PLUS;
        } else if (lf0.E($this$toBlendMode, lf0.a.q())) {
            mode = BlendMode.MODULATE;
        } else if (lf0.E($this$toBlendMode, lf0.a.v())) {
            mode = BlendMode.SCREEN;
        } else if (lf0.E($this$toBlendMode, lf0.a.s())) {
            mode = BlendMode.OVERLAY;
        } else if (lf0.E($this$toBlendMode, lf0.a.e())) {
            mode = BlendMode.DARKEN;
        } else if (lf0.E($this$toBlendMode, lf0.a.o())) {
            mode = BlendMode.LIGHTEN;
        } else if (lf0.E($this$toBlendMode, lf0.a.d())) {
            mode = BlendMode.COLOR_DODGE;
        } else if (lf0.E($this$toBlendMode, lf0.a.c())) {
            mode = BlendMode.COLOR_BURN;
        } else if (lf0.E($this$toBlendMode, lf0.a.m())) {
            mode = BlendMode.HARD_LIGHT;
        } else if (lf0.E($this$toBlendMode, lf0.a.w())) {
            mode = BlendMode.SOFT_LIGHT;
        } else if (lf0.E($this$toBlendMode, lf0.a.f())) {
            mode = BlendMode.DIFFERENCE;
        } else if (lf0.E($this$toBlendMode, lf0.a.l())) {
            mode = BlendMode.EXCLUSION;
        } else if (lf0.E($this$toBlendMode, lf0.a.r())) {
            mode = BlendMode.MULTIPLY;
        } else if (lf0.E($this$toBlendMode, lf0.a.n())) {
            mode = BlendMode.HUE;
        } else if (lf0.E($this$toBlendMode, lf0.a.u())) {
            mode = BlendMode.SATURATION;
        } else if (lf0.E($this$toBlendMode, lf0.a.b())) {
            mode = BlendMode.COLOR;
        } else if (lf0.E($this$toBlendMode, lf0.a.p())) {
            mode = BlendMode.LUMINOSITY;
        }

        return mode;
    }

    public static final int toBlendModeId(@NotNull BlendMode $this$toBlendModeId) {
        int id;
        // Any constant not listed maps to the SRC_OVER id. For each listed mode,
        // toBlendMode(toBlendModeId(m)) returns m.
        switch ($this$toBlendModeId) {
            case CLEAR:
                id = lf0.a.a();
                break;
            case SRC:
                id = lf0.a.x();
                break;
            case DST:
                id = lf0.a.g();
                break;
            case SRC_OVER:
                id = lf0.a.B();
                break;
            case DST_OVER:
                id = lf0.a.k();
                break;
            case SRC_IN:
                id = lf0.a.z();
                break;
            case DST_IN:
                id = lf0.a.i();
                break;
            case SRC_OUT:
                id = lf0.a.A();
                break;
            case DST_OUT:
                id = lf0.a.j();
                break;
            case SRC_ATOP:
                id = lf0.a.y();
                break;
            case DST_ATOP:
                id = lf0.a.h();
                break;
            case XOR:
                id = lf0.a.C();
                break;
            case PLUS:
                id = lf0.a.t();
                break;
            case MODULATE:
                id = lf0.a.q();
                break;
            case SCREEN:
                id = lf0.a.v();
                break;
            case OVERLAY:
                id = lf0.a.s();
                break;
            case DARKEN:
                id = lf0.a.e();
                break;
            case LIGHTEN:
                id = lf0.a.o();
                break;
            case COLOR_DODGE:
                id = lf0.a.d();
                break;
            case COLOR_BURN:
                id = lf0.a.c();
                break;
            case HARD_LIGHT:
                id = lf0.a.m();
                break;
            case SOFT_LIGHT:
                id = lf0.a.w();
                break;
            case DIFFERENCE:
                id = lf0.a.f();
                break;
            case EXCLUSION:
                id = lf0.a.l();
                break;
            case MULTIPLY:
                id = lf0.a.r();
                break;
            case HUE:
                id = lf0.a.n();
                break;
            case SATURATION:
                id = lf0.a.u();
                break;
            case COLOR:
                id = lf0.a.b();
                break;
            case LUMINOSITY:
                id = lf0.a.p();
                break;
            default:
                id = lf0.a.B();
                break;
        }

        return id;
    }

    /**
     * PorterDuff has fewer modes. The PLUS id maps to ADD, and the MODULATE id maps to MULTIPLY,
     * because PorterDuff MULTIPLY multiplies components as BlendMode MODULATE does.
     */
    @NotNull
    public static final PorterDuff.Mode toPorterDuffMode(int $this$toPorterDuffMode) {
        PorterDuff.Mode mode;
        if (lf0.E($this$toPorterDuffMode, lf0.a.a())) {
            mode = PorterDuff.Mode.CLEAR;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.x())) {
            mode = PorterDuff.Mode.SRC;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.g())) {
            mode = PorterDuff.Mode.DST;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.B())) {
            mode = PorterDuff.Mode.SRC_OVER;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.k())) {
            mode = PorterDuff.Mode.DST_OVER;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.z())) {
            mode = PorterDuff.Mode.SRC_IN;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.i())) {
            mode = PorterDuff.Mode.DST_IN;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.A())) {
            mode = PorterDuff.Mode.SRC_OUT;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.j())) {
            mode = PorterDuff.Mode.DST_OUT;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.y())) {
            mode = PorterDuff.Mode.SRC_ATOP;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.h())) {
            mode = PorterDuff.Mode.DST_ATOP;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.C())) {
            mode = PorterDuff.Mode.XOR;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.t())) {
            mode = PorterDuff.Mode.ADD;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.v())) {
            mode = PorterDuff.Mode.SCREEN;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.s())) {
            mode = PorterDuff.Mode.OVERLAY;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.e())) {
            mode = PorterDuff.Mode.DARKEN;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.o())) {
            mode = PorterDuff.Mode.LIGHTEN;
        } else if (lf0.E($this$toPorterDuffMode, lf0.a.q())) {
            mode = PorterDuff.Mode.MULTIPLY;
        } else {
            mode = PorterDuff.Mode.SRC_OVER;
        }

        return mode;
    }
}

/*
 * Converts blend modes between an int id, tested against the
 * androidx.compose.ui.graphics.BlendMode.Companion accessors, and the platform
 * android.graphics.BlendMode and PorterDuff.Mode types. toBlendMode and toBlendModeId are mirror
 * tables that pair each platform constant with the same accessor in both. For example,
 * toBlendModeId(BlendMode.SCREEN) yields Companion.v(), and toBlendMode of that id yields SCREEN
 * again. toPorterDuffMode covers fewer modes and returns SRC_OVER for the rest. Changing a pairing
 * in one table without the other breaks the round trip.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import org.jetbrains.annotations.NotNull;

public final class BlendModeConverter {
    @NotNull
    public static final BlendMode toBlendMode(int $this$toBlendMode) {
        // This starting value is also the fallback: an id that matches none of the branches below
        // comes back as SRC_OVER.
        BlendMode mode = BlendMode.SRC_OVER;
        // Branches are tested top to bottom, and the first one for which BlendMode.E returns true
        // decides the result; later branches are not examined.
        if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.a())) {
            mode = BlendMode.CLEAR;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.x())) {
            mode = BlendMode.SRC;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.g())) {
            mode = BlendMode.DST;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.B())) {
            // The id from Companion.B() gives SRC_OVER explicitly, the same as the fallback, so
            // the result alone cannot tell it apart from an unmatched id.
            mode = BlendMode.SRC_OVER;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.k())) {
            mode = BlendMode.DST_OVER;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.z())) {
            mode = BlendMode.SRC_IN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.i())) {
            mode = BlendMode.DST_IN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.A())) {
            mode = BlendMode.SRC_OUT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.j())) {
            mode = BlendMode.DST_OUT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.y())) {
            mode = BlendMode.SRC_ATOP;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.h())) {
            mode = BlendMode.DST_ATOP;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.C())) {
            mode = BlendMode.XOR;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.t())) {
            // Companion.t() becomes PLUS here, while toPorterDuffMode maps the same id to
            // PorterDuff.Mode.ADD.
            mode = BlendMode.PLUS;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.q())) {
            // Companion.q() becomes MODULATE here, but toPorterDuffMode turns the same id into
            // PorterDuff.Mode.MULTIPLY.
            mode = BlendMode.MODULATE;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.v())) {
            mode = BlendMode.SCREEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.s())) {
            mode = BlendMode.OVERLAY;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.e())) {
            mode = BlendMode.DARKEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.o())) {
            mode = BlendMode.LIGHTEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.d())) {
            mode = BlendMode.COLOR_DODGE;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.c())) {
            mode = BlendMode.COLOR_BURN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.m())) {
            mode = BlendMode.HARD_LIGHT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.w())) {
            mode = BlendMode.SOFT_LIGHT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.f())) {
            mode = BlendMode.DIFFERENCE;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.l())) {
            mode = BlendMode.EXCLUSION;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.r())) {
            // Companion.r() becomes MULTIPLY here, yet toPorterDuffMode has no branch for r(), so
            // there that id falls to PorterDuff.Mode.SRC_OVER.
            mode = BlendMode.MULTIPLY;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.n())) {
            // HUE, SATURATION, COLOR and LUMINOSITY, like COLOR_DODGE through EXCLUSION, have no
            // branch in toPorterDuffMode, so their ids keep their meaning only through this
            // method.
            mode = BlendMode.HUE;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.u())) {
            mode = BlendMode.SATURATION;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.b())) {
            mode = BlendMode.COLOR;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toBlendMode, androidx.compose.ui.graphics.BlendMode.Companion.p())) {
            mode = BlendMode.LUMINOSITY;
        }

        // Never null: every path assigns an enum constant, which matches the @NotNull annotation.
        return mode;
    }

    /**
     * Inverse of toBlendMode: each case returns the accessor that toBlendMode tests for that
     * constant. For example, DST_ATOP gives Companion.h(), and toBlendMode(Companion.h()) gives
     * DST_ATOP.
     */
    public static final int toBlendModeId(@NotNull BlendMode $this$toBlendModeId) {
        int id;
        // A switch on a null enum throws NullPointerException, so a null argument fails here.
        switch ($this$toBlendModeId) {
            case CLEAR:
                id = androidx.compose.ui.graphics.BlendMode.Companion.a();
                break;
            case SRC:
                id = androidx.compose.ui.graphics.BlendMode.Companion.x();
                break;
            case DST:
                id = androidx.compose.ui.graphics.BlendMode.Companion.g();
                break;
            // SRC_OVER returns Companion.B(), the same id the default case returns.
            case SRC_OVER:
                id = androidx.compose.ui.graphics.BlendMode.Companion.B();
                break;
            case DST_OVER:
                id = androidx.compose.ui.graphics.BlendMode.Companion.k();
                break;
            case SRC_IN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.z();
                break;
            case DST_IN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.i();
                break;
            case SRC_OUT:
                id = androidx.compose.ui.graphics.BlendMode.Companion.A();
                break;
            case DST_OUT:
                id = androidx.compose.ui.graphics.BlendMode.Companion.j();
                break;
            case SRC_ATOP:
                id = androidx.compose.ui.graphics.BlendMode.Companion.y();
                break;
            case DST_ATOP:
                id = androidx.compose.ui.graphics.BlendMode.Companion.h();
                break;
            case XOR:
                id = androidx.compose.ui.graphics.BlendMode.Companion.C();
                break;
            // PLUS returns Companion.t(); passing that id to toPorterDuffMode gives ADD.
            case PLUS:
                id = androidx.compose.ui.graphics.BlendMode.Companion.t();
                break;
            // MODULATE returns Companion.q(), which toPorterDuffMode turns into
            // PorterDuff.Mode.MULTIPLY.
            case MODULATE:
                id = androidx.compose.ui.graphics.BlendMode.Companion.q();
                break;
            case SCREEN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.v();
                break;
            case OVERLAY:
                id = androidx.compose.ui.graphics.BlendMode.Companion.s();
                break;
            case DARKEN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.e();
                break;
            case LIGHTEN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.o();
                break;
            case COLOR_DODGE:
                id = androidx.compose.ui.graphics.BlendMode.Companion.d();
                break;
            case COLOR_BURN:
                id = androidx.compose.ui.graphics.BlendMode.Companion.c();
                break;
            case HARD_LIGHT:
                id = androidx.compose.ui.graphics.BlendMode.Companion.m();
                break;
            case SOFT_LIGHT:
                id = androidx.compose.ui.graphics.BlendMode.Companion.w();
                break;
            case DIFFERENCE:
                id = androidx.compose.ui.graphics.BlendMode.Companion.f();
                break;
            case EXCLUSION:
                id = androidx.compose.ui.graphics.BlendMode.Companion.l();
                break;
            // MULTIPLY returns Companion.r(), an id toPorterDuffMode does not list.
            // BlendMode.MULTIPLY turned into an id and then into a PorterDuff.Mode therefore ends
            // as SRC_OVER.
            case MULTIPLY:
                id = androidx.compose.ui.graphics.BlendMode.Companion.r();
                break;
            case HUE:
                id = androidx.compose.ui.graphics.BlendMode.Companion.n();
                break;
            case SATURATION:
                id = androidx.compose.ui.graphics.BlendMode.Companion.u();
                break;
            case COLOR:
                id = androidx.compose.ui.graphics.BlendMode.Companion.b();
                break;
            case LUMINOSITY:
                id = androidx.compose.ui.graphics.BlendMode.Companion.p();
                break;
            // Reached only by a constant not listed above; such a value maps to the SRC_OVER id
            // instead of failing.
            default:
                id = androidx.compose.ui.graphics.BlendMode.Companion.B();
                break;
        }

        return id;
    }

    @NotNull
    public static final PorterDuff.Mode toPorterDuffMode(int $this$toPorterDuffMode) {
        // Not assigned here; the final else makes sure every path sets it before the return.
        PorterDuff.Mode mode;
        // Same test order and the same first-match rule as toBlendMode, limited to the modes that
        // have a PorterDuff.Mode branch.
        if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.a())) {
            mode = PorterDuff.Mode.CLEAR;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.x())) {
            mode = PorterDuff.Mode.SRC;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.g())) {
            mode = PorterDuff.Mode.DST;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.B())) {
            mode = PorterDuff.Mode.SRC_OVER;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.k())) {
            mode = PorterDuff.Mode.DST_OVER;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.z())) {
            mode = PorterDuff.Mode.SRC_IN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.i())) {
            mode = PorterDuff.Mode.DST_IN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.A())) {
            mode = PorterDuff.Mode.SRC_OUT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.j())) {
            mode = PorterDuff.Mode.DST_OUT;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.y())) {
            mode = PorterDuff.Mode.SRC_ATOP;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.h())) {
            mode = PorterDuff.Mode.DST_ATOP;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.C())) {
            mode = PorterDuff.Mode.XOR;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.t())) {
            // The id that toBlendMode reads as PLUS is mapped to ADD here.
            mode = PorterDuff.Mode.ADD;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.v())) {
            mode = PorterDuff.Mode.SCREEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.s())) {
            mode = PorterDuff.Mode.OVERLAY;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.e())) {
            mode = PorterDuff.Mode.DARKEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.o())) {
            mode = PorterDuff.Mode.LIGHTEN;
        } else if (androidx.compose.ui.graphics.BlendMode.E($this$toPorterDuffMode, androidx.compose.ui.graphics.BlendMode.Companion.q())) {
            // Companion.q() is the id toBlendMode reads as MODULATE; here it becomes MULTIPLY.
            mode = PorterDuff.Mode.MULTIPLY;
        } else {
            // Every other id falls back to SRC_OVER, including the ids for COLOR_DODGE, HUE and
            // BlendMode.MULTIPLY (Companion.r()). For example, toPorterDuffMode(Companion.n())
            // returns SRC_OVER.
            mode = PorterDuff.Mode.SRC_OVER;
        }

        return mode;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerDefaults {
    @NotNull
    public static final PagerDefaults INSTANCE = new PagerDefaults();
    @NotNull
    private static final ao<Float> b = bo.k(500, 0, uz3.d(), 2, null);
    public static final int c = 8;

    @NotNull
    public final uya flingBehavior(@NotNull sh8 state, @Nullable qh8 snapDistance, @Nullable ao<Float> snapAnimationSpec, @Nullable b63<Float> decayAnimationSpec, @Nullable ao<Float> settleAnimationSpec, float snapPositionalThreshold, @Nullable yw1 composer, int changed, int defaults) {
        composer.z(-194065136);
        if ((defaults & 2) != 0) {
            snapDistance = qh8.a_6.a(1);
        }
        if ((defaults & 4) != 0) {
            snapAnimationSpec = PagerDefaults.b;
        }
        int index = 0;
        if ((defaults & 8) != 0) {
            decayAnimationSpec = w3b.b(composer, 0);
        }
        if ((defaults & 0x10) != 0) {
            settleAnimationSpec = bo.i(0.0F, 400.0F, null, 5, null);
        }
        if ((defaults & 0x20) != 0) {
            snapPositionalThreshold = 0.5F;
        }
        if (cx1.I()) {
            cx1.U(-194065136, changed, -1, "androidx.compose.foundation.pager.PagerDefaults.flingBehavior (Pager.kt:348)");
        }
        // Checked after defaulting, so an omitted threshold (0.5) always passes. Any value outside
        // [0, 1] throws IllegalArgumentException.
        if ((0.0F <= snapPositionalThreshold && snapPositionalThreshold <= 1.0F ? 1 : 0) == 0) {
            String message = "snapPositionalThreshold should be a number between 0 and 1. You've specified " + snapPositionalThreshold;
            throw new IllegalArgumentException(message.toString());
        }
        // A new instance is built only when one of these six keys is reported changed, or when
        // nothing has been remembered yet.
        Object[] keys = {state, snapAnimationSpec, decayAnimationSpec, settleAnimationSpec, snapDistance, (si3) composer.m(wx1.e())};
        composer.z(-568225417);
        boolean changedAny = false;
        for (; index < 6; index++) {
            changedAny |= composer.S(keys[index]);
        }
        Object remembered = composer.A();
        if (changedAny || remembered == yw1.a_6.a()) {
            wya snapLayoutInfo = dh8.c(state, snapDistance, decayAnimationSpec, snapPositionalThreshold);
            remembered = new uya(snapLayoutInfo, snapAnimationSpec, decayAnimationSpec, settleAnimationSpec);
            composer.q(remembered);
        }
        composer.Q();
        uya result = (uya) remembered;
        if (cx1.I()) {
            cx1.T();
        }
        composer.Q();
        return result;
    }

    private PagerDefaults() {
    }

    @NotNull
    public final jv7 b(@NotNull sh8 state, @NotNull qe8 orientation) {
        return new uc3(state, orientation);
    }
}

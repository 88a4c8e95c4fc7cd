/*
 * Holds a single shared FocusProperties instance whose only own state is a static, nullable
 * canFocus flag. setCanFocus stores the value, and getCanFocus returns it or throws while it is
 * unset. hasCanFocus and resetCanFocus let callers test for and clear a recorded value between
 * uses.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Focus properties that only record the last written canFocus value.
 */
final class FocusabilityState implements FocusProperties {
    @NotNull
    public static final FocusabilityState INSTANCE = new FocusabilityState();

    @Nullable
    private static Boolean canFocus;

    @Override
    public FocusRequester B() {
        return androidx.compose.ui.focus.f.h(this);
    }

    @Override
    public FocusRequester a() {
        return androidx.compose.ui.focus.f.j(this);
    }

    @Override
    public FocusRequesterProvider b() {
        return androidx.compose.ui.focus.f.d(this);
    }

    @Override
    public FocusRequester c() {
        return androidx.compose.ui.focus.f.a(this);
    }

    @Override
    public void setCanFocus(boolean value) {
        canFocus = value;
    }

    @Override
    public FocusRequester e() {
        return androidx.compose.ui.focus.f.e(this);
    }

    @Override
    public FocusRequesterProvider f() {
        return androidx.compose.ui.focus.f.c(this);
    }

    @Override
    public boolean getCanFocus() {
        Boolean bool = canFocus;
        // Reading before any write, or after resetCanFocus, fails fast instead of returning a
        // default.
        if (bool == null) {
            throw new IllegalStateException("canFocus is read before it is written".toString());
        }
        return bool;
    }

    @Override
    public FocusRequester getEnd() {
        return androidx.compose.ui.focus.f.b(this);
    }

    @Override
    public FocusRequester getNext() {
        return androidx.compose.ui.focus.f.f(this);
    }

    @Override
    public FocusRequester getStart() {
        return androidx.compose.ui.focus.f.i(this);
    }

    @Override
    public FocusRequester h() {
        return androidx.compose.ui.focus.f.g(this);
    }

    public final boolean hasCanFocus() {
        // This lets a caller check for a value before calling getCanFocus, which would throw while
        // it is unset.
        return canFocus != null;
    }

    public final void resetCanFocus() {
        // After a reset, getCanFocus throws until setCanFocus is called again.
        canFocus = null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private FocusabilityState() {
    }
}

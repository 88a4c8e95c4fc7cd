/*
 * Wraps one KeyEvent so it can be handled as a value, with equality, hash and text all delegating
 * to the wrapped event. The static Impl helpers take the raw KeyEvent, and the instance methods
 * pass the stored event to them, so both paths give the same results.
 */
package unnamed;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@FeatureScope
public final class KeyEventHolder {

    @NotNull
    private final KeyEvent nativeKeyEvent;

    private KeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    public static final KeyEventHolder box(KeyEvent v) {
        return new KeyEventHolder(v);
    }

    @NotNull
    public static KeyEvent unboxImpl(@NotNull KeyEvent v) {
        return v;
    }

    public static boolean equalsImpl(KeyEvent objectOfType, Object other) {
        // Two holders are equal only when both wrap equal events. A raw KeyEvent passed as other
        // is never equal, even if it is the very same event.
        return !(other instanceof KeyEventHolder)
                ? false
                : Intrinsics.areEqual(objectOfType, ((KeyEventHolder) other).getNativeKeyEvent());
    }

    public static int hashCodeImpl(KeyEvent v) {
        return v.hashCode();
    }

    public static String toStringImpl(KeyEvent objectOfType) {
        return "KeyEvent(nativeKeyEvent=" + objectOfType + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.nativeKeyEvent, other);
    }

    public final KeyEvent getNativeKeyEvent() {
        return this.nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.nativeKeyEvent);
    }

    @Override
    public String toString() {
        return toStringImpl(this.nativeKeyEvent);
    }
}

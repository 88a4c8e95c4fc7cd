/*
 * Wraps an int code for an input kind, 1 for touch and 2 for keyboard, in the style of a Kotlin
 * inline value class. Static *Impl methods work on the raw int, boxImpl wraps it in an instance,
 * and the instance methods delegate to those statics. The companion exposes the two raw codes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class InputType {
    @NotNull
    public static final InputType.Companion Companion = new InputType.Companion((DefaultConstructorMarker)null);

    private final int value;

    private InputType(int value) {
        this.value = value;
    }

    public static final int access$getKeyboard$cp() {
        return KEYBOARD;
    }

    public static final int access$getTouch$cp() {
        return TOUCH;
    }

    public static final InputType boxImpl(int value) {
        return new InputType(value);
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public String toString() {
        return toStringImpl(value);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(value, obj);
    }


    public static int hashCodeImpl(final int i) {
        return i;
    }

    /**
     * Equal only to another InputType with the same code, so a raw Integer 1 is not equal to a
     * boxed Touch.
     */
    public static boolean equalsImpl(int value, Object o) {
        if ( !(o instanceof InputType) )
            return false;
        return value == ((InputType) o).getValue();
    }

    public static final boolean isSame(final int i, final int i2) {
        return i == i2;
    }


    @NotNull
    public static String toStringImpl(int i) {
        // Maps 1 to "Touch" and 2 to "Keyboard"; any other code, such as 0 or 3, yields "Error".
        return isSame(i, TOUCH)   ?    "Touch" :
                (isSame(i, KEYBOARD) ? "Keyboard" :
                        "Error");

    }


    public static int constructorImpl(int value) {
        return value;
    }


    /**
     * constructorImpl returns its argument unchanged, so these constants are plain ints, not
     * InputType instances.
     */
    private static final int TOUCH = constructorImpl(1);
    private static final int KEYBOARD = constructorImpl(2);


    public static final class Companion {
        public final int getTouch() {
            return InputType.access$getTouch$cp();
        }

        public final int getKeyboard() {
            return InputType.access$getKeyboard$cp();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}

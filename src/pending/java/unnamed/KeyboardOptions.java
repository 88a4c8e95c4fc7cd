/*
 * Immutable set of keyboard settings (capitalization, auto-correct, keyboard type and IME action)
 * with a shared default instance, a copy method with a default-mask variant, and conversion to
 * ImeOptions. The int fields hold the packed values of KeyboardCapitalization, KeyboardType and
 * ImeAction, which is why equals, hashCode and toString go through their Impl helpers. Platform
 * IME options are accepted by the constructors and copy but never reach a field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PlatformImeOptions;

public final class KeyboardOptions {
    /**
     * Each int field is the packed form of its value type, and only the matching Impl helpers
     * compare, hash or print it.
     */
    private final int capitalization;
    private final boolean autoCorrect;
    private final int keyboardType;
    private final int imeAction;
    /**
     * Built once in the static block with every default bit set, so autoCorrect is true in this
     * instance.
     */
    @NotNull
    private static final KeyboardOptions Default;
    @NotNull
    public static final Companion Companion;

    /**
     * Public entry that only drops the marker, which keeps its signature distinct from the private
     * constructor.
     */
    public KeyboardOptions(final int capitalization, final boolean autoCorrect, final int keyboardType, final int imeAction, final PlatformImeOptions platformImeOptions, final DefaultConstructorMarker marker) {
        this(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions);
    }

    // Platform IME options are accepted but not stored.
    private KeyboardOptions(final int capitalization, final boolean autoCorrect, final int keyboardType, final int imeAction, final PlatformImeOptions platformImeOptions) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    public static final KeyboardOptions getDefault() {
        return KeyboardOptions.Default;
    }

    /**
     * Returns a new instance built only from the arguments; none of the receiver's fields are
     * read.
     */
    @NotNull
    public final KeyboardOptions copy(final int capitalization, final boolean autoCorrect, final int keyboardType, final int imeAction, @Nullable final PlatformImeOptions platformImeOptions) {
        return new KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, null);
    }

    @NotNull
    public final ImeOptions toImeOptions(final boolean singleLine) {
        return new ImeOptions(singleLine, this.capitalization, this.autoCorrect, this.keyboardType, this.imeAction, null, null);
    }

    /**
     * The final areEqual always compares null with null, so platform options never affect
     * equality.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        return this == o || (o instanceof KeyboardOptions && KeyboardCapitalization.equalsImpl(this.capitalization, ((KeyboardOptions)o).capitalization) && this.autoCorrect == ((KeyboardOptions)o).autoCorrect && KeyboardType.equalsImpl(this.keyboardType, ((KeyboardOptions)o).keyboardType) && ImeAction.valuesEqual(this.imeAction, ((KeyboardOptions)o).imeAction) && Intrinsics.areEqual((Object)null, (Object)null));
    }

    @Override
    public int hashCode() {
        // The trailing + 0 adds nothing for platform options, which matches equals ignoring them.
        return (((KeyboardCapitalization.hashCodeImpl(this.capitalization) * 31 + Boolean.hashCode(this.autoCorrect)) * 31 + KeyboardType.hashCodeImpl(this.keyboardType)) * 31 + ImeAction.hashCodeImpl(this.imeAction)) * 31 + 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "KeyboardOptions(capitalization=" + KeyboardCapitalization.toStringImpl(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardType.toStringImpl(this.keyboardType) + ", imeAction=" + ImeAction.toStringImpl(this.imeAction) + ", platformImeOptions=" + null + ')';
    }

    /**
     * The mask bits choose defaults: 0x1 for capitalization, 0x2 for autoCorrect, 0x4 for keyboard
     * type, 0x8 for IME action and 0x10 for platform options. A set 0x2 bit forces autoCorrect to
     * true whatever b is. For example, mask 0x5 takes the default capitalization and keyboard type
     * but keeps b, n3 and platformImeOptions.
     */
    public KeyboardOptions(final int n, final boolean b, final int n2, final int n3, final PlatformImeOptions platformImeOptions, final int n4, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n4 & 0x1) != 0x0 ? KeyboardCapitalization.Companion.getDefault() : n, (n4 & 0x2) != 0x0 || b, (n4 & 0x4) != 0x0 ? KeyboardType.Companion.getDefault() : n2, (n4 & 0x8) != 0x0 ? ImeAction.Companion.getDefault() : n3, (n4 & 0x10) != 0x0 ? null : platformImeOptions, null);
    }

    /**
     * This uses the same bits as the mask constructor, but a set bit keeps the receiver's value
     * instead of the global default. For example, mask 0x2 copies autoCorrect from keyboardOptions
     * and takes the other values from the arguments. Bit 0x10 yields null because the receiver
     * stores no platform options.
     */
    public static KeyboardOptions copy$default(final KeyboardOptions keyboardOptions, final int n, final boolean b, final int n2, final int n3, PlatformImeOptions platformImeOptions, final int n4, final Object o) {
        int n5;
        if ((n4 & 0x1) != 0x0) {
            n5 = keyboardOptions.capitalization;
        }
        else {
            n5 = n;
        }
        boolean b2;
        if ((n4 & 0x2) != 0x0) {
            b2 = keyboardOptions.autoCorrect;
        }
        else {
            b2 = b;
        }
        int n6;
        if ((n4 & 0x4) != 0x0) {
            n6 = keyboardOptions.keyboardType;
        }
        else {
            n6 = n2;
        }
        int n7;
        if ((n4 & 0x8) != 0x0) {
            n7 = keyboardOptions.imeAction;
        }
        else {
            n7 = n3;
        }
        if ((n4 & 0x10) != 0x0) {
            platformImeOptions = null;
        }
        return keyboardOptions.copy(n5, b2, n6, n7, platformImeOptions);
    }

    static {
        // Companion is created before Default. Mask 31 sets all five bits, so the zeros and false
        // passed here are all replaced by defaults.
        Companion = new Companion(null);
        Default = new KeyboardOptions(0, false, 0, 0, null, 31, null);
    }

    /**
     * Its getDefault returns the one shared Default instance on every call.
     */
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KeyboardOptions getDefault() {
            return KeyboardOptions.getDefault();
        }

        private Companion() {
        }
    }
}

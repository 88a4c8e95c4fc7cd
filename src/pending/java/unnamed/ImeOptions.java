/*
 * Immutable keyboard options: single line, capitalization, auto-correct, keyboard type and IME
 * action. The last three are int codes that are compared, hashed and printed through
 * CapitalizationMode, KeyboardKind and ImeActionKind. Every constructor accepts a platform options
 * argument but none stores it; getPlatformImeOptions, equals, hashCode and toString all treat it
 * as null. The mask constructor fills in defaults, and Companion.getDefault returns one shared
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImeOptions {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final ImeOptions Default = new ImeOptions(false, 0, false, 0, 0, null, 63, null);
    private final boolean autoCorrect;
    private final int capitalization;
    private final int imeAction;
    private final int keyboardType;
    private final boolean singleLine;

    /**
     * The marker only selects this overload; the call forwards to the private constructor.
     */
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeSettings platformImeOptions, DefaultConstructorMarker marker) {
        this(singleLine, capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions);
    }

    /**
     * platformImeOptions is dropped here, so two instances that differ only in it are equal.
     */
    private ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeSettings platformImeOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeSettings platformImeOptions, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 | 4) gives singleLine false and autoCorrect true and keeps the passed
        // capitalization, keyboard type and action. The autoCorrect default is true, unlike the
        // false default of singleLine.
        this((defaultsMask & 1) != 0 ? false : singleLine, (defaultsMask & 2) != 0 ? CapitalizationMode.Companion.getDefault() : capitalization, (defaultsMask & 4) != 0 ? true : autoCorrect, (defaultsMask & 8) != 0 ? KeyboardKind.Companion.getDefault() : keyboardType, (defaultsMask & 16) != 0 ? ImeActionKind.Companion.getDefault() : imeAction, (defaultsMask & 32) != 0 ? null : platformImeOptions, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        if (this.singleLine != ((ImeOptions) obj).singleLine) {
            return false;
        }
        // The int codes are compared through each kind's areEqual rather than with ==.
        if (!CapitalizationMode.areEqual(this.capitalization, ((ImeOptions) obj).capitalization)) {
            return false;
        }
        if (this.autoCorrect != ((ImeOptions) obj).autoCorrect) {
            return false;
        }
        if (!KeyboardKind.areEqual(this.keyboardType, ((ImeOptions) obj).keyboardType)) {
            return false;
        }
        if (!ImeActionKind.areEqual(this.imeAction, ((ImeOptions) obj).imeAction)) {
            return false;
        }
        // Platform options are always null here.
        return Intrinsics.areEqual(null, null);
    }

    public final boolean getAutoCorrect() {
        return this.autoCorrect;
    }

    public final int getCapitalization() {
        return this.capitalization;
    }

    public final int getImeAction() {
        return this.imeAction;
    }

    public final int getKeyboardType() {
        return this.keyboardType;
    }

    @Nullable
    public final PlatformImeSettings getPlatformImeOptions() {
        return null;
    }

    public final boolean getSingleLine() {
        return this.singleLine;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31 in the same order equals compares them, and adds 0
        // for the platform options.
        return ((((Boolean.hashCode(this.singleLine) * 31 + CapitalizationMode.hash(this.capitalization)) * 31 + Boolean.hashCode(this.autoCorrect)) * 31 + KeyboardKind.hash(this.keyboardType)) * 31 + ImeActionKind.hash(this.imeAction)) * 31 + 0;
    }

    @Override
    @NotNull
    public String toString() {
        String capitalization2 = CapitalizationMode.describe(this.capitalization);
        String str = KeyboardKind.describe(this.keyboardType);
        String str2 = ImeActionKind.describe(this.imeAction);
        // The int codes appear through each kind's describe, and platformImeOptions always prints
        // as null.
        String str4 = "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalization2 + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + str + ", imeAction=" + str2 + ", platformImeOptions=" + null + ')';
        return str4;
    }


    /**
     * getDefault returns the same shared instance on every call.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ImeOptions getDefault() {
            return ImeOptions.Default;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

/*
 * Immutable set of popup behaviour flags plus a SecureMode policy, compared by value. The
 * seven-argument constructor stores the fields; the mask constructors put defaults in place of
 * flagged arguments, and the no-argument constructor passes mask 127 so every argument takes its
 * default. equals and hashCode cover all seven fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopupOptions {
    private final boolean dismissOnBackPress;
    private final boolean excludeFromSystemGesture;
    private final boolean usePlatformInsets;
    private final boolean dismissOnClickOutside;

    private final boolean clippingEnabled;

    private final boolean focusable;

    @NotNull
    private final SecureMode securePolicy;

    public boolean getExcludeFromSystemGesture() {
        return excludeFromSystemGesture;
    }

    public boolean getDismissOnBackPress() {
        return dismissOnBackPress;
    }

    public boolean getDismissOnClickOutside() {
        return dismissOnClickOutside;
    }

    public boolean getClippingEnabled() {
        return clippingEnabled;
    }

    public boolean getFocusable() {
        return focusable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupOptions)) {
            return false;
        }
        PopupOptions other = (PopupOptions) obj;
        // Fields are compared one by one, stopping at the first difference; securePolicy is
        // compared by reference.
        if (this.focusable != other.focusable) {
            return false;
        }
        if (this.dismissOnBackPress != other.dismissOnBackPress) {
            return false;
        }
        if (this.dismissOnClickOutside != other.dismissOnClickOutside) {
            return false;
        }
        if (this.securePolicy != other.securePolicy) {
            return false;
        }
        if (this.clippingEnabled != other.clippingEnabled) {
            return false;
        }
        if (this.excludeFromSystemGesture != other.excludeFromSystemGesture) {
            return false;
        }
        return this.usePlatformInsets == other.usePlatformInsets;
    }

    @NotNull
    public SecureMode getSecurePolicy() {
        return this.securePolicy;
    }

    public boolean getUsePlatformInsets() {
        return this.usePlatformInsets;
    }

    @Override
    public int hashCode() {
        // Folds the fields into one value by multiplying by 31 and adding; it reads only fields
        // that equals compares, so equal options get equal hashes.
        int result = Boolean.hashCode(this.dismissOnBackPress);
        int result2 = Boolean.hashCode(this.focusable);
        int result3 = ((((((((((result * 31) + result2) * 31) + Boolean.hashCode(this.dismissOnBackPress)) * 31) + Boolean.hashCode(this.dismissOnClickOutside)) * 31) + this.securePolicy.hashCode()) * 31) + Boolean.hashCode(this.clippingEnabled)) * 31;
        return ((result3 + Boolean.hashCode(this.excludeFromSystemGesture)) * 31) + Boolean.hashCode(this.usePlatformInsets);
    }

    public PopupOptions() {
        // Mask 127 sets all seven low bits, so the arguments given here are ignored: focusable
        // false, back-press and outside-click dismissal true, SecureMode.Inherit, clipping true,
        // gesture exclusion true, platform insets false.
        this(false, false, false, null, false, false, false, 127, null);
    }

    public PopupOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, @NotNull SecureMode securePolicy, boolean clippingEnabled, boolean excludeFromSystemGesture, boolean usePlatformInsets) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        this.usePlatformInsets = usePlatformInsets;
    }

    public PopupOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureMode securePolicy, boolean clippingEnabled, boolean excludeFromSystemGesture, boolean usePlatformInsets, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i replaces one argument with its default: 1 focusable false, 2 back press
        // true, 4 outside click true, 8 SecureMode.Inherit, 16 clipping true, 32 gesture exclusion
        // true, 64 platform insets false; e.g. i = 8 keeps the given flags and only defaults the
        // policy.
        this((i & 1) != 0 ? false : focusable,
                (i & 2) != 0 ? true : dismissOnBackPress,
                (i & 4) != 0 ? true : dismissOnClickOutside,
                (i & 8) != 0 ? SecureMode.Inherit : securePolicy,
                (i & 16) != 0 ? true : clippingEnabled,
                (i & 32) != 0 ? true : excludeFromSystemGesture,
                (i & 64) != 0 ? false : usePlatformInsets
        );
    }

    /**
     * Reads bits 1 to 32 the same way and then goes through the six-argument constructor, so
     * usePlatformInsets always ends up false.
     */
    public PopupOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureMode securePolicy, boolean clippingEnabled, boolean excludeFromSystemGesture, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : focusable,
                (i & 2) != 0 ? true : dismissOnBackPress,
                (i & 4) != 0 ? true : dismissOnClickOutside,
                (i & 8) != 0 ? SecureMode.Inherit : securePolicy,
                (i & 16) != 0 ? true : clippingEnabled,
                (i & 32) != 0 ? true : excludeFromSystemGesture);
    }

    /**
     * usePlatformInsets is fixed at false for callers that give only six settings.
     */
    public PopupOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, @NotNull SecureMode securePolicy, boolean clippingEnabled, boolean excludeFromSystemGesture) {
        this(focusable,
                dismissOnBackPress,
                dismissOnClickOutside,
                securePolicy,
                clippingEnabled,
                excludeFromSystemGesture,
                false);
    }
}

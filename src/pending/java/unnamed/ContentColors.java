/*
 * Ten colour values backing three state lookups: backgroundFor picks by enabled alone, while
 * contentFor and borderFor pick by enabled and pressed, each returning one stored long. copy
 * builds a new instance, replacing only fields whose argument is not Color's unspecified value.
 * Outside code constructs instances through the public constructor, whose trailing
 * DefaultConstructorMarker is ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Color;

/**
 * Ten colour values stored as longs; equality and hashing go through Color.colorEquals and
 * Color.colorHash, not ==.
 */
public final class ContentColors {
	private final long primary;
	private final long secondary;
	private final long tertiary;
	private final long background;
	private final long surface;
	private final long error;
	private final long onPrimary;
	private final long onSecondary;
	private final long onBackground;
	private final long onSurface;

	/**
	 * Assigns all ten fields unchanged; no colour value is checked here.
	 */
	private ContentColors(long primary, long secondary, long tertiary, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface) {
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.background = background;
		this.surface = surface;
		this.error = error;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		this.onBackground = onBackground;
		this.onSurface = onSurface;
	}

	/**
	 * The marker only separates this signature from the private one and is never read; copy passes
	 * null for it.
	 */
	public ContentColors(long primary, long secondary, long tertiary, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, DefaultConstructorMarker marker) {
		this(primary, secondary, tertiary, background, surface, error, onPrimary, onSecondary, onBackground, onSurface);
	}

	// Unspecified arguments keep the current value.
	@NotNull
	public final ContentColors copy(long primary, long secondary, long tertiary, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface) {
		Color.Companion companion = Color.COMPANION;
		// Each argument is compared against the unspecified sentinel with plain !=, so copy(red,
		// unspecified for the other nine) changes primary alone. As a result, copy can never set a
		// field to the unspecified value itself.
		long newPrimary = primary != companion.getUnspecified() ? primary : this.primary;
		long newSecondary = secondary != companion.getUnspecified() ? secondary : this.secondary;
		long newTertiary = tertiary != companion.getUnspecified() ? tertiary : this.tertiary;
		long newBackground = background != companion.getUnspecified() ? background : this.background;
		long newSurface = surface != companion.getUnspecified() ? surface : this.surface;
		long newError = error != companion.getUnspecified() ? error : this.error;
		long newOnPrimary = onPrimary != companion.getUnspecified() ? onPrimary : this.onPrimary;
		long newOnSecondary = onSecondary != companion.getUnspecified() ? onSecondary : this.onSecondary;
		long newOnBackground = onBackground != companion.getUnspecified() ? onBackground : this.onBackground;
		long newOnSurface = onSurface != companion.getUnspecified() ? onSurface : this.onSurface;
		return new ContentColors(newPrimary, newSecondary, newTertiary, newBackground, newSurface, newError, newOnPrimary, newOnSecondary, newOnBackground, newOnSurface, null);
	}

	/**
	 * Enabled returns primary, and disabled returns error.
	 */
	public final long backgroundFor(boolean enabled) {
		long result;
		if (enabled) {
			result = this.primary;
		} else {
			result = this.error;
		}

		return result;
	}

	/**
	 * Enabled and pressed gives tertiary, enabled only gives surface, pressed only gives
	 * onSecondary, and neither gives onSurface.
	 */
	public final long contentFor(boolean enabled, boolean pressed) {
		long result;
		if (enabled) {
			if (pressed) {
				result = this.tertiary;
			} else {
				result = this.surface;
			}
		} else if (pressed) {
			result = this.onSecondary;
		} else {
			result = this.onSurface;
		}

		return result;
	}

	/**
	 * Enabled and pressed gives secondary, enabled only gives background, pressed only gives
	 * onPrimary, and neither gives onBackground.
	 */
	public final long borderFor(boolean enabled, boolean pressed) {
		long result;
		if (enabled) {
			if (pressed) {
				result = this.secondary;
			} else {
				result = this.background;
			}
		} else if (pressed) {
			result = this.onPrimary;
		} else {
			result = this.onBackground;
		}

		return result;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same reference returns true at once; otherwise fields are compared in declaration
		// order with Color.colorEquals, and the first mismatch returns false.
		if (this == other) {
			return true;
		} else if (other != null) {
			if (!(other instanceof ContentColors)) {
				return false;
			} else {
				ContentColors that = (ContentColors)other;
				if (!Color.colorEquals(this.primary, that.primary)) {
					return false;
				} else if (!Color.colorEquals(this.secondary, that.secondary)) {
					return false;
				} else if (!Color.colorEquals(this.tertiary, that.tertiary)) {
					return false;
				} else if (!Color.colorEquals(this.background, that.background)) {
					return false;
				} else if (!Color.colorEquals(this.surface, that.surface)) {
					return false;
				} else if (!Color.colorEquals(this.error, that.error)) {
					return false;
				} else if (!Color.colorEquals(this.onPrimary, that.onPrimary)) {
					return false;
				} else if (!Color.colorEquals(this.onSecondary, that.onSecondary)) {
					return false;
				} else if (!Color.colorEquals(this.onBackground, that.onBackground)) {
					return false;
				} else {
					return Color.colorEquals(this.onSurface, that.onSurface);
				}
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Folds the ten colorHash values with multiplier 31, in the same field order that equals
		// uses.
		return (((((((((Color.colorHash(this.primary) * 31 + Color.colorHash(this.secondary)) * 31 + Color.colorHash(this.tertiary)) * 31 + Color.colorHash(this.background)) * 31 + Color.colorHash(this.surface)) * 31 + Color.colorHash(this.error)) * 31 + Color.colorHash(this.onPrimary)) * 31 + Color.colorHash(this.onSecondary)) * 31 + Color.colorHash(this.onBackground)) * 31 + Color.colorHash(this.onSurface));
	}
}

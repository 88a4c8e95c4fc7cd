/*
 * Immutable left/top/right/bottom inset values. Every factory, including union and the Rect and
 * platform Insets converters, goes through of(), which returns the shared EMPTY instance when all
 * four values are zero. toPlatformInsets converts back through the nested helper.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

public final class ContentInsets {

	public static final ContentInsets EMPTY = new ContentInsets(0, 0, 0, 0);

	public final int	left;
	public final int	top;
	public final int	right;
	public final int	bottom;

	private ContentInsets (int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Takes the larger value for each edge, e.g. (4,0,2,0) and (1,3,2,0) give (4,3,2,0); both
	 * arguments must be non-null.
	 */
	public static ContentInsets union(ContentInsets a, ContentInsets b) {
		return ContentInsets.of(Math.max(a.left, b.left),
				 	Math.max(a.top, b.top),
				 	Math.max(a.right, b.right),
				 	Math.max(a.bottom, b.bottom));
	}

	public static ContentInsets of (int left, int top, int right, int bottom) {
		// All-zero input reuses EMPTY instead of allocating; equals still compares fields, so
		// callers need not rely on identity.
		if (left == 0 && top == 0 && right == 0 && bottom == 0) {
			return EMPTY;
		}

		return new ContentInsets(left, top, right, bottom);
	}

	public static ContentInsets fromRect(Rect r) {
		return ContentInsets.of(r.left, r.top, r.right, r.bottom);
	}

	public static ContentInsets fromInsets (Insets i) {
		return ContentInsets.of(i.left, i.top, i.right, i.bottom);
	}

	public Insets toPlatformInsets() {
		return PlatformInsetsApi29.of(left, top, right, bottom);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ContentInsets that = (ContentInsets) o;
		return bottom == that.bottom && left == that.left && right == that.right && top == that.top;
	}

	@Override
	public int hashCode() {
		// Standard 31-based fold in left, top, right, bottom order, covering the same fields that
		// equals compares.
		int result = left;
		result = 31 * result + top;
		result = 31 * result + right;
		result = 31 * result + bottom;
		return result;
	}

	@Override
	public String toString() {
		return "Insets{"
				+ "left=" + left
				+ ", top=" + top
				+ ", right=" + right
				+ ", bottom=" + bottom
				+ '}';
	}

	static class PlatformInsetsApi29 {
		static Insets of(int left, int top, int right, int bottom) {
			return Insets.of(left, top, right, bottom);
		}
	}

}

/*
 * Holds three int type codes as static constants, reachable both through the static getters and
 * through the Companion object, whose getters read the same fields, so both routes always return
 * the same values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
final class ContentType {

	@NotNull
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	private static final int typeOne = identity(0);
	private static final int typeTwo = identity(1);
	private static final int typeThree = identity(2);

	public static final int getTypeOne() {
		return typeOne;
	}

	public static final int getTypeTwo() {
		return typeTwo;
	}

	public static final int getTypeThree() {
		return typeThree;
	}

	/**
	 * Returns its argument unchanged, so typeOne, typeTwo and typeThree end up as 0, 1 and 2.
	 */
	private static int identity(int value) {
		return value;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final int getTypeOne() {
			return ContentType.typeOne;
		}

		public final int getTypeTwo() {
			return ContentType.typeTwo;
		}

		public final int getTypeThree() {
			return ContentType.typeThree;
		}
	}
}

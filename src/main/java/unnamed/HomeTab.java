/*
 * Names the home screen tabs. A base type holds one immutable name, and two singleton subclasses,
 * ForYou and HotThread, each pass their own name through a private constructor. The public
 * constructor ignores its DefaultConstructorMarker and forwards the string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeTab {

	@NotNull
	private final String name;

	public HomeTab(String str, DefaultConstructorMarker marker) {
		this(str);
	}

	private HomeTab(String str) {
		this.name = str;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	public static final class ForYou extends HomeTab {

		@NotNull
		public static final ForYou INSTANCE = new ForYou();

		private ForYou() {
			super("ForYou", null);
		}
	}

	public static final class HotThread extends HomeTab {

		@NotNull
		public static final HotThread INSTANCE = new HotThread();

		private HotThread() {
			super("HotThread", null);
		}
	}
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of feed types. Each subclass is a singleton carrying a fixed name.
 */
public abstract class ThreadFeedType2 {

	@NotNull
	private final String name;

	/**
	 * The marker argument is ignored. It only gives the nested subclasses a non-private
	 * constructor to call.
	 */
	public ThreadFeedType2(String str, DefaultConstructorMarker marker) {
		this(str);
	}

	private ThreadFeedType2(String str) {
		this.name = str;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	public static final class ForYou extends ThreadFeedType2 {

		@NotNull
		public static final ForYou INSTANCE = new ForYou();

		private ForYou() {
			super("ForYou", null);
		}
	}

	public static final class HotThread extends ThreadFeedType2 {

		@NotNull
		public static final HotThread INSTANCE = new HotThread();

		private HotThread() {
			super("HotThread", null);
		}
	}
}

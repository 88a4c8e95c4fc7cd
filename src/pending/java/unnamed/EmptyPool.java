package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to createEmpty constructs a new Pool with the arguments 0, 1 and null.
 */
public final class EmptyPool {
	@NotNull
	private static final Pool<Object> emptyInstance = new Pool<>(0);

	@NotNull
	public static final <E> Pool<E> createEmpty() {
		return new Pool<>(0, 1, null);
	}
}

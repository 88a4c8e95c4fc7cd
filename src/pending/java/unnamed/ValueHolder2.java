/*
 * Readable and writable flow state with an equality test on values supplied by the implementer.
 */
package unnamed;

public interface ValueHolder2<T> extends StateFlow<T>, MutableFlow<T> {
	boolean valuesEqual(T first, T second);

	@Override
	T getValue();

	void setValue(T value);
}

/*
 * Immutable holder of one boolean with a shared FALSE instance; equality needs the same class and
 * the same value.
 */
package unnamed;

public final class BooleanState {
	public static final BooleanState FALSE = new BooleanState(false);

	public final boolean value;

	public BooleanState(boolean value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BooleanState that = (BooleanState) o;
		return value == that.value;
	}

	@Override
	public int hashCode() {
		// false hashes to 1 and true hashes to 0.
		return !value ? 1 : 0;
	}

}

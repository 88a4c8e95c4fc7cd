package unnamed;

/**
 * State whose value can be replaced through setValue as well as read.
 */
public interface MutableState<T>
extends ComposeState<T> {
    @Override
    public T getValue();

    public void setValue(T value);
}

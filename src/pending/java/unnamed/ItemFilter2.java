/*
 * A reactive subscriber that can also say whether a given item matches.
 */
package unnamed;

public interface ItemFilter2<T> extends ReactiveSubscriber<T> {
    boolean matches(T item);
}

/*
 * A sink for Resource of T that can also create a ResourceObserver from an Options2.
 */
package unnamed;

public interface ObserverFactory<T> extends ResourceSink<Resource<T>> {
    ResourceObserver createObserver(final Options2 options);
}

/*
 * Gives ey9 implementers an empty onResourceFailed to override.
 */
package unnamed;

@Deprecated
public abstract class ResourceObserver<ResourceT> implements ey9<ResourceT> {
    public void onResourceFailed(Object error) {
    }
}

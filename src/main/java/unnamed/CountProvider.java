/*
 * Callback through which an implementer supplies one integer count on request.
 */
package unnamed;

public interface CountProvider {

    int getCount();
}

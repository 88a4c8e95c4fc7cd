/*
 * Hands out a CameraConfig through its one method, getSession.
 */
package unnamed;

public interface SessionProvider {

    CameraConfig getSession();
}

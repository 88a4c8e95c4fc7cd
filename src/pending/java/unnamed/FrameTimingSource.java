/*
 * Interface exposing a dnb current frame, a timestamp and a listener setter.
 */
package unnamed;

public interface FrameTimingSource {

    dnb getCurrentFrame();

    long getTimestamp();

    void setListener(ua4.b listener);

}

/*
 * Callback that receives a content payload and returns a payload in its place.
 */
package unnamed;

public interface ContentReceiver {

    ContentPayload onReceiveContent(ContentPayload payload);

}

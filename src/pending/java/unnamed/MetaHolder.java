/*
 * Holds a Giphy Meta built from a status code and message.
 */
package unnamed;

import com.giphy.sdk.core.models.Meta;

public class MetaHolder implements Identifiable {

    private final Meta meta;

    public MetaHolder(int statusCode, String message) {
        this.meta = new Meta(statusCode, message);
    }
}

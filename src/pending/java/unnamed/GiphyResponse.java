/*
 * Holds a page of media items plus pagination; getData returns the stored list itself.
 */
package unnamed;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Pagination;

import java.util.List;

public class GiphyResponse implements Identifiable {
    private List<Media> data;
    public Pagination pagination;

    public List<Media> getData() {
        return this.data;
    }
}

/*
 * CacheEntry subtype that adds only constructors: an empty one, and one that forwards a header and
 * a body to CacheEntry.
 */
package unnamed;

public class TwoStringRequest extends CacheEntry {
    public TwoStringRequest(){

    }


    public TwoStringRequest(String header, String body) {
        super(header, body);
    }
}

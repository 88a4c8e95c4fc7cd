/*
 * Calls e on the receiver with xgc.e and the given default key, returning that result.
 */
package unnamed;

public final class MetadataKeys {
    public static ugc.b withDefaultKey(xgc $this$withDefaultKey, ugc.b defaultKey) {
        return ($this$withDefaultKey).e(xgc.e, defaultKey);
    }
}

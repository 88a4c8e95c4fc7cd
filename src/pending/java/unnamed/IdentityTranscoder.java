/*
 * Transcoder that returns its input resource unchanged; one shared instance serves every type
 * parameter through an unchecked cast, which holds because map never touches Z.
 */
package unnamed;

public class IdentityTranscoder<Z>
implements Transcoder<Z, Z> {
    private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    public static <Z> Transcoder<Z, Z> getInstance() {
        return (Transcoder<Z, Z>) INSTANCE;
    }

    @Override
    public Resource<Z> map(Resource<Z> resource, Options2 options) {
        return resource;
    }
}

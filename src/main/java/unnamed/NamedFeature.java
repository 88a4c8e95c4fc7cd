package unnamed;

/**
 * Pairs a feature name with whether that feature is supported.
 */
public interface NamedFeature {

    /**
     * The name of this feature
     */
    String getName();

    boolean isSupported();
}

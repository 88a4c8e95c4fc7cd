package unnamed;

/**
 * The environments the app can run against; each AppEnvironment singleton reports one of these.
 */
public enum EnvironmentType {
    LIVE,
    STAGING,
    STAGING7,
    STAGING8,
    STAGING_CREATOR,
    STAGING_FORUM,
    STAGING_NEXT,
    WEBBRANCHES,
    WEBBRANCHES_FORUM
}

package unnamed;

/**
 * Lets a build outside the LIVE environment subscribe to the production hot-thread push topic
 * instead of the sandbox one: on when the system property elbelia.push.liveTopic is "true".
 */
public final class LiveTopicOverride {
    private static final String LIVE_TOPIC_PROPERTY = "elbelia.push.liveTopic";

    private LiveTopicOverride() {
    }

    public static boolean isEnabled() {
        return Boolean.getBoolean(LIVE_TOPIC_PROPERTY);
    }
}

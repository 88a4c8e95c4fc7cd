/*
 * Implements ChannelDataStore by holding an API client, a thread repository, an analytics tracker
 * and a logger, all supplied through its injected constructor.
 */
package unnamed;

import javax.inject.Inject;

/**
 * Implementation of {@link ChannelDataStore}
 */
public class DefaultUserRepository implements ChannelDataStore {
    private final ContentApi client;
    private final ThreadRepository preferences;
    private final AnalyticsTracker4 analytics;
    private final Logger3 logger;

    /**
     * Lets the injection framework build this class from its four dependencies.
     */
    @Inject
    public DefaultUserRepository(ContentApi client, ThreadRepository preferences, AnalyticsTracker4 analytics, Logger3 logger) {
        this.client = client;
        this.preferences = preferences;
        this.analytics = analytics;
        this.logger = logger;
    }
}

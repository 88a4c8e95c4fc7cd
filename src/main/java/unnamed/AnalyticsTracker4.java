package unnamed;

/**
 * Retrofit interface of the AnalyticsTracker4 endpoints; ServiceRegistry builds it with
 * create(AnalyticsTracker4.class).
 */
public interface AnalyticsTracker4 {
}

/*
 * Dagger factory that supplies a String by asking the held HotTopicDetailModule for
 * provideAnalyticsTrackerCategory() on every get(). It fails through Preconditions.checkNotNull if
 * the module returns null, and nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
    private final HotTopicDetailModule source;

    public StringFactory(HotTopicDetailModule source) {
        this.source = source;
    }

    @Override
    public String get() {
        return formatSource(source);
    }

    /** Creates a new {@code StringFactory}. */
    public static StringFactory create(HotTopicDetailModule source) {
        return new StringFactory(source);
    }

    /**
     * Returns the value of {@code HotTopicDetailModule.provideAnalyticsTrackerCategory}, checked to be
     * non-null.
     */
    public static String formatSource(HotTopicDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideAnalyticsTrackerCategory());
    }
}

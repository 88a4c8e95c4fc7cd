/*
 * Dagger factory for a String made by TagSuggestionModule.provideString from a
 * TagSuggestionActivity. get() takes the activity from its provider and delegates to the static
 * provide.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSuggestionFactory implements Factory<String> {
    private final TagSuggestionModule module;

    private final Provider<TagSuggestionActivity> tagSuggestionActivityProvider;

    public TagSuggestionFactory(TagSuggestionModule module, Provider<TagSuggestionActivity> tagSuggestionActivityProvider) {
        this.module = module;
        this.tagSuggestionActivityProvider = tagSuggestionActivityProvider;
    }

    @Override
    public String get() {
        // The activity is fetched from its provider on each call, so the string is not cached
        // between calls.
        return provide(module, tagSuggestionActivityProvider.get());
    }

    /**
     * The module's string goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static String provide(TagSuggestionModule module, TagSuggestionActivity tagSuggestionActivity) {
        return Preconditions.checkNotNullFromProvides(module.provideString(tagSuggestionActivity));
    }
}

package unnamed;

import com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagSuggestionFactory implements Factory<String> {
    /**
     * The module's string goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static String provide(TagSuggestionModule module, TagSuggestionActivity tagSuggestionActivity) {
        return Preconditions.checkNotNullFromProvides(module.provideString(tagSuggestionActivity));
    }
}

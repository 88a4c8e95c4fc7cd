package unnamed;

import com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity;

public final class TagSuggestionFactory implements ve4<String> {
    /**
     * The module's string goes through vx8.f before it is returned.
     */
    public static String provide(TagSuggestionModule module, TagSuggestionActivity tagSuggestionActivity) {
        return vx8.f(module.provideString(tagSuggestionActivity));
    }
}

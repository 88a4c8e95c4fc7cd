package unnamed;

import com.elbelia.core.data.api.SearchApi;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

/**
 * The search suggestions: the server's active top keywords.
 */
public class SearchSuggestionUseCase {
    @NotNull
    private final SearchApi searchApi;
    @NotNull
    private final SessionStorage sessionStorage;

    @Inject
    public SearchSuggestionUseCase(@NotNull SearchApi searchApi, @NotNull SessionStorage sessionStorage) {
        this.searchApi = searchApi;
        this.sessionStorage = sessionStorage;
    }

    /**
     * At most the session's list size; an answer without data gives no keywords.
     */
    @NotNull
    public Single<List<String>> getSuggestions() {
        return searchApi.getTopKeywords(sessionStorage.getRetryCount())
                .map(payload -> payload.getData() != null ? payload.getData() : Collections.<String>emptyList());
    }
}

package unnamed;

import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Location;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the rows of the Structured cache back into the models that CacheDatabaseStore stored
 * (MigrationHelper writes them): locations are kept as name and detail, banks as code and name.
 */
public final class StructuredCacheMapper {

    private StructuredCacheMapper() {
    }

    /** The countries, keyed by name in the stored order. */
    public static Map<String, Location> toCountryMap(List<NamedValueModel> rows) {
        Map<String, Location> countries = new LinkedHashMap<>(rows.size());
        for (NamedValueModel row : rows) {
            countries.put(row.key, new Location(row.key, row.value));
        }
        return countries;
    }

    /** The provinces, keyed by name in the stored order. */
    public static Map<String, Location> toProvinceMap(List<SavedPageTag> rows) {
        Map<String, Location> provinces = new LinkedHashMap<>(rows.size());
        for (SavedPageTag row : rows) {
            provinces.put(row.key, new Location(row.key, row.value));
        }
        return provinces;
    }

    /** The banks, keyed by code as BankMapper2 keys the ones read from the API. */
    public static Map<String, Bank> toBankMap(List<KeyValueModel> rows) {
        Map<String, Bank> banks = new LinkedHashMap<>(rows.size());
        for (KeyValueModel row : rows) {
            banks.put(row.key, new Bank(row.key, row.value));
        }
        return banks;
    }

    /**
     * The visit as ThreadHistoryEntry stored it: the thread with its title, author (as a first
     * post's poster), category, channel, short URL and thumbnail, at the time of the visit.
     */
    public static ThreadHistory toThreadHistory(ThreadHistoryEntry entry) {
        User author = new User.UserBuilder(entry.getUserId(), entry.getUsername()).build();
        Category category = Category.create(null, entry.getCategoryId(), entry.getCategoryName(), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        String thumbnailUrl = entry.getThumbnailUrl();
        ForumThread thread = new ForumThread.ForumThreadBuilder(entry.getThreadId())
                .setThumbnailCompact(thumbnailUrl.isEmpty() ? null : new Image(thumbnailUrl))
                .withTitle(entry.getTitle())
                .withFirstPost(new Post.PostBuilder(null).setPoster(author).build())
                .withCategory(category)
                .withChannelId(entry.getChannelId())
                .withChannelName(entry.getChannelName())
                .withShortUrl(entry.getShortUrl())
                .withIsCensored(entry.isCensored())
                .build();
        return new ThreadHistory(entry.getTimestamp(), thread);
    }
}

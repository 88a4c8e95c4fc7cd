/*
 * Static helpers for DBFlow cache tables: clearing every listed model table, deleting or updating
 * single rows, and inserting rows with a per-group size cap. cacheRow drives the others. It
 * selects by the entry's primary condition, then either updates the matched row's response or
 * evicts the oldest row of the entry's group before saving. normalizeSource separately maps the
 * current user's id to the "my" marker.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.queriable.Queriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Arrays;
import java.util.List;

public final class SearchHistoryMigrator {
    private final static String TAG = "em0";

    /**
     * The tables cleared by deleteAllTables and deleteAllTablesWith; a model class missing from
     * this list is left untouched by both.
     */
    private static final List<Class<? extends CacheEntry>> CACHE_MODELS =
            Arrays.asList(
                    TwoStringRequest.class,
                    ChannelMiscellaneousContentCache.class,
                    PlaceholderBase.class,
                    BaseStub.class,
                    ThreadCacheEntry.class,
                    MyCache.class,
                    NameCategoryCondition.class,
                    ResponseCacheEntry.class,
                    NameFilter.class,
                    DefaultRenderer.class,
                    UserCache.class,
                    AppException.class);

    public static void deleteAllTables() {
        for (Class<? extends CacheEntry> modelClass : CACHE_MODELS) {
            deleteTable(modelClass);
        }
    }

    public static void deleteAllTablesWith(DatabaseWrapper databaseWrapper) {
        for (Class<? extends CacheEntry> modelClass : CACHE_MODELS) {
            deleteTable(databaseWrapper, modelClass);
        }
    }

    private static <T extends CacheEntry> void deleteTable(DatabaseWrapper databaseWrapper, Class<T> modelClass) {
        Queriable delete = new Delete()
                .from(modelClass);

        // A null wrapper, as passed by the one-argument overload, runs the delete on the default
        // database instead of the given one.
        if (databaseWrapper != null) {
            delete.query(databaseWrapper);
        } else {
            delete.query();
        }
    }

    private static <T extends CacheEntry> void deleteTable(Class<T> modelClass) {
        deleteTable(null, modelClass);
    }

    public static <T extends CacheEntry> void deleteRow(Class<T> modelClass, T entry) {
        SQLite.delete(modelClass).where(entry.getPrimaryCondition()).execute();
    }

    private static <T extends CacheEntry> void deleteRowById(Class<T> modelClass, long uniqueId) {
        AppLogger.log("Row with ID %d deleted", uniqueId);
        // The id column used here comes from BankAccountCacheAdapter for every model class passed
        // in.
        Delete.table(modelClass, BankAccountCacheAdapter.id.is(Long.valueOf(uniqueId)));
    }

    public static <T extends CacheEntry> boolean cacheRow(Class<T> modelClass, T entry, int limit) {
        T current = new Select()
                .from(modelClass)
                .where(entry.getPrimaryCondition())
                .querySingle();


        if (current == null) {

            // Rows of the same group are sorted by timestamp ascending, so index 0 holds the
            // oldest.
            List<T> entries = new Select()
                    .from(modelClass)
                    .where(entry.getGroupCondition())
                    .orderBy(BankAccountCacheAdapter.timestamp, true)
                    .queryList();

            // Evict the oldest entry once the limit is reached
            if (entries.size() >= limit) {
                // Only one row is evicted per call. With limit 5 and 5 rows in the group, the
                // oldest goes and the save makes 5 again. With 7 rows, 7 remain after saving.
                long id = entries.get(0).getId();
                deleteRowById(modelClass, id);
            }

            AppLogger.log(TAG + " Cache inserted " + entry);

            entry.save();

            return true;
        } else {
            // An existing match is not saved again; only its response and timestamp change, and
            // the method still returns true.
            updateRowResponse(modelClass, current.getId(), entry.getResponse());
        }

        return true;
    }

    public static String normalizeSource(SettingsStore settingsStore, final String source) {
        if ("my".equals(source)) {
            return "my";
        }
        // Example: with user id "42", both "42" and "my" give "my", while "7" is returned
        // unchanged.
        return settingsStore.getUserId().equals(source) ? "my" : source;
    }

    public static <T extends CacheEntry> void updateRowResponse(Class<T> modelClass, long id, String response) {
        AppLogger.d("Row with ID %d, response updated", id);
        // The timestamp is refreshed together with the response, which moves this row to the
        // newest end of cacheRow's eviction order.
        SQLite.update(modelClass)
                .set(
                        BankAccountCacheAdapter.response.eq(response),
                        BankAccountCacheAdapter.timestamp.eq(Long.valueOf(RelativeDateFormatter.currentTimeSeconds()))
                )
                .where(BankAccountCacheAdapter.id.is(Long.valueOf(id)))
                .execute();
    }
}

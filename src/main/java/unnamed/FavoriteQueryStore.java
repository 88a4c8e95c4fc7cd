/*
 * Keeps a short most-recent list of search query strings as SavedItem rows. addQuery and
 * getQueries each run a callback inside a FlowManager transaction on the same database. addQuery's
 * callback reads every row, finds the query and then deletes or inserts rows, so that a repeated
 * query moves to the end and a new query arriving at a full list of five drops the first row.
 * getQueries returns the row texts in the order the select yields them.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQueryStore {

    @NotNull
    public static final Companion Companion = new Companion();

    private final List<SavedItem> queryAll(DatabaseWrapper databaseWrapper) {
        List<SavedItem> savedSearches = (new Select()).from(SavedItem.class)
                .queryList(databaseWrapper);
        Intrinsics.checkNotNullExpressionValue(savedSearches, "queryList(...)");
        return savedSearches;
    }

    /**
     * Scans in order and returns the position of the first row whose text equals the query, or -1
     * when no row matches; areEqual also tolerates a null text.
     */
    private final int indexOfQuery(String query, List<? extends SavedItem> savedSearches) {
        int index = 0;

        Iterator<? extends SavedItem> iterator = savedSearches.iterator();

        while (iterator.hasNext()) {
            SavedItem savedItem = iterator.next();
            if (Intrinsics.areEqual(savedItem.getText(), query)) {
                return index;
            }
            index++;
        }

        return -1;
    }

    /**
     * This is the transaction callback for getQueries and appends each row's text to the caller's
     * list, so the list is filled only once executeTransaction runs it.
     */
    private static final void collectQueries(ArrayList queries, DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(queries, "$it");

        // Retrieve the saved queries
        List<SavedItem> savedSearches = (new Select()).from(SavedItem.class)
                .queryList(databaseWrapper);
        Intrinsics.checkNotNullExpressionValue(savedSearches, "queryList(...)");

        Iterator<SavedItem> iterator = savedSearches.iterator();

        while (iterator.hasNext()) {
            SavedItem savedItem = iterator.next();
            queries.add(savedItem.getText());
        }

    }

    /**
     * With rows [a, b, c, d, e], adding b gives index 1, which is not last, so b is deleted and
     * saved again, giving [a, c, d, e, b]. Adding e changes nothing. Adding f deletes a and saves
     * f. On an empty table the index is -1 and size minus 1 is also -1, so isLast is true, but the
     * insert still runs because the query is absent.
     */
    private static final void saveQuery(FavoriteQueryStore this$0, String query, DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(query, "$query");
        Intrinsics.checkNotNull(databaseWrapper);

        // Retrieve the saved queries
        List<SavedItem> savedSearches = this$0.queryAll(databaseWrapper);

        // No need to execute the following procedure since the query string already exists on the top
        int index = this$0.indexOfQuery(query, savedSearches);
        // Only an absent query (-1) counts as not middle.
        boolean isMiddle = index >= 0;
        boolean isLast = index == savedSearches.size() - 1;

        // Remove the query string and later add again (put to the top of the list)
        if (isMiddle && !isLast) {
            savedSearches.get(index).delete(databaseWrapper);
        }

        // If we already have 5 items and the query is absent
        if (!isMiddle && savedSearches.size() == 5) {
            // remove the oldest
            savedSearches.get(0).delete(databaseWrapper);
        }

        // Insert new query
        if (!isMiddle || !isLast) {
            (new SavedItem(query)).save(databaseWrapper);
        }
    }

    /**
     * Removes every saved row, and unlike the other methods it runs outside executeTransaction.
     */
    public final void clearAll() {
        (new Delete()).from(SavedItem.class).execute();
    }

    @NotNull
    public final List<String> getQueries() {
        ArrayList queries = new ArrayList();
        FlowManager.getDatabase(StructuredCacheDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> collectQueries(queries, databaseWrapper));
        return queries;
    }

    public final void addQuery(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        FlowManager.getDatabase(StructuredCacheDatabase.class).executeTransaction((databaseWrapper) -> saveQuery(FavoriteQueryStore.this, query, databaseWrapper));
    }

    @Inject
    public FavoriteQueryStore() {
    }

    public static final class Companion {

        private Companion() {
        }
    }
}

package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Upgrade helper of the Structured cache database, the counterpart of SearchHistoryMigrator for the
 * Cache database: it empties the tables that hold data fetched from the server, so that rows
 * stored in the old format are fetched again. The thread history and the recent search queries
 * (ThreadPageCache), which the user made, are kept, and CategoryCache is left out because version
 * 18 dropped it.
 */
public final class MigrationHelper {

    /** The tables emptied by migrate, in this order. */
    private static final List<Class<?>> CACHED_MODELS =
            Arrays.asList(
                    AreaCache.class,
                    KeyValueModel.class,
                    BankIndonesiaBankCache.class,
                    ChannelCache.class,
                    CityCache.class,
                    NamedValueModel.class,
                    SavedBridgingApp.class,
                    SavedPageTag.class,
                    ProvinceForumCache.class,
                    SmileyCache.class,
                    SmileyCategoryCache.class,
                    Insets2.class);

    private MigrationHelper() {
    }

    /** Deletes every row of the cached tables; the tables themselves stay. */
    public static void migrate(@NotNull DatabaseWrapper db) {
        for (Class<?> modelClass : CACHED_MODELS) {
            SQLite.delete(modelClass).query(db);
        }
    }
}

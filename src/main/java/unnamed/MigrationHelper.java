package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbelia.core.enums.DbUpdateItem;
import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.Location;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Upgrade helper of the Structured cache database, the counterpart of SearchHistoryMigrator for the
 * Cache database: it empties the tables that hold data fetched from the server, so that rows
 * stored in the old format are fetched again. The thread history and the recent search queries
 * (ThreadPageCache), which the user made, are kept, and CategoryCache is left out because version
 * 18 dropped it.
 *
 * It also holds the table work of CacheDatabaseStore: what each kind of master data is stored as,
 * and when it was saved. A kind that has no save time (never saved, or dropped) reads as invalid,
 * so its reader answers null and the repositories fetch it again. The save times (epoch seconds,
 * like the server's update times) live in a preferences file beside the database.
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
                    MarketingCache.class);

    private MigrationHelper() {
    }

    /**
     * Deletes every row of the cached tables; the tables themselves stay. Their save times go too,
     * so each kind reads as invalid and is fetched again.
     */
    public static void migrate(@NotNull DatabaseWrapper db) {
        for (Class<?> modelClass : CACHED_MODELS) {
            SQLite.delete(modelClass).query(db);
        }
        saveTimes().edit().clear().apply();
    }

    /** Empties the tables of one kind of master data each; the kind then reads as invalid. */
    public static final TableCleaner tableCleaner = new TableCleaner();

    /** Takes the server's time of last change of each kind (v1/dbupdate) and drops what is older. */
    public static final RecordTracker recordTracker = new RecordTracker();

    private static final String CHANNEL = "channel";

    private static final String BRIDGING_APP = "bridging_app";

    /**
     * Each method empties one kind. Items, banks, channels, locations and entries are the kinds
     * that CacheDatabaseStore saves and reads under those names; the other names carry no kind
     * of their own and each takes one of the kinds left.
     */
    public static final class TableCleaner {
        private TableCleaner() {
        }

        public void clearItems() {
            drop(DbUpdateItem.SMILEY_CATEGORIES.getKey(), SmileyCategoryCache.class, SmileyCache.class);
        }

        public void clearBanks() {
            drop(DbUpdateItem.BANK.getKey(), KeyValueModel.class);
        }

        public void clearChannels() {
            drop(CHANNEL, ChannelCache.class);
        }

        /** The provinces (saveLocations). */
        public void clearLocations() {
            drop(DbUpdateItem.PROVINCE_JB.getKey(), SavedPageTag.class);
        }

        /** The countries (saveLocationIndex). */
        public void clearTags() {
            drop(DbUpdateItem.COUNTRY.getKey(), NamedValueModel.class);
        }

        public void clearEntries() {
            drop(BRIDGING_APP, SavedBridgingApp.class);
        }

        public void clearTables() {
            drop(DbUpdateItem.CITY_JB.getKey(), CityCache.class);
        }

        public void clearCaches() {
            drop(DbUpdateItem.AREA_JB.getKey(), AreaCache.class);
        }

        public void resetAll() {
            drop(DbUpdateItem.BI_BANK.getKey(), BankIndonesiaBankCache.class);
        }

        public void purgeAll() {
            drop(DbUpdateItem.PROVINCE_FORUM.getKey(), ProvinceForumCache.class);
        }

        /** The reading history. */
        public void clearSessions() {
            SQLite.delete(ThreadHistoryEntry.class).execute(structuredDb());
        }
    }

    public static final class RecordTracker {
        private RecordTracker() {
        }

        public void updateAreaJb(long updateTime) {
            dropIfOlder(DbUpdateItem.AREA_JB.getKey(), updateTime, AreaCache.class);
        }

        public void updateBank(long updateTime) {
            dropIfOlder(DbUpdateItem.BANK.getKey(), updateTime, KeyValueModel.class);
        }

        public void updateBiBank(long updateTime) {
            dropIfOlder(DbUpdateItem.BI_BANK.getKey(), updateTime, BankIndonesiaBankCache.class);
        }

        public void updateCityJb(long updateTime) {
            dropIfOlder(DbUpdateItem.CITY_JB.getKey(), updateTime, CityCache.class);
        }

        public void updateCountry(long updateTime) {
            dropIfOlder(DbUpdateItem.COUNTRY.getKey(), updateTime, NamedValueModel.class);
        }

        /** Lapak info is not kept in this database: nothing has a save time to compare. */
        public void updateLapakInfo(long updateTime) {
            dropIfOlder(DbUpdateItem.LAPAK_INFO.getKey(), updateTime);
        }

        public void updateProvinceForum(long updateTime) {
            dropIfOlder(DbUpdateItem.PROVINCE_FORUM.getKey(), updateTime, ProvinceForumCache.class);
        }

        public void updateProvinceJb(long updateTime) {
            dropIfOlder(DbUpdateItem.PROVINCE_JB.getKey(), updateTime, SavedPageTag.class);
        }

        public void updateSmileyCategories(long updateTime) {
            dropIfOlder(DbUpdateItem.SMILEY_CATEGORIES.getKey(), updateTime, SmileyCategoryCache.class, SmileyCache.class);
        }
    }

    private static DatabaseWrapper structuredDb() {
        return FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
    }

    private static SharedPreferences saveTimes() {
        return FlowManager.getContext().getSharedPreferences("StructuredCache", Context.MODE_PRIVATE);
    }

    private static String saveTimeKey(String kind) {
        return "com.elbelia.core.timestamp." + kind;
    }

    private static void markSaved(String kind) {
        saveTimes().edit().putLong(saveTimeKey(kind), RelativeDateFormatter.currentTimeSeconds()).apply();
    }

    private static boolean isInvalid(String kind) {
        return saveTimes().getLong(saveTimeKey(kind), 0L) == 0L;
    }

    private static void drop(String kind, Class<?>... tables) {
        DatabaseWrapper db = structuredDb();
        for (Class<?> table : tables) {
            SQLite.delete(table).execute(db);
        }
        saveTimes().edit().remove(saveTimeKey(kind)).apply();
    }

    /**
     * A kind never saved is left alone; one saved strictly before the server's change is dropped,
     * as NetworkMonitor does with the settings that the User store dates.
     */
    private static void dropIfOlder(String kind, long updateTime, Class<?>... tables) {
        long savedAt = saveTimes().getLong(saveTimeKey(kind), 0L);
        if (savedAt != 0L && savedAt < updateTime) {
            drop(kind, tables);
        }
    }

    public static boolean isItemCacheInvalid(@NotNull DatabaseWrapper db) {
        return isInvalid(DbUpdateItem.SMILEY_CATEGORIES.getKey());
    }

    public static boolean isLocationMapCacheInvalid(@NotNull DatabaseWrapper db) {
        return isInvalid(DbUpdateItem.COUNTRY.getKey());
    }

    public static boolean isLocationCacheInvalid(@NotNull DatabaseWrapper db) {
        return isInvalid(DbUpdateItem.PROVINCE_JB.getKey());
    }

    public static boolean isBankCacheInvalid(@NotNull DatabaseWrapper db) {
        return isInvalid(DbUpdateItem.BANK.getKey());
    }

    public static boolean isChannelCacheInvalid(@NotNull DatabaseWrapper db) {
        return isInvalid(CHANNEL);
    }

    /** Each save replaces what the store held of that kind. */
    public static void storeItems(@NotNull DatabaseWrapper db, @NotNull List<MediaItem> mediaItems) {
        SQLite.delete(SmileyCategoryCache.class).execute(db);
        SQLite.delete(SmileyCache.class).execute(db);
        for (MediaItem mediaItem : mediaItems) {
            // Stored the way ProductMapper reads it back: the category title is the row id and
            // each smiley's category.
            for (Smiley smiley : mediaItem.getItems()) {
                new SmileyCache(smiley.getText(), smiley.getUrl(), mediaItem.getTitle()).save(db);
            }
            String imageUrl = mediaItem.getImage() == null ? null : mediaItem.getImage().getUrl();
            new SmileyCategoryCache(mediaItem.getTitle(), mediaItem.getDescription(), imageUrl, mediaItem.getCount(), mediaItem.getIndex()).save(db);
        }
        markSaved(DbUpdateItem.SMILEY_CATEGORIES.getKey());
    }

    /** The provinces. */
    public static void storeLocations(@NotNull DatabaseWrapper db, @NotNull Map<String, Location> locations) {
        SQLite.delete(SavedPageTag.class).execute(db);
        for (Map.Entry<String, Location> entry : locations.entrySet()) {
            SavedPageTag row = new SavedPageTag();
            row.key = entry.getKey();
            row.value = entry.getValue().getDetail();
            row.save(db);
        }
        markSaved(DbUpdateItem.PROVINCE_JB.getKey());
    }

    /** The countries. */
    public static void storeLocationIndex(@NotNull DatabaseWrapper db, @NotNull Map<String, Location> locations) {
        SQLite.delete(NamedValueModel.class).execute(db);
        for (Map.Entry<String, Location> entry : locations.entrySet()) {
            NamedValueModel row = new NamedValueModel();
            row.key = entry.getKey();
            row.value = entry.getValue().getDetail();
            row.save(db);
        }
        markSaved(DbUpdateItem.COUNTRY.getKey());
    }

    public static void storeBanks(@NotNull DatabaseWrapper db, @NotNull Map<String, Bank> banks) {
        SQLite.delete(KeyValueModel.class).execute(db);
        for (Bank bank : banks.values()) {
            KeyValueModel row = new KeyValueModel();
            row.key = bank.getCode();
            row.value = bank.getName();
            row.save(db);
        }
        markSaved(DbUpdateItem.BANK.getKey());
    }

    /** A mix is added to the stored channels; any other list replaces them. */
    public static void storeChannels(@NotNull DatabaseWrapper db, @NotNull List<Channel> channels, boolean isMix) {
        if (!isMix) {
            SQLite.delete(ChannelCache.class).execute(db);
        }
        for (Channel channel : channels) {
            ChannelCache row = new ChannelCache();
            row.id = channel.getId();
            row.name = channel.getName();
            row.description = channel.getDescription();
            row.color = channel.getColor();
            row.hoverColor = channel.getHoverColor();
            row.iconUrl = channel.getIconUrl();
            row.setShown(channel.isShown());
            row.save(db);
        }
        markSaved(CHANNEL);
    }

    public static void storeEntries(@NotNull DatabaseWrapper db, @NotNull List<AppBridging> appBridgings) {
        SQLite.delete(SavedBridgingApp.class).execute(db);
        for (AppBridging appBridging : appBridgings) {
            SavedBridgingApp.create(db, appBridging);
        }
        markSaved(BRIDGING_APP);
    }

    public static void storeRecord(@NotNull DatabaseWrapper db, @NotNull ThreadHistory threadHistory) {
        ThreadHistoryEntry.saveHistory(db, threadHistory);
    }

    /** Removes this visit (the thread at that time) from the history: ForumThreadService.deleteThreadHistory. */
    public static boolean hasRecord(@NotNull ThreadHistory threadHistory) {
        ThreadHistoryEntry.deleteHistory(threadHistory);
        return true;
    }

    /** Empties the cached tables and forgets their save times, as an upgrade does. */
    public static void clearAll(@NotNull DatabaseWrapper db) {
        migrate(db);
    }

    /** Removes every visit from the history: ForumThreadService.deleteAll. */
    public static void ensureSchema(@NotNull DatabaseWrapper db) {
        SQLite.delete(ThreadHistoryEntry.class).execute(db);
    }
}

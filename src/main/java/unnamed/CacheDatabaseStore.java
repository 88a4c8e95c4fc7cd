/*
 * Keeps forum data in StructuredCacheDatabase behind the Preferences interface. Each save method
 * hands its argument to a private static writer, and that writer passes the DatabaseWrapper on to
 * the matching MigrationHelper store method. Most getters first ask MigrationHelper whether that
 * data set's cache is valid, then either map the stored rows into model objects or return null.
 * Thread history and bridging entries are read without that check. The class holds no fields, so
 * each database call looks the database up through FlowManager.
 */
package unnamed;

import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.Location;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Preferences backed by the DBFlow StructuredCacheDatabase. Writes run inside executeTransaction. Reads open
 * a transaction by hand on the writable database and end it in finally. The delete and clear calls
 * go straight to MigrationHelper, with no transaction opened here.
 */
public class CacheDatabaseStore implements Preferences {

    /**
     * The whole list goes through one executeTransaction callback, so storeItems runs as a single
     * unit of work. An exception thrown inside it ends the transaction without it being marked
     * successful.
     */
    @Override
    public void saveItems(List<MediaItem> mediaItems) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeItems(mediaItems, databaseWrapper));
    }

    @Override
    public void saveLocations(Map<String, Location> locations) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeLocations(locations, databaseWrapper));
    }

    /**
     * Reads one page of thread history. Pattern, page and limit go straight to
     * ThreadHistoryEntry.queryRecent, and each row is converted by StructuredCacheMapper. No
     * validity check is made, so the result is a fresh list, empty when nothing matches.
     */
    @Override
    public List<ThreadHistory> getPagedRecords(String pattern, int page, int limit) {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            List<ThreadHistoryEntry> entries = ThreadHistoryEntry.queryRecent(pattern, page, limit, writableDatabase);
            List<ThreadHistory> threadHistories = new ArrayList<>();
            for (ThreadHistoryEntry threadHistoryEntry : entries) {
                threadHistories.add(StructuredCacheMapper.toThreadHistory(threadHistoryEntry));
            }
            // This is reached only after every row has been mapped. If a conversion throws, the
            // finally block still ends the transaction, but without this mark.
            writableDatabase.setTransactionSuccessful();
            return threadHistories;
        } finally {
            writableDatabase.endTransaction();
        }

    }

    @Override
    public void saveLocationIndex(Map<String, Location> locationIndex) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeLocationIndex(locationIndex, databaseWrapper));
    }

    /**
     * This and the other clear and reset calls below forward to MigrationHelper.tableCleaner. They
     * run outside any transaction opened by this class.
     */
    @Override
    public void purgeAll() {
        MigrationHelper.tableCleaner.purgeAll();
    }

    /**
     * Each update method forwards its long argument unchanged to the method of the same name on
     * MigrationHelper.recordTracker. The value is not checked here.
     */
    @Override
    public void updateAreaJb(long id) {
        MigrationHelper.recordTracker.updateAreaJb(id);
    }

    @Override
    public void updateBiBank(long id) {
        MigrationHelper.recordTracker.updateBiBank(id);
    }

    @Override
    public void updateSmileyCategories(long id) {
        MigrationHelper.recordTracker.updateSmileyCategories(id);
    }

    @Override
    public void updateCityJb(long items) {
        MigrationHelper.recordTracker.updateCityJb(items);
    }

    @Override
    public void updateCountry(long channel) {
        MigrationHelper.recordTracker.updateCountry(channel);
    }

    @Override
    public void clearItems() {
        MigrationHelper.tableCleaner.clearItems();
    }

    @Override
    public void clearBanks() {
        MigrationHelper.tableCleaner.clearBanks();
    }

    @Override
    public void clearChannels() {
        MigrationHelper.tableCleaner.clearChannels();
    }

    @Override
    public void updateBank(long bank) {
        MigrationHelper.recordTracker.updateBank(bank);
    }

    @Override
    public void clearLocations() {
        MigrationHelper.tableCleaner.clearLocations();
    }

    @Override
    public void updateProvinceJb(long location) {
        MigrationHelper.recordTracker.updateProvinceJb(location);
    }

    @Override
    public void clearTags() {
        MigrationHelper.tableCleaner.clearTags();
    }

    @Override
    public void resetAll() {
        MigrationHelper.tableCleaner.resetAll();
    }


    @Override
    public void updateLapakInfo(long id) {
        MigrationHelper.recordTracker.updateLapakInfo(id);
    }

    @Override
    public void updateProvinceForum(long id) {
        MigrationHelper.recordTracker.updateProvinceForum(id);
    }

    /**
     * Builds MediaItems from the smiley cache. Each SmileyCategoryCache is paired with the
     * SmileyCache rows carrying its id and combined through ProductMapper. It returns null when
     * MigrationHelper reports the item cache invalid, as opposed to the empty list a valid but
     * empty cache yields.
     */
    @Override
    public List<MediaItem> getItemsWithDetails() {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            if (!MigrationHelper.isItemCacheInvalid(writableDatabase)) {
                List<SmileyCategoryCache> smileyCategories = SmileyCategoryCache.loadAll(writableDatabase);
                List<MediaItem> mediaItems = new ArrayList<>();
                for (SmileyCategoryCache smileyCategory : smileyCategories) {
                    // This is one query per category. Three categories mean one loadAll plus three
                    // loadByCategory calls, all inside the same transaction.
                    List<SmileyCache> allByCategoryname = SmileyCache.loadByCategory(writableDatabase, smileyCategory.getId());
                    mediaItems.add(ProductMapper.map(smileyCategory, allByCategoryname));
                }
                return mediaItems;
            }
        } finally {
            // This runs both for the return inside try and for the fall-through to null, so the
            // transaction is always ended before the method exits.
            writableDatabase.endTransaction();
        }
        return null;
    }

    /**
     * Returns null for an invalid cache. Otherwise toCountryMap turns every NamedValueModel row
     * into a location map.
     */
    @Override
    public Map<String, Location> getLocationMap() {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            if (!MigrationHelper.isLocationMapCacheInvalid(writableDatabase)) {
                return StructuredCacheMapper.toCountryMap(NamedValueModel.loadAll(writableDatabase));
            }
        } finally {
            writableDatabase.endTransaction();
        }
        return null;
    }

    /**
     * channels is assigned only on the valid branch. The invalid branch returns null from inside
     * try, so the final return is reached only with a built list.
     */
    @Override
    public List<Channel> getChannels() {
        List<Channel> channels;
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            if (!MigrationHelper.isChannelCacheInvalid(writableDatabase)) {
                List<ChannelCache> allChannels = ChannelCache.loadAll(writableDatabase);
                channels = new ArrayList<>();
                for (ChannelCache allChannel : allChannels) {
                    channels.add(ChannelMapper.toChannel(allChannel));
                }
            } else {
                return null;
            }
        } finally {
            writableDatabase.endTransaction();
        }
        return channels;
    }

    /**
     * Unlike the tableCleaner calls, clear runs MigrationHelper.clearAll inside
     * executeTransaction, which passes it the transaction's DatabaseWrapper.
     */
    @Override
    public void clear() {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(MigrationHelper::clearAll);
    }

    /**
     * Has the same valid-or-null shape as getLocationMap, reading KeyValueModel rows into a bank
     * map keyed by string.
     */
    @Override
    public Map<String, Bank> getBanks() {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            if (!MigrationHelper.isBankCacheInvalid(writableDatabase)) {
                return StructuredCacheMapper.toBankMap(KeyValueModel.loadAll(writableDatabase));
            }
        } finally {
            writableDatabase.endTransaction();
        }
        return null;
    }

    /**
     * Reads SavedPageTag rows through toProvinceMap. It checks a different validity flag and reads
     * a different model than getLocationMap, although both return location maps.
     */
    @Override
    public Map<String, Location> getLocations() {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            if (!MigrationHelper.isLocationCacheInvalid(writableDatabase)) {
                return StructuredCacheMapper.toProvinceMap(SavedPageTag.loadAll(writableDatabase));
            }
        } finally {
            writableDatabase.endTransaction();
        }
        return null;
    }

    /**
     * There is no validity check here. Every SavedBridgingApp row is converted through
     * ConversionsKt.toBridgingApp, so a successful call returns a list, empty when no rows exist.
     */
    @Override
    public List<AppBridging> getEntries() {
        List<AppBridging> edgeInsets = null;
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        try {
            writableDatabase.beginTransaction();
            List<SavedBridgingApp> savedBridgingApps = SavedBridgingApp.getAll(writableDatabase);
            edgeInsets = new ArrayList<>();
            for (SavedBridgingApp savedBridgingApp : savedBridgingApps) {
                edgeInsets.add(ConversionsKt.toBridgingApp(savedBridgingApp));
            }
        } finally {
            writableDatabase.endTransaction();
        }
        return edgeInsets;
    }

    @Override
    public void saveBanks(Map<String, Bank> banks) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeBanks(banks, databaseWrapper));
    }

    /**
     * The thread is stored as a ThreadHistory built by writeRecord, which stamps it with the
     * current wall-clock time.
     */
    @Override
    public void saveRecord(ForumThread thread) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeRecord(thread, databaseWrapper));
    }

    /**
     * Asks MigrationHelper directly, with no transaction opened here.
     */
    @Override
    public boolean hasRecord(ThreadHistory threadHistory) {
        return MigrationHelper.hasRecord(threadHistory);
    }

    /**
     * isMix is passed unchanged to MigrationHelper.storeChannels.
     */
    @Override
    public void saveChannels(List<Channel> channels, boolean isMix) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeChannels(channels, isMix, databaseWrapper));
    }

    @Override
    public void saveEntries(List<AppBridging> edgeInsets) {
        FlowManager.getDatabase(StructuredCacheDatabase.class)
                .executeTransaction(databaseWrapper -> writeEntries(edgeInsets, databaseWrapper));
    }

    @Override
    public void clearEntries() {
        MigrationHelper.tableCleaner.clearEntries();
    }

    @Override
    public void clearTables() {
        MigrationHelper.tableCleaner.clearTables();
    }

    @Override
    public void clearCaches() {
        MigrationHelper.tableCleaner.clearCaches();
    }

    /**
     * Clearing user data maps to tableCleaner.clearSessions.
     */
    @Override
    public void clearUserData() {
        MigrationHelper.tableCleaner.clearSessions();
    }

    /**
     * Each lambda given to executeTransaction calls one of these static writers, which puts the
     * DatabaseWrapper first when calling the MigrationHelper store method.
     */
    private static void writeEntries(List<AppBridging> edgeInsets, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeEntries(databaseWrapper, edgeInsets);
    }

    private static void writeBanks(Map<String, Bank> banks, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeBanks(databaseWrapper, banks);
    }

    /**
     * Runs the schema check on the writable database outside any transaction. It returns true
     * whenever MigrationHelper.ensureSchema returns without throwing, so false is never returned.
     */
    @Override
    public boolean ensureSchema() {
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        MigrationHelper.ensureSchema(writableDatabase);
        return true;
    }

    private static void writeChannels(List<Channel> channels, boolean isMix, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeChannels(databaseWrapper, channels, isMix);
    }

    private static void writeLocations(Map<String, Location> locations, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeLocations(databaseWrapper, locations);
    }

    private static void writeLocationIndex(Map<String, Location> indexLocations, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeLocationIndex(databaseWrapper, indexLocations);
    }

    private static void writeItems(List<MediaItem> mediaItems, DatabaseWrapper databaseWrapper) {
        MigrationHelper.storeItems(databaseWrapper, mediaItems);
    }

    private static void writeRecord(ForumThread thread, DatabaseWrapper databaseWrapper) {
        // System.currentTimeMillis is read when the write runs, and it becomes the stored time of
        // the history entry.
        MigrationHelper.storeRecord(databaseWrapper, new ThreadHistory(System.currentTimeMillis(), thread));
    }
}

package unnamed;

import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.Location;

import java.util.List;
import java.util.Map;

/**
 * The structured cache of master data (media items, locations, banks, channels, bridging apps) and
 * the reading history. CacheDatabaseStore keeps it in the DBFlow StructuredCacheDatabase.
 */
public interface Preferences {
    void saveItems(List<MediaItem> mediaItems);
    void saveLocations(Map<String, Location> locations);
    List<ThreadHistory> getPagedRecords(String pattern, int page, int limit);
    void saveLocationIndex(Map<String, Location> locationIndex);
    void purgeAll();
    void clearItems();
    void clearBanks();
    void clearChannels();
    void clearLocations();
    void clearTags();
    void resetAll();
    List<MediaItem> getItemsWithDetails();
    Map<String, Location> getLocationMap();
    List<Channel> getChannels();
    void clear();
    Map<String, Bank> getBanks();
    Map<String, Location> getLocations();
    List<AppBridging> getEntries();
    void saveBanks(Map<String, Bank> banks);
    void saveRecord(ForumThread thread);
    boolean hasRecord(ThreadHistory threadHistory);
    void saveChannels(List<Channel> channels, boolean isMix);
    void saveEntries(List<AppBridging> edgeInsets);
    void clearEntries();
    void clearTables();
    void clearCaches();
    boolean ensureSchema();

    /**
     * The general settings (v1/dbupdate) hand each kind of master data its server time of last
     * change; the store drops what it holds of that kind when it is older (NetworkMonitor).
     */
    void updateAreaJb(long updateTime);
    void updateBank(long updateTime);
    void updateBiBank(long updateTime);
    void updateCityJb(long updateTime);
    void updateCountry(long updateTime);
    void updateLapakInfo(long updateTime);
    void updateProvinceForum(long updateTime);
    void updateProvinceJb(long updateTime);
    void updateSmileyCategories(long updateTime);
    /** Drops what the store holds of the signed-in user (its user entry changed on the server). */
    void clearUserData();
}

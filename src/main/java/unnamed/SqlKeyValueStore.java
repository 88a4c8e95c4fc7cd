/*
 * Implements CacheManager over DBFlow tables: each getter runs one Select on a single cache table,
 * filtered by key and sometimes a second column, and each put builds a row object and passes it
 * with the flags to SearchHistoryMigrator.cacheRow. The argument that scopes a row on UserCache,
 * UserConnectionCache and MyCache goes through normalizeSource with the settings store on both
 * write and read, keeping the two sides matched. AppException, BaseStub and TwoStringRequest are
 * written by the putInt methods and read by key alone, while NameCategoryCondition has three
 * writers and three readers.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;

public class SqlKeyValueStore implements CacheManager {
    /**
     * The only instance state; every normalizeSource call in this class receives it.
     */
    private final SettingsStore encryptor;

    public SqlKeyValueStore(SettingsStore settingsStore) {
        this.encryptor = settingsStore;
    }

    /**
     * querySingle yields null when no row matches, and that null passes through here, so every
     * string getter can return null and callers must handle it.
     */
    private String extractValue(CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            return null;
        }
        return cacheEntry.getResponse();
    }

    @Override // unnamed.CacheManager
    public void clear() {
        // No table or key is passed, so clearing cannot be narrowed to one cache from here.
        SearchHistoryMigrator.deleteAllTables();
    }

    @Override // unnamed.CacheManager
    public String get(String key, String param) {
        // UserCache, UserConnectionCache and MyCache store their second value after passing it
        // through SearchHistoryMigrator.normalizeSource with the settings store. Reads on those tables must
        // apply the same transform, or the lookup finds nothing.
        return extractValue((CacheEntry) new Select().from(UserCache.class).where(BankAccountCacheAdapter.key.eq(key)).and(UserCache.matchUserId(SearchHistoryMigrator.normalizeSource(this.encryptor, param))).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getFallbackString(String key, String param) {
        // Reads the same table as getScopedValue and getSecondaryValue. The only difference is the
        // filter: nameIs(param) here, categoryIs(arg) there, and key only in getSecondaryValue.
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(BankAccountCacheAdapter.key.eq(key)).and(NameCategoryCondition.nameIs(param)).querySingle());
    }

    @Override // unnamed.CacheManager
    public long getLongValue(String str, String arg) {
        String encrypted = SearchHistoryMigrator.normalizeSource(this.encryptor, arg);
        // Matches on both key and transformed arg, sorted ascending by timestamp.
        // Only the first row is returned.
        CacheEntry longValueCacheEntry = (CacheEntry) new Select().from(UserCache.class).where(new UserCache(str, encrypted).getPrimaryCondition()).orderBy(UserCacheModelAdapter.TIMESTAMP, true).querySingle();
        // A missing row yields 0, so callers cannot tell an absent entry from a stored timestamp
        // of 0.
        if (longValueCacheEntry != null) {
            return longValueCacheEntry.getTimestamp();
        }
        return 0;
    }

    @Override // unnamed.CacheManager
    public String getPrimaryValue(String key) {
        // Reads the AppException rows that putIntWithFlags writes.
        return extractValue((CacheEntry) new Select().from(AppException.class).where(BankAccountCacheAdapter.key.eq(key)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getRawValue(String str) {
        // Reads the BaseStub rows that putIntWithScope writes.
        return extractValue((CacheEntry) new Select().from(BaseStub.class).where(BankAccountCacheAdapter.key.eq(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getCursor(String key, String param) {
        String encrypted = SearchHistoryMigrator.normalizeSource(this.encryptor, param);
        // param is transformed the same way putCursor transforms userId, so the condition can
        // match the stored column.
        return extractValue((CacheEntry) new Select().from(UserConnectionCache.class).where(BankAccountCacheAdapter.key.eq(key)).and(UserConnectionCache.userIdCondition(encrypted)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getScopedValue(String str, String arg) {
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(BankAccountCacheAdapter.key.eq(str)).and(NameCategoryCondition.categoryIs(arg)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getSecondaryValue(String str) {
        // Filters on key alone, so when several NameCategoryCondition rows share a key the row
        // returned is whichever querySingle meets first; no ordering is applied.
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(BankAccountCacheAdapter.key.eq(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getString(String str, String arg) {
        // No transform is applied here or in putStringWithTag, which writes the
        // ChannelMiscellaneousContentCache rows read here.
        return extractValue((CacheEntry) new Select().from(ChannelMiscellaneousContentCache.class).where(BankAccountCacheAdapter.key.eq(str)).and(ChannelMiscellaneousContentCache.channelIdIs(arg)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String get(String str) {
        // Key-only lookup on UserCache with no user filter or ordering, so if rows for several
        // users share the key, the one returned is not pinned to any user.
        return extractValue((CacheEntry) new Select().from(UserCache.class).where(BankAccountCacheAdapter.key.eq(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getTaggedString(String str, String arg) {
        String encrypted = SearchHistoryMigrator.normalizeSource(this.encryptor, arg);
        return extractValue((CacheEntry) new Select().from(MyCache.class).where(BankAccountCacheAdapter.key.eq(str)).and(MyCache.userIdCondition(encrypted)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getTertiaryValue(String key) {
        // Reads the TwoStringRequest rows that putIntWithTag writes.
        return extractValue((CacheEntry) new Select().from(TwoStringRequest.class).where(BankAccountCacheAdapter.key.eq(key)).querySingle());
    }

    @Override // unnamed.CacheManager
    public void putIntValue(String key, String param, int flags) {
        // Uses the two-argument NameCategoryCondition constructor; the other two
        // NameCategoryCondition writers use the four-argument form.
        SearchHistoryMigrator.cacheRow(NameCategoryCondition.class, new NameCategoryCondition(key, param), flags);
    }

    @Override // unnamed.CacheManager
    public void putIntWithFlags(String str, String arg, int i) {
        SearchHistoryMigrator.cacheRow(AppException.class, new AppException(str, arg), i);
    }

    @Override // unnamed.CacheManager
    public void putIntWithScope(String key, String param, int flags) {
        SearchHistoryMigrator.cacheRow(BaseStub.class, new BaseStub(key, param), flags);
    }

    @Override // unnamed.CacheManager
    public void putIntWithTag(String str, String arg, int i) {
        SearchHistoryMigrator.cacheRow(TwoStringRequest.class, new TwoStringRequest(str, arg), i);
    }

    @Override // unnamed.CacheManager
    public void put(String key, String param, String param2, int flags) {
        // The empty string fills the fourth column. param2 is transformed before storing, which
        // lets readers using normalizeSource() find it.
        SearchHistoryMigrator.cacheRow(UserCache.class, new UserCache(key, param, SearchHistoryMigrator.normalizeSource(this.encryptor, param2), ""), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithExpiry(String key, String param, String param2, int flags) {
        // param2 goes in the third column and null in the fourth; putStringWithPriority does the
        // reverse.
        SearchHistoryMigrator.cacheRow(NameCategoryCondition.class, new NameCategoryCondition(key, param, param2, null), flags);
    }

    @Override // unnamed.CacheManager
    public void putCursor(String key, String response, String userId, int flags) {
        // Storing the transformed userId is what lets getCursor, which transforms its param the
        // same way, find this row.
        SearchHistoryMigrator.cacheRow(UserConnectionCache.class, new UserConnectionCache(key, response, SearchHistoryMigrator.normalizeSource(this.encryptor, userId)), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithPriority(String key, String param, String param2, int flags) {
        SearchHistoryMigrator.cacheRow(NameCategoryCondition.class, new NameCategoryCondition(key, param, null, param2), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithScope(String key, String param, String param2, int flags) {
        // param2 is stored transformed, matching the transform getTaggedString applies to its
        // lookup argument.
        SearchHistoryMigrator.cacheRow(MyCache.class, new MyCache(key, param, SearchHistoryMigrator.normalizeSource(this.encryptor, param2)), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithTag(String key, String param, String param2, int flags) {
        SearchHistoryMigrator.cacheRow(ChannelMiscellaneousContentCache.class, new ChannelMiscellaneousContentCache(key, param, param2), flags);
    }

    @Override // unnamed.CacheManager
    public void removeValue(String str, String arg) {
        // The delete template is built with the transformed arg, the same form put stores, so a
        // raw argument lines up with stored rows.
        SearchHistoryMigrator.deleteRow(UserCache.class, new UserCache(str, SearchHistoryMigrator.normalizeSource(this.encryptor, arg)));
    }
}

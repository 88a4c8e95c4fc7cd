package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * DBFlow-backed CacheManager. Each method reads or writes one table. A null return means no
 * matching row.
 */
public class SqlKeyValueStore implements CacheManager {
    private final SettingsStore encryptor;

    public SqlKeyValueStore(SettingsStore settingsStore) {
        this.encryptor = settingsStore;
    }

    private String extractValue(CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            return null;
        }
        return cacheEntry.e();
    }

    @Override // unnamed.CacheManager
    public void clear() {
        SearchHistoryMigrator.a();
    }

    @Override // unnamed.CacheManager
    public String getCachedString(String key, String param) {
        // UserCache, UserConnectionCache and MyCache store their second value after passing it
        // through SearchHistoryMigrator.h with the settings store. Reads on those tables must
        // apply the same transform, or the lookup finds nothing.
        return extractValue((CacheEntry) new Select().from(UserCache.class).where(CacheEntry.a(key)).and(UserCache.h(SearchHistoryMigrator.h(this.encryptor, param))).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getFallbackString(String key, String param) {
        // Reads the same table as getScopedValue and getSecondaryValue. The only difference is the
        // filter: j(param) here, h(arg) there, and key only in getSecondaryValue.
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(CacheEntry.a(key)).and(NameCategoryCondition.j(param)).querySingle());
    }

    @Override // unnamed.CacheManager
    public long getLongValue(String str, String arg) {
        String encrypted = SearchHistoryMigrator.h(this.encryptor, arg);
        // Matches on both key and transformed arg, sorted ascending by UserCacheModelAdapter.d.
        // Only the first row is returned.
        CacheEntry longValueCacheEntry = (CacheEntry) new Select().from(UserCache.class).where(new UserCache(str, encrypted).f()).orderBy(UserCacheModelAdapter.d, true).querySingle();
        if (longValueCacheEntry != null) {
            return longValueCacheEntry.g();
        }
        // With no row the result is 0, so a stored 0 cannot be told apart from a missing entry.
        return 0;
    }

    @Override // unnamed.CacheManager
    public String getPrimaryValue(String key) {
        return extractValue((CacheEntry) new Select().from(AppException.class).where(CacheEntry.a(key)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getRawValue(String str) {
        return extractValue((CacheEntry) new Select().from(RawValueCache.class).where(CacheEntry.a(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getScopedString(String key, String param) {
        String encrypted = SearchHistoryMigrator.h(this.encryptor, param);
        return extractValue((CacheEntry) new Select().from(UserConnectionCache.class).where(CacheEntry.a(key)).and(UserConnectionCache.h(encrypted)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getScopedValue(String str, String arg) {
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(CacheEntry.a(str)).and(NameCategoryCondition.h(arg)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getSecondaryValue(String str) {
        return extractValue((CacheEntry) new Select().from(NameCategoryCondition.class).where(CacheEntry.a(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getString(String str, String arg) {
        return extractValue((CacheEntry) new Select().from(ChannelMiscellaneousContentCache.class).where(CacheEntry.a(str)).and(ChannelMiscellaneousContentCache.h(arg)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getStringByKey(String str) {
        return extractValue((CacheEntry) new Select().from(UserCache.class).where(CacheEntry.a(str)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getTaggedString(String str, String arg) {
        String encrypted = SearchHistoryMigrator.h(this.encryptor, arg);
        return extractValue((CacheEntry) new Select().from(MyCache.class).where(CacheEntry.a(str)).and(MyCache.h(encrypted)).querySingle());
    }

    @Override // unnamed.CacheManager
    public String getTertiaryValue(String key) {
        return extractValue((CacheEntry) new Select().from(TwoStringRequest.class).where(CacheEntry.a(key)).querySingle());
    }

    @Override // unnamed.CacheManager
    public void putIntValue(String key, String param, int flags) {
        SearchHistoryMigrator.g(NameCategoryCondition.class, new NameCategoryCondition(key, param), flags);
    }

    @Override // unnamed.CacheManager
    public void putIntWithFlags(String str, String arg, int i) {
        SearchHistoryMigrator.g(AppException.class, new AppException(str, arg), i);
    }

    @Override // unnamed.CacheManager
    public void putIntWithScope(String key, String param, int flags) {
        SearchHistoryMigrator.g(RawValueCache.class, new RawValueCache(key, param), flags);
    }

    @Override // unnamed.CacheManager
    public void putIntWithTag(String str, String arg, int i) {
        SearchHistoryMigrator.g(TwoStringRequest.class, new TwoStringRequest(str, arg), i);
    }

    @Override // unnamed.CacheManager
    public void putStringWithCode(String key, String param, String param2, int flags) {
        // The empty string fills the fourth column. param2 is transformed before storing, which
        // lets readers using h() find it.
        SearchHistoryMigrator.g(UserCache.class, new UserCache(key, param, SearchHistoryMigrator.h(this.encryptor, param2), ""), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithExpiry(String key, String param, String param2, int flags) {
        // Both this and putStringWithPriority write NameCategoryCondition. param2 goes in the
        // third column here and the fourth there, with null in the other column.
        SearchHistoryMigrator.g(NameCategoryCondition.class, new NameCategoryCondition(key, param, param2, null), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithFlags(String str, String arg, String str2, int i) {
        SearchHistoryMigrator.g(UserConnectionCache.class, new UserConnectionCache(str, arg, SearchHistoryMigrator.h(this.encryptor, str2)), i);
    }

    @Override // unnamed.CacheManager
    public void putStringWithPriority(String key, String param, String param2, int flags) {
        SearchHistoryMigrator.g(NameCategoryCondition.class, new NameCategoryCondition(key, param, null, param2), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithScope(String key, String param, String param2, int flags) {
        SearchHistoryMigrator.g(MyCache.class, new MyCache(key, param, SearchHistoryMigrator.h(this.encryptor, param2)), flags);
    }

    @Override // unnamed.CacheManager
    public void putStringWithTag(String key, String param, String param2, int flags) {
        SearchHistoryMigrator.g(ChannelMiscellaneousContentCache.class, new ChannelMiscellaneousContentCache(key, param, param2), flags);
    }

    @Override // unnamed.CacheManager
    public void removeValue(String str, String arg) {
        // The arg must be transformed the same way as on write, or no row matches and nothing is
        // removed.
        SearchHistoryMigrator.e(UserCache.class, new UserCache(str, SearchHistoryMigrator.h(this.encryptor, arg)));
    }
}

package unnamed;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Base of the cached-response tables: one row per cached response, found by its key and aged by
 * its timestamp (seconds). SearchHistoryMigrator looks a row up by getPrimaryCondition and evicts
 * the oldest row among getGroupCondition; subclasses narrow both by their own columns.
 */
public class CacheEntry extends BaseModel {

    long id;
    String key;
    String response;
    long timestamp;

    public CacheEntry() {
    }

    /** A new entry, stamped with the current time in seconds, as SearchHistoryMigrator.updateRowResponse restamps it. */
    public CacheEntry(String key, String response) {
        this.key = key;
        this.response = response;
        this.timestamp = RelativeDateFormatter.currentTimeSeconds();
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getResponse() {
        return response;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The row this entry stands for: same key. */
    public OperatorGroup getPrimaryCondition() {
        return OperatorGroup.clause(BankAccountCacheAdapter.key.eq(key));
    }

    /** The rows that share the cache limit with this entry: the whole table. */
    public OperatorGroup getGroupCondition() {
        return OperatorGroup.clause();
    }
}

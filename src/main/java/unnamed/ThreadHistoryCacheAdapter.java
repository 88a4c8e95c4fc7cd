/*
 * Maps ThreadHistoryEntry objects to rows of the ThreadHistoryCache table through a DBFlow
 * ModelAdapter. The table has thirteen columns and a composite primary key of date and threadId.
 * Saving an entry whose date and threadId already exist replaces that row. Column order must agree
 * across the property array, the creation, insert and update queries, and the bind methods,
 * because placeholders are filled by position. A null channel id or name is written as an empty
 * string and read back as one.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ThreadHistoryCacheAdapter extends ModelAdapter<ThreadHistoryEntry> {
    /**
     * date is the first half of the primary key; threadId is the second.
     */
    public static final Property<String> DATE;

    public static final Property<Boolean> IS_CENSORED;

    /**
     * Listed in table column order, matching the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    public static final Property<String> CATEGORY_ID;
    public static final Property<String> CATEGORY_NAME;
    public static final Property<String> CHANNEL_ID;
    public static final Property<String> CHANNEL_NAME;
    public static final Property<String> SHORT_URL;
    public static final Property<String> THREAD_ID;
    public static final Property<String> THUMBNAIL_COMPACT_URL;
    public static final Property<Long> TIMESTAMP;
    public static final Property<String> TITLE;
    public static final Property<String> USERNAME;
    public static final Property<String> USER_ID;

    static {
        DATE = new Property<String>(ThreadHistoryEntry.class, "date");
        THREAD_ID = new Property<String>(ThreadHistoryEntry.class, "threadId");
        TIMESTAMP = new Property<Long>(ThreadHistoryEntry.class, "timestamp");
        TITLE = new Property<String>(ThreadHistoryEntry.class, "title");
        USER_ID = new Property<String>(ThreadHistoryEntry.class, "user_id");
        USERNAME = new Property<String>(ThreadHistoryEntry.class, "username");
        CATEGORY_ID = new Property<String>(ThreadHistoryEntry.class, "category_id");
        CATEGORY_NAME = new Property<String>(ThreadHistoryEntry.class, "category_name");
        CHANNEL_ID = new Property<String>(ThreadHistoryEntry.class, "channel_id");
        CHANNEL_NAME = new Property<String>(ThreadHistoryEntry.class, "channel_name");
        SHORT_URL = new Property<String>(ThreadHistoryEntry.class, "short_url");
        THUMBNAIL_COMPACT_URL = new Property<String>(ThreadHistoryEntry.class, "thumbnail_compact_url");
        IS_CENSORED = new Property<Boolean>(ThreadHistoryEntry.class, "is_censored");
        // The element order here mirrors the column order of the table definition.
        ALL_COLUMN_PROPERTIES = new IProperty[]{ThreadHistoryCacheAdapter.DATE, ThreadHistoryCacheAdapter.THREAD_ID, ThreadHistoryCacheAdapter.TIMESTAMP, ThreadHistoryCacheAdapter.TITLE, ThreadHistoryCacheAdapter.USER_ID, ThreadHistoryCacheAdapter.USERNAME, ThreadHistoryCacheAdapter.CATEGORY_ID, ThreadHistoryCacheAdapter.CATEGORY_NAME, ThreadHistoryCacheAdapter.CHANNEL_ID, ThreadHistoryCacheAdapter.CHANNEL_NAME, ThreadHistoryCacheAdapter.SHORT_URL, ThreadHistoryCacheAdapter.THUMBNAIL_COMPACT_URL, ThreadHistoryCacheAdapter.IS_CENSORED};
    }

    public ThreadHistoryCacheAdapter(final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(final DatabaseStatement databaseStatement, final ThreadHistoryEntry threadHistoryEntry) {
        // Fills the two placeholders of getDeleteStatementQuery, date first and threadId second,
        // matching its WHERE clause.
        databaseStatement.bindStringOrNull(1, threadHistoryEntry.date);
        databaseStatement.bindStringOrNull(2, threadHistoryEntry.threadId);
    }

    @Override
    public final void bindToInsertStatement(final DatabaseStatement databaseStatement, final ThreadHistoryEntry threadHistoryEntry, final int n) {
        databaseStatement.bindStringOrNull(n + 1, threadHistoryEntry.date);
        databaseStatement.bindStringOrNull(n + 2, threadHistoryEntry.threadId);
        databaseStatement.bindLong(n + 3, threadHistoryEntry.getTimestamp());
        databaseStatement.bindStringOrNull(n + 4, threadHistoryEntry.title);
        databaseStatement.bindStringOrNull(n + 5, threadHistoryEntry.userId);
        databaseStatement.bindStringOrNull(n + 6, threadHistoryEntry.username);
        databaseStatement.bindStringOrNull(n + 7, threadHistoryEntry.categoryId);
        databaseStatement.bindStringOrNull(n + 8, threadHistoryEntry.categoryName);
        // A null channel id is bound as an empty string rather than SQL NULL. Since loadFromCursor
        // also defaults to the empty string, null does not survive a save and load.
        if (threadHistoryEntry.getChannelId() != null) {
            databaseStatement.bindString(n + 9, threadHistoryEntry.getChannelId());
        } else {
            databaseStatement.bindString(n + 9, "");
        }
        if (threadHistoryEntry.getChannelName() != null) {
            databaseStatement.bindString(n + 10, threadHistoryEntry.getChannelName());
        } else {
            databaseStatement.bindString(n + 10, "");
        }
        databaseStatement.bindStringOrNull(n + 11, threadHistoryEntry.shortUrl);
        databaseStatement.bindStringOrNull(n + 12, threadHistoryEntry.thumbnailUrl);
        // The boolean is stored as an INTEGER, 1 for censored and 0 otherwise.
        databaseStatement.bindLong(n + 13, (long) (threadHistoryEntry.isCensored() ? 1 : 0));
    }

    @Override
    public final void bindToInsertValues(final ContentValues contentValues, final ThreadHistoryEntry threadHistoryEntry) {
        // Keys are backtick-quoted column names. The values mirror bindToInsertStatement,
        // including the empty-string fallback for the channel fields.
        contentValues.put("`date`", threadHistoryEntry.date);
        contentValues.put("`threadId`", threadHistoryEntry.threadId);
        contentValues.put("`timestamp`", threadHistoryEntry.getTimestamp());
        contentValues.put("`title`", threadHistoryEntry.title);
        contentValues.put("`user_id`", threadHistoryEntry.userId);
        contentValues.put("`username`", threadHistoryEntry.username);
        contentValues.put("`category_id`", threadHistoryEntry.categoryId);
        contentValues.put("`category_name`", threadHistoryEntry.categoryName);
        String channelId;
        if (threadHistoryEntry.getChannelId() != null) {
            channelId = threadHistoryEntry.getChannelId();
        } else {
            channelId = "";
        }
        contentValues.put("`channel_id`", channelId);
        String channelName;
        if (threadHistoryEntry.getChannelName() != null) {
            channelName = threadHistoryEntry.getChannelName();
        } else {
            channelName = "";
        }
        contentValues.put("`channel_name`", channelName);
        contentValues.put("`short_url`", threadHistoryEntry.shortUrl);
        contentValues.put("`thumbnail_compact_url`", threadHistoryEntry.thumbnailUrl);
        contentValues.put("`is_censored`", threadHistoryEntry.isCensored() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(final DatabaseStatement databaseStatement, final ThreadHistoryEntry threadHistoryEntry) {
        // Placeholders 1 to 13 fill the SET list of getUpdateStatementQuery in column order.
        databaseStatement.bindStringOrNull(1, threadHistoryEntry.date);
        databaseStatement.bindStringOrNull(2, threadHistoryEntry.threadId);
        databaseStatement.bindLong(3, threadHistoryEntry.getTimestamp());
        databaseStatement.bindStringOrNull(4, threadHistoryEntry.title);
        databaseStatement.bindStringOrNull(5, threadHistoryEntry.userId);
        databaseStatement.bindStringOrNull(6, threadHistoryEntry.username);
        databaseStatement.bindStringOrNull(7, threadHistoryEntry.categoryId);
        databaseStatement.bindStringOrNull(8, threadHistoryEntry.categoryName);
        if (threadHistoryEntry.getChannelId() != null) {
            databaseStatement.bindString(9, threadHistoryEntry.getChannelId());
        } else {
            databaseStatement.bindString(9, "");
        }
        if (threadHistoryEntry.getChannelName() != null) {
            databaseStatement.bindString(10, threadHistoryEntry.getChannelName());
        } else {
            databaseStatement.bindString(10, "");
        }
        databaseStatement.bindStringOrNull(11, threadHistoryEntry.shortUrl);
        databaseStatement.bindStringOrNull(12, threadHistoryEntry.thumbnailUrl);
        databaseStatement.bindLong(13, (long) (threadHistoryEntry.isCensored() ? 1 : 0));
        // Placeholders 14 and 15 fill the WHERE clause from the same entry. The row is therefore
        // matched by its current date and threadId, and the key columns are rewritten with their
        // own values.
        databaseStatement.bindStringOrNull(14, threadHistoryEntry.date);
        databaseStatement.bindStringOrNull(15, threadHistoryEntry.threadId);
    }

    @Override
    public final boolean exists(final ThreadHistoryEntry threadHistoryEntry, final DatabaseWrapper databaseWrapper) {
        // Counts rows that match the entry's primary key clause. The result is true if at least
        // one row exists.
        return SQLite.selectCountOf(new IProperty[0]).from(ThreadHistoryEntry.class).where(this.getPrimaryConditionClause(threadHistoryEntry)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(final ThreadHistoryEntry threadHistoryEntry) {
        // Builds date = value AND threadId = value, which is the same key used by delete, update
        // and the table's PRIMARY KEY.
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(ThreadHistoryCacheAdapter.DATE.eq(threadHistoryEntry.date));
        clause.and(ThreadHistoryCacheAdapter.THREAD_ID.eq(threadHistoryEntry.threadId));
        return clause;
    }

    @Override
    public final void loadFromCursor(final FlowCursor flowCursor, final ThreadHistoryEntry threadHistoryEntry) {
        // The one-argument getStringOrDefault yields null when the column is absent or NULL.
        // getLongOrDefault for timestamp yields 0 in that case.
        threadHistoryEntry.date = flowCursor.getStringOrDefault("date");
        threadHistoryEntry.threadId = flowCursor.getStringOrDefault("threadId");
        threadHistoryEntry.setTimestamp(flowCursor.getLongOrDefault("timestamp"));
        threadHistoryEntry.title = flowCursor.getStringOrDefault("title");
        threadHistoryEntry.userId = flowCursor.getStringOrDefault("user_id");
        threadHistoryEntry.username = flowCursor.getStringOrDefault("username");
        threadHistoryEntry.categoryId = flowCursor.getStringOrDefault("category_id");
        threadHistoryEntry.categoryName = flowCursor.getStringOrDefault("category_name");
        // The two-argument form supplies the empty string, so channel id and name are never null
        // after a load.
        threadHistoryEntry.setChannelId(flowCursor.getStringOrDefault("channel_id", ""));
        threadHistoryEntry.setChannelName(flowCursor.getStringOrDefault("channel_name", ""));
        threadHistoryEntry.shortUrl = flowCursor.getStringOrDefault("short_url");
        threadHistoryEntry.thumbnailUrl = flowCursor.getStringOrDefault("thumbnail_compact_url");
        // getColumnIndex returns -1 when the cursor lacks the column. In that case, or when the
        // value is NULL, the entry is marked not censored.
        final int columnIndex = flowCursor.getColumnIndex("is_censored");
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            threadHistoryEntry.setCensored(flowCursor.getBoolean(columnIndex));
        } else {
            threadHistoryEntry.setCensored(false);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ThreadHistoryCacheAdapter.ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE makes a second save of the same date and threadId overwrite the row
        // instead of failing. The thirteen placeholders are filled by bindToInsertStatement.
        return "INSERT OR REPLACE INTO `ThreadHistoryCache`(`date`,`threadId`,`timestamp`,`title`,`user_id`,`username`,`category_id`,`category_name`,`channel_id`,`channel_name`,`short_url`,`thumbnail_compact_url`,`is_censored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // No column is declared NOT NULL. Uniqueness comes only from the composite key on date and
        // threadId.
        return "CREATE TABLE IF NOT EXISTS `ThreadHistoryCache`(`date` TEXT, `threadId` TEXT, `timestamp` INTEGER, `title` TEXT, `user_id` TEXT, `username` TEXT, `category_id` TEXT, `category_name` TEXT, `channel_id` TEXT, `channel_name` TEXT, `short_url` TEXT, `thumbnail_compact_url` TEXT, `is_censored` INTEGER, PRIMARY KEY(`date`, `threadId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ThreadHistoryCache` WHERE `date`=? AND `threadId`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the OR REPLACE in the compiled insert, so a key conflict replaces the stored
        // row.
        return ConflictAction.REPLACE;
    }

    @Override
    public final Class<ThreadHistoryEntry> getModelClass() {
        return ThreadHistoryEntry.class;
    }

    @Override
    public final Property getProperty(final String s) {
        // quoteIfNeeded wraps a bare name in backticks, so both title and `title` resolve to
        // TITLE. Any name that is not a column throws IllegalArgumentException.
        final String quoteIfNeeded = QueryBuilder.quoteIfNeeded(s);
        switch (quoteIfNeeded) {
            case "`user_id`":
                return ThreadHistoryCacheAdapter.USER_ID;
            case "`category_id`":
                return ThreadHistoryCacheAdapter.CATEGORY_ID;
            case "`title`":
                return ThreadHistoryCacheAdapter.TITLE;
            case "`date`":
                return ThreadHistoryCacheAdapter.DATE;
            case "`username`":
                return ThreadHistoryCacheAdapter.USERNAME;
            case "`channel_id`":
                return ThreadHistoryCacheAdapter.CHANNEL_ID;
            case "`is_censored`":
                return ThreadHistoryCacheAdapter.IS_CENSORED;
            case "`channel_name`":
                return ThreadHistoryCacheAdapter.CHANNEL_NAME;
            case "`category_name`":
                return ThreadHistoryCacheAdapter.CATEGORY_NAME;
            case "`short_url`":
                return ThreadHistoryCacheAdapter.SHORT_URL;
            case "`timestamp`":
                return ThreadHistoryCacheAdapter.TIMESTAMP;
            case "`threadId`":
                return ThreadHistoryCacheAdapter.THREAD_ID;
            case "`thumbnail_compact_url`":
                return ThreadHistoryCacheAdapter.THUMBNAIL_COMPACT_URL;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`ThreadHistoryCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fifteen placeholders in all: thirteen SET values followed by the two key values of the
        // WHERE clause, as bound by bindToUpdateStatement.
        return "UPDATE `ThreadHistoryCache` SET `date`=?,`threadId`=?,`timestamp`=?,`title`=?,`user_id`=?,`username`=?,`category_id`=?,`category_name`=?,`channel_id`=?,`channel_name`=?,`short_url`=?,`thumbnail_compact_url`=?,`is_censored`=? WHERE `date`=? AND `threadId`=?";
    }

    @Override
    public final ThreadHistoryEntry newInstance() {
        return new ThreadHistoryEntry();
    }
}

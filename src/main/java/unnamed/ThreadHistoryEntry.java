/*
 * Database row for a viewed thread, persisted through DBFlow's BaseModel. It holds the thread's
 * id, title, author, category, channel, short URL and thumbnail, plus the view timestamp, that
 * timestamp's yyyy-MM-dd day, and unread and censored flags. The nested ThreadHistoryDao is
 * reached through the static DAO instance and the static wrappers. It builds and saves a row from
 * a ThreadHistory, deletes a row by timestamp and thread id, and pages through entries from the
 * last 30 days with an optional keyword filter. formatDate produces the day string; the
 * constructor stores it in date and query matches against it.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreadHistoryEntry extends BaseModel {
    /**
     * These public string fields start null. Their getters throw
     * UninitializedPropertyAccessException until a value is set, but direct field reads can still
     * see null.
     */
    public String threadId;
    public String title;
    public String userId;
    public String username;
    public String categoryId;
    public String categoryName;
    /**
     * channelId and channelName start empty rather than null, so their getters never throw, even
     * on a row made by the no-arg constructor.
     */
    @NotNull
    private String channelId = "";
    @NotNull
    private String channelName = "";
    public String shortUrl;
    public String thumbnailUrl;
    /**
     * unread, timestamp and censored are primitives, defaulting to false, 0 and false until set.
     */
    private boolean unread;
    private long timestamp;
    /**
     * The yyyy-MM-dd day of timestamp, set by the full constructor through setLastViewedDate;
     * query compares it with the cutoff day.
     */
    public String date;
    private boolean censored;
    @NotNull
    public static final ThreadHistoryEntry.ThreadHistoryDao DAO = new ThreadHistoryEntry.ThreadHistoryDao((DefaultConstructorMarker) null);

    @NotNull
    public final String getUserId() {
        // Returns the field when it is set; otherwise throwUninitializedPropertyAccessException
        // throws, so the return null after it is never reached. Every other string getter here
        // without a default follows the same pattern.
        String userId = this.userId;
        if (userId != null) {
            return userId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        return null;
    }

    public final void setUserId(@NotNull String userId) {
        // Like the other string setters, it rejects null with Kotlin's parameter check before
        // storing.
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    @NotNull
    public final String getUsername() {
        String username = this.username;
        if (username != null) {
            return username;
        }
        Intrinsics.throwUninitializedPropertyAccessException("username");
        return null;
    }

    public final void setUsername(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    @NotNull
    public final String getCategoryId() {
        String categoryId = this.categoryId;
        if (categoryId != null) {
            return categoryId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryId");
        return null;
    }

    @NotNull
    public final String getCategoryName() {
        String categoryName = this.categoryName;
        if (categoryName != null) {
            return categoryName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryName");
        return null;
    }

    public final boolean isUnread() {
        return this.unread;
    }

    public final void setCategoryId(@NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@NotNull String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setUnread(boolean unread) {
        this.unread = unread;
    }

    public final boolean isCensored() {
        return this.censored;
    }

    public final void setCensored(boolean censored) {
        this.censored = censored;
    }

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NotNull
    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelId(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(@NotNull String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    /**
     * Writes the date field; this class declares no getter for it.
     */
    public final void setLastViewedDate(@NotNull String lastViewedDate) {
        Intrinsics.checkNotNullParameter(lastViewedDate, "<set-?>");
        this.date = lastViewedDate;
    }

    public final void setShortUrl(@NotNull String shortUrl) {
        Intrinsics.checkNotNullParameter(shortUrl, "<set-?>");
        this.shortUrl = shortUrl;
    }

    @NotNull
    public final String getThreadId() {
        String threadId = this.threadId;
        if (threadId != null) {
            return threadId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("threadId");
        return null;
    }

    public final void setThreadId(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "<set-?>");
        this.threadId = threadId;
    }

    @NotNull
    public final String getThumbnailUrl() {
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            return thumbnailUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thumbnailUrl");
        return null;
    }

    public final void setThumbnailUrl(@NotNull String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(thumbnailUrl, "<set-?>");
        this.thumbnailUrl = thumbnailUrl;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @NotNull
    public final String getShortUrl() {
        String shortUrl = this.shortUrl;
        if (shortUrl != null) {
            return shortUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shortUrl");
        return null;
    }

    @NotNull
    public final String getTitle() {
        String title = this.title;
        if (title != null) {
            return title;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Uses the same formatting the constructor applies to date, for callers who hold only a
     * timestamp.
     */
    @NotNull
    public static final String formatTimestamp(long timestamp) {
        return ThreadHistoryEntry.DAO.formatDate(timestamp);
    }

    /**
     * Removes the row whose timestamp and thread id match the given history.
     */
    public static final void deleteHistory(@NotNull ThreadHistory threadHistory) {
        ThreadHistoryEntry.DAO.delete(threadHistory);
    }

    /**
     * Returns one page of recent entries, optionally filtered by query; paging and filtering
     * follow ThreadHistoryDao.query.
     */
    @NotNull
    public static final List<ThreadHistoryEntry> queryRecent(@NotNull String query, int page, int pageSize, @NotNull DatabaseWrapper db) {
        return ThreadHistoryEntry.DAO.query(query, page, pageSize, db);
    }

    /**
     * Builds an entry from the history, saves it to db and returns it.
     */
    @NotNull
    public static final ThreadHistoryEntry saveHistory(@NotNull DatabaseWrapper db, @NotNull ThreadHistory threadHistory) {
        return ThreadHistoryEntry.DAO.create(db, threadHistory);
    }

    /**
     * The no-arg constructor runs first. Every string argument is then null-checked before any
     * field is written, so a null argument throws with nothing assigned.
     */
    public ThreadHistoryEntry(long timestamp, @NotNull String threadId, @NotNull String title, @NotNull String userId, @NotNull String userName, @NotNull String categoryId, @NotNull String categoryName, @NotNull String channelId, @NotNull String channelName, @NotNull String shortUrl, @NotNull String thumbnailUrl, boolean unread) {
        this();
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(shortUrl, "shortUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.timestamp = timestamp;
        this.setThreadId(threadId);
        this.setTitle(title);
        this.setUserId(userId);
        this.setUsername(userName);
        this.setCategoryId(categoryId);
        this.setCategoryName(categoryName);
        // The channel fields are written directly, skipping their setters; the checks above
        // already cover null.
        this.channelId = channelId;
        this.channelName = channelName;
        this.setShortUrl(shortUrl);
        this.setThumbnailUrl(thumbnailUrl);
        // date is derived from timestamp rather than passed in, so for rows built here the day
        // always matches the timestamp.
        this.setLastViewedDate(ThreadHistoryEntry.DAO.formatDate(timestamp));
        this.unread = unread;
    }

    public ThreadHistoryEntry() {
    }

    /**
     * Holds no state. The static DAO field is created through the public constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final class ThreadHistoryDao {
        private ThreadHistoryDao() {
        }

        /**
         * Deletes rows whose TIMESTAMP equals the history's timestamp and whose THREAD_ID equals
         * its thread's id. DBFlow joins the where conditions with AND, and when no row matches
         * nothing is deleted. getThread() must return non-null.
         */
        public final void delete(@NotNull ThreadHistory threadHistory) {
            Intrinsics.checkNotNullParameter(threadHistory, "threadHistory");
            new Delete().from(ThreadHistoryEntry.class)
                    .where(ThreadHistoryCacheAdapter.TIMESTAMP.eq(Long.valueOf(threadHistory.getTimestamp())),
                            ThreadHistoryCacheAdapter.THREAD_ID.eq(threadHistory.getThread().getThreadId()))
                    .execute();
        }

        /**
         * Pages are 1-based, with offset (page - 1) * pageSize: page 3 with pageSize 20 skips 40
         * rows and returns at most 20. Rows come newest first, because TIMESTAMP is ordered
         * descending.
         */
        @NotNull
        public final List<ThreadHistoryEntry> query(@NotNull String keyword, int page, int pageSize, @NotNull DatabaseWrapper db) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            Intrinsics.checkNotNullParameter(db, "db");
            // Only entries from the last 30 days
            long timeShift = System.currentTimeMillis() - TimeUnit.DAYS.toMillis((long) 30);
            // The cutoff's own day also passes, through the DATE match below. A row viewed earlier
            // that day, with a timestamp just under the cutoff, is therefore still returned.
            String timeShiftDate = this.formatDate(timeShift);
            OperatorGroup timeClause = OperatorGroup.clause(ThreadHistoryCacheAdapter.TIMESTAMP.greaterThanOrEq(Long.valueOf(timeShift)));
            Intrinsics.checkNotNullExpressionValue(timeClause, "clause(...)");
            // OperatorGroup.or adds the condition to timeClause itself, so ignoring the return
            // value still leaves (TIMESTAMP >= cutoff OR DATE = cutoff day).
            timeClause.or(ThreadHistoryCacheAdapter.DATE.eq(timeShiftDate));
            List<ThreadHistoryEntry> list;
            // An empty keyword skips the text filter and applies only the time clause.
            if (keyword.length() == 0) {
                list = (new Select()).from(ThreadHistoryEntry.class).where(timeClause).limit(pageSize).offset((page - 1) * pageSize).orderBy(ThreadHistoryCacheAdapter.TIMESTAMP, false).queryList(db);
                Intrinsics.checkNotNull(list);
            } else {
                // With a keyword, a row matches when its title or its username contains the
                // keyword as a substring, and the time clause must hold as well.
                list = (new Select()).from(ThreadHistoryEntry.class).where(OperatorGroup.clause(ThreadHistoryCacheAdapter.TITLE.like("%" + keyword + "%")).or(ThreadHistoryCacheAdapter.USERNAME.like("%" + keyword + "%"))).and(timeClause).limit(pageSize).offset((page - 1) * pageSize).orderBy(ThreadHistoryCacheAdapter.TIMESTAMP, false).queryList(db);
                Intrinsics.checkNotNull(list);
            }

            return list;
        }

        /**
         * Copies values from the history's thread, author and category into a new entry, then
         * saves and returns it. The author's display name is used when present, else the username.
         * categoryId and categoryName are not checked here, so a null one fails the constructor's
         * parameter check.
         */
        @NotNull
        public final ThreadHistoryEntry create(@NotNull DatabaseWrapper db, @NotNull ThreadHistory threadHistory) {
            Intrinsics.checkNotNullParameter(db, "db");
            Intrinsics.checkNotNullParameter(threadHistory, "threadHistory");
            ForumThread thread = threadHistory.getThread();
            User user = thread.getAuthor();
            Category category = thread.getCategory();
            long timestamp = threadHistory.getTimestamp();
            String threadId = thread.getThreadId();
            Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
            String title = thread.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            String userId = user.getId();
            Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
            String displayName = user.getDisplayName();
            String userName = displayName == null ? user.getUsername() : displayName;
            Intrinsics.checkNotNull(userName);
            String categoryId = category.getId();
            String categoryName = category.getName();
            // The thread page's answer (ForumThreadResponse) carries no channel or short URL: they
            // are stored empty, as a missing thumbnail is.
            String channelId = thread.getChannelId() == null ? "" : thread.getChannelId();
            String channelName = thread.getChannelName() == null ? "" : thread.getChannelName();
            String shortUrl = thread.getShortUrl() == null ? "" : thread.getShortUrl();
            // thumbnailUrl becomes empty when there is no compact image or its URL is null.
            Image image = thread.getThumbnailCompact();
            String imageUrl;
            if (image != null) {
                imageUrl = image.getUrl();
            } else {
                imageUrl = null;
            }
            String thumbnailUrl = imageUrl == null ? "" : imageUrl;
            boolean unread = thread.isUnread();

            ThreadHistoryEntry entry = new ThreadHistoryEntry(timestamp, threadId, title, userId, userName, categoryId, categoryName, channelId, channelName, shortUrl, thumbnailUrl, unread);
            // Saved before returning, so the caller receives a row already written to db.
            entry.save(db);
            return entry;
        }

        /**
         * Formats a millisecond timestamp as yyyy-MM-dd through DateUtils; the same string is
         * stored in date and matched by query.
         */
        @NotNull
        public final String formatDate(long timestamp) {
            return DateUtils.formatDateInZoneDefaults(timestamp, TimeUnit.MILLISECONDS, "yyyy-MM-dd", null, null, 24, null);
        }

        public ThreadHistoryDao(DefaultConstructorMarker marker) {
            this();
        }
    }
}

package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The saved pages of threads (the Record rows of the Forum database that the saved-page list shows),
 * read by the thread screen (ThreadDetailInteractor): whether a page of a thread is saved, and its row.
 */
public class SavedPagesStorage {
    @Inject
    public SavedPagesStorage() {
    }

    @Nullable
    private static Record find(String threadId, int page) {
        return SQLite.select().from(Record.class)
                .where(SavedPageAdapter.THREAD_ID.eq(threadId))
                .and(SavedPageAdapter.PAGE_NUMBER.eq(page))
                .querySingle();
    }

    public boolean isPageSaved(@NotNull String threadId, int page) {
        return find(threadId, page) != null;
    }

    /** The saved page's number, or null when that page of the thread is not saved. */
    @Nullable
    public Integer getSavedPage(@NotNull String threadId, int page) {
        Record record = find(threadId, page);
        return record == null ? null : record.getPageNumber();
    }

    @Nullable
    public Record getSavedThreadPage(@NotNull ForumThread thread, int page) {
        return find(thread.getThreadId(), page);
    }

    /** Saves a page of a thread (the thread page's save button); a page saved again replaces its row. */
    public void savePage(@NotNull Record record) {
        Record saved = find(record.getThreadId(), record.getPageNumber());
        if (saved != null) {
            saved.delete();
        }
        record.save();
    }
}

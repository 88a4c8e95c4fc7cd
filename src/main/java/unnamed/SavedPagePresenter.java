package unnamed;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's saved thread pages (table SavedPages), newest saved first, read PAGE_SIZE records at a
 * time, each held with its selection flag. The list screen selects rows to delete them, or deletes
 * them all; every load and change is reported to the attached Listener.
 */
public class SavedPagePresenter implements SelectableList<ReferenceHolder>, Toggleable {

    static final int PAGE_SIZE = 20;

    private final List<ReferenceHolder> items = new ArrayList<>();
    private Listener listener;
    private boolean hasMore = true;

    /**
     * The list screen's callbacks: the paging events of a TaskListener plus what this list adds.
     */
    public interface Listener extends TaskListener {
        void onItemsLoaded(List<? extends Record> list);

        void onItemCountChanged();

        void onDeleteAllSuccess();

        void onDeleteAllFailed();

        void onSelectionChanged(int position, int numberOfSelectedItems);

        void onDeleteSelectedSuccess(int numberOfItemsDeleted);
    }

    @Inject
    public SavedPagePresenter() {
    }

    /**
     * Passing null detaches the screen; loads and changes then report to nobody.
     */
    public void attachListener(Listener listener) {
        this.listener = listener;
    }

    public void release() {
        this.listener = null;
        this.items.clear();
    }

    private List<Record> queryPage(int offset) {
        return SQLite.select().from(Record.class).where()
                .orderBy(SavedPageAdapter.TIMESTAMP, false)
                .limit(PAGE_SIZE)
                .offset(offset)
                .queryList();
    }

    /**
     * Reads the first page again, dropping the rows and the selection held so far.
     */
    public void refresh() {
        if (listener != null) {
            listener.showLoading(true);
        }
        List<Record> page = queryPage(0);
        items.clear();
        for (Record record : page) {
            items.add(new ReferenceHolder(record, false));
        }
        hasMore = page.size() == PAGE_SIZE;
        if (listener != null) {
            listener.onItemsChanged();
            listener.showEmpty(items.isEmpty());
            listener.showLoading(false);
            listener.onItemsLoaded(page);
            listener.onItemCountChanged();
        }
    }

    /**
     * Appends the next page; does nothing once a page came back short.
     */
    public void loadMore() {
        if (!hasMore) {
            return;
        }
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }
        int start = items.size();
        List<Record> page = queryPage(start);
        for (Record record : page) {
            items.add(new ReferenceHolder(record, false));
        }
        hasMore = page.size() == PAGE_SIZE;
        if (listener != null) {
            listener.onVisibilityChanged(false);
            listener.onSizeChanged(start, page.size());
            listener.onItemsLoaded(page);
            listener.onItemCountChanged();
        }
    }

    /**
     * A page was saved elsewhere in the app: it belongs on top, so the list is read again.
     */
    public void onSaved(String threadId, int pageNumber) {
        refresh();
    }

    /**
     * A page was unsaved elsewhere in the app: its row leaves the list.
     */
    public void onUnsaved(String threadId, int pageNumber) {
        Iterator<ReferenceHolder> iterator = items.iterator();
        while (iterator.hasNext()) {
            Record record = iterator.next().getRecord();
            if (record.getPageNumber() == pageNumber && java.util.Objects.equals(record.getThreadId(), threadId)) {
                iterator.remove();
            }
        }
        notifyCountChanged();
    }

    private void notifyCountChanged() {
        if (listener != null) {
            listener.onItemsChanged();
            listener.showEmpty(items.isEmpty());
            listener.onItemCountChanged();
        }
    }

    public void toggleSelection(int position) {
        ReferenceHolder holder = items.get(position);
        holder.setFlagged(!holder.isFlagged());
        if (listener != null) {
            listener.onSelectionChanged(position, getSelectedCount());
        }
    }

    public int getSelectedCount() {
        int count = 0;
        for (ReferenceHolder holder : items) {
            if (holder.isFlagged()) {
                count++;
            }
        }
        return count;
    }

    public void clearSelection() {
        for (ReferenceHolder holder : items) {
            holder.setFlagged(false);
        }
        if (listener != null) {
            listener.onItemsChanged();
        }
    }

    public void deleteSelected() {
        int deleted = 0;
        Iterator<ReferenceHolder> iterator = items.iterator();
        while (iterator.hasNext()) {
            ReferenceHolder holder = iterator.next();
            if (holder.isFlagged()) {
                holder.getRecord().delete();
                iterator.remove();
                deleted++;
            }
        }
        if (listener != null) {
            listener.onDeleteSelectedSuccess(deleted);
            listener.showEmpty(items.isEmpty());
            listener.onItemCountChanged();
        }
    }

    public void deleteAll() {
        try {
            Delete.table(Record.class);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onDeleteAllFailed();
            }
            return;
        }
        items.clear();
        hasMore = false;
        notifyCountChanged();
        if (listener != null) {
            listener.onDeleteAllSuccess();
        }
    }

    @Override
    public boolean isSelectionMode() {
        return getSelectedCount() > 0;
    }

    @Override
    public ReferenceHolder get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * The list scrolls on to the next page while one remains.
     */
    @Override
    public boolean isEnabled() {
        return hasMore;
    }
}

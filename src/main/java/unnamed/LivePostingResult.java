package unnamed;

import java.util.List;

/**
 * A live posting page (LivePostingMapper, the user stores, the live posting screen): the live
 * items, shown first, and a page of the archived ones with its cursor and page count.
 */
public final class LivePostingResult<T> {
    private final List<T> items;
    private final Page<T> data;

    public LivePostingResult(List<T> items, Page<T> data) {
        this.items = items;
        this.data = data;
    }

    public List<T> getItems() {
        return items;
    }

    public Page<T> getData() {
        return data;
    }

    public static final class Page<T> {
        private final List<T> list;
        private final String cursor;
        private final int count;

        public Page(List<T> list, String cursor, int count) {
            this.list = list;
            this.cursor = cursor;
            this.count = count;
        }

        public List<T> getList() {
            return list;
        }

        public String getCursor() {
            return cursor;
        }

        public int getCount() {
            return count;
        }
    }
}

/*
 * Value object whose four fields are set only by its constructor, from a Builder that collects a
 * title, two timestamps and a list of WalletTransaction items. Equality and hashing cover all four
 * fields. Only the two timestamps have getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.ObjectsCompat;

public class ThreadSummary {

    private String title;
    private long timestamp;
    private List<WalletTransaction> items;
    private long lastSeen;

    public ThreadSummary(Builder builder) {
        title = builder.title;
        timestamp = builder.timestamp;
        // The builder's list is copied, so later setItems calls on the same builder do not
        // change summaries that were already built.
        items = new ArrayList<>(builder.items);
        lastSeen = builder.lastSeen;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass never equals a ThreadSummary even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThreadSummary that = (ThreadSummary) o;
        if (timestamp != that.timestamp) {
            return false;
        }
        if (lastSeen != that.lastSeen) {
            return false;
        }
        if (!ObjectsCompat.equals(title, that.title)) {
            return false;
        }
        return ObjectsCompat.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        // A long is folded into an int by XORing its upper and lower 32 bits: 0x100000001 gives 1
        // ^ 1 = 0 in the low bits, so it contributes 0.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (int) (lastSeen ^ (lastSeen >>> 32));
        return result;
    }

    public static class Builder {

        private String title;
        private long timestamp;
        private long lastSeen;
        private List<WalletTransaction> items = new ArrayList<>();

        public ThreadSummary build() {
            return new ThreadSummary(this);
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLastSeen(long lastSeen) {
            this.lastSeen = lastSeen;
            return this;
        }

        public Builder setItems(List<WalletTransaction> items) {
            // The builder's own list is refilled in place. Passing null leaves it empty instead of
            // storing null, so items is never null.
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            return this;
        }
    }
}

/*
 * Immutable entry for a private-message menu, holding title, subtitle, size and sort order. It is
 * built through the nested Builder, which takes the required title in its constructor and has
 * chainable setters. Equality and hashing cover all four fields and allow a null title or
 * subtitle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PrivateMessageMenuItem {
    private String subtitle;
    private String title;
    private int size;
    private int sortOrder;

    public static class Builder {
        private String subtitle;
        private String title;
        private int size;
        private int sortOrder;

        /**
         * Only the title is required up front. If their setters are not called, subtitle stays
         * null and size and sortOrder stay 0.
         */
        public Builder(String title) {
            this.title = title;
        }

        public PrivateMessageMenuItem build() {
            return new PrivateMessageMenuItem(this);
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder sortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }
    }

    /**
     * The item copies the builder's values, so changing the builder afterwards does not alter an
     * item already built.
     */
    protected PrivateMessageMenuItem(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.sortOrder = builder.sortOrder;
        this.size = builder.size;
    }

    public String getTitle() {
        return this.title;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof stops a subclass instance from equaling a
        // base instance, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivateMessageMenuItem menuItem2 = (PrivateMessageMenuItem) obj;
        if (this.sortOrder != menuItem2.sortOrder || this.size != menuItem2.size || !Intrinsics.areEqual(this.title, menuItem2.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, menuItem2.subtitle);
    }

    @Override
    public int hashCode() {
        String currentTitle = this.title;
        int i = 0;
        int hashCode = (currentTitle != null ? currentTitle.hashCode() : 0) * 31;
        String currentSubtitle = this.subtitle;
        if (currentSubtitle != null) {
            i = currentSubtitle.hashCode();
        }
        // Fields are folded in the order title, subtitle, sortOrder, size with multiplier 31. For
        // example, null title and subtitle with sortOrder 2 and size 3 give (0*31 + 2)*31 + 3 =
        // 65.
        return ((((hashCode + i) * 31) + this.sortOrder) * 31) + this.size;
    }

    @Override
    public String toString() {
        // A null subtitle is printed as the text "null" after the dash.
        return this.title + " - " + this.subtitle;
    }
}

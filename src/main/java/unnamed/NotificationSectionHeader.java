/*
 * Keeps a section header for notifications (today, this week or earlier) inside a decorated list.
 * Once it is attached to a non-empty list, it finds the first notification whose seconds-based
 * timestamp falls in its section and inserts the header just before it. It then tells the owner
 * list's listener about the change. Insertions or removals that cover the whole visible list add
 * or remove the header again. Attach and detach must go through the base class so that the
 * decorated items and the owner are available.
 */
package unnamed;

import com.elbelia.forum.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The decorated items may hold objects other than notifications, and positions count every item.
 */
public final class NotificationSectionHeader extends DecoratedList.Decorator<Object> {

    @NotNull
    private final SectionHeaderItem sectionHeader;

    public NotificationSectionHeader(@NotNull SectionHeaderItem sectionHeaderItem) {
        Intrinsics.checkNotNullParameter(sectionHeaderItem, "sectionHeader");
        this.sectionHeader = sectionHeaderItem;
    }

    // Returns the position of the first notification belonging to this header's section, or -1.
    private final int indexOfFirstInSection() {
        com.elbelia.forum.feature.notification.NotificationSectionHeaderTitle sectionType = this.sectionHeader.getSectionType();
        // Each branch returns the first matching index and does not look at later items. A list
        // with no match gives -1.
        switch (sectionType) {
            case TODAY: {
                List<Object> decoratedItems = getDecoratedItems();
                Intrinsics.checkNotNull(decoratedItems);
                int index = 0;
                for (Object obj : decoratedItems) {
                    // "Today" is judged in the device's default time zone, and timestamps are read
                    // as seconds.
                    if ((obj instanceof NotificationItem) && TimeUtils.isToday((long) ((NotificationItem) obj).getTimestamp(), TimeUnit.SECONDS, TimeZone.getDefault())) {
                        return index;
                    }
                    index++;
                }
                return -1;
            }
            case THIS_WEEK: {
                List<Object> decoratedItems = getDecoratedItems();
                Intrinsics.checkNotNull(decoratedItems);
                int index = 0;
                for (Object obj : decoratedItems) {
                    if (obj instanceof NotificationItem) {
                        NotificationItem item = (NotificationItem) obj;
                        long timestamp = (long) item.getTimestamp();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        // This-week items are those within the last week that are not today, so
                        // the today and this-week sections never share an item.
                        if (!TimeUtils.isToday(timestamp, timeUnit, TimeZone.getDefault()) && TimeUtils.isWithinLastWeek((long) item.getTimestamp(), timeUnit)) {
                            return index;
                        }
                    }
                    index++;
                }
                return -1;
            }
            case EARLIER: {
                List<Object> decoratedItems = getDecoratedItems();
                Intrinsics.checkNotNull(decoratedItems);
                int index = 0;
                for (Object obj : decoratedItems) {
                    // Anything outside the last week counts as earlier, whatever its age.
                    if ((obj instanceof NotificationItem) && !TimeUtils.isWithinLastWeek((long) ((NotificationItem) obj).getTimestamp(), TimeUnit.SECONDS)) {
                        return index;
                    }
                    index++;
                }
                return -1;
            }
            // Any section type outside these three throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing when the section has no item. Otherwise the header goes in at the index of the
     * first section item, which moves that item down by one.
     */
    private final void insertHeader() {
        List<Object> decoratedItems = getDecoratedItems();
        int index = indexOfFirstInSection();
        if (index != -1) {
            Intrinsics.checkNotNull(decoratedItems);
            Iterable<Object> items = decoratedItems;
            ArrayList arrayList = new ArrayList();
            for (Object item : items) {
                if (item instanceof SectionElement) {
                    arrayList.add(item);
                }
            }
            // The header is marked last when its index equals the number of SectionElement items
            // in the list. For example, with two section elements and the first match at index 2,
            // setLast(true) is called.
            if (index == arrayList.size()) {
                this.sectionHeader.setLast(true);
            }
            decoratedItems.add(index, this.sectionHeader);
            DecoratedList<Object> owner = getOwner();
            Intrinsics.checkNotNull(owner);
            DecoratedList.Listener listener = owner.getListener();
            if (listener != null) {
                // Reports one insertion at the header's new position, leaving the other argument
                // at its default. The call is skipped if no listener is set.
                DecoratedList.Listener.ListenerDefaults.notifyItemsInsertedWithDefaults(listener, index, 0, 2, null);
            }
        }
    }

    private final void removeHeader() {
        List<Object> decoratedItems = getDecoratedItems();
        // The index is taken while the header is still in the list. When the header sits directly
        // before its first item, as insertHeader places it, index - 1 is the header's position.
        // For example, with the header at 3 and the first match at 4, the removal is reported at
        // 3.
        int index = indexOfFirstInSection();
        if (index != -1) {
            Intrinsics.checkNotNull(decoratedItems);
            // Removes by identity rather than by index; a header never inserted is not reported.
            if (!decoratedItems.remove(this.sectionHeader)) {
                return;
            }
            DecoratedList<Object> owner = getOwner();
            Intrinsics.checkNotNull(owner);
            DecoratedList.Listener listener = owner.getListener();
            if (listener != null) {
                DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, index - 1, 0, 2, null);
            }
        }
    }

    /**
     * The base attach runs first. A header is added only when the list already has items.
     */
    @Override
    public void attach(@NotNull DecoratedList<Object> decoratedList) {
        Intrinsics.checkNotNullParameter(decoratedList, "list");
        super.attach(decoratedList);
        if (decoratedList.isEmpty()) {
            return;
        }
        insertHeader();
    }

    /**
     * Does nothing for an empty list, and skips the base detach in that case too. Otherwise the
     * header is removed before the base detach runs, and removeHeader needs the owner to be
     * non-null.
     */
    @Override
    public void detachFrom(@NotNull DecoratedList<Object> decoratedList) {
        Intrinsics.checkNotNullParameter(decoratedList, "list");
        if (decoratedList.isEmpty()) {
            return;
        }
        removeHeader();
        super.detachFrom(decoratedList);
    }

    /**
     * Acts only when a positive insert count equals the number of visible items. For example, 5
     * inserted with 5 visible adds the header, but 2 inserted with 5 visible does nothing.
     */
    @Override
    public void onPrepareItemsInserted(int position, int count, int flags) {
        List<Object> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        if (count == visibleItems.size() && count > 0) {
            insertHeader();
        }
    }

    /**
     * Uses the same rule as insertion: the header is removed only when the removed count is
     * positive and equals the visible item count.
     */
    @Override
    public void onPrepareItemsRemoved(int position, int count, int flags, boolean insertion) {
        List<Object> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        if (count == visibleItems.size() && count > 0) {
            removeHeader();
        }
    }
}

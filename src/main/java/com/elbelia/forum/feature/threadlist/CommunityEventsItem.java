/*
 * Row of type COMMUNITY_EVENTS that carries an event count, stored as given with no check on zero
 * or negative values.
 */
package com.elbelia.forum.feature.threadlist;

public final class CommunityEventsItem extends ThreadListItem {

    private final int eventCount;

    public CommunityEventsItem(int eventCount) {
        super(ItemType.COMMUNITY_EVENTS, null);

        this.eventCount = eventCount;
    }

    public final int getEventCount() {
        return eventCount;
    }
}

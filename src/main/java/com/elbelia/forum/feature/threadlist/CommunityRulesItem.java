/*
 * Row of type COMMUNITY_RULES that carries no data beyond its type.
 */
package com.elbelia.forum.feature.threadlist;

public final class CommunityRulesItem extends ThreadListItem {

    public CommunityRulesItem() {
        super(ItemType.COMMUNITY_RULES, null);
    }
}

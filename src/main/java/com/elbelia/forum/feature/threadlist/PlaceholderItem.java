/*
 * Row with a null type and no data, constructible only from within this package.
 */
package com.elbelia.forum.feature.threadlist;

public final class PlaceholderItem extends ThreadListItem {

    protected PlaceholderItem() {
        super(null, null);
    }
}

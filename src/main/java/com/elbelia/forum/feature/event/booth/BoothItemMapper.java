/*
 * Turns one EventDetail into the booth screen's row list. It adds a footer row for the pre-event
 * booth, then a header row for the main booth, each only if present. Then it adds one child row
 * per child booth, in their given order. One shared instance serves as the mapping function.
 */
package com.elbelia.forum.feature.event.booth;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.EventBooth;
import unnamed.EventDetail;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BoothItemMapper extends Lambda<List<EventBoothItem>> implements Function1<EventDetail, List<EventBoothItem>> {
    @Override
    public final List<EventBoothItem> invoke(@NotNull EventDetail eventBooth) {
        List<EventBoothItem> items = new ArrayList<>();
        EventBooth preEventBooth = eventBooth.getPreEventBooth();
        if (preEventBooth != null) {
            items.add(EventBoothItem.Companion.ofFooter(preEventBooth));
        }

        EventBooth mainBooth = eventBooth.getMainBooth();
        if (mainBooth != null) {
            items.add(EventBoothItem.Companion.ofHeader(mainBooth));
        }

        // Child booths are read without a null check, so the detail must supply a collection, even
        // an empty one.
        for (EventBooth childBooth : eventBooth.getChildBooths()) {
            items.add(EventBoothItem.Companion.ofChild(childBooth));
        }

        return items;
    }

    BoothItemMapper() {
        super(1);
    }

    public static final BoothItemMapper INSTANCE = new BoothItemMapper();
}

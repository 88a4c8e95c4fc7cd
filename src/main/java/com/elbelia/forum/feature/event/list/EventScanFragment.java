package com.elbelia.forum.feature.event.list;

import com.elbelia.android.R;
import com.elbelia.forum.feature.event.booth.ScannableEventBoothActivity;
import com.elbelia.forum.model.Event;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.ScreenLifecycleCallbacks;

/**
 * The events that a booth officer scans visitors in at (the list EventListModule provides, the
 * events hub's Scan QR): an event opens its booths.
 */
public final class EventScanFragment extends BaseEventListFragment {
    /** The list's tracker, as EventListModule binds it for the list's visibility. */
    @Inject
    public ScreenLifecycleCallbacks screenCallbacks;

    @Override
    public void onEventClicked(@NotNull Event event) {
        startActivity(ScannableEventBoothActivity.Companion.of(requireContext(), event));
    }

    @Override
    public int getTitleResId() {
        return R.string.event_scan_title;
    }

    @Override
    public ScreenLifecycleCallbacks getListController() {
        return screenCallbacks;
    }
}

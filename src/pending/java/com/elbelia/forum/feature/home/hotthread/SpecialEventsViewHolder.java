/*
 * Shows special events in a RecyclerView row as a ViewPager with a page indicator that advances on
 * its own. bind installs a pager adapter and posts a 3-second advance; when the pager returns to
 * its idle state the listener posts the next one, and a user drag cancels it. Event taps from the
 * adapter pass through this holder to the click listener given at construction. release cancels
 * the pending advance and detaches the page listeners, indicator and adapter.
 */
package com.elbelia.forum.feature.home.hotthread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.core.ui.view.CirclePageIndicator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpecialEvent;

public final class SpecialEventsViewHolder extends RecyclerView.ViewHolder implements SpecialEventClickListener {

    private final ImageLoader imageLoader;
    /**
     * Receives the taps that the pager adapter reports through onSpecialEventClick.
     */
    private final SpecialEventClickListener clickListener;

    @BindView
    public ViewPager specialEventImages;

    @BindView
    public CirclePageIndicator circlePageIndicator;

    // Moves to the next page, wrapping around after the last one
    private final Runnable pageAdvanceTask = () -> advancePage(SpecialEventsViewHolder.this);

    /**
     * Starts empty, so startAutoScroll before the first bind posts nothing.
     */
    private List<? extends SpecialEvent> specialEvents = CollectionsKt.emptyList();

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SpecialEventsViewHolder(@NotNull View itemView, @NotNull ImageLoader mImageLoader, @NotNull SpecialEventClickListener mClickListener) {
        super(itemView);
        imageLoader = mImageLoader;
        clickListener = mClickListener;
        // ButterKnife.bind fills the two @BindView fields through
        // SpecialEventsViewHolder_ViewBinding; the getters below throw until that has happened.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Static wrappers let the page-change listener reach the private timer methods.
     */
    public static final void pauseAutoScroll(SpecialEventsViewHolder viewHolder) {
        viewHolder.stopAutoScroll();
    }

    public static final void resumeAutoScroll(SpecialEventsViewHolder viewHolder) {
        viewHolder.startAutoScroll();
    }

    /**
     * Example: with 3 events and page 2 current, (2 + 1) % 3 selects page 0. The task does not
     * post itself again; the idle-state listener schedules the next advance.
     */
    private static final void advancePage(SpecialEventsViewHolder viewHolder) {
        int currentItem = viewHolder.getSpecialEventImages().getCurrentItem();

        viewHolder.getSpecialEventImages().setCurrentItem((currentItem + 1) % viewHolder.specialEvents.size());
    }

    /**
     * removeCallbacks matches on the Runnable instance, and pageAdvanceTask is final, so this
     * cancels whatever advance is pending.
     */
    private final void stopAutoScroll() {
        getSpecialEventImages().removeCallbacks(pageAdvanceTask);
    }

    private final void startAutoScroll() {
        // Cancelling first keeps at most one advance pending. It also drops an old one when a
        // rebind brings an empty list, where the modulo in advancePage would divide by zero.
        stopAutoScroll();
        if (specialEvents.isEmpty()) {
            return;
        }
        getSpecialEventImages().postDelayed(pageAdvanceTask, 3000L);
    }

    /**
     * Undoes what bind set up, so a later bind starts without old listeners or a pending advance.
     */
    public final void release() {
        stopAutoScroll();
        getSpecialEventImages().clearOnPageChangeListeners();
        getCirclePageIndicator().setViewPager(null);
        getSpecialEventImages().setAdapter(null);
    }


    @Override
    public void onSpecialEventClick(@NotNull SpecialEvent specialEvent) {
        clickListener.onSpecialEventClick(specialEvent);
    }

    /**
     * Each call adds another page-change listener; release removes them all.
     */
    public final void bind(@NotNull List<? extends SpecialEvent> specialEvents) {
        this.specialEvents = specialEvents;

        SpecialEventsPagerAdapter adapter = new SpecialEventsPagerAdapter(itemView.getContext(), imageLoader, specialEvents);
        adapter.setClickListener(this);

        getSpecialEventImages().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is ViewPager's idle state, which restarts the 3-second timer. 1 is dragging,
                // which cancels it so the page does not move under the user's finger. Settling (2)
                // changes nothing.
                switch (state) {
                    case 0:
                        resumeAutoScroll(SpecialEventsViewHolder.this);
                        break;
                    case 1:
                        pauseAutoScroll(SpecialEventsViewHolder.this);
                        break;
                }
            }
        });
        // The advance is posted before the adapter is set, but it runs 3 seconds later, after
        // setAdapter below.
        startAutoScroll();

        getSpecialEventImages().setAdapter(adapter);
        getCirclePageIndicator().setViewPager(getSpecialEventImages());
        // The dots appear only when the adapter reports more than one page.
        getCirclePageIndicator().setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * The throw call never returns when the field is null, so the trailing return null is never
     * reached.
     */
    @NotNull
    public final CirclePageIndicator getCirclePageIndicator() {
        CirclePageIndicator circlePageIndicator = this.circlePageIndicator;
        if (circlePageIndicator != null) {
            return circlePageIndicator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("circlePageIndicator");
        return null;
    }

    @NotNull
    public final ViewPager getSpecialEventImages() {
        ViewPager specialEventImages = this.specialEventImages;
        if (specialEventImages != null) {
            return specialEventImages;
        }
        Intrinsics.throwUninitializedPropertyAccessException("specialEventImages");
        return null;
    }
}

/*
 * Data binding for a view-stats row with a title, an action button, a date, and total and
 * remaining view counts. setViewModel supplies the locale and setListener supplies the entry whose
 * dateline, counts and title are shown; each setter records a dirty bit in pendingFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, then rewrites
 * only the views the bits require.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ThreadStatsBinding extends ThreadStatsBindingBase {
    private final static ViewDataBinding.IncludedLayouts INCLUDES = null;
    private final static SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 6 to 9 of the
        // ten-slot array from mapBindings; the other slots, with the root at 0, come from the
        // layout's binding tags.
        ThreadStatsBinding.VIEW_IDS.put(R.id.txt_date, 6);
        ThreadStatsBinding.VIEW_IDS.put(R.id.txt_total_view, 7);
        ThreadStatsBinding.VIEW_IDS.put(R.id.txt_remaining_view, 8);
        ThreadStatsBinding.VIEW_IDS.put(R.id.barrier_view, 9);
    }

    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public ThreadStatsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ThreadStatsBinding.INCLUDES,
                ThreadStatsBinding.VIEW_IDS));
    }

    private ThreadStatsBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] objects) {
        super(bindingComponent, root, 0, (Barrier) objects[9], (Button) objects[5], (TextView) objects[6],
                (TextView) objects[2], (TextView) objects[8], (TextView) objects[4], (TextView) objects[1], (TextView) objects[7],
                (TextView) objects[3]);
        this.pendingFlags = -1L;
        this.btnAction.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.txtDateValue.setTag(null);
        this.txtRemainingViewCount.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTotalViewCount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 belongs to neither setter but lies inside both masks
            // in executeBindings (4 & 7 and 4 & 6 are nonzero), so the first pass rewrites every
            // view.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        boolean stopReached = false;
        // Ids 20 and 5 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (20 == variableId) {
            this.setViewModel((LocaleProvider) o);
            stopReached = true;
        } else if (5 == variableId) {
            this.setListener((ThreadViewStats.Entry) o);
            stopReached = true;
        }
        return stopReached;
    }

    @Override
    public void setListener(final ThreadViewStats.Entry listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 lies inside both the 0x7 and 0x6 masks, so a new listener refreshes every
            // view.
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final LocaleProvider viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 lies inside 0x7 only, so a new view model reformats the date and counts but
            // leaves the title and button alone.
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Swapping the flags under the lock means a setter that runs during this pass sets a fresh
        // bit and schedules another rebind, and its change is not lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final LocaleProvider viewModel = this.viewModel;
        final ThreadViewStats.Entry listener = this.listener;
        String title = null;
        CharSequence formattedTitle = null;
        final long countFlags = 0x7L & flags;
        String dateText;
        String totalViewText;
        String remainingViewText;
        if (countFlags != 0x0L) {
            // A null view model passes a null locale to the formatters.
            final Locale locale = (viewModel != null) ? viewModel.getLocale() : null;
            int totalViews;
            int remainingViews;
            long dateline;
            if (listener != null) {
                dateline = listener.getDateline();
                totalViews = listener.getTotalViewCount();
                remainingViews = listener.getRemainingViewCount();
            } else {
                // Without a listener, the date and both counts are formatted from 0.
                dateline = 0L;
                totalViews = 0;
                remainingViews = 0;
            }
            dateText = DateUtils.format(this.getRoot().getContext(), dateline, TimeUnit.SECONDS, TimeZone.getDefault(), locale);
            totalViewText = HtmlFormatter.formatNumber(totalViews, locale);
            remainingViewText = HtmlFormatter.formatNumber(remainingViews, locale);
            // E.g. flags 1 (only setViewModel): 1 & 6 is 0, so this block and the title and button
            // updates below are skipped.
            if ((flags & 0x6L) != 0x0L) {
                if (listener != null) {
                    title = listener.getTitle();
                    formattedTitle = title;
                }
                // TextFormatter's result replaces the raw title assigned above; with no listener,
                // null is passed in.
                formattedTitle = TextFormatter.format(title);
            }
        } else {
            remainingViewText = null;
            totalViewText = null;
            dateText = null;
        }
        if ((flags & 0x6L) != 0x0L) {
            // The button is rebound whenever the listener may have changed, including to null.
            ButtonBindings.bind(this.btnAction, listener);
            TextViewBindingAdapter.setText(this.txtTitle, formattedTitle);
        }
        if (countFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.txtDateValue, dateText);
            TextViewBindingAdapter.setText(this.txtRemainingViewCount, remainingViewText);
            TextViewBindingAdapter.setText(this.txtTotalViewCount, totalViewText);
        }
    }
}

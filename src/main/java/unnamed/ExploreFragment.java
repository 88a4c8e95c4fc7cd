/*
 * Explore screen built on SearchFragment: it shows a themed thread list backed by an injected
 * ExplorePresenter, with swipe-to-refresh, a compact or card view mode and a sort switch.
 * Injection and listener lookup happen in onAttach, the view binding lives from onCreateView until
 * onDestroyView, and onViewCreated hands the list, adapter and empty state to the presenter and
 * starts the first load. Both adapters share one compact-mode callback that stores the choice in
 * the presenter's use case, reapplies the filter and notifies the host, plus a sort listener that
 * switches the presenter's sort and reloads. Presenter, session storage and listener are read
 * through getters that throw until they are set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaValueProtocol;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.search.SearchFragment;
import com.elbelia.forum.model.param.SortParam;

import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExploreFragment extends SearchFragment implements DismissListener {

    // region Static Properties ----------------------------------------------------------------------------------------
    @NotNull
    public static final ExploreFragment.Companion Companion = new ExploreFragment.Companion(null);
    public static final int SPAN_COUNT = 8;
    // endregion

    // region Properties -----------------------------------------------------------------------------------------------
    @Inject
    public ExplorePresenter presenter;
    @Inject
    public SessionStorage sessionStorage;
    public ExploreFragment.Listener listener;
    @Nullable
    private ListLayoutBinding binding;
    /**
     * Created once in the constructor and handed to both adapters, so either list reports
     * view-mode toggles through the same CompactViewListener.
     */
    @NotNull
    private final Function1<Boolean, Unit> onCompactViewChanged;
    // endregion

    public static final class Companion {
        private Companion() {

        }

        @NotNull
        public final ExploreFragment newInstance() {
            return new ExploreFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ExploreFragment() {
        super();
        this.onCompactViewChanged = (Function1) (new ExploreFragment.CompactViewListener());
    }

    /**
     * Static bridge that lets the inner CompactViewListener reach the private analytics method.
     */
    public static final void onCompactViewToggled(ExploreFragment fragment, boolean isCompactView) {
        fragment.trackViewModeSelection(isCompactView);
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * the not-null check throws.
     */
    private final ListLayoutBinding getBinding() {
        ListLayoutBinding currentBinding = this.binding;

        Intrinsics.checkNotNull(currentBinding);

        return currentBinding;
    }

    /**
     * Sends an analytics event under the explore category with the select-default-view action,
     * labelled compact view when isCompactView is true and card view otherwise.
     */
    private final void trackViewModeSelection(boolean isCompactView) {
        AnalyticsTracker.create(requireActivity(), this.getSessionService()).sendEventFromResources(
                R.string.explore_ga_category,
                R.string.general_ga_action_selectdefaultview,
                isCompactView ? R.string.general_ga_label_compactview : R.string.general_ga_label_cardview
        );
    }

    @NotNull
    @Override
    protected ExploreFragment.Listener getCallbacks() {
        ExploreFragment.Listener listener = this.listener;

        // The listener field is assigned in onAttach, so a call before attach throws an
        // uninitialized-property exception instead of returning null.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }

        return listener;
    }

    @NotNull
    @Override
    protected GenericThreadCard createDefaultAdapter() {
        // Built the same way as createCardAdapter: presenter, image loader, localization and user
        // id, the shared compact-mode callback, selection turned on and a sort listener bound to
        // the presenter.
        GenericThreadCard adapter = new GenericThreadCard(
                this.getSearchPresenter(), ImageLoader.Companion.with(this),
                this.getLocalizationProvider(), this.getSessionService().getUserId()
        );

        adapter.setCompactModeListener(this.onCompactViewChanged);
        adapter.setSelectionEnabled(true);
        adapter.setSortListener(new ExploreFragment.SortOptionListener(this.getSearchPresenter()));

        return adapter;
    }

    @NotNull
    @Override
    protected ElbeliaGoToLastPostSectionReferrer getGoToLastPostReferrer() {
        return this.getSearchPresenter().getGoToLastPostReferrer();
    }

    @NotNull
    @Override
    protected ElbeliaSectionReferrer getSectionReferrer() {
        return this.getSearchPresenter().getSectionReferrer();
    }

    @NotNull
    @Override
    protected ElbeliaCardStyle getCardStyle() {
        ElbeliaCardStyle cardStyle;

        // Compact style is chosen when the session storage's isBackupEnabled flag is true, card
        // style otherwise.
        if (this.getSessionStorage().isBackupEnabled()) {
            cardStyle = ElbeliaCardStyle.COMPACT;
        } else {
            cardStyle = ElbeliaCardStyle.CARD;
        }

        return cardStyle;
    }

    @NotNull
    @Override
    protected ElbeliaUnsubscribeThreadSectionReferrer getUnsubscribeReferrer() {
        return this.getSearchPresenter().getUnsubscribeReferrer();
    }

    @NotNull
    @Override
    protected ElbeliaSubscribeThreadSectionReferrer getSubscribeReferrer() {
        return this.getSearchPresenter().getSubscribeReferrer();
    }

    /**
     * Swipe-to-refresh handler: the screen view is tracked before the presenter reloads, so each
     * pull also sends a screen-tracking event.
     */
    private final void refreshContent() {
        this.trackScreen();
        this.getSearchPresenter().refresh();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection precedes super.onAttach so the injected fields are already set when the base
        // class's attach code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        Fragment parentFragment = this.getParentFragment();

        ExploreFragment.Listener parentListener;
        if (parentFragment instanceof ExploreFragment.Listener) {
            parentListener = (ExploreFragment.Listener) parentFragment;
        } else {
            parentListener = null;
        }

        // A parent fragment implementing Listener wins; otherwise the host context is cast, which
        // throws ClassCastException when it does not implement Listener.
        if (parentListener == null) {
            parentListener = (ExploreFragment.Listener) context;
        }

        this.setListener(parentListener);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation resets the presenter's sort to last-post descending, the order
        // SortOptionListener reports as defaultIndex.
        this.getSearchPresenter().setSortParam(SortParam.LAST_POST_DESC);

    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The inflater is cloned into a ContextThemeWrapper with ExploreTheme so the inflated list
        // takes that theme without changing the host's own theme.
        this.binding = ListLayoutBinding.inflate(inflater.cloneInContext((Context) (new ContextThemeWrapper(this.getContext(), R.style.ExploreTheme))), container, false);

        CustomSwipeRefreshLayout layout = this.getBinding().getSwipeRefreshLayout();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");

        return (View) layout;

    }

    public void setListener(@NotNull ExploreFragment.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases this fragment's hold on the destroyed views while the
        // fragment lives on; getBinding throws from here until the next onCreateView.
        this.binding = (ListLayoutBinding) null;

        super.onDestroyView();

    }

    @NotNull
    protected View getContentView() {
        CustomSwipeRefreshLayout layout = this.getBinding().getSwipeRefreshLayout();

        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");

        return (View) layout;

    }

    @NotNull
    @Override
    protected ElbeliaValueProtocol getValueProtocol() {
        return this.getSearchPresenter().getValueProtocol();

    }

    public void trackScreen() {
        // Order matters here: the presenter's explore event is queued as the pending request
        // first, and only then does trackScreen run.
        this.getAnalyticsTracker().setPendingRequest(this.getSearchPresenter().getExploreEvent());
        this.getAnalyticsTracker().trackScreen();

    }

    @Override
    public void onDismiss() {
        // Dismissing asks the host to retry, which throws if onAttach has not yet set a listener.
        this.getCallbacks().onRetryRequested();

    }

    @NotNull
    public final SessionStorage getSessionStorage() {
        SessionStorage sessionStorage = this.sessionStorage;

        // Null only before injection in onAttach; an earlier read throws an uninitialized-property
        // exception rather than returning null.
        if (sessionStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionStorage");
        }

        return sessionStorage;

    }

    @NotNull
    @Override
    protected ExplorePresenter getSearchPresenter() {
        ExplorePresenter presenter = this.presenter;

        // Same guard as getSessionStorage: a null presenter means injection has not run yet.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;

    }

    @NotNull
    @Override
    protected LatestThreadAdapter createCardAdapter() {
        LatestThreadAdapter adapter = new LatestThreadAdapter(
                this.getSearchPresenter(), ImageLoader.Companion.with(this),
                this.getLocalizationProvider(), this.getSessionService().getUserId()
        );

        adapter.setCompactModeListener(this.onCompactViewChanged);
        adapter.setSelectionEnabled(true);
        adapter.setSortListener(new ExploreFragment.SortOptionListener(this.getSearchPresenter()));

        return adapter;

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // getBinding is safe here because onCreateView has already set the binding, and setup runs
        // only after super.onViewCreated.
        this.getBinding().emptyStateView.setText(this.getString(R.string.explore_emptystate_label));

        this.getBinding().getSwipeRefreshLayout().setOnRefreshListener(() -> {
            refreshContent();
        });

        // The presenter is handed the footer-wrapped adapter, this fragment, and a
        // ThreadListViewBinder over the swipe layout, recycler and empty-state view.
        this.getSearchPresenter().attachView(new SearchFragment.ResultsView(
                this.getAdapterWithFooter(), this,
                new ThreadListViewBinder(this.getBinding().getSwipeRefreshLayout(),
                        this.getBinding().recyclerView, this, this.getBinding().emptyStateView)));

        // Refresh runs only when the presenter has not started, so recreating the view after
        // onDestroyView does not reload by itself.
        if (!this.getSearchPresenter().getStarted()) {
            this.getSearchPresenter().refresh();
        }

    }

    public interface Listener extends SearchFragment.SearchCallbacks {
        void onRetryRequested();

        void onViewModeChanged(boolean isCompact);
    }

    /**
     * Compact-mode callback shared by both adapters, written as a Kotlin Function1 whose invoke
     * unboxes the Boolean argument and returns Unit.
     */
    final class CompactViewListener extends Lambda implements Function1 {
        CompactViewListener() {
            super(1);
        }

        public final void onChanged(boolean isCompact) {
            // Acts only on a real change, so a repeated value equal to the use case's current mode
            // does nothing; otherwise it logs analytics, stores the new mode, reapplies the filter
            // with the stored value and tells the host through onViewModeChanged.
            if (ExplorePresenter.getUseCase(ExploreFragment.this.getSearchPresenter()).isCompactView() != isCompact) {
                ExploreFragment.onCompactViewToggled(ExploreFragment.this, isCompact);
                ExplorePresenter.getUseCase(ExploreFragment.this.getSearchPresenter()).setCompactView(isCompact);
                ExploreFragment $this$onCompactViewChanged_u24lambda_u2d1 = ExploreFragment.this;
                $this$onCompactViewChanged_u24lambda_u2d1.applyFilter(ExplorePresenter.getUseCase($this$onCompactViewChanged_u24lambda_u2d1.getSearchPresenter()).isCompactView());
                ExploreFragment.this.getCallbacks().onViewModeChanged(isCompact);
            }
        }

        @Override
        public Object invoke(Object p1) {
            // The argument must be a non-null Boolean; a null would throw on unboxing.
            onChanged(((Boolean)p1).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Connects the adapter's sort control to the presenter, mapping the current sort param to an
     * index and each menu choice to a sort param.
     */
    private static final class SortOptionListener implements ThreadListAdapter.SortListener {
        @NotNull
        private final ExplorePresenter presenter;
        /**
         * Never assigned, so it stays 0; with alternateIndex this gives index 0 for last-post
         * descending and 1 for any other sort.
         */
        private int defaultIndex;
        private final int alternateIndex = 1;

        @Override
        public int getSelectedSortIndex() {
            return Intrinsics.areEqual(this.presenter.getSortParam(), SortParam.LAST_POST_DESC) ? this.defaultIndex : this.alternateIndex;
        }

        @Override
        public void onDefaultSortSelected() {
            // Applies popular descending; with onMostActiveSelected applying last-post descending,
            // these are the only two sort params this listener sets.
            this.applySort(SortParam.POPULAR_DESC);

        }

        @Override
        public void onMostActiveSelected() {
            this.applySort(SortParam.LAST_POST_DESC);

        }

        public SortOptionListener(@NotNull ExplorePresenter presenter) {
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            this.presenter = presenter;
        }

        private final void applySort(SortParam sortParam) {
            // Choosing the current sort again is ignored, so it triggers no reload; on a real
            // change the param is stored before refresh is called.
            if (!Intrinsics.areEqual(this.presenter.getSortParam(), sortParam)) {
                this.presenter.setSortParam(sortParam);
                this.presenter.refresh();
            }

        }
    }
}

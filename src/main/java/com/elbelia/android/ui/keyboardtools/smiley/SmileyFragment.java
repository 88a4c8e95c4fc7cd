/*
 * Shows a horizontal row of smiley categories above a grid of smileys, driven by an injected
 * SmileyPresenter that reports back through SmileyPresenterView. onAttach injects the presenter,
 * and onCreate registers one receiver for two local invalidation broadcasts. onCreateView builds
 * both adapters and the binding, and onViewCreated wires the views, reads the optional size type
 * argument and starts loading. Categories flow through populateSmileys, which filters by size
 * type, into showActiveCategory, which picks the shown category and fills the grid. Both adapters
 * share the selected category title, and a click goes to the presenter and then to the optional
 * SmileySelectionListener.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickListenerBase;
import kotlin.collections.CollectionsKt;
import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListScreenBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MediaItem;
import unnamed.Smiley;
import unnamed.ThemeAttrs;
import com.elbelia.android.R;
import kotlin.Pair;

public final class SmileyFragment extends Fragment implements SmileyAdapter.OnSmileyClickListener, CategoryAdapter.CategoryListener {
    public static final int DEFAULT_SPAN_COUNT = 8;
    @NotNull
    public static final SmileyFragment.SmileyFragmentFactory FACTORY = new SmileyFragment.SmileyFragmentFactory(null);
    /**
     * Non-null only between onCreateView and onDestroyView (onDestroy clears it too), and
     * getBinding throws outside that window.
     */
    @Nullable
    private ListScreenBinding binding;
    /**
     * Injected in onAttach. getPresenter throws an uninitialized-property exception if it is read
     * before that.
     */
    @Inject
    public SmileyPresenter presenter;
    private RecyclerView smileyList;
    private RecyclerView categoryList;
    private CategoryAdapter smileyCategoryAdapter;
    private SmileyAdapter smileyAdapter;
    @Nullable
    private SmileyFragment.SmileySelectionListener listener;
    private LinearLayout emptyStateView;
    private RelativeLayout refreshLayout;
    private ProgressBar refreshProgress;
    private TextView errorText;
    private Button refreshButton;
    /**
     * True when an invalidation broadcast arrived while the fragment was not resumed. onResume
     * then loads recent smileys once and clears it.
     */
    private boolean pendingRefresh;
    private BroadcastReceiver neededUpdateReceiver;
    /**
     * Read from the arguments in onViewCreated. Null means no category filtering and a first load
     * of recent smileys. Otherwise populateSmileys drops categories of the other size, and the
     * first load is loadSmileys.
     */
    @Nullable
    private SmileySizeType smileySizeType;

    /**
     * Reacts to either invalidation broadcast. If the fragment is resumed, it loads recent smileys
     * right away. Otherwise it only sets pendingRefresh, which onResume consumes.
     */
    private final void handleInvalidation() {
        boolean refreshOnResume;
        if (this.isResumed()) {
            this.getPresenter().loadRecentSmileys();
            refreshOnResume = false;
        } else {
            refreshOnResume = true;
        }

        this.pendingRefresh = refreshOnResume;
    }

    /**
     * Throws when binding is null, so every caller must run while the view exists.
     */
    private final ListScreenBinding getBinding() {
        ListScreenBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Clears the adapter and re-adds the categories in order. With a size type set, a category is
     * kept only if fromWidth of its getCount() gives that type. For example, with BIG a count of
     * 40 maps to SMALL and is skipped, while 64 maps to BIG and is added. With no size type, every
     * category is kept.
     */
    private final void populateSmileys(List<? extends MediaItem> smileyCategories) {
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        adapter.clearCategories();
        Iterator<? extends MediaItem> iterator = smileyCategories.iterator();

        while (iterator.hasNext()) {
            MediaItem category = iterator.next();
            if (this.smileySizeType != null) {
                SmileySizeType.SmileySizeTypeLookup lookup = SmileySizeType.Companion;
                int smileyWidth = category.getCount();
                if (lookup.fromWidth(smileyWidth) != this.smileySizeType) {
                    continue;
                }
            }

            SmileyAdapter targetAdapter = this.smileyAdapter;
            if (targetAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }

            targetAdapter.addCategory(category);
        }

    }

    /**
     * Does nothing for an empty category list. Otherwise it makes sure a selected title exists and
     * copies the categories and the selection into the category adapter. It then finds the
     * category whose title matches the selection and fills the grid with its items.
     */
    private final void showActiveCategory() {
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        List<MediaItem> categories = adapter.getCategories();
        if (!categories.isEmpty()) {
            SmileyAdapter selectionAdapter = this.smileyAdapter;
            if (selectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }

            // The first time categories arrive, the selection defaults to the first category's
            // title.
            if (selectionAdapter.getSelectedId() == null) {
                SmileyAdapter defaultAdapter = this.smileyAdapter;
                if (defaultAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
                }

                defaultAdapter.setSelectedId(categories.get(0).getTitle());
            }

            CategoryAdapter categoryAdapter = this.smileyCategoryAdapter;
            if (categoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyCategoryAdapter");
            }

            categoryAdapter.setCategories(categories);
            SmileyAdapter activeAdapter = this.smileyAdapter;
            if (activeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }

            String activeSmileyId = activeAdapter.getSelectedId();
            Intrinsics.checkNotNullExpressionValue(activeSmileyId, "getSelectedId(...)");
            categoryAdapter.setSelectedId(activeSmileyId);
            // When the active id matches no category title, for example because filtering removed
            // the category it was set for, the first category is shown instead.
            Iterator<MediaItem> iterator = categories.iterator();

            MediaItem matchingCategory;
            // Linear search by title; with duplicate titles, the first match wins.
            do {
                if (!iterator.hasNext()) {
                    matchingCategory = null;
                    break;
                }

                matchingCategory = iterator.next();
                String categoryId = matchingCategory.getTitle();
                SmileyAdapter compareAdapter = this.smileyAdapter;
                if (compareAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
                }

                if (Intrinsics.areEqual(categoryId, compareAdapter.getSelectedId())) {
                    break;
                }
            } while (true);

            if (matchingCategory == null) {
                matchingCategory = categories.get(0);
                // Both adapters are reset to the fallback title, so the highlighted category and
                // the shown grid agree on later calls.
                adapter.setSelectedId(matchingCategory.getTitle());
                categoryAdapter.setSelectedId(matchingCategory.getTitle());
            }

            MediaItem activeCategory = matchingCategory;
            List<Smiley> smileys = activeCategory.getItems();
            Intrinsics.checkNotNullExpressionValue(smileys, "getItems(...)");
            // The grid size comes from the active category's own count, not from the
            // smileySizeType field. For example, a count of 50 gives BIG and a grid 4 wide.
            SmileySizeType.SmileySizeTypeLookup lookup = SmileySizeType.Companion;
            int smileyWidth = activeCategory.getCount();
            SmileySizeType sizeType = lookup.fromWidth(smileyWidth);
            this.showSmileyGrid(smileys, sizeType);
        }
    }

    /**
     * Makes the grid visible, hands the smileys to the adapter and installs a new
     * GridLayoutManager whose span is the size type's items per row: 6 for SMALL, 4 for BIG.
     * Creating a manager on each call keeps the span in step when the size type differs between
     * categories.
     */
    private final void showSmileyGrid(List<? extends Smiley> smileys, SmileySizeType smileySizeType) {
        View smileyListView = this.smileyList;
        if (smileyListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listSmileysLarge");
        }

        smileyListView.setVisibility(View.VISIBLE);
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        adapter.setSmileys((List) smileys);
        RecyclerView recyclerView = this.smileyList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listSmileysLarge");
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), smileySizeType.getTotalItemPerRow());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Called by SmileyAdapter when a category's smileys are picked. Passing the size type to the
     * presenter means later showSmileys callbacks lay out the grid with the same span.
     */
    @Override
    public void onSmileysSelected(@NotNull List<? extends Smiley> smileys, @NotNull String activeSmileyId, int position, @NotNull SmileySizeType smileySizeType) {
        Intrinsics.checkNotNullParameter(smileys, "smileys");
        Intrinsics.checkNotNullParameter(activeSmileyId, "activeSmileyId");
        Intrinsics.checkNotNullParameter(smileySizeType, "smileySizeType");
        this.showSmileyGrid(smileys, smileySizeType);
        this.getPresenter().setSmileySizeType(smileySizeType);
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        adapter.setSelectedId(activeSmileyId);
    }

    /**
     * Reloads recent smileys when the fragment has no size type, and the full smiley set when it
     * has one. The selected title is then recorded in the adapter.
     */
    @Override
    public void onRecentSelected(@NotNull String activeSmileyId, int position) {
        Intrinsics.checkNotNullParameter(activeSmileyId, "activeSmileyId");
        if (this.smileySizeType == null) {
            this.getPresenter().loadRecentSmileys();
        } else {
            this.getPresenter().loadSmileys();
        }

        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        adapter.setSelectedId(activeSmileyId);
    }

    /**
     * The presenter is told first, and the outside listener, if set, is notified afterwards.
     */
    @Override
    public void onSmileyClick(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        this.getPresenter().selectSmiley(smiley);
        SmileySelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onSmileySelected(smiley);
        }

    }

    @NotNull
    public final SmileyPresenter getPresenter() {
        SmileyPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    /**
     * Runs the same load as the refresh button, always loading recent smileys whether or not a
     * size type is set.
     */
    public final void refreshSmileys() {
        this.getPresenter().loadRecentSmileys();
    }

    public final void setSmileySelectionListener(@NotNull SmileyFragment.SmileySelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Injection runs before super.onAttach, so the presenter is in place for every later lifecycle
     * callback.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * A single receiver is registered for both invalidation actions with the activity's
     * LocalBroadcastManager, so one unregisterReceiver in onDestroy removes both. Registering here
     * rather than with the view means broadcasts that arrive while no view exists still set
     * pendingRefresh.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.neededUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                SmileyFragment.this.handleInvalidation();
            }
        };
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        BroadcastReceiver receiver = this.neededUpdateReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neededUpdateReceiver");
        }

        broadcastManager.registerReceiver(receiver, new IntentFilter("com.elbelia.android.action.SMILEYS_INVALIDATED"));
        broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        receiver = this.neededUpdateReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neededUpdateReceiver");
        }

        broadcastManager.registerReceiver(receiver, new IntentFilter("com.elbelia.android.action.USER_GROUP_INVALIDATED"));
    }

    /**
     * The adapters and the inflater share a ContextThemeWrapper built from the theme ThemeAttrs
     * gives for the activity, so the layout and the adapter items take that theme. The adapters
     * are created fresh with each view, with this fragment as their listener.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.requireActivity(), ThemeAttrs.getThemeResourceId(this.requireActivity()));
        CategoryAdapter categoryAdapter = new CategoryAdapter(contextThemeWrapper, ImageLoader.Companion.with(this));
        categoryAdapter.setListener(this);
        this.smileyCategoryAdapter = categoryAdapter;
        SmileyAdapter adapter = new SmileyAdapter(contextThemeWrapper, ImageLoader.Companion.with(this));
        adapter.setListener(this);
        this.smileyAdapter = adapter;
        LayoutInflater themedInflater = inflater.cloneInContext(contextThemeWrapper);
        ListScreenBinding inflatedBinding = (ListScreenBinding) DataBindingUtil.inflate(themedInflater, R.layout.fragment_smiley, container, false);
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        inflatedBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding = inflatedBinding;
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Unregisters the receiver added in onCreate, which removes both actions, and drops the
     * binding in case onDestroyView has not.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        BroadcastReceiver receiver = this.neededUpdateReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neededUpdateReceiver");
        }

        broadcastManager.unregisterReceiver(receiver);
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter's work is disposed with the view, and onViewCreated starts a new load when
        // a view is created again.
        this.getPresenter().dispose();
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        // Clearing the adapter listeners stops the adapters from calling into this fragment after
        // its view is gone.
        adapter.setListener(null);
        CategoryAdapter categoryAdapter = this.smileyCategoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyCategoryAdapter");
        }

        categoryAdapter.setListener(null);
        // The presenter view reads the view fields, so it goes with them; onViewCreated sets all
        // of them again.
        this.getPresenter().setListener(null);
        this.binding = null;
        this.smileyList = null;
        this.categoryList = null;
        this.emptyStateView = null;
        this.refreshLayout = null;
        this.refreshProgress = null;
        this.errorText = null;
        this.refreshButton = null;
        super.onDestroyView();
    }

    /**
     * Runs the load deferred by handleInvalidation, once per pending flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingRefresh) {
            this.getPresenter().loadRecentSmileys();
            this.pendingRefresh = false;
        }

    }

    /**
     * Maps binding views to fields: recyclerView becomes the horizontal category list,
     * auxRecyclerView the smiley grid and actionButton the refresh button. contentLayout,
     * titleText, overlayLayout and progressBar become the empty state, the error text, the refresh
     * overlay and the progress bar. All fields are set before the presenter listener, since
     * SmileyPresenterView reads them.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listSmileyCategories");
        CategoryAdapter categoryAdapter = this.smileyCategoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyCategoryAdapter");
        }

        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.categoryList = recyclerView;
        // No layout manager is set on the grid here; showSmileyGrid installs one when smileys are
        // shown.
        recyclerView = this.getBinding().auxRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listSmileysLarge");
        SmileyAdapter adapter = this.smileyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        recyclerView.setAdapter(adapter);
        this.smileyList = recyclerView;
        Button button = this.getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnRefreshSmiley");
        button.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                SmileyFragment.this.getPresenter().loadRecentSmileys();
            }
        });
        this.refreshButton = button;
        LinearLayout emptyView = this.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyStateView");
        this.emptyStateView = emptyView;
        TextView errorView = this.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(errorView, "txtError");
        this.errorText = errorView;
        RelativeLayout refreshView = this.getBinding().overlayLayout;
        Intrinsics.checkNotNullExpressionValue(refreshView, "refreshLayout");
        this.refreshLayout = refreshView;
        ProgressBar progressBar = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "refreshSmileyProgress");
        this.refreshProgress = progressBar;
        // requireArguments throws if the fragment has no arguments. newInstance always sets them,
        // possibly with a null size type.
        Parcelable argument = this.requireArguments().getParcelable("ARGUMENT_SMILEY_SIZE_TYPE");
        this.smileySizeType = (SmileySizeType) argument;
        if (this.smileySizeType != null) {
            this.getPresenter().setSmileySizeType(this.smileySizeType);
        }

        // The listener is attached before any load, so the first results reach the views.
        this.getPresenter().setListener(new SmileyFragment.SmileyPresenterView());
        if (this.smileySizeType == null) {
            this.getPresenter().loadRecentSmileys();
        } else {
            SmileyPresenter currentPresenter = this.getPresenter();
            SmileySizeType sizeType = this.smileySizeType;
            Intrinsics.checkNotNull(sizeType);
            currentPresenter.setSmileySizeType(sizeType);
            this.getPresenter().loadSmileys();
        }

    }

    public static final class SmileyFragmentFactory {
        public SmileyFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private SmileyFragmentFactory() {
        }

        /**
         * Bit 0 of mask marks the size type as omitted and replaces it with null; SmileyInserter
         * passes mask 1 this way.
         */
        public static SmileyFragment newInstance$default(SmileyFragmentFactory factory, SmileySizeType smileySizeType, int mask, Object marker) {
            if ((mask & 1) != 0) {
                smileySizeType = null;
            }

            return factory.newInstance(smileySizeType);
        }

        /**
         * A null size type is stored as a null parcelable, which onViewCreated reads back as null.
         */
        @NotNull
        public final SmileyFragment newInstance(@Nullable SmileySizeType smileySizeType) {
            SmileyFragment fragment = new SmileyFragment();
            Bundle argument = new Bundle();
            argument.putParcelable("ARGUMENT_SMILEY_SIZE_TYPE", smileySizeType);
            fragment.setArguments(argument);
            return fragment;
        }
    }

    /**
     * Receives presenter results and updates the fragment's views. Each method throws an
     * uninitialized-property exception if onDestroyView has already cleared the view fields.
     */
    public final class SmileyPresenterView implements SmileyPresenter.Listener {
        /**
         * Shows the progress bar and hides the empty state view; hideLoading does the reverse.
         */
        @Override
        public void showLoading() {
            ProgressBar progressBar = SmileyFragment.this.refreshProgress;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshSmileyProgress");
            }

            progressBar.setVisibility(View.VISIBLE);
            LinearLayout emptyView = SmileyFragment.this.emptyStateView;
            if (emptyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
            }

            emptyView.setVisibility(View.GONE);
        }

        @Override
        public void hideLoading() {
            ProgressBar progressBar = SmileyFragment.this.refreshProgress;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshSmileyProgress");
            }

            progressBar.setVisibility(View.GONE);
            LinearLayout emptyView = SmileyFragment.this.emptyStateView;
            if (emptyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
            }

            emptyView.setVisibility(View.VISIBLE);
        }

        /**
         * Filters the categories by size type, then selects and shows the active one. The order
         * matters because showActiveCategory reads the categories that populateSmileys put in the
         * adapter.
         */
        @Override
        public void showCategories(@NotNull List<? extends MediaItem> smileyCategories) {
            Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");
            SmileyFragment.this.populateSmileys(smileyCategories);
            SmileyFragment.this.showActiveCategory();
        }

        /**
         * Stores the list as the adapter's recent smileys and lays out the grid with the
         * presenter's current size type.
         */
        @Override
        public void showSmileys(@NotNull List<? extends Smiley> smileys) {
            Intrinsics.checkNotNullParameter(smileys, "smileys");
            SmileyAdapter adapter = SmileyFragment.this.smileyAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }

            adapter.setRecentSmileys((List) smileys);
            SmileyFragment.this.showSmileyGrid(smileys, SmileyFragment.this.getPresenter().getSmileySizeType());
        }

        /**
         * Recent smileys become the first list followed by the second; for example, 3 and 5 items
         * give 8 in that order. The grid's layout manager is left unchanged.
         */
        @Override
        public void showSmileyPair(@NotNull Pair<? extends List<? extends Smiley>, ? extends List<? extends Smiley>> smileysPairs) {
            Intrinsics.checkNotNullParameter(smileysPairs, "smileysPairs");
            SmileyAdapter adapter = SmileyFragment.this.smileyAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }

            adapter.setRecentSmileys(CollectionsKt.plus(smileysPairs.getFirst(), smileysPairs.getSecond()));
        }

        /**
         * Code 825 shows the local string resource, and any other code shows the error's own
         * message. The refresh overlay is shown and the category list hidden until onLoadComplete
         * reverses both.
         */
        @Override
        public void showError(@NotNull CustomError customError) {
            Intrinsics.checkNotNullParameter(customError, "customError");
            TextView errorView = SmileyFragment.this.errorText;
            if (errorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtError");
            }

            errorView.setText(customError.getCode() == 825 ? SmileyFragment.this.getString(R.string.error_code_825) : customError.getMessage());
            RelativeLayout refreshView = SmileyFragment.this.refreshLayout;
            if (refreshView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            }

            refreshView.setVisibility(View.VISIBLE);
            RecyclerView categoryView = SmileyFragment.this.categoryList;
            if (categoryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileyCategories");
            }

            categoryView.setVisibility(View.GONE);
        }

        @Override
        public void onLoadComplete() {
            RelativeLayout refreshView = SmileyFragment.this.refreshLayout;
            if (refreshView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            }

            refreshView.setVisibility(View.GONE);
            RecyclerView categoryView = SmileyFragment.this.categoryList;
            if (categoryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileyCategories");
            }

            categoryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host learn which smiley was clicked. onSmileyClick notifies it after the presenter.
     */
    public interface SmileySelectionListener {
        void onSmileySelected(@NotNull Smiley smiley);
    }
}

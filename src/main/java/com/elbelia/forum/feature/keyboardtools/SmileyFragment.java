/*
 * Hosts the smiley picker: a horizontal strip of categories above one of two smiley grids, small
 * or large, chosen by the presenter's current size. Two SmileyAdapters, keyed by size, and one
 * SmileyCategoryAdapter are built in onCreateView. onViewCreated wires them to the lists, caches
 * view references, attaches a PresenterView to the injected presenter and starts loading. The
 * presenter then drives the screen through PresenterView: categories are split between the two
 * adapters by type, and showActiveCategory fills the visible grid and the category strip. Smiley
 * taps go to the presenter first and then to an optional outer listener. Refresh or update
 * broadcasts trigger a reload, postponed to onResume when the fragment is in the background.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import unnamed.CustomError;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.support.AndroidSupportInjection;
import unnamed.BaseFragment;
import unnamed.Constants;
import androidx.core.content.ContextCompat;
import unnamed.FragmentSmileyBinding;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.DebounceClickListener;
import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType;
import unnamed.Smiley;
import unnamed.SmileyCategory;
import unnamed.SmileyCategoryAdapter;
import unnamed.SmileyPresenter;
import unnamed.ThemeAttrs;
import kotlin.TuplesKt;

public final class SmileyFragment
        extends BaseFragment
        implements SmileyAdapter.SmileyClickListener, SmileyCategoryAdapter.Listener {

    /**
     * Non-null only from onCreateView until onDestroyView; getBinding fails outside that window.
     */
    private FragmentSmileyBinding binding;

    /**
     * Optional outer listener, told of each selected smiley after the presenter.
     */
    private SmileyClickListener listener;
    /**
     * Holds one adapter for SMALL and one for BIG; getActiveSmileyAdapter picks between them by
     * the presenter's current size.
     */
    private Map<SmileySizeType, SmileyAdapter> smileyAdapter;
    private SmileyCategoryAdapter smileyCategoryAdapter;

    @Inject
    public SmileyPresenter presenter;

    /**
     * Lives from onCreate to onDestroy, longer than the view, so a broadcast can arrive while no
     * view exists.
     */
    private BroadcastReceiver neededUpdateReceiver;
    /**
     * Set when a broadcast arrives in the background; onResume consumes it and clears it.
     */
    private boolean needsRefresh;

    /**
     * The cached view references below are set in onViewCreated and nulled in onDestroyView.
     */
    private RecyclerView listSmileyCategories;
    private RecyclerView listSmileysSmall;
    private RecyclerView listSmileysLarge;
    private FrameLayout frameButtonSwitchSmiley;
    private LinearLayout emptyStateView;
    private TextView txtError;
    private ImageView imgButtonSwitchSmiley;
    private RelativeLayout refreshLayout;
    private ProgressBar refreshSmileyProgress;

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Fills the presenter field, so getPresenter works in every later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        neededUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                refreshIfNeeded();
            }
        };
        // One receiver is registered for two actions. The single unregisterReceiver call in
        // onDestroy removes both registrations.
        LocalBroadcastManager.getInstance(requireActivity())
           .registerReceiver(neededUpdateReceiver, new IntentFilter(Constants.ACTION_REFRESH));
        LocalBroadcastManager.getInstance(requireActivity())
           .registerReceiver(neededUpdateReceiver, new IntentFilter(Constants.ACTION_UPDATE));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // One themed context serves the adapters and, through cloneInContext below, the inflated
        // layout, so both resolve attributes from the same theme.
        ContextThemeWrapper themeContext = new ContextThemeWrapper(
                requireActivity(),
                ThemeAttrs.getThemeResourceId(requireActivity()));
        ImageLoader.Companion requestManagerFactory = ImageLoader.Companion;
        // Each adapter gets its own image loader from ImageLoader.Companion.with(this).
        smileyCategoryAdapter = new SmileyCategoryAdapter(themeContext, requestManagerFactory.with(this));
        smileyCategoryAdapter.setListener(this);
        // The two grid adapters differ only in the per-row count and height scale taken from their
        // size type.
        smileyAdapter = MapsKt.mapOf(
                TuplesKt.to(
                        SmileySizeType.SMALL,
                        new SmileyAdapter(
                                themeContext,
                                requestManagerFactory.with(this),
                                SmileySizeType.SMALL.getTotalItemPerRow(),
                                SmileySizeType.SMALL.getSmileyHeightScale())),
                TuplesKt.to(
                        SmileySizeType.BIG,
                        new SmileyAdapter(
                                themeContext,
                                requestManagerFactory.with(this),
                                SmileySizeType.BIG.getTotalItemPerRow(),
                                SmileySizeType.BIG.getSmileyHeightScale()))
        );
        // The fragment receives taps from both grids; onSmileySelected handles them the same way.
        for (Map.Entry<SmileySizeType, SmileyAdapter> smileyEntry : smileyAdapter.entrySet()) {
            smileyEntry.getValue()
                       .setListener(this);
        }

        FragmentSmileyBinding binding = DataBindingUtil.inflate(inflater.cloneInContext(themeContext),
                R.layout.fragment_smiley,
                container,
                false);
        // Uses the view's lifecycle, not the fragment's, so bound data stops updating once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding;

        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity())
           .unregisterReceiver(neededUpdateReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before any view reference is dropped below.
        getPresenter().detachView();

        // Clears the click listeners on the old adapters; new adapters are created on the next
        // onCreateView.
        for (Map.Entry<SmileySizeType, SmileyAdapter> smileyEntry : smileyAdapter.entrySet()) {
            smileyEntry.getValue()
                       .setListener(null);
        }
        smileyCategoryAdapter.setListener(null);

        // After these nulls, any PresenterView method or showSmileys call throws
        // UninitializedPropertyAccessException at its null check.
        binding = null;
        listSmileyCategories = null;
        listSmileysSmall = null;
        listSmileysLarge = null;
        frameButtonSwitchSmiley = null;
        emptyStateView = null;
        txtError = null;
        imgButtonSwitchSmiley = null;
        refreshLayout = null;
        refreshSmileyProgress = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Only the category strip gets its layout manager here. The two grids get a
        // GridLayoutManager in showSmileys, each time smileys are shown.
        RecyclerView listSmileyCategories = getBinding().listSmileyCategories;
        listSmileyCategories.setAdapter(smileyCategoryAdapter);
        listSmileyCategories.setLayoutManager(new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false));
        this.listSmileyCategories = listSmileyCategories;

        RecyclerView listSmileysSmall = getBinding().listSmileysSmall;
        listSmileysSmall.setAdapter(smileyAdapter.get(SmileySizeType.SMALL));
        this.listSmileysSmall = listSmileysSmall;

        RecyclerView listSmileysLarge = getBinding().listSmileysLarge;
        listSmileysLarge.setAdapter(smileyAdapter.get(SmileySizeType.BIG));
        this.listSmileysLarge = listSmileysLarge;

        // Debounced, so rapid repeated taps don't start several refreshes.
        getBinding().btnRefreshSmiley.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");

                getPresenter().refreshSmileys();
            }
        });
        // Size switching is left to the presenter; the grid shown and the button icon change only
        // when showSmileys next runs.
        getBinding().frameButtonSwitchSmiley.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");

                getPresenter().switchSmileySize();
            }
        });

        // Cached so PresenterView and showSmileys can reach these views without going through the
        // binding.
        frameButtonSwitchSmiley = getBinding().frameButtonSwitchSmiley;
        emptyStateView = getBinding().emptyStateView;
        txtError = getBinding().txtError;
        imgButtonSwitchSmiley = getBinding().imgButtonSwitchSmiley;
        refreshLayout = getBinding().refreshLayout;
        refreshSmileyProgress = getBinding().refreshSmileyProgress;

        // The view is attached before loadSmileys is called, so results from the load have a view
        // to go to.
        SmileyPresenter localPresenter = getPresenter();
        localPresenter.attachView(new PresenterView());
        localPresenter.loadSmileys();
    }

    /**
     * Only one outer listener is kept; a later call replaces the earlier one.
     */
    public final void setSmileyClickListener(@NotNull SmileyClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    public final void refreshSmileys() {
        getPresenter().refreshSmileys();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs a refresh that was postponed while in the background, at most once per resume.
        if (needsRefresh) {
            getPresenter().refreshSmileys();

            needsRefresh = false;
        }
    }

    @Override
    public void onCategoryRefreshRequested(@NotNull String activeSmileyId, int position) {
        Intrinsics.checkNotNullParameter(activeSmileyId, "activeSmileyId");

        getPresenter().loadSmileys();
        getActiveSmileyAdapter().setActiveSmileyId(activeSmileyId);
    }

    @Override
    public void onCategorySelected(@NotNull List<? extends Smiley> smileys,
            @NotNull String activeSmileyId,
            int position) {
        Intrinsics.checkNotNullParameter(smileys, "smileys");
        Intrinsics.checkNotNullParameter(activeSmileyId, "activeSmileyId");

        this.showSmileys(smileys);
        getActiveSmileyAdapter().setActiveSmileyId(activeSmileyId);
    }

    @Override
    public void onSmileySelected(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");

        getPresenter().selectSmiley(smiley);
        if (listener != null) {
            listener.onSmileySelected(smiley);
        }
    }

    /**
     * Does nothing when there are no categories. A null active id defaults to the first category,
     * which is "recent" when it holds smileys. When the active id matches no category, for example
     * after a reload has dropped it, the first category is shown instead.
     */
    private void showActiveCategory() {
        SmileyAdapter activeAdapter = getActiveSmileyAdapter();

        List<SmileyCategory> smileyCategories = activeAdapter.getCategories();
        if (smileyCategories.isEmpty()) {
            return;
        }

        // The id is read back from the adapter below, so the default set here is what the strip
        // highlights and what the loop matches.
        if (activeAdapter.getActiveSmileyId() == null) {
            activeAdapter.setActiveSmileyId(smileyCategories.get(0)
                                                            .getId());
        }

        // Passes the same list to the strip that the loop searches, so the strip and the grid
        // agree on the categories.
        SmileyCategoryAdapter smileyCategoryAdapter = this.smileyCategoryAdapter;
        if (smileyCategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyCategoryAdapter");
        }
        smileyCategoryAdapter.setCategories(smileyCategories);
        smileyCategoryAdapter.setActiveSmileyId(activeAdapter.getActiveSmileyId());

        // Example: with categories [recent, A, B] and active id "A", A's smileys are shown and the
        // method returns here.
        for (SmileyCategory smileyCategory : smileyCategories) {
            if (Intrinsics.areEqual(smileyCategory.getId(),
                    activeAdapter.getActiveSmileyId())) {
                List<Smiley> smileys = smileyCategory.getSmileys();
                Intrinsics.checkNotNullExpressionValue(smileys, "smileyCategories.first {\u2026.activeSmileyId }.smileys");
                showSmileys(smileys);

                return;
            }
        }
        // Reached only when no category has the active id. With [recent, A, B] and id "X", the id
        // becomes "recent" on both adapters and recent's smileys are shown.
        SmileyCategory firstCategory = smileyCategories.get(0);
        activeAdapter.setActiveSmileyId(firstCategory.getId());
        smileyCategoryAdapter.setActiveSmileyId(firstCategory.getId());
        showSmileys(firstCategory.getSmileys());
    }

    /**
     * Shows the list in whichever grid matches the presenter's current size and hides the other.
     * It copies the list into that size's adapter, sets a new GridLayoutManager with the size's
     * per-row count and sets the switch button's icon. The icon resource differs between the two
     * branches.
     */
    private void showSmileys(List<? extends Smiley> smileys) {
        if (getPresenter().getSmileySize() == SmileySizeType.BIG) {
            RecyclerView listSmileysSmall = this.listSmileysSmall;
            if (listSmileysSmall == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileysSmall");
            }
            listSmileysSmall.setVisibility(View.GONE);

            RecyclerView listSmileysLarge = this.listSmileysLarge;
            if (listSmileysLarge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileysLarge");
            }
            listSmileysLarge.setVisibility(View.VISIBLE);
            Map<SmileySizeType, SmileyAdapter> smileyAdapter = this.smileyAdapter;
            if (smileyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }
            // MapsKt.getValue throws if the key is absent; the map always holds SMALL and BIG.
            MapsKt.getValue(smileyAdapter, SmileySizeType.BIG)
               .setSmileys((List<Smiley>) smileys);
            listSmileysLarge.setLayoutManager(
                    new GridLayoutManager(getActivity(),
                            getPresenter().getSmileySize()
                                          .getTotalItemPerRow()));

            ImageView imgButtonSwitchSmiley = this.imgButtonSwitchSmiley;
            if (imgButtonSwitchSmiley == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgButtonSwitchSmiley");
            }
            imgButtonSwitchSmiley.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                    2131231263));
        } else {
            // Any size other than BIG takes this branch and uses the SMALL grid and adapter.
            RecyclerView listSmileysLarge = this.listSmileysLarge;
            if (listSmileysLarge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileysLarge");
            }
            listSmileysLarge.setVisibility(View.GONE);

            RecyclerView listSmileysSmall = this.listSmileysSmall;
            if (listSmileysSmall == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileysSmall");
            }
            listSmileysSmall.setVisibility(View.VISIBLE);
            Map<SmileySizeType, SmileyAdapter> smileyAdapter = this.smileyAdapter;
            if (smileyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }
            MapsKt.getValue(smileyAdapter, SmileySizeType.SMALL)
               .setSmileys((List<Smiley>) smileys);
            listSmileysSmall.setLayoutManager(
                    new GridLayoutManager(getActivity(),
                            getPresenter().getSmileySize()
                                          .getTotalItemPerRow()));

            ImageView imgButtonSwitchSmiley = this.imgButtonSwitchSmiley;
            if (imgButtonSwitchSmiley == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgButtonSwitchSmiley");
            }
            imgButtonSwitchSmiley.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                    2131231264));
        }
    }

    /**
     * Rebuilds the category lists of both adapters from scratch, so categories from an earlier
     * load don't linger. Recent smileys survive, because clearCategories leaves the recent builder
     * untouched.
     */
    private void setCategories(List<? extends SmileyCategory> smileyCategories) {
        Map<SmileySizeType, SmileyAdapter> smileyAdapter = this.smileyAdapter;
        if (smileyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }
        for (Map.Entry<SmileySizeType, SmileyAdapter> smileyAdapterPair : smileyAdapter.entrySet()) {
            smileyAdapterPair.getValue()
                             .clearCategories();
        }

        for (SmileyCategory smileyCategory : smileyCategories) {
            // A category whose type maps to BIG goes to the large adapter; every other type,
            // whatever fromType returns for it, goes to the small one.
            SmileySizeType smileySize = SmileySizeType.Companion.fromType(smileyCategory.getType());
            if (smileySize == SmileySizeType.BIG) {
                Map<SmileySizeType, SmileyAdapter> smileyAdapter1 = this.smileyAdapter;
                if (smileyAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
                }
                MapsKt.getValue(smileyAdapter1, SmileySizeType.BIG)
                   .addCategory(smileyCategory);
            } else {
                Map<SmileySizeType, SmileyAdapter> smileyAdapter2 = this.smileyAdapter;
                if (smileyAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
                }
                MapsKt.getValue(smileyAdapter2, SmileySizeType.SMALL)
                   .addCategory(smileyCategory);
            }
        }
    }

    // While paused, the refresh is deferred to onResume.
    private void refreshIfNeeded() {
        // needsRefresh is cleared after an immediate refresh too, so an earlier postponed flag
        // doesn't cause a second refresh on resume.
        if (!isInBackground()) {
            getPresenter().refreshSmileys();
            needsRefresh = false;
        } else {
            needsRefresh = true;
        }
    }

    /**
     * Chosen afresh on each call from the presenter's current size, so after a size switch a later
     * call returns the other adapter.
     */
    private SmileyAdapter getActiveSmileyAdapter() {
        Map<SmileySizeType, SmileyAdapter> smileyAdapter = this.smileyAdapter;
        if (smileyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
        }

        return MapsKt.getValue(smileyAdapter, getPresenter().getSmileySize());
    }

    private FragmentSmileyBinding getBinding() {
        FragmentSmileyBinding localBinding = binding;
        // Throws if called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(localBinding);

        return localBinding;
    }

    @NotNull
    public final SmileyPresenter getPresenter() {
        SmileyPresenter localPresenter = presenter;
        if (localPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return localPresenter;
    }

    /**
     * Creates the fragment with no arguments.
     */
    public static final class Companion {

        @NotNull
        public final SmileyFragment newInstance() {
            return new SmileyFragment();
        }

        private Companion() {

        }
    }

    public interface SmileyClickListener {
        void onSmileySelected(@NotNull Smiley smiley);
    }

    public static final Companion companion = new Companion();

    /**
     * Connects presenter callbacks to this fragment's views. Every method reads the cached views,
     * so it is valid only between onViewCreated and onDestroyView.
     */
    public final class PresenterView implements SmileyPresenter.SmileyView {

        @Override
        public void hideRefreshLoading() {
            ProgressBar progressBar = refreshSmileyProgress;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshSmileyProgress");
            }
            progressBar.setVisibility(View.GONE);

            LinearLayout emptyStateView = SmileyFragment.this.emptyStateView;
            if (emptyStateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
            }
            emptyStateView.setVisibility(View.VISIBLE);
        }

        @Override
        public void showRefreshLoading() {
            ProgressBar progressBar = refreshSmileyProgress;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshSmileyProgress");
            }
            progressBar.setVisibility(View.VISIBLE);

            LinearLayout emptyStateView = SmileyFragment.this.emptyStateView;
            if (emptyStateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
            }
            emptyStateView.setVisibility(View.GONE);
        }

        @Override
        public void showSmileyCategories(@NotNull List<? extends SmileyCategory> smileyCategories) {
            Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");

            setCategories(smileyCategories);
            showActiveCategory();
        }

        @Override
        public void refreshActiveCategory() {
            showActiveCategory();
        }

        @Override
        public void hideError() {
            RelativeLayout refreshLayout = SmileyFragment.this.refreshLayout;
            if (refreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            }
            refreshLayout.setVisibility(View.GONE);
            RecyclerView listSmileyCategories = SmileyFragment.this.listSmileyCategories;
            if (listSmileyCategories == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileyCategories");
            }
            listSmileyCategories.setVisibility(View.VISIBLE);
        }

        @Override
        public void showError(@NotNull CustomError customError) {
            Intrinsics.checkNotNullParameter(customError, "customError");

            TextView txtError = SmileyFragment.this.txtError;
            if (txtError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtError");
            }
            // Error code 825 shows the local keyboard_smiley_error_usergroup string; any other
            // code shows the message carried by the error.
            txtError.setText(customError.getCode() == 825 ? getString(R.string.keyboard_smiley_error_usergroup) :
                             customError.getMessage());
            RelativeLayout refreshLayout = SmileyFragment.this.refreshLayout;
            if (refreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            }
            refreshLayout.setVisibility(View.VISIBLE);
            RecyclerView listSmileyCategories = SmileyFragment.this.listSmileyCategories;
            if (listSmileyCategories == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listSmileyCategories");
            }
            listSmileyCategories.setVisibility(View.GONE);
        }

        @Override
        public void setRecentSmileys(@NotNull Pair<? extends List<? extends Smiley>, ? extends List<? extends Smiley>> smileysPairs) {
            Intrinsics.checkNotNullParameter(smileysPairs, "smileysPairs");

            Map<SmileySizeType, SmileyAdapter> smileyAdapter = SmileyFragment.this.smileyAdapter;
            if (smileyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }
            MapsKt.getValue(smileyAdapter, SmileySizeType.BIG)
               .addRecentSmileys((List<Smiley>) smileysPairs.getFirst());
            Map<SmileySizeType, SmileyAdapter> smileyAdapter1 = SmileyFragment.this.smileyAdapter;
            if (smileyAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smileyAdapter");
            }
            MapsKt.getValue(smileyAdapter1, SmileySizeType.SMALL)
               .addRecentSmileys((List<Smiley>) smileysPairs.getSecond());
        }

        @Override
        public void showRecentSmileys(@NotNull List<? extends Smiley> smileys) {
            Intrinsics.checkNotNullParameter(smileys, "smileys");

            getActiveSmileyAdapter().addRecentSmileys((List<Smiley>) smileys);
            showSmileys(smileys);
        }

        public PresenterView() {

        }
    }
}

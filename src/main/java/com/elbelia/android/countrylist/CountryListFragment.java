/*
 * Lists the locations held by CountryListPresenter in a RecyclerView with dividers,
 * pull-to-refresh and an empty state. A tapped location goes to a parent fragment implementing
 * OnLocationSelectedListener, otherwise to the host activity. The presenter also acts as the
 * adapter's item source and receives a ThreadListViewBinder as callbacks while the view exists. A
 * local broadcast with the COUNTRIES_INVALIDATED action triggers a reload; while paused, the
 * reload is deferred to the next onResume.
 */
package com.elbelia.android.countrylist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.model.Location;

import java.util.Objects;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;
import unnamed.CountryListPresenter;
import unnamed.CustomError;
import unnamed.ErrorHandler;
import dagger.android.support.AndroidSupportInjection;
import unnamed.KeyboardUtils;
import unnamed.ListLayoutBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ThreadListViewBinder;
import com.elbelia.android.R;

/**
 * Fragment for country list selection.
 */
public class CountryListFragment extends Fragment implements ErrorHandler {

    @Inject
    CountryListPresenter presenter;

    private LocationAdapter adapter;
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private ListLayoutBinding binding;
    private BroadcastReceiver receiver;
    private OnLocationSelectedListener listener;
    private boolean refreshPending = false;
    private boolean paused = false;

    public interface OnLocationSelectedListener {

        void onLocationSelected(Location location);
    }

    public static CountryListFragment newInstance() {
        return new CountryListFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Prefers a parent fragment that implements the interface; otherwise the context is cast,
        // which throws ClassCastException if the host does not implement it.
        listener = getParentFragment() instanceof OnLocationSelectedListener
                ? (OnLocationSelectedListener) getParentFragment()
                : (OnLocationSelectedListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so broadcasts arrive even while the
        // view is destroyed or the fragment is paused.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshOrDefer();
            }
        };
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(receiver, new IntentFilter("com.elbelia.android.action.COUNTRIES_INVALIDATED"));
    }

    // While paused, the refresh is postponed until the fragment resumes
    private void refreshOrDefer() {
        // Any number of broadcasts while paused collapse into one pending flag and therefore one
        // load on resume.
        if (paused) {
            refreshPending = true;
        } else {
            presenter.load();
            refreshPending = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ListLayoutBinding.inflate(inflater, container, false);
        EmptyStateView emptyStateView = binding.emptyStateView;
        recyclerView = binding.recyclerView;
        swipeRefreshLayout = binding.swipeRefreshLayout;
        emptyStateView.setText(getString(R.string.countryListEmpty));

        // The presenter is the adapter's item source, so item counts and rows come straight from
        // its current data.
        adapter = new LocationAdapter(getContext(), presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                requireContext(),
                linearLayoutManager.getOrientation()
        );
        Drawable drawable = ContextCompat.getDrawable(requireContext(),
                R.drawable.list_divider);
        // Stops with NullPointerException here if the divider drawable cannot be resolved, rather
        // than handing null to the decoration.
        Objects.requireNonNull(drawable);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // Both listeners are method references to this fragment; the adapter listener is cleared
        // again in onDestroyView.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        adapter.setListener(this::notifyLocationSelected);
        presenter.load();

        // Ties the presenter to this view's widgets; onDestroyView resets the callbacks to null so
        // the presenter holds no destroyed views.
        presenter.setCallbacks(new ThreadListViewBinder(swipeRefreshLayout, recyclerView, this,
                emptyStateView));
        return binding.getSwipeRefreshLayout();
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before the presenter is disposed, so no later broadcast reaches
        // presenter.load after dispose.
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiver);
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the setup from onCreateView, dropping presenter callbacks, the click listener and
        // view references before the views go away.
        presenter.setCallbacks(null);
        adapter.setListener(null);
        adapter = null;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
        recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the host reference taken in onAttach.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
        // Runs the load that refreshOrDefer postponed. paused is already false here, so later
        // broadcasts load immediately.
        if (refreshPending) {
            presenter.load();
            refreshPending = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getString(R.string.countryListTitle);
        requireActivity().setTitle(title);
        KeyboardUtils.hideKeyboard(requireContext(), binding.getSwipeRefreshLayout());
    }

    /**
     * Pull-to-refresh loads directly, without the paused check that broadcasts go through.
     */
    private void refresh() {
        presenter.load();
    }

    private void notifyLocationSelected(Location location) {
        listener.onLocationSelected(location);
    }

    @Override
    public void handleError(Throwable throwable, CustomError error) {
    }
}

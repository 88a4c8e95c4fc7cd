/*
 * Shows a three-column grid of gifs from the injected presenter, trending by default, or search
 * results for a submitted query. Search starts from the keyboard action, and a debounced text
 * stream switches back to trending once the box is cleared. onCreate restores the presenter's
 * content type and query. onViewCreated builds the search input, the recycler and a PresenterView,
 * then refreshes. Tapping a gif opens a zoom dialog, and its action callback passes the URL to the
 * FragmentListener. onDestroyView detaches the presenter and listeners before dropping the
 * binding.
 */
package com.elbelia.forum.feature.giphy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.AdapterWithFooter
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.ErrorHandler
import unnamed.ForumRepository
import unnamed.FragmentGiphyBinding
import unnamed.GiphyPresenter
import com.elbelia.forum.feature.giphy.GiphyPresenter as GifListPresenter
import unnamed.ImageLoader
import unnamed.ImageZoomDialogFragment
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardUtils
import unnamed.LivePostingAdapterCallback
import unnamed.PostExecutionThread
import unnamed.RefreshableListAdapterListener
import unnamed.SessionService
import unnamed.SpacingItemDecoration
import rx.Subscriber
import unnamed.TextObservable
import unnamed.Toggleable
import unnamed.ThreadListViewBinder

class GiphyFragment : BaseFragment(), ImageZoomDialogFragment.OnImageActionListener {

    companion object {
        fun newInstance(): GiphyFragment {
            return GiphyFragment()
        }
    }

    @Inject lateinit var presenter: GifListPresenter
    @Inject lateinit var imageLoader: SessionService
    @Inject lateinit var postExecutionThread: PostExecutionThread
    @Inject lateinit var threadExecutor: ForumRepository
    @Inject lateinit var analyticsTracker: GiphyPresenter

    /**
     * Set in onAttach from the parent fragment if there is one, else from the host context; the
     * `as` cast throws ClassCastException if that object does not implement FragmentListener.
     */
    private lateinit var fragmentListener: FragmentListener
    private lateinit var adapterWithFooter: AdapterWithFooter<GifAdapter.GifViewHolder>
    private var _binding: FragmentGiphyBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException through `!!`.
     */
    private val binding: FragmentGiphyBinding get() = _binding!!

    /**
     * Builds a new tracker on every call from the current context and imageLoader, so it needs the
     * fragment to be attached.
     */
    private fun eventTracker(): AnalyticsTracker = AnalyticsTracker.create(requireContext(), imageLoader)

    private fun sendSearchEvent(query: String) {
        eventTracker().logEventWithLabel(
            getString(R.string.giphy_ga_event_category),
            getString(R.string.giphy_ga_event_search_action),
            query
        )
    }

    private fun setupSearchInput() {
        // Text emits only after 500 ms without a change, timed on a scheduler built from
        // threadExecutor, and is handled on the postExecutionThread scheduler. Only an empty value
        // acts here. For example, deleting "cat" key by key emits a single empty value 500 ms
        // after the last delete, which reloads trending.
        TextObservable.textChanges(binding.searchBar.searchInput)
                .debounce(500, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(object : Subscriber<CharSequence>() {
                    override fun onNext(t: CharSequence) {
                        // cleared search box falls back to trending gifs
                        if (t.isEmpty()) {
                            presenter.contentType = GifListPresenter.ContentType.TRENDING_GIF
                            presenter.query = ""
                            presenter.refresh()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onCompleted() {

                    }
                })
    }

    private fun setupRecycler() {
        var spanCount = 3

        val recyclerView = binding.rcvGiphy
        val layoutManager = GridLayoutManager(activity, spanCount)
        val adapter = GifAdapter(presenter, ImageLoader.with(requireContext()))
        adapter.setListener(object : GifAdapter.OnGifClickListener {
            override fun onGifClicked(imageUrl: String, imageTitle: String) {
                // The dialog is added to childFragmentManager, so it belongs to this fragment
                // rather than to the activity.
                ImageZoomDialogFragment.newInstanceWithTitle(imageUrl, imageTitle).also {
                    childFragmentManager.beginTransaction()
                            .add(it, "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG")
                            .commit()
                }
            }
        })

        // The GifAdapter is wrapped to add a footer; onDestroyView later casts wrappedAdapter back
        // to GifAdapter to clear its listener.
        adapterWithFooter = AdapterWithFooter.create(requireContext(), adapter)

        recyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(adapterWithFooter)

            val decorationSpaceMini = this@GiphyFragment.resources.getDimensionPixelSize(R.dimen.space_mini)
            val spaceDecoration = SpacingItemDecoration(decorationSpaceMini)
            addItemDecoration(spaceDecoration)

            // Paging is driven by presenter::hasMore, wrapped in Toggleable, and
            // presenter.loadMore() is given as the load-more action.
            addOnScrollListener(
                    EndlessScrollListener(Toggleable(presenter::hasMore), EndlessScrollListener.OnLoadMore {
                        presenter.loadMore()
                    })
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Hides the keyboard as soon as the user starts dragging the grid, not on
                    // flings or idle states.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        KeyboardUtils.hideKeyboard(activity, binding.searchBar.searchInput)
                }
            })
        }
    }

    override fun onImageAction(imageUrl: String, imageTitle: String) {
        // The URL goes to the listener first; the gif title is then logged as the event label.
        fragmentListener.onGifSelected(imageUrl)
        eventTracker().logEventWithLabel(
            getString(R.string.giphy_ga_event_category),
            getString(R.string.giphy_ga_event_apply_action),
            imageTitle
        )
    }

    interface FragmentListener {
        fun onGifSelected(imageUrl: String)
    }

    fun trackScreen() {
        analyticsTracker.trackScreen()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any other
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        fragmentListener = (parentFragment ?: context) as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Trending is the default for a fresh start. With saved state, the values saved in
        // onSaveInstanceState replace it; valueOf throws if the saved name matches no ContentType
        // constant.
        presenter.contentType = GifListPresenter.ContentType.TRENDING_GIF
        if (savedInstanceState != null) {
            presenter.contentType = GifListPresenter.ContentType.valueOf(savedInstanceState.getString("BUNDLE_CONTENT_TYPE")!!)
            presenter.query = savedInstanceState.getString("BUNDLE_KEYWORD", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiphyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter view and every listener are cleared while _binding is still set, because
        // PresenterView's methods read binding and would throw once it is null.
        presenter.view = null
        binding.rcvGiphy.adapter = null
        binding.rcvGiphy.clearOnScrollListeners()
        (adapterWithFooter.wrappedAdapter as GifAdapter).setListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null contentType is saved as "SEARCH_GIF", which onCreate restores through valueOf.
        outState.putString("BUNDLE_CONTENT_TYPE", presenter.contentType?.name ?: "SEARCH_GIF")
        outState.putString("BUNDLE_KEYWORD", presenter.query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            searchBar.searchInput.apply {
                setHint(R.string.giphy_search_hint)
                // A blank submit is ignored, but the listener returns true in both cases, so the
                // editor action is always consumed.
                setOnEditorActionListener { v, _, _ ->
                    if (v.text?.isNotBlank() == true) {
                        presenter.contentType = GifListPresenter.ContentType.SEARCH_GIF
                        presenter.query = v.text.toString()
                        presenter.refresh()
                        sendSearchEvent(presenter.query)
                    }
                    true
                }
            }
        }
        setupSearchInput()
        setupRecycler()

        val recyclerView = binding.rcvGiphy
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val recycler = binding.rcvGiphy
        val emptyStateView = binding.emptyStateView
        val presenterListener = ThreadListViewBinder(swipeRefreshLayout, recycler, this, emptyStateView)

        presenter.view = (PresenterView(recyclerView, adapterWithFooter, this, presenterListener))

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        // Skips the first load when the presenter is already refreshing, so no second refresh is
        // started on top of it.
        if (!presenter.isRefreshing) presenter.refresh()
    }

    /**
     * An inner class so that it can reach the fragment's binding and trackScreen.
     */
    private inner class PresenterView(
            recyclerView: RecyclerView,
            adapterWithFooter: AdapterWithFooter<*>,
            errorHandler: ErrorHandler,
            refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener), GifListPresenter.View2 {

        override fun onRefreshFinished(empty: Boolean) {
            // The screen is tracked after every finished refresh, whether or not the result was
            // empty.
            trackScreen()
        }

        override fun showMessage(message: String) {
            binding.emptyStateView.setText(message)
        }

        override fun showEmptyState(isVisible: Boolean) {
            super.showEmptyState(isVisible)
            // Uses pan mode while the empty state is shown and resize mode otherwise, so the
            // keyboard handling changes with what is on screen.
            requireActivity().window.setSoftInputMode(
                    if (isVisible) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }
}

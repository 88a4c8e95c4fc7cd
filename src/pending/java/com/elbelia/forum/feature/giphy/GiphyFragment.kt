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
import unnamed.AdapterWithFooter
import unnamed.BaseFragment
import unnamed.EndlessScrollListener
import unnamed.ErrorHandler
import unnamed.ExecutorSchedulers
import unnamed.ForumRepository
import unnamed.FragmentGiphyBinding
import unnamed.GiphyPresenter
import unnamed.ImageLoader
import unnamed.ImageZoomDialogFragment
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardUtils
import unnamed.LivePostingAdapterCallback
import unnamed.PostExecutionThread
import unnamed.RefreshableListAdapterListener
import unnamed.SessionService
import unnamed.SpaceItemDecoration
import rx.Subscriber
import unnamed.TextViewObservables
import unnamed.ThreadListViewBinder

class GiphyFragment : BaseFragment(), ImageZoomDialogFragment.OnImageActionListener {

    companion object {
        fun newInstance(): GiphyFragment {
            return GiphyFragment()
        }
    }

    @Inject lateinit var presenter: GiphyDataSource
    @Inject lateinit var imageLoader: SessionService
    @Inject lateinit var postExecutionThread: PostExecutionThread
    @Inject lateinit var threadExecutor: ForumRepository
    @Inject lateinit var analyticsTracker: GiphyPresenter

    private lateinit var fragmentListener: FragmentListener
    private lateinit var adapterWithFooter: AdapterWithFooter<GifAdapter.GifViewHolder>
    private var _binding: FragmentGiphyBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: FragmentGiphyBinding get() = _binding!!

    private fun sendSearchEvent(query: String) {
        eventTracker().sendEvent(
            getString(R.string.giphy_ga_event_category),
            getString(R.string.giphy_ga_event_search_action),
            query
        )
    }

    private fun setupSearchInput() {
        TextViewObservables.textChanges(binding.searchBar.searchInput)
                .h(500, TimeUnit.MILLISECONDS, ExecutorSchedulers.from(threadExecutor))
                .H(postExecutionThread.getScheduler())
                .X(object : Subscriber<CharSequence>() {
                    override fun onNext(t: CharSequence) {
                        // cleared search box falls back to trending gifs
                        if (t.isEmpty()) {
                            presenter.searchMode = GiphyDataSource.SearchMode.TRENDING_GIF
                            presenter.setQuery("")
                            presenter.search()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onCompleted() {

                    }
                })
    }

    private fun setupRecycler() {
        // Three columns in the grid.
        var spanCount = 3

        val recyclerView = binding.rcvGiphy
        val layoutManager = GridLayoutManager(activity, spanCount)
        val adapter = GifAdapter(presenter, ImageLoader.with(requireContext()))
        adapter.setListener(object : GifAdapter.OnGifClickListener {
            override fun onGifClicked(imageUrl: String, imageTitle: String) {
                ImageZoomDialogFragment.newInstance(imageUrl, imageTitle).also {
                    // Added through the child manager so the dialog can report back through
                    // onImageAction.
                    childFragmentManager.beginTransaction()
                            .add(it, "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG")
                            .k()
                }
            }
        })

        adapterWithFooter = AdapterWithFooter.defaultAdapter(requireContext(), adapter)

        recyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(adapterWithFooter)

            val decorationSpaceMini = this@GiphyFragment.resources.getDimensionPixelSize(R.dimen.space_mini)
            val spaceDecoration = SpaceItemDecoration(decorationSpaceMini)
            addItemDecoration(spaceDecoration)

            addOnScrollListener(
                    EndlessScrollListener(presenter, loadMoreCallback@ {
                        // Further pages come from the presenter; it is also passed to the listener
                        // as its paging source.
                        presenter.loadMore()
                    })
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Starting a drag hides the keyboard so results are not covered while
                    // browsing.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        KeyboardUtils.hideKeyboard(activity, binding.searchBar.searchInput)
                }
            })
        }
    }

    override fun onImageAction(imageUrl: String, imageTitle: String) {
        // The URL goes to the listener; only the title goes to the tracker.
        fragmentListener.onGifSelected(imageUrl)
        eventTracker().sendEvent(
            getString(R.string.giphy_ga_event_category),
            getString(R.string.giphy_ga_event_apply_action),
            imageTitle
        )
    }

    interface FragmentListener {
        fun onGifSelected(imageUrl: String)
    }

    override fun trackScreen() {
        analyticsTracker.track()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Injection runs before super so injected members exist for anything super.onAttach
        // triggers.
        fragmentListener = (parentFragment ?: context) as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Trending is the default; restored state below overrides both mode and keyword.
        presenter.searchMode = GiphyDataSource.SearchMode.TRENDING_GIF
        if (savedInstanceState != null) {
            // The key is always written by onSaveInstanceState, so it is present whenever a saved
            // state exists.
            presenter.searchMode = GiphyDataSource.SearchMode.valueOf(savedInstanceState.getString("BUNDLE_CONTENT_TYPE")!!)
            presenter.setQuery(savedInstanceState.getString("BUNDLE_KEYWORD", ""))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiphyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detach the presenter first so no result reaches views that are about to be released.
        presenter.attachView(null)
        binding.rcvGiphy.adapter = null
        binding.rcvGiphy.clearOnScrollListeners()
        (adapterWithFooter.innerAdapter as GifAdapter).setListener(null)
        // After this, binding throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null mode is saved as SEARCH_GIF so the restore in onCreate never sees a missing
        // value.
        outState.putString("BUNDLE_CONTENT_TYPE", presenter.searchMode?.name ?: "SEARCH_GIF")
        outState.putString("BUNDLE_KEYWORD", presenter.getQuery())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            searchBar.searchInput.apply {
                setHint(R.string.giphy_search_hint)
                setOnEditorActionListener { v, _, _ ->
                    if (v.text?.isNotBlank() == true) {
                        presenter.searchMode = GiphyDataSource.SearchMode.SEARCH_GIF
                        presenter.setQuery(v.text.toString())
                        presenter.search()
                        // Reads the query back from the presenter, so the event carries exactly
                        // what was searched.
                        sendSearchEvent(presenter.getQuery())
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

        // Attached only after the recycler and its adapter exist, since PresenterView drives them.
        presenter.attachView(PresenterView(recyclerView, adapterWithFooter, this, presenterListener))

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.search() }
        // When the presenter already started a search, the recreated view reuses its state instead
        // of querying again.
        if (!presenter.getIsSearchStarted()) presenter.search()
    }

    private inner class PresenterView(
            recyclerView: RecyclerView,
            adapterWithFooter: AdapterWithFooter<*>,
            errorHandler: ErrorHandler,
            refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener), GiphyDataSource.ResultView {

        override fun onLoadFinished() {
            super.onLoadFinished()
            // The screen is tracked after every finished load, not once per view.
            trackScreen()
        }

        override fun showMessage(message: String) {
            // Messages go into the empty state view rather than a transient popup.
            binding.emptyStateView.setText(message)
        }

        override fun setEmptyVisible(isVisible: Boolean) {
            // With the empty state showing the window pans; otherwise it resizes so the grid stays
            // above the keyboard.
            requireActivity().window.setSoftInputMode(
                    if (isVisible) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }
}

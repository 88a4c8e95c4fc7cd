package com.elbelia.forum.feature.home.hotthread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType
import com.elbelia.forum.model.Channel
import com.elbelia.forum.ui.prayerinfo.view.PrayerInfoView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseFragment
import unnamed.BooleanListener
import unnamed.CloudPrayerRepository
import unnamed.DismissListener
import unnamed.ForumThreadService
import unnamed.HomePresenter
import unnamed.ListLayoutBinding
import unnamed.ListAction
import unnamed.LivePostingView
import unnamed.LocaleProvider
import unnamed.PagingParam
import unnamed.PrayerInfoItemBinding
import unnamed.PrayerInfoViewHolder
import unnamed.PrayerPreference
import unnamed.PrayerPreferencesKt
import unnamed.PrayerTimes
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.Thread
import unnamed.SortTypeMapper
import unnamed.RankedThreadListAdapter

/**
 * The hot threads of one channel, in the feed type it was opened with: the home tab shows one per
 * feed (the For You channel shows the For You feed), ChannelActivity one for its channel. The
 * threads are listed in rank order (RankedThreadListAdapter); a tap opens the thread through the host,
 * which implements FragmentListener (a parent fragment first, else the activity). Pull to refresh
 * loads them again. The home channel's feed opens with the prayer-time row (ChannelContentVm's prayer
 * info, PrayerInfoViewHolder) of the selected city; its location link asks the host for another city
 * (onPrayerInfoClick: the home tab's location dialog), which setCityId/setLocation keep.
 */
class HotThreadFragment : BaseFragment(), LivePostingView, DismissListener, BooleanListener {

    interface FragmentListener {
        fun onFragmentResumed() {}

        fun onPrayerInfoClick()

        fun onUserClicked(userId: String)

        fun onThreadVoted(thread: Thread)

        fun onUserProfileClick(userId: String)

        fun onCommunityClick(categoryId: String)

        fun openThread(thread: Thread)

        fun openTopCreatorThread(
            position: Int,
            threadId: String,
            threadTypeId: String?,
            sectionReferrer: ElbeliaSectionReferrer,
            isPerspectiveOn: Boolean
        )

        fun retryLoad()

        fun onViewModeChanged(isPerspectiveOn: Boolean)

        fun onLoadComplete()

        fun onLinkOpened()

        fun onLoginRequired()

        fun openVideo(url: String)
    }

    /**
     * Another version's host of this page: the channel pager HomeFragment
     * (com.elbelia.forum.feature.home), which nothing opens, implements it and hands each call on to
     * its own host. This fragment calls none of it; it reports through FragmentListener.
     */
    interface Listener {
        fun onViewActionClicked(view: View, action: ListAction.Item?)
        fun onExternalLinkOpened(url: String)
        fun onUserMentionClicked(userId: String)
        fun onUserProfileClicked(userId: String)
        fun onCategoryClicked(categoryId: String)
        fun onUrlOpened(url: String)
        fun onThreadClicked(position: Int, threadId: String, threadTitle: String?, sectionReferrer: ElbeliaSectionReferrer)
        fun onFullscreenViewShown(view: View, callback: WebChromeClient.CustomViewCallback?)
        fun onVisibilityChanged(visible: Boolean)
        fun onLoginRequested()
        fun onLogoutRequested()
        fun onRefreshRequested()
        fun refreshContent()
    }

    @Inject
    lateinit var forumThreadService: ForumThreadService

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var cloudPrayerRepository: CloudPrayerRepository

    @Inject
    lateinit var localizationProvider: LocaleProvider

    private val prayerPreference by lazy {
        PrayerPreference(PrayerPreferencesKt.getPrayerPreferences(requireContext().applicationContext))
    }

    private lateinit var listener: FragmentListener

    private var binding: ListLayoutBinding? = null

    private val threads = mutableListOf<Thread>()

    /** Set by the host (ChannelActivity, the home tab's toggle); till then the home feed's stored flag. */
    private var compactView: Boolean? = null

    /** The selected city's prayer times, the prayer row's content; null until loaded (no row). */
    private var prayerTimes: PrayerTimes? = null

    private val prayerInfoAdapter = PrayerInfoAdapter()

    /** The threads' rows (behind the prayer row in the home channel's list). */
    private var threadListAdapter: RankedThreadListAdapter? = null

    private val channel: Channel
        get() = requireArguments().getParcelable(ARGUMENT_CHANNEL)!!

    private val feedType: ThreadFeedType
        get() = requireArguments().getParcelable(ARGUMENT_FEED_TYPE)!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the service is set before any base-class code.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = parentFragment as? FragmentListener ?: context as FragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.swipeRefreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val adapter = RankedThreadListAdapter(threads)
        threadListAdapter = adapter
        adapter.compact = compactView ?: sessionStorage.isSaved()
        adapter.listener = object : RankedThreadListAdapter.OnThreadClickListener {
            override fun onThreadClick(threadType: Int, threadId: String, title: String, isCommerceEnabled: Boolean) {
                threads.firstOrNull { it.threadId == threadId }?.let { listener.openThread(it) }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = if (channel.id == HomePresenter.homeChannel.id) ConcatAdapter(prayerInfoAdapter, adapter) else adapter
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        load()
        if (channel.id == HomePresenter.homeChannel.id) {
            loadPrayerTimes()
        }
    }

    /**
     * The prayer times of the selected city (the default city while none is picked), again each time
     * the selected city changes.
     */
    private fun loadPrayerTimes() {
        viewLifecycleOwner.lifecycleScope.launch {
            prayerPreference.getSelectedCityId().distinctUntilChanged().collect { cityId ->
                val result = withContext(Dispatchers.IO) {
                    cloudPrayerRepository.getPrayerTimesByCity(cityId.ifEmpty { PrayerPreference.DEFAULT_CITY_ID })
                }
                if (result is Resource2.Success) {
                    val shown = prayerTimes != null
                    prayerTimes = result.data
                    if (shown) prayerInfoAdapter.notifyItemChanged(0) else prayerInfoAdapter.notifyItemInserted(0)
                }
            }
        }
    }

    /** The prayer row, bound as HotThreadAdapter binds its prayer-info row. */
    private inner class PrayerInfoAdapter : RecyclerView.Adapter<PrayerInfoViewHolder>() {

        override fun getItemCount(): Int = if (prayerTimes == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerInfoViewHolder =
            PrayerInfoViewHolder(PrayerInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PrayerInfoViewHolder, position: Int) {
            holder.bind(prayerTimes!!, localizationProvider.locale)
            holder.setListener(object : PrayerInfoView.Listener {
                override fun onSourceClicked() {}

                override fun onLocationClicked() {
                    listener.onPrayerInfoClick()
                }
            })
        }

        override fun onViewRecycled(holder: PrayerInfoViewHolder) {
            holder.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        listener.onFragmentResumed()
    }

    /**
     * ChannelActivity's compact/card selector: compact rows show the title alone, card rows the
     * rank before it. Rows already shown are bound again in the new form.
     */
    fun setCompactView(compact: Boolean) {
        compactView = compact
        threadListAdapter?.compact = compact
    }

    /** The home tab's compact/card toggle (HomeFragment.onToggled). */
    override fun onToggled(isVisible: Boolean) = setCompactView(isVisible)

    /** The city the reader picks in the home tab's location dialog becomes the prayer times' selected city. */
    fun setCityId(cityId: String) {
        lifecycleScope.launch { prayerPreference.setSelectedCityId(cityId) }
    }

    /**
     * The reader's location (the home tab asks for it): the prayer times of that place are loaded
     * and their city becomes the selected city.
     */
    fun setLocation(latitude: Double, longitude: Double) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { cloudPrayerRepository.getPrayerTimesByLocation(latitude, longitude) }
            if (result is Resource2.Success) {
                prayerPreference.setSelectedCityId(result.data.selectedCity.cityId)
            }
        }
    }

    /** The home tab hands the create button on: the host's onLoadComplete opens the create-thread menu. */
    override fun onDismiss() {
        listener.onLoadComplete()
    }

    /** The home tab scrolls the shown feed back to its first thread. */
    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The For You channel loads the first page of the For You feed (as many threads as the session's
     * feed limit, as HotThreadModule passes it), any other channel its active hot threads in this
     * fragment's feed type.
     */
    private fun load() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result: Resource2<List<Thread>> = withContext(Dispatchers.IO) {
                if (channel.id == HomePresenter.forYouChannel.id) {
                    forumThreadService.getFeedForYou(PagingParam(1, sessionStorage.getRetryCount())).map { it.list }
                } else {
                    forumThreadService.getActiveThreadsFromCloud(channel.id, SortTypeMapper.toSortType(feedType))
                        .map { hotThreads -> hotThreads.map { it.thread } }
                }
            }
            val binding = binding ?: return@launch
            binding.swipeRefreshLayout.isRefreshing = false
            when (result) {
                is Resource2.Success -> {
                    threads.clear()
                    threads.addAll(result.data)
                    threadListAdapter?.notifyDataSetChanged()
                    binding.emptyStateView.visibility = if (threads.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource2.Error -> showErrorMessage(result.exception.message ?: "")
                else -> {}
            }
        }
    }

    companion object {
        private const val ARGUMENT_CHANNEL = "ARGUMENT_CHANNEL"
        private const val ARGUMENT_FEED_TYPE = "ARGUMENT_FEED_TYPE"
        private const val ARGUMENT_SECTION_REFERRER = "ARGUMENT_SECTION_REFERRER"

        @JvmStatic
        fun newInstance(
            channel: Channel,
            feedType: ThreadFeedType,
            sectionReferrer: ElbeliaSectionReferrer
        ): HotThreadFragment {
            val fragment = HotThreadFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_CHANNEL, channel)
                putParcelable(ARGUMENT_FEED_TYPE, feedType)
                putParcelable(ARGUMENT_SECTION_REFERRER, sectionReferrer)
            }
            return fragment
        }
    }
}

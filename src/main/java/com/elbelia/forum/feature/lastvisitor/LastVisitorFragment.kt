/*
 * Shows a user's recent visitors in a vertical list under a header with the visit count, refreshed
 * by swiping. LastVisitorPresenter loads the visitors and reports through a VisitorListViewBinder,
 * whose completion hook decides again whether the header and count are shown. Avatars are hidden
 * or shown from SessionStorage.isEnabled when the view is created and on every resume. Visitor
 * clicks pass from the adapter through this fragment to the host's VisitorClickListener. A screen
 * view is tracked on each swipe refresh, and once per fresh creation when the fragment is first
 * resumed while visible or becomes visible.
 */
package com.elbelia.forum.feature.lastvisitor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.forum.commonui.widget.EmptyStateView
import java.text.NumberFormat
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.ErrorHandler
import unnamed.FragmentLastVisitorBinding
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.LastVisitorPresenter
import unnamed.DefaultLocale
import unnamed.Destination
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ThreadListViewBinder

class LastVisitorFragment : BaseFragment(), LastVisitorAdapter.OnVisitorClickListener {

    companion object {

        /**
         * onCreate reads the visit count back from these arguments.
         */
        fun newInstance(userId: String, totalVisits: Long): LastVisitorFragment {
            return LastVisitorFragment().apply {
                arguments = bundleOf("ARGUMENT_USER_ID" to userId, "ARGUMENT_TOTAL_VISITS" to totalVisits)
            }
        }
    }

    @Inject
    lateinit var presenter: LastVisitorPresenter

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var visitorStore: SessionService

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var visitorClickListener: VisitorClickListener? = null
    private var binding: FragmentLastVisitorBinding? = null

    /**
     * Copied from the arguments in onCreate. At 0 the count text is never set.
     */
    private var totalVisits: Long = 0
    private var adapter: LastVisitorAdapter? = null

    /**
     * True only for a creation without saved state. It is cleared after the first automatic
     * screen-view tracking, so that tracking happens at most once per fresh creation.
     */
    private var shouldAutoLoad = false

    /**
     * The header and count show when the presenter holds at least one user or totalVisits is
     * positive. For example, size 0 with totalVisits 3 shows them, and both at 0 hides them.
     */
    private fun updateEmptyState() {
        val userCount = presenter.size()

        val isEmpty = userCount > 0 || totalVisits > 0

        binding!!.visitCountTextView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding!!.headerBinding.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onVisitorClick(userId: String) {
        visitorClickListener?.onUserClicked(userId)
    }

    override fun getMessageAnchorView(): View {
        return binding!!.root
    }

    fun trackScreenView() {
        analyticsTracker.trackScreen(Destination.LastVisitor.INSTANCE.screenName)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement VisitorClickListener, otherwise this cast throws
        // ClassCastException.
        visitorClickListener = context as VisitorClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        totalVisits = requireArguments().getLong("ARGUMENT_TOTAL_VISITS")
        shouldAutoLoad = savedInstanceState == null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLastVisitorBinding.inflate(layoutInflater, container, false)
        binding!!.emptyStateView.setText(getString(R.string.message_lastvisitor_emptydata))

        // For 1234 visits, the plural form is chosen by the quantity 1234. The number text is 1234
        // grouped by NumberFormat for DefaultLocale.LOCALE, and the resulting string is parsed as
        // HTML.
        if (totalVisits > 0) {
            val formatter = NumberFormat.getInstance(DefaultLocale.LOCALE)
            val visitText = resources.getQuantityString(
                R.plurals.visitor, totalVisits.toInt(), formatter.format(totalVisits)
            )
            val html = HtmlFormatter.fromHtml(visitText)
            binding!!.visitCountTextView.text = html
        }

        with(binding!!.recyclerView) {
            layoutManager = LinearLayoutManager(activity)

            val context = requireContext()
            // The divider is built from the layout manager set just above.
            val divider = DividerItemDecorations.create(context, layoutManager as LinearLayoutManager)
            addItemDecoration(divider)

            val imageLoader = ImageLoader.with(this@LastVisitorFragment)
            this@LastVisitorFragment.adapter = LastVisitorAdapter(imageLoader, presenter)
            // Set here and again in onResume, so a setting changed while the fragment was paused
            // applies on return.
            this@LastVisitorFragment.adapter!!.setHideAvatars(sessionStorage.isEnabled)
            this@LastVisitorFragment.adapter!!.setListener(this@LastVisitorFragment)
            setAdapter(this@LastVisitorFragment.adapter)
        }

        // Each swipe refresh counts as a screen view before reloading.
        binding!!.swipeContainer.setOnRefreshListener {
            trackScreenView()
            presenter.load()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Callbacks are detached before the binding is released, so the presenter cannot reach the
        // views after this.
        presenter.setCallbacks(null)

        binding!!.swipeContainer.isRefreshing = false
        binding!!.swipeContainer.clearAnimation()

        binding!!.recyclerView.adapter = null
        // Clearing the listener keeps the released adapter from holding on to this fragment.
        adapter!!.setListener(null)
        adapter = null

        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        adapter!!.setHideAvatars(sessionStorage.isEnabled)

        // Covers a fragment that is already visible when it resumes. setUserVisibleHint covers one
        // that becomes visible later. Clearing the flag means whichever path runs first is the
        // only one that tracks.
        if (userVisibleHint && shouldAutoLoad) {
            trackScreenView()
            shouldAutoLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any load with the presenter's current size, so a list the presenter already
        // holds shows the header at once.
        updateEmptyState()

        presenter.setCallbacks(
            VisitorListViewBinder(
                binding!!.swipeContainer,
                binding!!.recyclerView,
                this@LastVisitorFragment,
                binding!!.emptyStateView
            )
        )
        // Skips starting a second load if one is still running from an earlier view.
        if (!presenter.isLoading()) {
            presenter.load()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Read before super so that only a change from hidden to visible counts.
        val wasVisibleToUser = userVisibleHint

        super.setUserVisibleHint(isVisibleToUser)

        if (!wasVisibleToUser && isVisibleToUser && shouldAutoLoad) {
            trackScreenView()
            shouldAutoLoad = false
        }
    }

    interface VisitorClickListener {
        fun onUserClicked(userId: String)
    }

    /**
     * An inner class, so its completion hook can call this fragment's updateEmptyState.
     */
    private inner class VisitorListViewBinder (
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        errorHandler: ErrorHandler,
        view: EmptyStateView?
    ) : ThreadListViewBinder(swipeRefreshLayout, recyclerView, errorHandler, view) {

        override fun onLoadCompleted() {
            super.onLoadCompleted()

            // Runs after super, so the check sees the list as it stands after the load.
            updateEmptyState()
        }
    }
}

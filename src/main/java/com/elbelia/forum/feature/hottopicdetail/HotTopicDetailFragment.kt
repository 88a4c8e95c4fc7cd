/*
 * Shows one hot topic's page as a list, and an injected HotTopicDetailPresenter owns its data,
 * paging and actions. newInstance stores the slug and referrer as arguments, and onCreate gives
 * the slug to the presenter. onViewCreated builds the adapter, wraps it with a footer, wires
 * endless scrolling and pull-to-refresh, attaches a DetailView and starts the first refresh. The
 * presenter then calls back through DetailView, which updates the list, messages and dialogs and
 * forwards analytics events. The view is detached in onDestroyView, and the presenter is disposed
 * only in onDestroy.
 */
package com.elbelia.forum.feature.hottopicdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer
import com.elbelia.android.feature.livechat.EndlessScrollListener
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.subscribelist.UnsubscribeConfirmationDialog
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import androidx.appcompat.widget.PopupMenu
import com.elbelia.forum.MainActivity
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.enums.HotTopicStatus
import unnamed.ClickListenerCallback
import unnamed.ForumThread
import unnamed.GoToLastPostDialogFragment
import unnamed.ListItemCallback
import unnamed.MenuVisibility
import unnamed.ReportType
import unnamed.ThreadWrapper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.AdapterWithFooter
import unnamed.ConfirmCallback
import unnamed.EventMethod
import unnamed.HotTopicDetailAnalytics
import unnamed.ImageLoader
import unnamed.RefreshableListAdapterListener
import unnamed.ShareHelper
import unnamed.SubscribeDialogHandler
import unnamed.Thread
import unnamed.ThreadListViewBinder
import unnamed.Toggleable
import unnamed.VoteResponse
import unnamed.show

/**
 * The hot topic detail page that HotTopicDetailActivity hosts (HotTopicDetailModule builds its
 * presenter and analytics, and reads its referrer argument): the topic's header, the other hot
 * topics and the topic's threads, shown by HotTopicAdapter over HotTopicDetailPresenter. Written
 * from its callers; the tree holds no copy of it.
 */
class HotTopicDetailFragment : GoToLastPostDialogFragment() {

    /**
     * Only newInstance fills these keys. onCreate reads the slug back with !!, so a fragment
     * created without newInstance throws there.
     */
    companion object {
        private const val ARGUMENT_TOPIC_NAME_SLUG = "ARGUMENT_TOPIC_NAME_SLUG"
        private const val ARGUMENT_SECTION_REFERRER = "ARGUMENT_SECTION_REFERRER"

        fun newInstance(topicNameSlug: String, referrer: ElbeliaSectionReferrer): HotTopicDetailFragment =
            HotTopicDetailFragment().apply {
                arguments = Bundle().also {
                    it.putString(ARGUMENT_TOPIC_NAME_SLUG, topicNameSlug)
                    it.putParcelable(ARGUMENT_SECTION_REFERRER, referrer)
                }
            }
    }

    /**
     * These are injected in onAttach, which runs before onCreate first touches the presenter.
     */
    @Inject
    lateinit var presenter: HotTopicDetailPresenter

    @Inject
    lateinit var analyticsTracker: HotTopicDetailAnalytics

    /** Set by the analytics once the topic screen has been reported. */
    var hasSentScreen: Boolean = false

    /**
     * subscribeDialogHandler is set in onCreate and adapterWithFooter in onViewCreated. DetailView
     * and the listeners read both, so any use before those callbacks throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterWithFooter: AdapterWithFooter<RecyclerView.ViewHolder>
    private lateinit var subscribeDialogHandler: SubscribeDialogHandler

    /**
     * Injection runs before super.onAttach, as AndroidSupportInjection expects, so the injected
     * fields exist for every later callback.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slug must be on the presenter before the view exists, because onViewCreated's
        // refresh loads whatever topic it holds.
        presenter.topicNameSlug = requireArguments().getString(ARGUMENT_TOPIC_NAME_SLUG)!!
        subscribeDialogHandler = SubscribeDialogHandler(parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_default_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // The adapter is given the presenter, an image loader tied to this fragment, a listener
        // that shares a thread url together with the topic name, the localization provider and the
        // session's user id.
        val adapter = HotTopicAdapter(
            requireContext(), presenter, ImageLoader.with(this),
            object : HotTopicAdapter.HotTopicDetailViewHolder.TopicSelectionListener {
                override fun onThreadSelected(url: String) {
                    ShareHelper.shareText(requireContext(), presenter.topicName, url)
                }
            },
            presenter.getLocalizationProvider(), false, presenter.getSessionService().userId
        )
        adapter.threadListener = threadListener
        adapter.hotTopicListener = hotTopicListener
        // The listeners are set on the inner adapter before it is wrapped. The RecyclerView and
        // DetailView both use the wrapper, so change notifications go through adapterWithFooter.
        adapterWithFooter = AdapterWithFooter.create(requireContext(), adapter)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The scroll listener asks presenter.hasMore() before it calls presenter.loadMore(). All
        // paging state lives in the presenter.
        recyclerView.addOnScrollListener(
            EndlessScrollListener(Toggleable { presenter.hasMore() }, EndlessScrollListener.OnLoadMore { presenter.loadMore() })
        )
        recyclerView.adapter = adapterWithFooter
        swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }

        // setView comes before refresh so the presenter already has a view to report loading and
        // results to. A recreated view triggers a fresh load.
        presenter.setView(DetailView(recyclerView, swipeRefreshLayout, view.findViewById<EmptyStateView>(R.id.empty_state_view)))
        presenter.refresh()
    }

    /**
     * The presenter gets a null view first, before the views are torn down. The scroll listeners
     * and adapter are then detached from the RecyclerView.
     */
    override fun onDestroyView() {
        presenter.setView(null)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * The dialog handler is paused before the fragment's own pause.
     */
    override fun onPause() {
        subscribeDialogHandler.onPause()
        super.onPause()
    }

    /**
     * The dialog handler resumes after the fragment's own resume, mirroring onPause.
     */
    override fun onResume() {
        super.onResume()
        subscribeDialogHandler.onResume()
    }

    /**
     * Disposal happens only when the fragment itself is destroyed, not when only its view is, so
     * presenter state survives a view recreation.
     */
    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    /** A thread row's taps, as the other thread lists take them (SearchFragment's listItemCallback). */
    private val threadListener = object : ListItemCallback<ThreadWrapper<ForumThread>> {
        // A long press opens thread detail with TopicDetail as the referrer and nulls for the
        // remaining optional arguments.
        override fun onItemLongClicked(item: ThreadWrapper<ForumThread>) {
            val thread = item.thread
            startActivity(ThreadDetailActivity.createIntent(requireContext(), thread.isCommerceEnabled, thread.title,
                thread.threadId, thread.threadType, null, ElbeliaSectionReferrer.TopicDetail.INSTANCE, null))
        }

        // Both row callbacks pass the thread to the presenter's reputation actions, and the
        // presenter decides what each one shows.
        override fun onItemUpdated(item: ThreadWrapper<ForumThread>) = presenter.openThreadReputationDetail(item.thread)

        override fun onItemSelected(item: ThreadWrapper<ForumThread>) = presenter.openThreadReputation(item.thread)

        // Insertions need no action on this page.
        override fun onItemInserted(item: ThreadWrapper<ForumThread>) {}

        // onItemDeleted shares the thread's short url under its title.
        override fun onItemDeleted(item: ThreadWrapper<ForumThread>) =
            ShareHelper.shareText(requireContext(), item.thread.title, item.thread.shortUrl)

        // onItemRemoved flips the current state: a subscribed thread is unsubscribed and an
        // unsubscribed one is subscribed.
        override fun onItemRemoved(item: ThreadWrapper<ForumThread>) = toggleSubscription(item.thread, !item.thread.isSubscribed)

        // The popup is built fresh on every tap. The click listener returns false for ids it does
        // not handle and true for the four it does.
        override fun onItemViewClicked(view: View, item: ThreadWrapper<ForumThread>) {
            val thread = item.thread
            val popup = PopupMenu(requireActivity(), view)
            popup.inflate(R.menu.home_item)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_go_to_last_post -> requestGoToLastPost(thread)
                    // The report carries the username, or the literal Guest when no one is logged
                    // in.
                    R.id.menu_report -> startActivity(ReportActivity.createIntent(requireContext(), thread.category.id,
                        thread.threadId, ReportType.THREAD, with(presenter.getSessionService()) { if (isLoggedIn) username else "Guest" }, thread.title))
                    R.id.menu_unsubscribe -> toggleSubscription(thread, false)
                    R.id.menu_subscribe -> toggleSubscription(thread, true)
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
            // Item visibility depends on whether the thread is subscribed and whether the current
            // user wrote its first post. The ignore item is then removed in every case.
            MenuVisibility.configure(popup, requireContext(), thread.isSubscribed,
                presenter.getSessionService().userId == thread.firstPost.poster.id)
            // (this page ignores no one)
            popup.menu.removeItem(R.id.menu_ignore)
            popup.show()
        }

        // A category tap opens the main screen on that category.
        override fun onCategoryChanged(category: Category) =
            startActivity(MainActivity.createCategoryIntent(requireContext(), category.id))

        // An empty block is passed, so joining from a row has no follow-up action here.
        override fun onCategorySelected(category: Category) = presenter.joinCommunity(category) {}

        // The message is used as a user id. The current user goes to the main screen's user view,
        // and anyone else goes to ProfileActivity.
        override fun onMessage(message: String) = startActivity(
            if (presenter.getSessionService().isCurrentUser(message)) MainActivity.createUserIntent(requireContext(), message)
            else ProfileActivity.createIntentWithUserId(requireContext(), message, null)
        )
    }

    /** The row of other hot topics: a topic opens its page, the row the hot topics collection. */
    private val hotTopicListener = object : ClickListenerCallback {
        // Each tap on another topic stacks a new detail activity for that topic's slug, with
        // TopicDetail as the referrer.
        override fun onCategoryChanged(topic: HotTopic, position: Int) = startActivity(HotTopicDetailActivity.createIntent(
            requireContext(), topic.topicNameSlug, ElbeliaSectionReferrer.TopicDetail.INSTANCE))

        // The more action opens the collection unfiltered, with HotTopicStatus.ALL.
        override fun onLoadMore() =
            startActivity(HotTopicsCollectionActivity.newIntent(requireContext(), HotTopicStatus.ALL))
    }

    /** A guest is sent to log in first, as the search's thread lists do. */
    private fun toggleSubscription(thread: Thread, subscribe: Boolean) = when {
        // Branch order matters: subscribe is only looked at for a logged-in user. Both presenter
        // calls pass null as their second argument.
        !presenter.getSessionService().isLoggedIn -> startActivity(LoginActivity.createIntent(requireContext()))
        subscribe -> presenter.subscribeThread(thread, null)
        else -> presenter.unsubscribeThread(thread, null)
    }

    /** What the presenter drives: the list (as the other paged lists) and the page's messages. */
    private inner class DetailView(recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout, emptyStateView: View) :
        RefreshableListAdapterListener(
            recyclerView, adapterWithFooter, this@HotTopicDetailFragment,
            ThreadListViewBinder(swipeRefreshLayout, recyclerView, this@HotTopicDetailFragment, emptyStateView)
        ), HotTopicDetailPresenter.HotTopicDetailView {

        /**
         * The toolbar title is set on every header report. The follow analytics event is gated on
         * hasSentScreen.
         */
        override fun showTopicHeader(topicId: String, topicName: String) {
            setToolbarTitle(topicName)
            if (!hasSentScreen) {
                analyticsTracker.trackTopicFollow(topicId, topicName)
            }
        }

        override fun showTopicFooter(footerText: String) {
            // The page has no footer view; the header row shows the topic's description.
        }

        /**
         * Showing content hides the empty state.
         */
        override fun showContent() {
            setEmptyVisible(false)
        }

        /**
         * Follow and join changes redraw every row through the wrapper, because the affected rows
         * are not identified here.
         */
        override fun showFollowingUser(user: User) {
            adapterWithFooter.notifyDataSetChanged()
        }

        override fun showFollowedUser(user: User) {
            adapterWithFooter.notifyDataSetChanged()
        }

        override fun onCommunityJoined(community: Category) {
            adapterWithFooter.notifyDataSetChanged()
        }

        /**
         * A direct join shows a success message with the community's name. A join that needs
         * approval goes to the dialog handler as a join request.
         */
        override fun showJoinedCommunity(community: Category) {
            showSuccessMessage(getString(R.string.community_join_successmessage, community.name))
        }

        override fun showWaitingApproval(community: Category) {
            subscribeDialogHandler.showJoinRequestResult(true, community.name)
        }

        /**
         * Paging inserts and row changes are forwarded to the wrapper, the adapter the
         * RecyclerView actually holds.
         */
        override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapterWithFooter.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun notifyItemChanged(position: Int, payload: Any?) {
            adapterWithFooter.notifyItemChanged(position, payload)
        }

        /**
         * Loading maps onto the swipe refresh indicator. onVoteAttemptEnded clears the same
         * indicator.
         */
        override fun showLoading() {
            setRefreshing(true)
        }

        override fun hideLoading() {
            setRefreshing(false)
        }

        override fun showSubscribeSuccess(message: String) {
            subscribeDialogHandler.showSubscribeResult(true, message)
        }

        override fun showSubscribeFailure(message: String) {
            subscribeDialogHandler.showThreadSubscribeResult(false, message)
        }

        override fun showSubscribeDialog(message: String?) {
            subscribeDialogHandler.showThreadSubscribeResult(true, message)
        }

        /**
         * The dialog shows the thread's own title and lives in childFragmentManager. Confirm calls
         * callback.activate and cancel calls callback.deactivate, which is how the presenter
         * learns the choice.
         */
        override fun showUnsubscribeDialog(thread: Thread, title: String?, callback: ConfirmCallback) {
            UnsubscribeConfirmationDialog.forThread(thread.title).apply {
                setListener(object : UnsubscribeConfirmationDialog.ConfirmationListener {
                    override fun onConfirm() {
                        callback.activate()
                    }

                    override fun onCancel() {
                        callback.deactivate()
                    }
                })
            }.show(childFragmentManager, "UNSUBSCRIBE_DIALOG_TAG")
        }

        override fun trackSubscribe(thread: Thread, threadTitle: String, sectionReferrer: ElbeliaSubscribeThreadSectionReferrer) {
            analyticsTracker.trackSubscribeThread(thread, threadTitle, sectionReferrer)
        }

        override fun trackUnsubscribe(thread: Thread, threadTitle: String, sectionReferrer: ElbeliaUnsubscribeThreadSectionReferrer) {
            analyticsTracker.trackUnsubscribeThread(thread, threadTitle, sectionReferrer)
        }

        /**
         * Both vote callbacks only report to analytics, passing the thread's category and the vote
         * from the response.
         */
        override fun onUpVoteSuccess(thread: Thread, post: Post, response: VoteResponse,
                                     referrer: ElbeliaPostVoteSectionReferrer, section: String?) {
            analyticsTracker.trackPostVoteUndo(thread.category, thread, post, response.vote, referrer)
        }

        override fun onDownVoteSuccess(thread: Thread, post: Post, response: VoteResponse,
                                       referrer: ElbeliaPostVoteSectionReferrer, section: String?) {
            analyticsTracker.trackPostVote(thread.category, thread, post, response.vote, referrer)
        }

        override fun onVoteAttemptEnded() {
            setRefreshing(false)
        }

        override fun showVoteSaved() {
            showSuccessMessage(getString(R.string.votepost_success))
        }

        override fun showVoteRemoved() {
            showSuccessMessage(getString(R.string.votepost_cancel))
        }

        /**
         * The view sends the new totals straight back to the presenter's updateThreadReputation
         * and does not touch rows itself.
         */
        override fun updateVote(postId: String, totalVote: Long, vote: Int) {
            presenter.updateThreadReputation(postId, totalVote, vote)
        }

        override fun showOwnPostError() {
            showErrorMessage(getString(R.string.votepost_fail_own))
        }

        override fun showError(message: String) {
            showErrorMessage(message)
        }

        /**
         * This only records a join intent with GiveReputation as the referrer. The actual prompt
         * is showJoinCategoryPrompt.
         */
        override fun showCategoryRequired(category: Category) {
            analyticsTracker.trackJoinCommunityIntent(category, ElbeliaSectionReferrer.GiveReputation.INSTANCE)
        }

        /**
         * The confirm action joins the category and passes block on to the presenter. The other
         * two actions open the terms page and the privacy policy page.
         */
        override fun showJoinCategoryPrompt(category: Category, block: () -> Unit) {
            show(
                requireContext(),
                category.name,
                getString(R.string.message_threaddetail_invitation_joincommunity),
                { presenter.joinCommunity(category, block) },
                { startActivity(TermAndConditionsActivity.createIntent(requireContext())) },
                { startActivity(PrivacyPolicyActivity.createIntent(requireContext())) }
            )
        }

        /**
         * This only records a sign-in intent with the currency and method. No login screen is
         * opened here.
         */
        override fun showLoginRequired(currency: String, method: EventMethod) {
            analyticsTracker.trackSignInIntent(currency, method)
        }
    }
}

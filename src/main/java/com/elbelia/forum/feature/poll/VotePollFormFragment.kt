/*
 * Shows a thread's poll and lets the user vote, using the thread id from the fragment arguments to
 * load the poll and to submit a vote. The send menu action runs a script in the web view, and
 * setSubmitEnabled controls whether that action is enabled. submitVote hands the chosen answer id
 * to the presenter. The presenter reports back through PollActionCallback, which shows or hides
 * progress, tracks and announces success, or offers to join the community. The host context must
 * implement OnPollSubmittedListener, which is told when a vote succeeds.
 */
package com.elbelia.forum.feature.poll

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.elbelia.android.R
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import unnamed.CommentPagerAdapter
import unnamed.show
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter

class VotePollFormFragment : PollFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var listener: VotePollFormFragment.OnPollSubmittedListener? = null
    /**
     * Starts false, so the send item stays disabled until setSubmitEnabled(true) is called.
     */
    private var submitEnabled: Boolean = false
    private var pagerAdapter: CommentPagerAdapter? = null
    private var progressDialog: MaterialDialog? = null

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        setHasOptionsMenu(true)
        pagerAdapter = CommentPagerAdapter(childFragmentManager)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // OnPollSubmittedListener.
        listener = context as OnPollSubmittedListener
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog lives from here until onDestroyView nulls it, so show and hide calls outside
        // that span do nothing.
        createProgressDialog()
    }

    protected override fun loadPoll() {
        val threadId = requireArguments().getString("ARGUMENT_THREAD_ID")
        // Throws if ARGUMENT_THREAD_ID was not put in the arguments.
        presenter.loadPoll(threadId!!, false)
    }

    override fun onResume() {
        super.onResume()
        // pagerAdapter is built in onCreate and nulled in onDestroy, so resume and pause only run
        // while it exists.
        pagerAdapter!!.resume()
    }


    override fun onPause() {
        pagerAdapter!!.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        dismissProgressDialog()
        super.onDestroyView()
    }

    public override fun onDestroy() {
        pagerAdapter = null
        super.onDestroy()
    }


    public override fun onDetach() {
        listener = null
        super.onDetach()
    }


    /**
     * Throws if the presenter is not a VotePollPresenter; vote and joinCommunity rely on the same
     * cast.
     */
    protected override fun setupPresenter() {
        (presenter as VotePollPresenter).setView(PollActionCallback())
    }


    /**
     * @param answerId id from poll answers
     */
    fun submitVote(answerId: String) {
        val threadId = requireArguments().getString("ARGUMENT_THREAD_ID")
        (presenter as VotePollPresenter).vote(threadId!!, answerId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.compose_private_message, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_send)
        MenuItemTinter.tint(requireContext(), item)
        // The flag is read each time the menu is prepared, so setSubmitEnabled must invalidate the
        // menu for a change to show.
        item.isEnabled = submitEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        val itemId = item.itemId
        if (itemId == R.id.menu_send) {
            submitPoll()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }


    private fun submitPoll() {
        runScript("getPollingSelection();")
    }

    private fun runScript(script: String) {
        // The null callback means any value the script returns is ignored.
        binding.webView.evaluateJavascript(script, null)
    }

    fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
        // Makes onPrepareOptionsMenu run again with the new flag, and throws if the fragment has
        // no activity.
        requireActivity().invalidateOptionsMenu()
    }

    interface OnPollSubmittedListener {
        fun onPollSubmitted()
    }

    private fun trackSubmitEvent() {
        analyticsTracker.sendEvent(
            getString(R.string.thread_detail_ga_event_category_forumid_format,
                requireArguments().getString("ARGUMENT_CATEGORY_ID")),
            getString(R.string.poll_vote_ga_event_submitpoll), requireArguments().getString("ARGUMENT_THREAD_TITLE"))
    }

    private fun showProgressDialog() {
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Nulling the dialog keeps later show or hide calls from using a dismissed dialog.
        progressDialog = null
    }

    private fun hideProgressDialog() {
        // Hide, unlike dismiss, keeps the dialog so the next vote can show it again.
        progressDialog?.hide()
    }

    private fun createProgressDialog() {
        // Non-cancelable, so the user cannot close it while a vote is in progress.
        progressDialog = MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.poll_submit_progress_message)
                .cancelable(false)
                .build()
    }

    private inner class PollActionCallback : PollCallbacks(), VotePollPresenter.PollVoteView {


        override fun showVoteLoading() {
            showProgressDialog()
        }

        override fun hideVoteLoading() {
            hideProgressDialog()
        }

        override fun onVoteSuccess() {
            trackSubmitEvent()
            showMessage(getString(R.string.message_poll_successsubmitpoll))
            // After onDetach the listener is null, so the success message still shows but no host
            // is notified.
            if (null != listener) {
                listener!!.onPollSubmitted()
            }
        }

        override fun showAlreadyVoted() {
            // Passes three actions: join the category through the presenter, open the terms
            // screen, or open the privacy screen.
            show(requireContext(),
                    requireArguments().getString("ARGUMENT_CATEGORY_NAME")!!,
                    getString(R.string.message_threaddetail_invitation_joincommunity),
                    {
                        (presenter as VotePollPresenter).joinCommunity(requireArguments().getString("ARGUMENT_CATEGORY_ID")!!
                                )
                    },
                    { startActivity(TermAndConditionsActivity.createIntent(requireContext())) },
                    { startActivity(PrivacyPolicyActivity.createIntent(requireContext())) })
        }

        override fun onJoinSuccess() {
            showMessage(getString(R.string.community_join_successmessage, requireArguments().getString("ARGUMENT_CATEGORY_NAME")!!))
        }


    }

    companion object
}

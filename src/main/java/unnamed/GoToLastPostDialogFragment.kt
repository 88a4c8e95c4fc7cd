/*
 * Base fragment that looks up and opens the last post of a thread. onCreate builds the presenter
 * from the application's forum thread service, running its work on the IO dispatcher within the
 * fragment's lifecycleScope. onViewCreated attaches a callback and builds the progress dialog, and
 * onDestroyView detaches both. The presenter then drives the dialog, the error messages and the
 * navigation through PresenterCallback.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.ElbeliaForumApplication
import com.elbelia.forum.model.PostIdInfo
import kotlinx.coroutines.Dispatchers

open class GoToLastPostDialogFragment : BaseFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView, so callbacks use safe calls.
     */
    protected var progressDialog: MaterialDialog? = null
        private set
    /**
     * Assigned in onCreate, so calling requestGoToLastPost earlier throws for an uninitialized
     * property.
     */
    lateinit var goToLastPostPresenter: GoToLastPostPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val forumThreadService = (requireActivity().application as ElbeliaForumApplication)
            .getAppComponent2()
            .forumThreadService()

        goToLastPostPresenter = GoToLastPostPresenter(
            forumThreadService,
            Dispatchers.IO,
            lifecycleScope,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goToLastPostPresenter.view = PresenterCallback()

        // progress(true, 0) makes an indeterminate spinner, and dismissing it by cancel also
        // cancels the presenter's request.
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelListener { _ -> goToLastPostPresenter.cancel() }
            .content(R.string.general_label_waiting)
            .build()
    }

    override fun onDestroyView() {
        // The callback reads progressDialog and requireContext, which belong to the view, so it is
        // cleared before the dialog is dropped.
        goToLastPostPresenter.view = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    fun requestGoToLastPost(thread: Thread) {
        goToLastPostPresenter.goToLastPost(thread)
    }

    inner class PresenterCallback : GoToLastPostPresenter.PostNavigationView {
        override fun showLoading() {
            progressDialog?.show()
        }

        override fun hideLoading() {
            // hide keeps the dialog built for later requests, unlike dismiss in onDestroyView.
            progressDialog?.hide()
        }

        override fun showError(message: String) {
            showMessage(message)
        }

        override fun navigateToPost(thread: Thread, postIdInfo: PostIdInfo) {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            val context = requireContext()
            UriRouter.openThread(
                context,
                thread.threadType,
                postIdInfo.postId,
                postIdInfo.rootPostId,
                thread.title,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE,
            )
        }
    }
}

/*
 * Fetches the most recent post of a thread and reports the outcome to the view. The flow is:
 * showLoading, launch the fetch on the given dispatcher inside lifecycleScope, then hideLoading
 * once a result arrives. After that it either navigates or shows an error. Because the view is
 * nullable, callbacks that run after it is cleared do nothing. The launched job is kept so that
 * cancel() can stop it.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.PostIdInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class GoToLastPostPresenter(
    private val forumThreadService: ForumThreadService,
    private val dispatcher: CoroutineDispatcher,
    private val lifecycleScope: CoroutineScope
) {
    var view: PostNavigationView? = null

    private var lastPostJob: Job? = null

    fun cancel() {
        lastPostJob?.cancel()
    }

    fun goToLastPost(thread: Thread) {
        view?.showLoading()
        // Throws CancellationException when lifecycleScope is no longer active, so no fetch is
        // launched after the scope has ended.
        lifecycleScope.ensureActive()
        // Each call replaces the stored job, so cancel() acts only on the most recently launched
        // fetch.
        lastPostJob = CoroutineLauncher.launch(
            scope = lifecycleScope,
            block = { forumThreadService.getLastPost(thread.threadId) },
            dispatcher = dispatcher,
            onResult = { resource: Resource2<Post> ->
                view?.hideLoading()
                when (resource) {
                    is Resource2.Success -> {
                        view?.navigateToPost(thread, PostIdInfo(resource.data.rootPostId, resource.data.id))
                    }
                    is Resource2.Idle -> Unit
                    is Resource2.Error -> view?.showError(resource.exception.message ?: "Error")
                    is Resource2.Loading -> Unit
                }
            }
        )
    }

    interface PostNavigationView {
        fun showLoading()
        fun showError(message: String)
        fun navigateToPost(thread: Thread, postIdInfo: PostIdInfo)
        fun hideLoading()
    }

}

/*
 * Hands ViewModelProvider a CommunityTopicDetailViewModel built from twenty constructor values:
 * the database, the community and topic ids with the owner flag, the services and session objects,
 * the success texts (two fixed strings and five functions that build a text from a String), the
 * dispatcher and the locale provider.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel
import com.elbelia.android.communitytopicdetail.db.CommunityTopicDetailDatabase
import kotlinx.coroutines.CoroutineDispatcher

/** Builds a community topic's view model (CommunityTopicDetailModule.provideViewModel) over what the module hands it. */
class CommunityTopicDetailViewModelFactory(
    private val db: CommunityTopicDetailDatabase,
    private val analytics: Analytics,
    private val communityId: String,
    private val isOwner: Boolean,
    private val topicId: String,
    private val communityService: CommunityService,
    private val forumThreadService: ForumThreadService,
    private val userService: UserRepositoryFacade,
    private val subscribeService: SubscribeService,
    private val sessionService: SessionService,
    private val sessionStorage: SessionStorage,
    private val successGiveReputationMessage: String,
    private val successUndoReputationMessage: String,
    private val successJoinCommunityMessage: (String) -> String,
    private val successRequestToJoinCommunityMessage: (String) -> String,
    private val successSubscribeThread: (String) -> String,
    private val successUnsubscribeThread: (String) -> String,
    private val successIgnoreUserMessage: (String) -> String,
    private val defaultDispatcher: CoroutineDispatcher,
    private val localizationProvider: LocaleProvider,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass, and each call builds a new view model cast to T without a check.
     * Arguments go by position, so reordering same-typed constructor parameters of the view model,
     * such as the String ids communityId and topicId, would still compile and swap them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CommunityTopicDetailViewModel(
            db, analytics, communityId, isOwner, topicId, communityService, forumThreadService, userService,
            subscribeService, sessionService, sessionStorage, successGiveReputationMessage, successUndoReputationMessage,
            successJoinCommunityMessage, successRequestToJoinCommunityMessage, successSubscribeThread,
            successUnsubscribeThread, successIgnoreUserMessage, defaultDispatcher, localizationProvider
        ) as T
}

/*
 * Backs a post editor: it posts replies and nested comments to a thread, joins a community, loads
 * smileys and searches users, and reports each outcome by emitting into public shared flows that
 * the screen collects. The coroutine requests run through CoroutineLauncher on the injected
 * dispatcher, and their onResult callback turns each Resource2 into a loading flag, a link pair, a
 * join message, a captcha signal or an error text. Smileys come from an RxJava stream whose
 * subscription is kept in smileyDisposable, reset when the stream ends and unsubscribed in
 * onCleared. These MutableSharedFlows have no replay, so a value emitted while nothing collects is
 * dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.User
import rx.Subscription
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EditorViewModel(
  private val forumThreadService: ForumThreadService,
  private val subscribeService: SubscribeService,
  private val sessionService: SessionService,
  private val themeManager: ThemeManager,
  private val successJoinCommunityMessage: (String) -> String,
  private val successRequestJoinCommunityMessage: (String) -> String,
  private val generalService: GeneralService,
  private val dispatcher: CoroutineDispatcher,
  private val schedulerComposer: ObservableTransformerProvider,
  private val searchService: UserSearchApi
) : ViewModel(), ErrorHandler {

  /**
   * Set by loadSmileys and reset to null by clearSmileyDisposable once the stream ends, so a
   * finished load does not stop a later one.
   */
  private var smileyDisposable: Subscription? = null

  val messageFlow = MutableSharedFlow<String>()
  /**
   * Carries the threadId and postId from the CreatePostResponse of a created reply or nested
   * comment.
   */
  val linkFlow = MutableSharedFlow<Pair<String, String>>()
  val joinMessageFlow = MutableSharedFlow<String>()
  /**
   * Emits true only when a post fails with an HTTP exception whose errorCode is 1081.
   */
  val captchaFlow = MutableSharedFlow<Boolean>()
  val joinCompletedFlow = MutableSharedFlow<Boolean>()
  /**
   * True when either post method starts a request and false when its result arrives.
   */
  val postReplyLoadingFlow = MutableSharedFlow<Boolean>()
  val joinLoadingFlow = MutableSharedFlow<Boolean>()
  val errorMessageFlow = MutableSharedFlow<String>()

  /**
   * Flattened items of all categories from the latest emission; each onNext replaces the whole
   * list.
   */
  val smileys = mutableListOf<Smiley>()

  /**
   * Emits one mapped list per successful search; failed searches emit nothing.
   */
  val userSuggestionsFlow = MutableSharedFlow<List<UserSuggestion>>()

  /*
   * Written: the editor screen (EditorFragment) also collects text for its keyboard tools, texts to
   * share and to copy and a publishing state, and asks for the users picked for a mention; nothing
   * in this view model emits into these flows or picks users.
   */
  val keyboardText = MutableSharedFlow<String>()
  val stringState = MutableSharedFlow<String>()
  val statusState = MutableSharedFlow<Boolean>()
  private val copyRequestFlow = MutableSharedFlow<String>()
  private val selectedUsers = mutableListOf<UserSuggestion>()

  fun copyRequests(): SharedFlow<String> = copyRequestFlow

  /**
   * Returns the backing list itself, so callers see its later changes.
   */
  fun getSelectedUsers(): List<UserSuggestion> = selectedUsers

  val isLoggedIn: Boolean
    get() = sessionService.isLoggedIn

  val isDarkTheme: Boolean
    get() = themeManager.isNightModeActive

  override fun handleError(throwable: Throwable?, customError: CustomError?) {
  }

  /**
   * Raises joinLoadingFlow before the request and lowers it in onResult; a success passes the
   * returned status to handleNewMembershipStatus, and an error emits its message, or "Error" when
   * the message is null.
   */
  fun joinCommunity(communityId: String, communityName: String) {
    val functor: suspend () -> Resource2<CommunityMembershipStatus> = {
      subscribeService.joinCommunity(communityId)
    }

    viewModelScope.launch { joinLoadingFlow.emit(true) }
    CoroutineLauncher.launch(viewModelScope, functor, dispatcher, onResult = {
      viewModelScope.launch { joinLoadingFlow.emit(false) }
      when (it) {
        is Resource2.Success -> {
          handleNewMembershipStatus(communityName, it.data)
        }
        is Resource2.Error -> {
          viewModelScope.launch { errorMessageFlow.emit(it.exception.message ?: "Error") }
        }
        else -> {}
      }
    })
  }

  /**
   * Returns early while the earlier subscription still counts as subscribed, so repeated calls do
   * not start parallel loads.
   */
  fun loadSmileys() {
    if (DisposableUtils.isSubscribed(smileyDisposable)) {
      return
    }

    // The transformer from schedulerComposer sets the threads; doAfterTerminate runs on both
    // completion and error, so either outcome lets a later call load again.
    smileyDisposable = generalService
        .getSmileyCategories()
        .compose(schedulerComposer.getTransformer())
        .doAfterTerminate { clearSmileyDisposable() }
        .subscribe(object : CustomErrorSubscriber<List<MediaItem>>(this@EditorViewModel) {

          override fun onError(e: Throwable, customError: CustomError) {
            super.onError(e, customError)
          }

          override fun onNext(smileyCategories: List<MediaItem>) {
            // Clearing first makes each emission replace the list: categories with 3 and 5 items
            // leave exactly 8 smileys.
            smileys.clear()
            smileys.addAll(smileyCategories.flatMap { it.items })
          }

        })
  }

  /**
   * Sends a top-level reply as PostForm(null, content); any non-HTTP error, or an HTTP error other
   * than code 1081, sends its message (or "Error") to errorMessageFlow.
   */
  fun postReply(threadId: String, content: String) {
    val functor: suspend () -> Resource2<CreatePostResponse> = {
      forumThreadService.createPost(threadId, PostForm(null, content))
    }

    viewModelScope.launch { postReplyLoadingFlow.emit(true) }
    CoroutineLauncher.launch(viewModelScope, functor, dispatcher, onResult = {
      viewModelScope.launch { postReplyLoadingFlow.emit(false) }
      when (it) {
        is Resource2.Success -> {
          viewModelScope.launch {
            linkFlow.emit(Pair(it.data.threadId, it.data.postId))
          }
        }
        is Resource2.Error -> {
          val ex = it.exception
          if (ex is ElbeliaHttpException) {
            if (ex.errorCode == 1081) {
              viewModelScope.launch { captchaFlow.emit(true) }
            } else {
              viewModelScope.launch { errorMessageFlow.emit(ex.message ?: "Error") }
            }
          } else {
            viewModelScope.launch { errorMessageFlow.emit(ex.message ?: "Error") }
          }
        }
        is Resource2.Idle -> Unit
        is Resource2.Loading -> {
        }
      }
    })
  }

  /**
   * Follows the same steps as postReply, but createNestedComment places the comment under
   * rootPostId; both methods share the same flows, so collectors cannot tell which call caused an
   * event.
   */
  fun postReplyNestedComment(threadId: String,
                             rootPostId: String, content: String) {
    val functor: suspend () -> Resource2<CreatePostResponse> = {
      forumThreadService.createNestedComment(threadId, PostForm(null, content), rootPostId)
    }

    viewModelScope.launch { postReplyLoadingFlow.emit(true) }
    CoroutineLauncher.launch(viewModelScope, functor, dispatcher, onResult = {
      viewModelScope.launch { postReplyLoadingFlow.emit(false) }
      when (it) {
        is Resource2.Success -> {
          viewModelScope.launch {
            linkFlow.emit(Pair(it.data.threadId, it.data.postId))
          }
        }
        is Resource2.Error -> {
          val ex = it.exception
          if (ex is ElbeliaHttpException) {
            if (ex.errorCode == 1081) {
              viewModelScope.launch { captchaFlow.emit(true) }
            } else {
              viewModelScope.launch { errorMessageFlow.emit(ex.message ?: "Error") }
            }
          } else {
            viewModelScope.launch { errorMessageFlow.emit(ex.message ?: "Error") }
          }
        }
        is Resource2.Idle -> Unit
        is Resource2.Loading -> {
        }
      }
    })
  }

  /**
   * Each call starts its own request for up to 10 matches of the query.
   */
  fun searchUser(query: String) {
    val functor: suspend () -> Resource2<List<User>> = {
      searchService.fetchUsers(query, 10)
    }

    CoroutineLauncher.launch(viewModelScope, block = functor, dispatcher = dispatcher) {
      when (it) {
        is Resource2.Success -> {
          viewModelScope.launch {
            // Each User becomes a UserSuggestion of its id, username and avatar url.
            userSuggestionsFlow.emit(it.data.map { user ->
              UserSuggestion(user.id, user.username, user.avatar.url)
            })
          }
        }
        is Resource2.Error -> {
        }
        else -> {}
      }
    }
  }

  /**
   * Only JOINED and WAITING_APPROVAL produce a message, each built from the community name by its
   * injected formatter; any other status emits nothing.
   */
  private fun handleNewMembershipStatus(communityName: String, status: CommunityMembershipStatus) {
    when (status) {
      CommunityMembershipStatus.JOINED -> {
        viewModelScope.launch {
          val successMsg = successJoinCommunityMessage(communityName)

          viewModelScope.launch { joinMessageFlow.emit(successMsg) }
        }
      }
      CommunityMembershipStatus.WAITING_APPROVAL -> {
        viewModelScope.launch {
          val successMsg = successRequestJoinCommunityMessage(communityName)

          viewModelScope.launch { joinMessageFlow.emit(successMsg) }
        }
      }
      else -> {
      }
    }
  }

  override fun onCleared() {
    // Stops a smiley load still in flight, so its subscriber no longer writes to smileys after the
    // view model is cleared.
    smileyDisposable?.unsubscribe()
    super.onCleared()
  }

  private fun clearSmileyDisposable() {
    smileyDisposable = null
  }

}

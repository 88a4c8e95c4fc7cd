package unnamed

import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Observable

/**
 * The joined-communities list: its pages (cached copy first, then the server's), leaving a
 * community, and switching a community's live chat notifications.
 */
class SubscribeListUseCase(
    private val subscribeService: SubscribeService,
    private val communityService: CommunityService,
    private val userRepository: UserRepositoryFacade
) {

    fun loadFirstPage(limit: Int): Observable<Page<CategoryModel>> = loadPage(1, limit)

    /**
     * The repository streams RxJava 2; the list's view model consumes RxJava 1 (RxJavaInterop bridges
     * them, unsubscribing cancels the repository's stream).
     */
    fun loadPage(page: Int, limit: Int): Observable<Page<CategoryModel>> =
        RxJavaInterop.toV1Observable(subscribeService.getJoinedCommunities(PagingParam(page, limit)))

    /**
     * Leaves the item's community (as the thread list's leave does); the view model reports it as no
     * longer joined on success.
     */
    fun subscribe(item: CategoryModel): Observable<ActionResponse> =
        Observable.fromCallable {
            when (val result = userRepository.cancelCommunityJoinRequest(item.category.id)) {
                is Resource2.Success -> result.data
                else -> throw (result as? Resource2.Error)?.exception ?: IllegalStateException(result.toString())
            }
        }

    fun updateLiveChatNotificationSetting(
        item: CategoryModel,
        form: UpdateCommunityNotificationSettingForm
    ): Resource2<ActionResponse> = communityService.updateLiveChatNotificationSetting(item.category.id, form)
}

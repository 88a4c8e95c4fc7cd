package unnamed

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.param.SortParam
import io.reactivex.Flowable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import io.reactivex.functions.Consumer

/**
 * Facade over CommunityRepository for the community screens (discovery, landing, settings, rules,
 * members, join requests, moderation log, events). Every call goes to the repository, which asks
 * the cloud store; only getAllCommunities falls back to the disk copy. As in ForumThreadService,
 * the calls that change something on the server (settings, rules, creation, membership, events,
 * icon) run the result through coroutineSessionChecker before returning it; plain reads return the
 * repository's result as is. The one stream (a channel's popular communities) reports its errors
 * to the newSessionChecker consumer, asked for afresh on each call, and still delivers them.
 */
open class CommunityService @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val coroutineSessionChecker: SessionChecker,
    private val newSessionChecker: Provider<Consumer<Throwable>>
) {

    /**
     * Every community, stored on disk after a successful fetch; the disk copy is served when the
     * cloud fails.
     */
    suspend fun getAllCommunities(): Resource2<List<Category>> {
        return communityRepository.getAllCommunity()
    }

    fun getCommunity(communityId: String): Resource2<Category> {
        return communityRepository.getCommunity(communityId)
    }

    fun getCommunityTopic(communityId: String, topicId: String): Resource2<CommunityTopic> {
        return communityRepository.getTopic(communityId, topicId)
    }

    fun getAllTopics(communityId: String): Resource2<List<CommunityTopic>> {
        return communityRepository.getTopicList(communityId)
    }

    fun getActiveTopics(communityId: String): Resource2<List<CommunityTopic>> {
        return communityRepository.getTopics(communityId)
    }

    /**
     * The settings every community shares (name and description limits), not one community's.
     */
    fun getCommunitySettings(): Resource2<CommunitySettings> {
        return communityRepository.getDefaultSettings()
    }

    /**
     * One community as its settings screen edits it.
     */
    fun getCommunitySettings(communityId: String): Resource2<CommunitySettingsInfo> {
        return communityRepository.getCommunityInfo(communityId)
    }

    fun updateCommunitySettings(
        communityId: String,
        description: String,
        keywords: List<String>,
        communityType: CommunityType,
        channelId: String,
        allowCommerce: Boolean,
        allowRules: Boolean,
        allowTopics: Boolean,
        allowLiveChat: Boolean
    ): Resource2<ActionStatus> {
        val result = communityRepository.createCommunity(
            communityId, description, keywords, communityType, channelId, allowCommerce, allowRules, allowTopics, allowLiveChat
        )
        coroutineSessionChecker.check(result)
        return result
    }

    fun getCommunityRules(communityId: String): Resource2<CommunityDetail> {
        return communityRepository.getCommunityDetail(communityId)
    }

    /**
     * Switches the live chat notifications of one community for the signed-in user.
     */
    fun updateLiveChatNotificationSetting(communityId: String, form: UpdateCommunityNotificationSettingForm): Resource2<ActionResponse> {
        val result = communityRepository.updateSettings(communityId, form)
        coroutineSessionChecker.check(result)
        return result
    }

    fun updateCommunityRules(communityId: String, rules: List<String>): Resource2<ActionResponse> {
        val result = communityRepository.updateRules(communityId, rules)
        coroutineSessionChecker.check(result)
        return result
    }

    /**
     * Returns the new community's id.
     */
    fun createCommunity(
        communityName: String,
        description: String,
        keywords: List<String>,
        communityType: CommunityType,
        channelId: String,
        autoTimeout: Boolean,
        communityStatus: Boolean
    ): Resource2<String> {
        val result = communityRepository.registerCommunity(
            communityName, description, keywords, communityType, channelId, autoTimeout, communityStatus
        )
        coroutineSessionChecker.check(result)
        return result
    }

    /**
     * Posts the form's commerce thread to its community; returns the new thread's id.
     */
    fun createCommunity(form: CreateCommunityForm): Resource2<String> {
        val result = communityRepository.submitCommunityForm(form)
        coroutineSessionChecker.check(result)
        return result
    }

    fun createEvent(form: CreateCommunityEventForm): Resource2<ActionResponse> {
        val result = communityRepository.submitRequest(form)
        coroutineSessionChecker.check(result)
        return result
    }

    fun uploadCommunityIcon(communityId: String, file: File): Resource2<ActionStatus> {
        val result = communityRepository.uploadCommunityImage(communityId, file)
        coroutineSessionChecker.check(result)
        return result
    }

    /**
     * Popular communities, of one channel or, with a null channelId, of all.
     */
    fun getPopularCommunities(channelId: String?, pagingParam: PagingParam): Resource2<Page<Category>> {
        return communityRepository.getPagedChildCategories(channelId, pagingParam)
    }

    /**
     * A channel's popular communities, at most size of them, as a stream.
     */
    fun getPopularCommunities(channelId: String, size: Int): Flowable<List<Category>> {
        return communityRepository.getChannelCategories(channelId, size)
            .doOnError(newSessionChecker.get()::accept)
    }

    /**
     * Commerce communities, of one channel or, with a null channelId, of all.
     */
    fun getCommerceCommunities(channelId: String?, range: PagingParam): Resource2<Page<Category>> {
        return communityRepository.getPagedSubCategories(channelId, range)
    }

    /**
     * The newest communities, at most limit of them.
     */
    fun getNewCommunities(channelId: String?, limit: Int): Resource2<List<Category>> {
        return communityRepository.getCategories(channelId, limit)
    }

    fun getRegionalCommunities(range: PagingParam): Resource2<Page<Category>> {
        return communityRepository.getPagedCategories(range)
    }

    fun getSpotlightCommunities(range: PagingParam): Resource2<Page<CommunitySpotlight>> {
        return communityRepository.getPagedSpotlights(range)
    }

    /**
     * Event threads of all communities.
     */
    fun getEvents(range: PagingParam): Resource2<Page<ForumThread>> {
        return communityRepository.getPagedThreads(range)
    }

    /**
     * One community's event threads of one status (active or past).
     */
    fun getEvents(destinationCategoryId: String, filter: EventThreadType, paging: PagingParam): Resource2<List<ForumThread>> {
        return communityRepository.getPagedThreadsByType(destinationCategoryId, filter, paging).map { it.list }
    }

    /**
     * One community's events, upcoming or past as filter says.
     */
    fun fetchEvents(communityId: String, filter: PostFilter, pagingParam: PagingParam): Resource2<EventPage> {
        return communityRepository.getFilteredEntries(communityId, filter, pagingParam)
    }

    fun searchCommunities(query: String, page: Int, limit: Int): Resource2<SearchResults<Category>> {
        return communityRepository.searchCategories(query, page, limit)
    }

    /**
     * A community's threads with the given tags, of one topic or (null topicId) of all.
     */
    fun getCommunityThreads(
        communityId: String,
        tags: List<String>,
        isCommerce: Boolean,
        topicId: String?,
        sortParam: SortParam,
        pagingParam: PagingParam
    ): Resource2<Page<ForumThread>> {
        return communityRepository.getPagedFilteredThreads(communityId, tags, isCommerce, topicId, sortParam, pagingParam)
    }

    fun getSortOptions(communityId: String): Resource2<List<SortParam>> {
        return communityRepository.getSortParams(communityId)
    }

    /**
     * The moderation log, limited to the actions of the selected moderators.
     */
    fun getModerationLogs(
        communityId: String,
        sortParam: SortParam,
        pagingParam: PagingParam,
        selectedModeratorIds: List<String>
    ): Resource2<Page<CommunityMember>> {
        return communityRepository.getSortedMembers(communityId, sortParam, pagingParam, selectedModeratorIds)
    }

    /**
     * Members whose names match query and whose roles are among roleIds.
     */
    fun getCommunityMembers(
        communityId: String,
        query: String,
        roleIds: List<String>,
        pagingParam: PagingParam
    ): Resource2<RoleSearchResult> {
        return communityRepository.searchRoles(communityId, query, roleIds, pagingParam)
    }

    /**
     * The roles a member can be given.
     */
    fun getRoles(): Resource2<List<CommunityRole>> {
        return communityRepository.getCommunityTags()
    }

    fun changeRole(communityId: String, userId: String, roleId: String): Resource2<Role> {
        val result = communityRepository.assignRole(communityId, userId, roleId)
        coroutineSessionChecker.check(result)
        return result
    }

    fun fetchJoinRequests(communityId: String, query: String, pagingParam: PagingParam): Resource2<Page<Member>> {
        return communityRepository.searchMembers(communityId, query, pagingParam)
    }

    fun acceptJoinRequest(communityId: String, userId: String): Resource2<ActionResponse> {
        val result = communityRepository.joinCommunity(communityId, userId)
        coroutineSessionChecker.check(result)
        return result
    }

    /**
     * The user goes to the community's rejected users.
     */
    fun rejectJoinRequest(communityId: String, userId: String): Resource2<ActionResponse> {
        val result = communityRepository.leaveCommunity(communityId, userId)
        coroutineSessionChecker.check(result)
        return result
    }

    fun fetchRejectedUsers(communityId: String, query: String, pagingParam: PagingParam): Resource2<Page<RejectedUser>> {
        return communityRepository.searchTopics(communityId, query, pagingParam)
    }

    /**
     * Takes the users off the rejected list, all in one request.
     */
    fun removeRejectedUsers(communityId: String, userIds: List<String>): Resource2<ActionResponse> {
        val result = communityRepository.inviteUsers(communityId, userIds)
        coroutineSessionChecker.check(result)
        return result
    }
}

package unnamed

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.param.SortParam
import io.reactivex.Flowable
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class CommunityRepository @Inject constructor(
    @Named("CLOUD") private val cloudCommunityDataStore: CommunityApi,
    @Named("DISK") private val diskCommunityDataStore: CommunityApi
) {

    // Stores a fresh cloud result on disk; falls back to the disk copy when the cloud request fails.
    suspend fun getAllCommunity(): Resource2<List<Category>> {
        // The base URL is read from the disk store, not the cloud store, on every call and before
        // the network request. The cloud fetch therefore depends on whatever value the disk store
        // currently holds.
        val baseUrl = diskCommunityDataStore.getBaseUrl()
        // The when expression covers Success, Error, Idle and Loading. A cloud Error is never
        // returned to the caller, because the disk result replaces it. Idle and Loading are
        // returned as they are through an unchecked cast to the list type.
        return when (val communityPkg = cloudCommunityDataStore.fetchCommunity(baseUrl)) {
            is Resource2.Success -> {
                // The whole fetched package, not only its communities list, is handed to the disk
                // store. This happens before the list is unwrapped, so the disk write runs even
                // though the caller only receives the communities.
                diskCommunityDataStore.sendMessage(communityPkg.data)
                // The caller gets only the communities field, wrapped in a new Success. Any other
                // data in the package is reachable only through what was passed to the disk store.
                Resource2.Success(communityPkg.data.communities)
            }
            is Resource2.Error -> getAllCommunityFromCache()
            is Resource2.Idle, is Resource2.Loading -> @Suppress("UNCHECKED_CAST") (communityPkg as Resource2<List<Category>>)
        }
    }

    /**
     * This maps the disk store's package result to a list result the same way getAllCommunity
     * does. On a disk Error, a new Error carrying the disk exception is built, so the caller sees
     * the cache failure and not the earlier cloud failure.
     */
    private suspend fun getAllCommunityFromCache(): Resource2<List<Category>> {
        // Unlike the cloud call, this fetch does not pass the value from getBaseUrl. It passes a
        // literal empty string instead.
        return when (val communityPkg = diskCommunityDataStore.fetchCommunity("")) {
            is Resource2.Success -> Resource2.Success(communityPkg.data.communities)
            is Resource2.Error -> Resource2.Error(communityPkg.exception)
            is Resource2.Idle, is Resource2.Loading -> @Suppress("UNCHECKED_CAST") (communityPkg as Resource2<List<Category>>)
        }
    }

    fun getTopic(communityId: String, topicId: String): Resource2<CommunityTopic> {
        return cloudCommunityDataStore.getTopic(communityId, topicId)
    }

    fun getTopics(communityId: String): Resource2<List<CommunityTopic>> {
        return cloudCommunityDataStore.getRoles(communityId)
    }

    /**
     * The sort choice, the paging and the list of user ids all go to one cloud call. The
     * repository does not check whether userIds is empty or has duplicates.
     */
    fun getSortedMembers(
        communityId: String,
        sortParam: SortParam,
        pagingParam: PagingParam,
        userIds: List<String>
    ): Resource2<Page<CommunityMember>> {
        return cloudCommunityDataStore.getPagedSortedResults(communityId, sortParam, pagingParam, userIds)
    }

    /**
     * A null categoryId is forwarded as null, and size is not range-checked here. Any meaning
     * given to null is left to the cloud store.
     */
    fun getCategories(
        categoryId: String?,
        size: Int
    ): Resource2<List<Category>> {
        return cloudCommunityDataStore.getChildCategories(categoryId, size)
    }

    fun getPagedChildCategories(categoryId: String?, pagingParam: PagingParam): Resource2<Page<Category>> {
        return cloudCommunityDataStore.getPagedChildCategories(categoryId, pagingParam)
    }

    /**
     * This is the only method that returns an RxJava Flowable instead of a single Resource2.
     * Callers subscribe to it and may receive several category lists over time, not one result.
     */
    fun getChannelCategories(channelId: String, size: Int): Flowable<List<Category>> {
        return cloudCommunityDataStore.observeCategories(channelId, size)
    }

    fun getPagedCategories(
        pagingParam: PagingParam
    ): Resource2<Page<Category>> {
        return cloudCommunityDataStore.getPagedCategories(pagingParam)
    }

    fun getPagedSpotlights(
        pagingParam: PagingParam
    ): Resource2<Page<CommunitySpotlight>> {
        return cloudCommunityDataStore.getPagedMembers(pagingParam)
    }

    /**
     * Paging here uses raw page and size integers instead of the PagingParam that the other paged
     * methods take.
     */
    fun searchCategories(
        query: String,
        page: Int,
        size: Int
    ): Resource2<SearchResults<Category>> {
        return cloudCommunityDataStore.searchCategories(query, page, size)
    }

    fun updateRules(communityId: String, rules: List<String>): Resource2<ActionResponse> {
        return cloudCommunityDataStore.updateTags(communityId, rules)
    }

    fun updateSettings(communityId: String, form: UpdateCommunityNotificationSettingForm): Resource2<ActionResponse> {
        return cloudCommunityDataStore.updateTopic(communityId, form)
    }

    /**
     * All nine arguments are passed by position. The four Boolean flags sit next to each other, so
     * reordering parameters on either side would swap flags without a compile error.
     */
    fun createCommunity(
        communityId: String,
        description: String,
        keywords: List<String>,
        communityType: CommunityType,
        channelId: String,
        isTeam: Boolean,
        isForced: Boolean,
        emailPrivacy: Boolean,
        negotiable: Boolean
    ): Resource2<ActionStatus> {
        return cloudCommunityDataStore.uploadFileWithOptions(
            communityId, description, keywords, communityType, channelId, isTeam, isForced, emailPrivacy, negotiable
        )
    }

    /**
     * The File is passed on as an object. This method does not check that it exists or is
     * readable.
     */
    fun uploadCommunityImage(communityId: String, file: File): Resource2<ActionStatus> {
        return cloudCommunityDataStore.uploadAttachment(communityId, file)
    }

    fun joinCommunity(communityId: String, userId: String): Resource2<ActionResponse> {
        return cloudCommunityDataStore.followUser(communityId, userId)
    }

    fun leaveCommunity(communityId: String, userId: String): Resource2<ActionResponse> {
        return cloudCommunityDataStore.assignRole(communityId, userId)
    }

    fun assignRole(
        communityId: String,
        userId: String,
        roleId: String
    ): Resource2<Role> {
        return cloudCommunityDataStore.createRole(communityId, userId, roleId)
    }

    fun submitCommunityForm(form: CreateCommunityForm): Resource2<String> {
        return cloudCommunityDataStore.encodeForm(form)
    }


    /**
     * The seven arguments are passed by position, like those in createCommunity. The three String
     * values and the two Boolean flags could each be swapped without a type error if their order
     * changed.
     */
    fun registerCommunity(name: String, description: String, keywords: List<String>, communityType: CommunityType, channelId: String, isTeam: Boolean, isForced: Boolean): Resource2<String> {
        return cloudCommunityDataStore.createThread(name, description, keywords, communityType, channelId, isTeam, isForced)
    }

    fun submitRequest(form: CreateCommunityEventForm): Resource2<ActionResponse> {
        return cloudCommunityDataStore.submitForm(form)
    }

    fun inviteUsers(
        communityId: String,
        userIds: List<String>
    ): Resource2<ActionResponse> {
        return cloudCommunityDataStore.removeUsers(communityId, userIds)
    }


    /**
     * As in getCategories, a null categoryId is forwarded unchanged together with the paging
     * parameters.
     */
    fun getPagedSubCategories(
        categoryId: String?, pagingParam: PagingParam
    ): Resource2<Page<Category>> {
        return cloudCommunityDataStore.getPagedSubCategories(categoryId, pagingParam)
    }

    fun getPagedThreads(
        pagingParam: PagingParam
    ): Resource2<Page<ForumThread>> {
        return cloudCommunityDataStore.getPagedThreads(pagingParam)
    }




    /**
     * This returns the same Resource2<Category> type as getCommunitySettings, but it goes through
     * a different cloud method.
     */
    fun getCommunity(
        communityId: String
    ): Resource2<Category> {
        return cloudCommunityDataStore.getCategoryById(communityId)
    }

    fun getTopicList(
        communityId: String
    ): Resource2<List<CommunityTopic>> {
        return cloudCommunityDataStore.getTopics(communityId)
    }

    fun getFilteredEntries(
        communityId: String,
        filter: PostFilter,
        pagingParam: PagingParam
    ): Resource2<EventPage> {
        return cloudCommunityDataStore.getFilteredEntries(communityId, filter, pagingParam)
    }

    fun getPagedThreadsByType(
        communityId: String,
        type: EventThreadType,
        pagingParam: PagingParam
    ): Resource2<Page<ForumThread>> {
        return cloudCommunityDataStore.getPagedThreadsByType(communityId, type, pagingParam)
    }

    fun getCommunitySettings(
        communityId: String
    ): Resource2<Category> {
        return cloudCommunityDataStore.getCategory(communityId)
    }


    fun searchMembers(
        communityId: String,
        query: String,
        pagingParam: PagingParam
    ): Resource2<Page<Member>> {
        return cloudCommunityDataStore.searchUsers(communityId, query, pagingParam)
    }

    /**
     * The role ids and the free-text query are both sent to one cloud call. The repository does
     * not combine or filter them.
     */
    fun searchRoles(
        communityId: String,
        query: String,
        roleIds: List<String>,
        pagingParam: PagingParam
    ): Resource2<RoleSearchResult> {
        return cloudCommunityDataStore.searchRoles(communityId, query, roleIds, pagingParam)
    }

    fun searchTopics(
        communityId: String,
        query: String,
        pagingParam: PagingParam
    ): Resource2<Page<RejectedUser>> {
        return cloudCommunityDataStore.searchTopics(communityId, query, pagingParam)
    }

    fun getCommunityTags(): Resource2<List<CommunityRole>> {
        return cloudCommunityDataStore.getForumTags()
    }


    fun getCommunityDetail(communityId: String): Resource2<CommunityDetail>{
        return cloudCommunityDataStore.getUserDetails(communityId)
    }

    fun getDefaultSettings(
    ): Resource2<CommunitySettings>{
        return cloudCommunityDataStore.getSettings()
    }

    fun getCommunityInfo(communityId: String): Resource2<CommunitySettingsInfo>{
        return cloudCommunityDataStore.getProfile(communityId)
    }

    fun getSortParams(
        communityId: String
    ): Resource2<List<SortParam>> {
        return cloudCommunityDataStore.getSortParams(communityId)
    }

    /**
     * keyword may be null and is forwarded as is. The six arguments are passed by position, so the
     * order of tags, negotiable, keyword, sortParam and pagingParam must match the cloud method's
     * parameter order.
     */
    fun getPagedFilteredThreads(
        communityId: String,
        tags: List<String>,
        negotiable: Boolean,
        keyword: String?,
        sortParam: SortParam,
        pagingParam: PagingParam
    ): Resource2<Page<ForumThread>> {
        return cloudCommunityDataStore.getPagedFilteredThreads(communityId, tags, negotiable, keyword, sortParam, pagingParam)
    }
}

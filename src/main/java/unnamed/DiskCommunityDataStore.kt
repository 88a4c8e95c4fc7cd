/*
 * Caches a community list on the device and serves it back through the CommunityApi interface.
 * sendMessage writes the envelope's token version to a key-value store and its communities to
 * CommunityDao as CommunityEntity rows. fetchCommunity reads those rows and the stored version and
 * rebuilds an Envelope of Category objects. The two stores are written separately, so the version
 * and the rows can come from different saves. The other interface methods throw
 * UnsupportedOperationException instead of giving a result.
 */
package unnamed

import android.content.Context
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.Image
import com.elbelia.forum.model.param.SortParam
import java.io.File
import javax.inject.Inject
import unnamed.Resource2 as Resource

class DiskCommunityDataStore @Inject constructor(
    context: Context,
    private val communityDao: CommunityDao
) : CommunityApi {

    /**
     * Only saveTokenVersion writes this store and only getBaseUrl reads it, both under
     * KEY_TOKEN_VERSION.
     */
    private val preferences = KeyValueStore(context, "community_pref")

    // Returns the token version stored with the cached community list.
    override fun getBaseUrl(): String {
        return preferences.getString(KEY_TOKEN_VERSION, "") ?: ""
    }

    /**
     * Like every other method that throws here, this has no on-disk version, so a caller must send
     * this request to another CommunityApi.
     */
    override fun updateTags(communityId: String, rules: List<String>): Resource<ActionResponse> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun uploadAttachment(
        communityId: String,
        file: File
    ): Resource<ActionStatus> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun createThread(
        name: String,
        description: String,
        keywords: List<String>,
        communityType: CommunityType,
        channelId: String,
        selectedCategoryId: Boolean,
        isSubmit: Boolean
    ): Resource<String> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun getPagedSortedResults(
        communityId: String,
        sortParam: SortParam,
        pagingParam: PagingParam,
        userIds: List<String>
    ): Resource<Page<CommunityMember>> =
        throw UnsupportedOperationException("Could not do this method in Disk.")


    /**
     * Overwrites any earlier version, so only the most recent save is kept.
     */
    fun saveTokenVersion(tokenVersion: String) {
        preferences.edit().putString(KEY_TOKEN_VERSION, tokenVersion).apply()
    }

    override fun getProfile(communityId: String): Resource<CommunitySettingsInfo> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun getSettings(): Resource<CommunitySettings> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun getForumTags(): Resource<List<CommunityRole>> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun getUserDetails(communityId: String): Resource<CommunityDetail> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun getCategoryById(communityId: String): Resource<Category> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override fun updateTopic(
        communityId: String,
        form: UpdateCommunityNotificationSettingForm
    ): Resource<ActionResponse> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    override suspend fun sendMessage(
        envelope: Envelope
    ) {
        try {
            // The version is written before the rows are mapped and inserted. If the insert then
            // fails, the new version stays stored next to the rows from an earlier save.
            saveTokenVersion(envelope.tokenVersion)

            val listCommunity = envelope.communities.map {
                // Only the icon URL is kept from each icon; Category carries no censored flag, so
                // isCensored is stored false (as the visited-community rows store it).
                CommunityEntity(
                    id = it.id,
                    name = it.name,
                    isCommerceEnabled = it.isCommerceEnabled,
                    description = it.description,
                    icon = it.icon?.let { icon -> CommunityLink(icon.url, false) },
                    channelId = it.channelId,
                    channelName = it.channelName
                )
            }

            // All mapped rows go to the DAO in a single insertAll call. For example, an envelope
            // with three communities gives three CommunityEntity rows.
            communityDao.insertAll(listCommunity)
        } catch (error: Exception) {
            // The exception is logged without its details and is not rethrown, so sendMessage
            // returns normally and the caller cannot tell that the save failed.
            AppLogger.log("Error save all community")
        }

    }

    override fun uploadFileWithOptions(
        communityId: String,
        description: String,
        keywords: List<String>,
        communityType: CommunityType,
        channelId: String,
        selectedCategoryId: Boolean,
        isSubmit: Boolean,
        thumb: Boolean,
        hint: Boolean
    ): Resource<ActionStatus> =
        throw UnsupportedOperationException("Could not do this method in Disk.")

    /**
     * The tokenVersion argument is not read; the version returned is always the one stored by
     * sendMessage, not the one the caller passed.
     */
    override suspend fun fetchCommunity(tokenVersion: String): Resource<Envelope> {
        return try {
            val communities = communityDao.getAllCommunities()

            // An empty table gives an Error even when a version is stored, so the rows and not the
            // version decide whether a cache exists.
            if (communities.isEmpty())
                return Resource.Error(Exception("Empty all community"))
            // The version is read only after the rows are known to be non-empty. With three rows,
            // the result holds three categories and this stored version.
            val version = getBaseUrl()

            val community = communities.map {
                Category.create(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    isShownOnAndroid = it.isCommerceEnabled,
                    icon = it.icon?.let { it1 -> Image(it1.url) },
                    channelId = it.channelId,
                    channelName = it.channelName,
                )
            }

            val envelope = Envelope(
                tokenVersion = version,
                communities = community
            )

            Resource.Success(envelope)
        } catch (error: Exception) {
            // Any failure becomes this generic Error, and the original exception is dropped.
            Resource.Error(Exception("Error get all community"))
        }
    }

    companion object {
        /**
         * Both the writer and the reader of the token version use this single key.
         */
        private const val KEY_TOKEN_VERSION = "pref_get_communities_token_version"
    }
}

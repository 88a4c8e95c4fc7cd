package unnamed

import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.forum.model.Category

/**
 * A community the community search asks its screen to join (or ask to join, for a community that
 * approves its members), with the sections the join and the request are tracked for.
 */
data class JoinCommunityRequest(
    val isJoinRequested: Boolean,
    val category: Category,
    val joinReferrer: ElbeliaJoinCommunitySectionReferrer,
    val requestToJoinReferrer: ElbeliaRequestToJoinCommunitySectionReferrer
)

package unnamed

import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.forum.model.Category

/**
 * A community the community search asks its screen to open, with the section the open is tracked
 * for.
 */
data class OpenCommunityRequest(
    val isOpenRequested: Boolean,
    val category: Category,
    val referrer: ElbeliaOpenCommunitySectionReferrer
)

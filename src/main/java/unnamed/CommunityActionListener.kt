package unnamed

import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.forum.model.Category

/** Taps on a community shown in a list: open it, subscribe to it or join it. */
interface CommunityActionListener {
    fun onCommunityClick(category: Category, sectionReferrer: ElbeliaOpenCommunitySectionReferrer)

    fun onCommunitySubscribeClick(category: Category)

    fun onCommunityJoinClick(community: Category)
}

package unnamed

/** Reads and writes CommunityTopicDetailState (CommunityTopicDetailDatabase.getStateDao). */
interface CommunityTopicDetailStateDao {
    /** The community's saved state, or null when none was saved. */
    suspend fun getState(communityId: String): TopicState?

    /** Saves the state, replacing the community's earlier one. */
    suspend fun saveState(state: TopicState)
}

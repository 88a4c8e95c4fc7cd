package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads one saved draft for editing. A draft names its community by id only, so the community is
 * read too and the draft carries the whole community; a failed read of either is the result.
 */
class DraftDetailLoader(
    private val draftId: String,
    private val userService: UserRepositoryFacade,
    private val communityService: CommunityService
) {
    fun load(): Flow<Resource2<ThreadCreateRequest>> = flow {
        val result = userService.getDraft(draftId)
        val draft = (result as? Resource2.Success)?.data
        val communityId = draft?.category?.id
        if (draft == null || communityId.isNullOrEmpty()) {
            emit(result)
            return@flow
        }
        when (val community = communityService.getCommunity(communityId)) {
            is Resource2.Success -> emit(
                Resource2.Success(
                    ThreadCreateRequest(
                        draft.id, community.data, draft.title, draft.content, draft.lastUpdated, draft.tags,
                        draft.topics, draft.videoId, draft.videoUrl, draft.images, draft.ratioWidth,
                        draft.ratioHeight, draft.threadType, draft.threadGenerationInfo, draft.commerceStatus,
                        draft.commerceMeta
                    )
                )
            )
            is Resource2.Error -> emit(Resource2.Error(community.exception))
            else -> emit(result)
        }
    }
}

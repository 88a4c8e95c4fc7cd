/*
 * Sends the give-reputation message when the new vote is 1 or -1, otherwise the undo message.
 */
package com.elbelia.android.communitytopicdetail

import unnamed.VoteResponse

internal suspend fun CommunityTopicDetailViewModel.giveReputationSuccessMessage(vote: VoteResponse) {
    val message = when (vote.vote) {
        1, -1 -> getGiveReputationMessage()
        else -> getUndoReputationMessage()
    }
    uiEvents.send(message)
}

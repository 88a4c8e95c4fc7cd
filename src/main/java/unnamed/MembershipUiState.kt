package unnamed

/**
 * What the membership screen shows (MembershipViewModel.toUiState): the join request and rejected
 * tabs need a private community and a moderator; the block list and member moderation follow the
 * member management permission.
 */
class MembershipUiState(
    val isPrivate: Boolean,
    val isModerator: Boolean,
    val isBlockListVisible: Boolean,
    val memberRole: Boolean
)

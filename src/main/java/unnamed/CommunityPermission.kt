package unnamed

/**
 * Whether the signed-in user may create a community (CreateCommunityViewModel). When not, the
 * conditions say what the user still lacks (the create form's not-eligible dialog lists them).
 */
data class CommunityPermission(val canCreate: Boolean, val conditions: List<PermissionResult.Condition>)

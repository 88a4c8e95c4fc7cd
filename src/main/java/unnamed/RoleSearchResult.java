package unnamed;

// Community members filtered by role, as CommunityApi.searchRoles gives them; no caller reads a member yet.
public final class RoleSearchResult {
}

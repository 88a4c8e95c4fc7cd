package unnamed;

// The rules of a community, as CommunityApi.getUserDetails gives them; no caller reads a member yet.
public final class CommunityDetail {
}

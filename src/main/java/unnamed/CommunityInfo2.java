package unnamed;

// A community's settings, as CommunityApi.getProfile gives them; no caller reads a member yet.
public final class CommunityInfo2 {
}

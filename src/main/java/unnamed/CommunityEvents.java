package unnamed;

// Gson model of the community_events answer; no caller reads a member yet.
public final class CommunityEvents {
}

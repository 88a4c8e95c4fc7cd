package unnamed;

// Gson model of a community's setting (communities/{id}/setting); no caller reads a member yet.
public final class CommunityInfoResponse {
}

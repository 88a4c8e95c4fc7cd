package unnamed;

// Gson model of one community topic (communities/{id}/topics); no caller reads a member yet.
public final class CommunityTag {
}

package unnamed;

// Gson model of one community rule (rules, community settings); no caller reads a member yet.
public final class CommunityRule {
}

package unnamed;

// Gson model of one thread in the Next-API thread lists; no caller reads a member yet.
public final class ForumThreadResponse {
}

package unnamed;

// Gson model of a thread's topic in ForumThreadResponse; no caller reads a member yet.
public final class TopicResponse {
}

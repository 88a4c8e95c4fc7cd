package unnamed;

// Gson model of a thread's analytics metadata in ForumThreadResponse; no caller reads a member yet.
public final class AnalyticMetaResponse {
}

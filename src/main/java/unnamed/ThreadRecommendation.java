package unnamed;

/**
 * Gson answer of GET threads/{thread_id}/recommendation (ForumService.getThreadRecommendation).
 * No caller in the app reads its content, so it declares no fields.
 */
public final class ThreadRecommendation {
}

package unnamed;

/**
 * A saved thread draft as the drafts API answers it (users/current/thread-drafts).
 */
public final class ThreadCreateRequest {
}

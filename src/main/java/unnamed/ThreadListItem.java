package unnamed;

/**
 * One live posting of the filtered pages that UserRepository.getFilteredUsers reads and caches.
 */
public final class ThreadListItem {
}

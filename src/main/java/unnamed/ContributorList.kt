package unnamed

/**
 * The "contributors" of a hot topic answer (HotTopicResponse2). No caller reads a member of it.
 */
class ContributorList

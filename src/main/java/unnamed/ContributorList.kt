package unnamed

/**
 * The "contributors" of a hot topic answer (HotTopicInfoResponse). No caller reads a member of it.
 */
class ContributorList

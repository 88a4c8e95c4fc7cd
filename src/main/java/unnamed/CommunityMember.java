package unnamed;

/**
 * One member of a community, as the community member search answers it.
 */
public final class CommunityMember {
}

package unnamed;

/**
 * Gson model of a community's "meta" object (Community). No caller reads a member of it yet.
 */
public final class CommunityMeta {
}

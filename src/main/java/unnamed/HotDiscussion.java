package unnamed;

/**
 * Gson model of one hot discussion of a channel (ChannelApi.getHotDiscussions). No caller in the
 * tree reads a field of it, so it declares none.
 */
public class HotDiscussion {
}

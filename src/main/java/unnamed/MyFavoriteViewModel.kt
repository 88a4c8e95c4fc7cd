package unnamed

/**
 * Content of a home feed row of type "my favorite" (ChannelContentVm.fromViewModel). No caller reads a member of it yet.
 */
class MyFavoriteViewModel

package unnamed;

/**
 * One page of a user's posts (UserRepository.getUserPosts), as the cloud store answers it and the disk store caches it per user and page.
 */
public final class PostPage {
}

/*
 * Holds one live posting in final fields, and it can be made only through its nested Builder
 * because the constructor is private. Each Builder setter returns the builder so calls chain, and
 * build() hands the builder to the constructor, which copies the fields across at that moment.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Post;

import java.util.List;

/**
 * One live posting (LivePostingMapper builds it): a thread's id, title, starter's username, its
 * locked and video flags, its image and its latest posts. The disk store keeps it as JSON.
 */
public final class LivePosting {
    private final String id;
    private final String title;
    private final String username;
    private final boolean locked;
    private final boolean hasVideo;
    private final Image image;
    private final List<Post> posts;

    /**
     * The posts list is stored by reference, not copied, so later changes to the list passed to
     * setPosts show up here.
     */
    private LivePosting(Builder builder) {
        id = builder.id;
        title = builder.title;
        username = builder.username;
        locked = builder.locked;
        hasVideo = builder.hasVideo;
        image = builder.image;
        posts = builder.posts;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Post> getPosts() {
        return posts;
    }

    /**
     * A field that is never set stays null, or false for the two flags, and build() passes it on
     * unchanged.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String username;
        private boolean locked;
        private boolean hasVideo;
        private Image image;
        private List<Post> posts;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
            return this;
        }

        public Builder setImage(Image image) {
            this.image = image;
            return this;
        }

        public Builder setPosts(List<Post> posts) {
            this.posts = posts;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * yield several postings.
         */
        public LivePosting build() {
            return new LivePosting(this);
        }
    }
}

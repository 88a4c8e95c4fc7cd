/*
 * Carries a title, creation time, label, author, thread state, post and position as one value. A
 * nested Builder collects these values, and build passes the builder to the protected constructor.
 * The constructor copies each field through the Builder's static accessors. equals and hashCode
 * both use all seven fields, so two contexts built from the same values are equal and hash alike.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

public class PostContext {

  private String title;
  private long createdAt;
  private String label;
  private User author;
  private ForumThread state;
  private Post post;
  private int position;

  /**
   * Each value is copied in at construction, so later setter calls on the same builder do not
   * change this instance. Referenced objects such as the post are shared, not copied.
   */
  protected PostContext(Builder builder) {
    this.title = Builder.getTitle(builder);
    this.createdAt = Builder.getCreatedAt(builder);
    this.label = Builder.getLabel(builder);
    this.author = Builder.getAuthor(builder);
    this.state = Builder.getState(builder);
    this.post = Builder.getPost(builder);
    this.position = Builder.getPosition(builder);
  }

  public String getLabel() {
    return label;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public Post getPost() {
    return post;
  }

  public int getPosition() {
    return position;
  }

  public User getAuthor() {
    return author;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing classes rather than using instanceof means a subclass instance never equals a
    // plain PostContext, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    PostContext that = (PostContext) o;
    if (createdAt != that.createdAt) return false;
    if (position != that.position) return false;
    if (!ObjectsCompat.equals(title, that.title)) return false;
    if (!ObjectsCompat.equals(label, that.label)) return false;
    if (!ObjectsCompat.equals(author, that.author)) return false;
    if (!ObjectsCompat.equals(state, that.state)) return false;
    return ObjectsCompat.equals(post, that.post);
  }

  public ForumThread getState() {
    return state;
  }

  @Override
  public int hashCode() {
    int result = title != null ? title.hashCode() : 0;
    // Folds the 64-bit time into 32 bits by XORing its high half into its low half; for createdAt
    // 0x100000002 this gives 1 XOR 2 = 3.
    result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (post != null ? post.hashCode() : 0);
    result = 31 * result + (position);
    return result;
  }

  /**
   * Starts with the title given to its constructor. createdAt and position default to 0 and the
   * other fields to null until set. Each setter returns the builder so calls can be chained.
   */
  public static class Builder {

    private String title;
    private String label;
    private long createdAt;
    private User author;
    private ForumThread state;
    private Post post;
    private int position;

    public Builder(String title) {
      this.title = title;
    }

    /**
     * The PostContext constructor calls these accessors to copy each field.
     */
    static String getLabel(Builder builder) {
      return builder.label;
    }

    static long getCreatedAt(Builder builder) {
      return builder.createdAt;
    }

    static String getTitle(Builder builder) {
      return builder.title;
    }

    static Post getPost(Builder builder) {
      return builder.post;
    }

    static int getPosition(Builder builder) {
      return builder.position;
    }

    static User getAuthor(Builder builder) {
      return builder.author;
    }

    static ForumThread getState(Builder builder) {
      return builder.state;
    }

    public PostContext build() {
      return new PostContext(this);
    }

    public Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public Builder setCreatedAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder setPost(Post post) {
      this.post = post;
      return this;
    }

    public Builder setPosition(int position) {
      this.position = position;
      return this;
    }

    public Builder setAuthor(User author) {
      this.author = author;
      return this;
    }

    public Builder setState(ForumThread state) {
      this.state = state;
      return this;
    }
  }

}

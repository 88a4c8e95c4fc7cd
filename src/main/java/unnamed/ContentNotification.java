/*
 * Holds one notification about forum content: its title, author, timestamp, summary, read flag, a
 * list of users and the content itself. Callers create a Builder with a title, chain its setters
 * and call build, which hands the builder to the protected constructor; the constructor copies
 * every field and takes its own copy of the users list. The read flag is the only field with a
 * setter after construction. Equality and hash code both cover all seven fields.
 */
package unnamed;

import com.elbelia.forum.model.Content;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

public class ContentNotification {
    private String title;
    private User author;
    private long timestamp;
    private String summary;
    private boolean read;
    private List<User> users;
    private Content content;

    protected ContentNotification(Builder builder) {
        title = builder.title;
        author = builder.author;
        timestamp = builder.timestamp;
        summary = builder.summary;
        read = builder.read;
        // builder.users is never null, because the Builder constructor creates it and setUsers
        // only clears and refills it.
        users = new ArrayList<>(builder.users);
        content = builder.content;
    }

    public Content getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
    /**
     * Returns the internal list itself, so changes a caller makes to it also change equals and
     * hashCode.
     */
    public List<User> getUsers() {
        return users;
    }

    public User getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isRead() { return read; }

    /**
     * Because read takes part in equals and hashCode, flipping it changes the results of both.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain
        // ContentNotification, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContentNotification other = (ContentNotification) o;
        if (timestamp != other.timestamp) {
            return false;
        }
        if (read != other.read) {
            return false;
        }
        if (!java.util.Objects.equals(title, other.title)) {
            return false;
        }
        if (!java.util.Objects.equals(author, other.author)) {
            return false;
        }
        if (!java.util.Objects.equals(summary, other.summary)) {
            return false;
        }
        if (!java.util.Objects.equals(users, other.users)) {
            return false;
        }

        return java.util.Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        // Starts from the title's hash, then multiplies by 31 and adds each remaining field in
        // turn, using 0 for a null field.
        int result = (title != null ? title.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by xoring its high and low halves. For example,
        // 1L<<32 xored with its shifted value 1 gives 0x100000001, which casts to 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (read ? 1 : 0);
        result = 31 * result + (users != null ? users.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Appends null in place of the username when no author was set.
        return new StringBuilder()
                .append(title)
                .append(". ")
                .append(summary)
                .append(" by ")
                .append(author != null ? author.getUsername() : null)
                .toString();
    }

    public static class Builder {

        private String title;
        private User author;
        /**
         * If setTimestamp and setRead are never called, these keep their defaults of 0 and false.
         */
        private long timestamp;
        private String summary;
        private boolean read;
        private List<User> users;
        private Content content;

        /**
         * The title is the only value the builder requires. Users starts as an empty list, so
         * build always has a list to copy.
         */
        public Builder(String title) {
            this.title = title;
            this.users = new ArrayList<>();
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setAuthor(User author) {
            this.author = author;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        /**
         * Replaces the current list instead of appending to it. A null argument leaves the list
         * empty.
         */
        public Builder setUsers(List<User> users) {
            this.users.clear();
            if (users != null) {
                this.users.addAll(users);
            }

            return this;
        }

        public Builder setContent(Content content) {
            this.content = content;
            return this;
        }

        /**
         * The built notification copies the builder's users list, so later setUsers calls on the
         * same builder do not change it.
         */
        public ContentNotification build() {
            return new ContentNotification(this);
        }
    }
}

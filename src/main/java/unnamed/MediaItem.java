/*
 * Media entry assembled through its Builder: the builder starts with a title and an empty smiley
 * list, optional setters chain on it, and build passes the builder to the constructor, which
 * copies every builder field into the new MediaItem, exposed through getters only.
 */
package unnamed;

import com.elbelia.forum.model.Image;

import java.util.ArrayList;
import java.util.List;

public class MediaItem {
    private String title;
    private String description;
    private Image image;
    private int index;
    private int count;

    private List<Smiley> items;

    public static class Builder {
        private int index;
        private Image image;
        private String title;
        private String description;
        private List<Smiley> items;
        private int count;
        public Builder(String title) {
            super();
            this.title = title;
            items = new ArrayList<>();
        }
        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }
        public Builder setImage(Image image) {
            this.image = image;
            return this;
        }
        public Builder setDescription(String text) {
            this.description = text;
            return this;
        }
        public Builder setItems(List<Smiley> gallery) {
            // Clears before copying, so repeated calls replace rather than append; a null list
            // makes addAll throw NullPointerException.
            items.clear();
            items.addAll(gallery);
            return this;
        }
        public Builder setCount(int count){
            this.count = count;
            return this;
        }
        public MediaItem build() {
            return new MediaItem(this);
        }
    }
    /**
     * Unset builder values stay at their defaults: index and count 0, image and description null,
     * items empty but never null.
     */
    public MediaItem(Builder builder) {
        title = builder.title;
        description = builder.description;
        image = builder.image;
        index = builder.index;
        count = builder.count;
        // Takes the builder's list reference, not a copy, so later setItems calls on the same
        // builder also change this item's list.
        items = builder.items;
    }

    public int getIndex() {
        return index;
    }

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Smiley> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }
}

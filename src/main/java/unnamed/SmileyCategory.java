package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A smiley category: read from v1/smiley/categories (its smileys come as text/url items), or
 * built with Builder, as the keyboard does for its "recent" category from the smileys used last.
 * The type says which grid (small or big) shows the category.
 */
public class SmileyCategory {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("index")
    private int index;
    @Expose
    @SerializedName("items")
    private List<TextLink> items;
    /**
     * Set only through Builder; a category read from the API has none.
     */
    private transient List<Smiley> smileys;

    public static class Builder {
        private final String id;
        private List<Smiley> smileys;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setSmileys(List<Smiley> smileys) {
            this.smileys = smileys;
            return this;
        }

        public SmileyCategory build() {
            return new SmileyCategory(this);
        }
    }

    public SmileyCategory(Builder builder) {
        this.id = builder.id;
        this.smileys = builder.smileys;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public List<TextLink> getItems() {
        return items;
    }

    public List<Smiley> getSmileys() {
        return smileys;
    }
}

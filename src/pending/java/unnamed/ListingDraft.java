/*
 * Holds the listing form settings read from JSON: the picture upload setup, per-field settings for
 * attributes, price, title, message, tags, comment fields and sundul, and the offer and buy-now
 * limits.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingDraft {
    @Expose
    @SerializedName("upload_pictures")
    private PictureUploadConfig uploadPictures;
    @Expose
    @SerializedName("extra_attributes")
    private ForumFilterSettings extraAttributes;
    @Expose
    @SerializedName("item_price")
    private ForumFilterSettings itemPrice;
    @Expose
    @SerializedName("title")
    private ForumFilterSettings title;
    @Expose
    @SerializedName("message")
    private ForumFilterSettings message;
    @Expose
    @SerializedName("search_tags")
    private ForumFilterSettings searchTags;
    @Expose
    @SerializedName("comment_title")
    private ForumFilterSettings commentTitle;
    @Expose
    @SerializedName("comment_message")
    private ForumFilterSettings commentMessage;
    @Expose
    @SerializedName("sundul")
    private ForumFilterSettings sundul;
    @Expose
    @SerializedName("offer")
    private Offer offer;
    @Expose
    @SerializedName("buynow")
    private BuyNow buyNow;

    /**
     * Offer extends BuyNow, so an offer's JSON carries min_qty and max_qty along with its own
     * min_price and max_price.
     */
    public static class Offer extends BuyNow {
        @Expose
        @SerializedName("min_price")
        private long minPrice;
        @Expose
        @SerializedName("max_price")
        private long maxPrice;
    }

    public static class BuyNow {
        @Expose
        @SerializedName("min_qty")
        private int minQty;
        @Expose
        @SerializedName("max_qty")
        private int maxQty;
    }
}

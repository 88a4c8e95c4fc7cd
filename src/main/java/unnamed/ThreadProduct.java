/*
 * Carries a product listing's title, prices, image, thread, seller and URL as Gson maps them from
 * JSON keys. No field is marked @Expose, so a Gson set to require that annotation leaves every
 * field at its default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ThreadProduct {
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private long price;
    @SerializedName("image")
    private String image;
    @SerializedName("thread_id")
    private String threadId;
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("seller_username")
    private String sellerUsername;
    @SerializedName("seller_avatar")
    private String sellerAvatar;
    @SerializedName("thread_type")
    private int threadType;
    @SerializedName("discounted_price")
    private long discountedPrice;
    @SerializedName("url")
    private String url;
}

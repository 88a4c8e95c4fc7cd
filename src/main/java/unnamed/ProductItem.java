/*
 * Gson model of a product entry that maps the JSON id, title, image, instant-purchase flag,
 * free-shipping value and discounted price onto private fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem {
    @Expose
    @SerializedName("id")
    private String productId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String imageUrl;

    @Expose
    @SerializedName("is_instant_purchase")
    private boolean instantPurchase;

    /**
     * Held as an int rather than a boolean, so the JSON value must be numeric.
     */
    @Expose
    @SerializedName("free_shipping")
    private int freeShipping;

    @Expose
    @SerializedName("discounted_price")
    private long discountedPrice;
}

/*
 * A Gson model of a home feed. It holds three lists of HomeProduct and one featured product, each
 * read from the JSON key named in its annotation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFeedResponse {
    @SerializedName("hot_reviews")
    @Expose
    private List<HomeProduct> hotReviews;
    @SerializedName("product_of_the_week")
    @Expose
    private HomeProduct productOfTheWeek;
    @SerializedName("top_products")
    @Expose
    private List<HomeProduct> topProducts;
    @SerializedName("seller_stories")
    @Expose
    private List<HomeProduct> sellerStories;
}

/*
 * Gson model that adds a checkout item id, quantity and checkout item count, under their
 * snake_case JSON names, to what ActionResponse carries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutItemRequest extends ActionResponse {

    @SerializedName("checkout_item_id")
    @Expose
    private String checkoutItemId;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("checkout_item_count")
    @Expose
    private int checkoutItemCount;
}

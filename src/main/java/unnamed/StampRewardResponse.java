/*
 * Gson-mapped reward response that adds to EventBoothRewardResponse a nullable quantity read from
 * the "quantity" JSON key; toString puts the quantity before the parent's text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StampRewardResponse extends EventBoothRewardResponse {

    @Nullable
    @SerializedName("quantity")
    private Integer quantity;

    protected StampRewardResponse() {
        super();
    }

    @Nullable
    public final Integer getQuantity() {
        return quantity;
    }

    @Override
    @NotNull
    public String toString() {
        return "StampRewardResponse(quantity=" + quantity + ") " + super.toString();
    }
}

/*
 * Gson maps the method, cost, insurance_cost and location keys onto private fields; the two costs
 * are primitive longs, so missing keys leave them 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingOption {
    @SerializedName("method")
    @Expose
    private DeliveryMethod deliveryMethod;
    @SerializedName("cost")
    @Expose
    private long cost;
    @SerializedName("insurance_cost")
    @Expose
    private long insuranceCost;
    @SerializedName("location")
    @Expose
    private Address location;
}

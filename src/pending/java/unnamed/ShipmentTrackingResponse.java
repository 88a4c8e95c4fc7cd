/*
 * Gson model for shipment tracking, with each field read from the JSON key named in its
 * annotation. It declares no getters, constructors or equality methods, so its fields are
 * reachable only through reflection, as Gson uses.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentTrackingResponse {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("driver")
    private DriverResponse driver;
    @Expose
    @SerializedName("method")
    private RegionModel method;
    @Expose
    @SerializedName("receiver")
    private RecipientAddress receiver;
    @Expose
    @SerializedName("sender")
    private RecipientAddress sender;
    @Expose
    @SerializedName("status")
    private BaseLabeledResponse status;
    @Expose
    @SerializedName("tracking")
    private List<TrackingEntry> tracking;
    @Expose
    @SerializedName("tracking_number")
    private String trackingNumber;
}

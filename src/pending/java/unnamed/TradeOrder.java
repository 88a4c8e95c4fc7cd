/*
 * Gson model of a trade order: id, date and expiry, status, quantity, price, the item, buyer and
 * seller profiles, shipping, a nested reply and a message. Every field is marked @Expose, so Gson
 * reads and writes it even when set to handle only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeOrder {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("date")
    private long date;

    @Expose
    @SerializedName("expired_date")
    private long expiredDate;

    /**
     * Trade order status.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("price")
    private long price;

    @Expose
    @SerializedName("item")
    private ProductItem item;

    @Expose
    @SerializedName("buyer")
    private CompactUserProfile buyer;

    @Expose
    @SerializedName("seller")
    private CompactUserProfile seller;

    @Expose
    @SerializedName("shipping")
    private ShippingOption shipping;

    @Expose
    @SerializedName("reply")
    private Reply reply;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The reply's status is an int, while the order's own status is a String.
     */
    public static class Reply {
        @Expose
        @SerializedName("status")
        private int status;

        @Expose
        @SerializedName("message")
        private String message;
    }
}

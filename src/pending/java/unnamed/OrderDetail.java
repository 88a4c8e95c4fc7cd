/*
 * Describes an order exchanged as JSON through Gson. It has nested types for the payment method
 * and the fees, and uses other types for the parties, item, shipping, history and feedback. Every
 * field carries @Expose, so it stays included when Gson is configured to skip fields without that
 * annotation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {

  @Expose
  @SerializedName("id")
  private String id;
  /**
   * Dates, times left and prices are primitives, so a key missing from the JSON leaves 0, which
   * cannot be told apart from a real 0.
   */
  @Expose
  @SerializedName("date")
  private long date;
  @Expose
  @SerializedName("status")
  private int status;
  /**
   * Booleans likewise stay false when their key is absent.
   */
  @Expose
  @SerializedName("can_create_case")
  private boolean canCreateCase;
  @Expose
  @SerializedName("quantity")
  private int quantity;
  @Expose
  @SerializedName("payment_date")
  private long paymentDate;
  @Expose
  @SerializedName("product_confirm_date")
  private long productConfirmDate;
  @Expose
  @SerializedName("case_closed_date")
  private long caseClosedDate;
  @Expose
  @SerializedName("payment_time_left")
  private long paymentTimeLeft;
  @Expose
  @SerializedName("seller_confirmation_time_left")
  private long sellerConfirmationTimeLeft;
  @Expose
  @SerializedName("input_shipping_expired_date")
  private long inputShippingExpiredDate;
  @Expose
  @SerializedName("price")
  private long price;
  @Expose
  @SerializedName("total_price")
  private long totalPrice;
  @Expose
  @SerializedName("buyer_message")
  private String buyerMessage;
  @Expose
  @SerializedName("seller_message")
  private String sellerMessage;
  @Expose
  @SerializedName("payment")
  private PaymentMethod payment;
  @Expose
  @SerializedName("buyer")
  private OrderParty buyer;
  @Expose
  @SerializedName("seller")
  private OrderParty seller;
  @Expose
  @SerializedName("item")
  private OrderItem item;
  /**
   * A nested object that stays null when its key is absent, so its fee fields can be reached only
   * after a null check.
   */
  @Expose
  @SerializedName("additional_fee")
  private AdditionalFee additionalFee;
  @Expose
  @SerializedName("shipping")
  private OrderShipping shipping;
  /**
   * Null when the histories key is missing, rather than an empty list.
   */
  @Expose
  @SerializedName("histories")
  private List<OrderHistory> histories;
  @Expose
  @SerializedName("checkout_url")
  private String checkoutUrl;
  @Expose
  @SerializedName("case_id")
  private String caseId;
  @Expose
  @SerializedName("can_give_feedback")
  private boolean canGiveFeedback;
  @Expose
  @SerializedName("feedback")
  private ChatEntry feedback;

  /**
   * All payment fields are strings, so a missing key leaves null.
   */
  public static class PaymentMethod {

    @Expose
    @SerializedName("method_id")
    private String methodId;
    @Expose
    @SerializedName("klikbca_id")
    private String klikbcaId;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
  }

  /**
   * Fee amounts are long and uniquePriceCode is an int, all left at 0 when their key is absent.
   */
  public static class AdditionalFee {

    /**
     * The Java name differs from the JSON key "elbelia_fee", and the JSON key is the one that
     * binds.
     */
    @Expose
    @SerializedName("elbelia_fee")
    private long platformFee;
    @Expose
    @SerializedName("unique_price_code")
    private int uniquePriceCode;
    @Expose
    @SerializedName("voucher_value")
    private long voucherValue;
    @Expose
    @SerializedName("bank_fee")
    private long bankFee;
  }
}

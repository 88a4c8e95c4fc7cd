/*
 * Models a forum thread that is also a listed item for sale: price, discount, images, payment and
 * shipping options, weight, address and flags. Fields carry Gson SerializedName keys, so JSON keys
 * map to them directly. Instances are made only through the nested Builder, which keeps
 * builder-owned lists and converts payment ids into PaymentMechanism values before build copies
 * its state into the Product. equals, hashCode and toString each call the ForumThread version
 * first and then add this class's fields.
 */
package unnamed;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.elbelia.core.data.model.Address;
import com.elbelia.core.enums.PaymentMechanism;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.ShippingMethod;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class Product extends ForumThread {

  @SerializedName(value = "aaa")
  private long mDiscountedPrice;

  @SerializedName(value = "aab")
  private float mDiscount;

  @SerializedName(value = "aac")
  private List<Pair<String, String>> mExtraAttributes;

  @SerializedName(value = "aad")
  private List<Image> mImages;

  @SerializedName(value = "aae")
  private List<Image> mThumbnails;

  /**
   * Set only by setPaymentMechanisms in the Builder, never by a setter of its own.
   */
  @SerializedName(value = "aaf")
  private boolean mBrankas;

  @SerializedName(value = "aag")
  private List<PaymentMechanism> mPaymentMechanisms;

  @SerializedName(value = "aah")
  private List<ShippingMethod> mShippingMethods;

  @SerializedName(value = "aai")
  private long mWeight;

  @SerializedName(value = "aaj")
  private Address mAddress;

  @SerializedName(value = "aak")
  private boolean mIsOffered;

  @SerializedName(value = "aal")
  private boolean mFreeShipping;

  @SerializedName(value = "aan")
  private int mMinimumOrder;

  @SerializedName(value = "aao")
  private boolean mNewCondition;

  @SerializedName(value = "aap")
  private boolean mPreOrder;

  @SerializedName(value = "aaq")
  private boolean mInsurance;

  @SerializedName(value = "aar")
  private List<String> mShippingType;

  /**
   * Takes the builder's list objects themselves rather than copies, so the Product and the Builder
   * share them.
   */
  protected Product(Builder builder) {
    super(builder);

    mDiscountedPrice = builder.discountedPrice;
    mDiscount = builder.discount;
    mExtraAttributes = builder.extraAttributes;
    mImages = builder.images;
    mThumbnails = builder.thumbnails;
    mBrankas = builder.brankas;
    mPaymentMechanisms = builder.paymentMechanisms;
    mShippingMethods = builder.shippingMethods;
    mWeight = builder.weight;
    mAddress = builder.address;
    mIsOffered = builder.offered;
    mFreeShipping = builder.freeShipping;
    mMinimumOrder = builder.minimumOrder;
    mNewCondition = builder.newCondition;
    mPreOrder = builder.preOrder;
    mInsurance = builder.insurance;
    mShippingType = builder.shippingType;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a Product never equals an instance of a subclass, and
    // the check stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    // ForumThread fields are compared first; any difference there ends the check before this
    // class's fields are read.
    if (!super.equals(o)) {
      return false;
    }

    Product product = (Product) o;

    if (mDiscountedPrice != product.mDiscountedPrice) {
      return false;
    }
    // Compares floats with !=, so +0.0f and -0.0f count as equal here; hashCode keeps that
    // consistent.
    if (mDiscount != product.mDiscount) {
      return false;
    }
    if (mBrankas != product.mBrankas) {
      return false;
    }
    if (mWeight != product.mWeight) {
      return false;
    }
    if (mIsOffered != product.mIsOffered) {
      return false;
    }
    if (mFreeShipping != product.mFreeShipping) {
      return false;
    }
    if (mNewCondition != product.mNewCondition) {
      return false;
    }
    if (mPreOrder != product.mPreOrder) {
      return false;
    }
    if (mMinimumOrder != product.mMinimumOrder) {
      return false;
    }
    if (mInsurance != product.mInsurance) {
      return false;
    }

    // Intrinsics.areEqual is null-safe: two nulls are equal, otherwise it calls equals, which for
    // lists compares elements in order.
    if (!Intrinsics.areEqual(mExtraAttributes, product.mExtraAttributes)) {
      return false;
    }

    if (!Intrinsics.areEqual(mImages, product.mImages)) {
      return false;
    }

    if (!Intrinsics.areEqual(mThumbnails, product.mThumbnails)) {
      return false;
    }

    if (!Intrinsics.areEqual(mPaymentMechanisms, product.mPaymentMechanisms)) {
      return false;
    }

    if (!Intrinsics.areEqual(mShippingMethods, product.mShippingMethods)) {
      return false;
    }

    if (!Intrinsics.areEqual(mAddress, product.mAddress)) {
      return false;
    }

    if (!Intrinsics.areEqual(mShippingType, product.mShippingType)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = super.hashCode();

    // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 1L << 32 gives
    // 1 ^ 0 = 1.
    result = 31 * result + (int) (mDiscountedPrice ^ (mDiscountedPrice >>> 32));
    // Both zeros hash to 0, since -0.0f != +0.0f is false; any other value uses its raw bits.
    result = 31 * result + (mDiscount != +0.0f ? Float.floatToIntBits(mDiscount) : 0);
    result = 31 * result + (mExtraAttributes != null ? mExtraAttributes.hashCode() : 0);
    result = 31 * result + (mImages != null ? mImages.hashCode() : 0);
    result = 31 * result + (mThumbnails != null ? mThumbnails.hashCode() : 0);
    result = 31 * result + (mBrankas ? 1 : 0);
    result = 31 * result + (mPaymentMechanisms != null ? mPaymentMechanisms.hashCode() : 0);
    result = 31 * result + (mShippingMethods != null ? mShippingMethods.hashCode() : 0);
    result = 31 * result + (int) (mWeight ^ (mWeight >>> 32));
    result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
    result = 31 * result + (mIsOffered ? 1 : 0);
    result = 31 * result + (mFreeShipping ? 1 : 0);
    // The int is used as its own hash.
    result = 31 * result + (mMinimumOrder);
    result = 31 * result + (mNewCondition ? 1 : 0);
    result = 31 * result + (mPreOrder ? 1 : 0);
    result = 31 * result + (mInsurance ? 1 : 0);
    result = 31 * result + (mShippingType != null ? mShippingType.hashCode() : 0);

    return result;
  }

  /**
   * mMinimumOrder, mNewCondition, mPreOrder and mInsurance are not printed, so two unequal
   * products can produce the same text.
   */
  @Override public String toString() {
    return "FjbLapak{"
        + "parentClass=" + super.toString()
        + ", mDiscountedPrice=" + mDiscountedPrice
        + ", mDiscount=" + mDiscount
        + ", mExtraAttributes=" + mExtraAttributes
        + ", mImages=" + mImages
        + ", mThumbnails=" + mThumbnails
        + ", mBrankas=" + mBrankas
        + ", mPaymentMechanisms=" + mPaymentMechanisms
        + ", mShippingMethods=" + mShippingMethods
        + ", mWeight=" + String.valueOf(mWeight)
        + ", mAddress=" + mAddress
        + ", mIsOffered=" + String.valueOf(mIsOffered)
        + ", mFreeShipping=" + String.valueOf(mFreeShipping)
        + ", mShippingType=" + mShippingType
        + '}';
  }

  /**
   * Parameterized with itself so that the inherited GenericBuilder setters can chain with the
   * setters declared here.
   */
  public static final class Builder extends ForumThread.GenericBuilder<Builder> {

    private long weight;
    private float discount;
    private long discountedPrice;
    private List<Pair<String, String>> extraAttributes;
    private List<Image> images;
    private List<Image> thumbnails;
    private boolean brankas;
    private List<PaymentMechanism> paymentMechanisms;
    private List<ShippingMethod> shippingMethods;
    private Address address;
    private boolean offered;
    private boolean freeShipping;
    private int minimumOrder;
    private boolean newCondition;
    private boolean preOrder;
    private boolean insurance;
    private List<String> shippingType;

    public Builder(String filter) {
      super(filter);

      // Every Builder starts with this thread type already set.
      withThreadType(21);

      // These lists start empty and non-null, so the list setters below can clear and addAll
      // without a null check, and a Product built without them gets empty lists.
      extraAttributes = new ArrayList<>();
      images = new ArrayList<>();
      thumbnails = new ArrayList<>();
      paymentMechanisms = new ArrayList<>();
      shippingMethods = new ArrayList<>();
      shippingType = new ArrayList<>();
    }

    @Override public Product build() {
      // Because the lists are passed by reference, calling a list setter on this Builder after
      // build also changes the lists of the Product already built.
      return new Product(this);
    }

    public Builder setAddress(Address address) {
      this.address = address;

      return this;
    }

    public Builder setNewCondition(boolean newCondition) {
      this.newCondition = newCondition;

      return this;
    }

    public Builder setPreOrder(boolean preOrder) {
      this.preOrder = preOrder;

      return this;
    }

    public Builder setDiscount(float discount) {
      this.discount = discount;

      return this;
    }

    public Builder setDiscountedPrice(long discountedPrice) {
      this.discountedPrice = discountedPrice;

      return this;
    }

    /**
     * Copies the elements into the builder's own list; the caller's list is not kept, and null
     * leaves the list empty.
     */
    public Builder setExtraAttributes(List<Pair<String, String>> extraAttributes) {
      this.extraAttributes.clear();

      if (extraAttributes != null) {
        this.extraAttributes.addAll(extraAttributes);
      }

      return this;
    }

    public Builder setFreeShipping(boolean freeShipping) {
      this.freeShipping = freeShipping;

      return this;
    }

    public Builder setImages(List<Image> images) {
      this.images.clear();

      if (images != null) {
        this.images.addAll(images);
      }

      return this;
    }

    public Builder setInsurance(boolean insurance) {
      this.insurance = insurance;

      return this;
    }

    public Builder setOffered(boolean offered) {
      this.offered = offered;
      return this;
    }

    /**
     * Takes string ids and converts each with PaymentMechanism.fromId; the previous list is
     * cleared and brankas reset, so each call replaces the whole set.
     */
    public Builder setPaymentMechanisms(List<String> paymentMechanisms) {
      this.paymentMechanisms.clear();
      this.brankas = false;

      if (paymentMechanisms != null) {
        for (String id : paymentMechanisms) {
          // brankas depends only on whether any id equals NEGO's id, checked before conversion and
          // independent of what fromId returns.
          if (PaymentMechanism.NEGO.getId().equals(id)) {
            brankas = true;
          }
          PaymentMechanism paymentMechanism = PaymentMechanism.fromId(id);
          // Ids that fromId maps to UNKNOWN are dropped; duplicates are kept. For a list holding
          // NEGO's id and an id that maps to UNKNOWN, brankas becomes true and only the first id's
          // mechanism is added.
          if (paymentMechanism != PaymentMechanism.UNKNOWN) {
            this.paymentMechanisms.add(paymentMechanism);
          }
        }
      }

      return this;
    }

    public Builder setShippingMethods(List<ShippingMethod> shippingMethods) {
      this.shippingMethods.clear();

      if (shippingMethods != null) {
        this.shippingMethods.addAll(shippingMethods);
      }

      return this;
    }

    public Builder setShippingType(List<String> shippingType) {
      // Unlike the other list setters, stores the caller's reference itself, so null is kept and
      // later edits to that list show through in the Product.
      this.shippingType = shippingType;

      return this;
    }

    public Builder setMinimumOrder(int minimumOrder) {
      this.minimumOrder = minimumOrder;

      return this;
    }

    public Builder setThumbnails(List<Image> thumbnails) {
      this.thumbnails.clear();

      if (thumbnails != null) {
        this.thumbnails.addAll(thumbnails);
      }

      return this;
    }

    public Builder setWeight(long weight) {
      this.weight = weight;

      return this;
    }
  }
}

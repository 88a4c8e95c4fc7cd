/*
 * Holds commerce details read from JSON: marketplace links, a COD description, an item price with
 * a low and a high price range, and a list of item-condition images. Gson's @SerializedName ties
 * each private field to its snake_case key, and with no setters the fields are filled
 * reflectively. equals, hashCode and toString all cover the same six fields, and any of those
 * fields may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommerceMetaResponse {
   @SerializedName("marketplace_links")
   @Nullable
   private List<String> marketplaceLinks;
   @SerializedName("cod_description")
   @Nullable
   private String codDescription;
   /**
    * Prices are boxed Longs, so a key absent from the JSON leaves the field null rather than 0.
    */
   @SerializedName("item_price")
   @Nullable
   private Long itemPrice;
   @SerializedName("low_price_range")
   @Nullable
   private Long lowPriceRange;
   @SerializedName("high_price_range")
   @Nullable
   private Long highPriceRange;
   @SerializedName("commerce_item_condition")
   @Nullable
   private List<ThreadImage> itemConditions;

   @Override
   @NotNull
   public String toString() {
      List<String> marketplaceLinks = this.marketplaceLinks;
      String codDescription = this.codDescription;
      Long itemPrice = this.itemPrice;
      Long lowPriceRange = this.lowPriceRange;
      Long highPriceRange = this.highPriceRange;
      List<ThreadImage> itemConditions = this.itemConditions;
      return "CommerceMetaResponse(marketplaceLinks=" + marketplaceLinks + ", codDescription=" + codDescription + ", itemPrice=" + itemPrice + ", lowPriceRange=" + lowPriceRange + ", highPriceRange=" + highPriceRange + ", itemConditions=" + itemConditions + ")";
   }

   @Override
   public int hashCode() {
      List<String> marketplaceLinks = this.marketplaceLinks;
      // itemConditionsHash starts at 0 and is overwritten only for a non-null list, which is the
      // same null-to-0 rule the other fields get through explicit branches.
      int itemConditionsHash = 0;
      int marketplaceLinksHash;
      if (marketplaceLinks == null) {
         marketplaceLinksHash = 0;
      } else {
         marketplaceLinksHash = marketplaceLinks.hashCode();
      }

      String codDescription = this.codDescription;
      int codDescriptionHash;
      if (codDescription == null) {
         codDescriptionHash = 0;
      } else {
         codDescriptionHash = codDescription.hashCode();
      }

      Long price = this.itemPrice;
      int itemPriceHash;
      if (price == null) {
         itemPriceHash = 0;
      } else {
         itemPriceHash = price.hashCode();
      }

      price = this.lowPriceRange;
      int lowPriceRangeHash;
      if (price == null) {
         lowPriceRangeHash = 0;
      } else {
         lowPriceRangeHash = price.hashCode();
      }

      price = this.highPriceRange;
      int highPriceRangeHash;
      if (price == null) {
         highPriceRangeHash = 0;
      } else {
         highPriceRangeHash = price.hashCode();
      }

      List<ThreadImage> itemConditions = this.itemConditions;
      if (itemConditions != null) {
         itemConditionsHash = itemConditions.hashCode();
      }

      // Fields fold in declaration order with multiplier 31, so the result is links*31^5 +
      // cod*31^4 + price*31^3 + low*31^2 + high*31 + conditions. For example, only itemPrice = 5L
      // gives 5 * 29791 = 148955, and all fields null give 0.
      return ((((marketplaceLinksHash * 31 + codDescriptionHash) * 31 + itemPriceHash) * 31 + lowPriceRangeHash) * 31 + highPriceRangeHash) * 31 + itemConditionsHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommerceMetaResponse)) {
         return false;
      } else {
         // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal,
         // matching hashCode's null-to-0 handling. The first differing field ends the comparison.
         CommerceMetaResponse that = (CommerceMetaResponse)other;
         if (!Intrinsics.areEqual(this.marketplaceLinks, that.marketplaceLinks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codDescription, that.codDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemPrice, that.itemPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowPriceRange, that.lowPriceRange)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highPriceRange, that.highPriceRange)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.itemConditions, that.itemConditions);
         }
      }
   }

   @Nullable
   public final String getCodDescription() {
      return this.codDescription;
   }

   @Nullable
   public final Long getHighPriceRange() {
      return this.highPriceRange;
   }

   @Nullable
   public final List<ThreadImage> getItemConditions() {
      return this.itemConditions;
   }

   @Nullable
   public final Long getItemPrice() {
      return this.itemPrice;
   }

   /**
    * Returns the stored list reference itself, so a caller's changes to that list alter this
    * object's equals and hashCode results.
    */
   @Nullable
   public final List<String> getMarketplaceLinks() {
      return this.marketplaceLinks;
   }

   @Nullable
   public final Long getLowPriceRange() {
      return this.lowPriceRange;
   }
}

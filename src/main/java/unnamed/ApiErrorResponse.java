/*
 * Holds a decoded error body and compares, hashes and prints it by value. Both equals and hashCode
 * look at the same two parts, the data list and the error detail, so two responses with equal
 * parts count as the same key in a map or set.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model of an error body: an optional data list plus an error detail.
 */
public final class ApiErrorResponse {
   @Expose
   @SerializedName("data")
   @Nullable
   private List<DataItem> data;
   @Expose
   @SerializedName("error")
   @NotNull
   private ErrorDetail errorDetail;

   @Nullable
   public final List<DataItem> getData() {
      return this.data;
   }

   @NotNull
   public final ErrorDetail getErrorDetail() {
      return this.errorDetail;
   }

   /**
    * A response is equal to itself at once. Any other ApiErrorResponse matches only when its data
    * lists are equal or both null, and its error details are equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ApiErrorResponse)) {
            return false;
         }

         ApiErrorResponse response = (ApiErrorResponse)other;
         if(!Intrinsics.areEqual(this.data, response.data)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.errorDetail, response.errorDetail)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      List<DataItem> data = this.data;
      int dataHash;
      if(data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      // A null data list hashes as 0, matching equals, which treats two null lists as equal.
      return dataHash * 31 + this.errorDetail.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // The printed label is ErrorResponse, not the class name.
      List data = this.data;
      ErrorDetail errorDetail = this.errorDetail;
      return "ErrorResponse(data=" + data + ", errorDetail=" + errorDetail + ")";
   }
}

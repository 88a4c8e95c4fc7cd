/*
 * Gson response model holding one optional url field, with value equality, hashing and a readable
 * toString.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SsoAuthUrlResponse {
   @Expose
   @SerializedName("url")
   @Nullable
   private final String url;

   public SsoAuthUrlResponse() {
      // The no-argument constructor sets mask bit 1 and the url argument to null, so the url stays
      // null.
      this((String)null, 1, (DefaultConstructorMarker)null);
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SsoAuthUrlResponse)) {
         return false;
      }
      SsoAuthUrlResponse other = (SsoAuthUrlResponse) o;
      if (!Intrinsics.areEqual(this.url, other.url)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String url = this.url;
      // A null url hashes to 0, matching equals, which treats two null urls as equal.
      return url == null ? 0 : url.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "UrlResponse(url=" + this.url + ")";
   }

   public SsoAuthUrlResponse(@Nullable String url) {
      this.url = url;
   }

   public SsoAuthUrlResponse(String url, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : url);
   }
}

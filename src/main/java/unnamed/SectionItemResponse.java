/*
 * Gson model exposing the section_item_type string, with an empty marker interface nested inside.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SectionItemResponse {
   @SerializedName("section_item_type")
   private String sectionItemType;

   public String getSectionItemType() {
      return this.sectionItemType;
   }

   public interface SectionItemMarker {
   }
}

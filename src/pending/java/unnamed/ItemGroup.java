/*
 * BaseItem that Gson fills with a nested list of BaseItem children from the "items" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemGroup extends BaseItem {

  @Expose
  @SerializedName("items")
  private List<BaseItem> items;

}

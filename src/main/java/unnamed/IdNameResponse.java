/*
 * Gson model reading the string fields "id" and "name"; either one stays null when its key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdNameResponse {
  @SerializedName("id")
  @Expose
  private String id;

  @SerializedName("name")
  @Expose
  private String name;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}

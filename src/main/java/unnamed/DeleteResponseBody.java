package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the answer that MapToSourceResult turns into a DeleteResponse: the id of the item the
 * request was about. Filled by Gson; an absent key leaves it null.
 */
public final class DeleteResponseBody {
  @SerializedName("id")
  @Expose
  private String id;

  public String getId() {
    return id;
  }
}

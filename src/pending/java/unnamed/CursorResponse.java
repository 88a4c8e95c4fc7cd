/*
 * Gson-mapped holder for one "cursor" token, exposed for serialisation and read through getCursor.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CursorResponse {
  @Expose
  @SerializedName("cursor") private CursorToken cursor;

  public CursorToken getCursor() {
    return cursor;
  }
}

/*
 * Gson model whose exposed response field receives the JSON list, typed by T.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse<T> {
   @SerializedName("response")
   @Expose
   private List<T> response;
}

/*
 * Gson model holding an id and a name; id can also be read from a "type" or "label" key, and name
 * from a "value" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedIdentity {

    @Expose
    @SerializedName(value = "id", alternate = { "type" , "label"})
    private String id;
    @Expose
    @SerializedName(value = "name", alternate = "value")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

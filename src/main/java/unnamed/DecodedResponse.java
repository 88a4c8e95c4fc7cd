/*
 * Gson model holding the single string under the "decoded" key; it stays null when that key is
 * absent or null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class DecodedResponse {
    @Expose
    @SerializedName("decoded")
    @Nullable
    private String decoded;

    @Nullable
    public final String getDecoded() {
        return this.decoded;
    }
}

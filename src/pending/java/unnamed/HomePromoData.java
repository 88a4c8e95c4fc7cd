/*
 * Gson model whose two exposed fields are read from the JSON keys celeb_zone and highlights_promo.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePromoData {
    @SerializedName("celeb_zone")
    @Expose
    private ItemGroup celebZone;
    @SerializedName("highlights_promo")
    @Expose
    private List<HighlightPromo> highlights;
}

/*
 * Holds an integer minimum and maximum that Gson reads from the JSON keys "min" and "max". A key
 * missing from the JSON leaves its field at 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class IntBounds {

    @SerializedName("min")
    private int minValue;

    @SerializedName("max")
    private int maxValue;

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }
}

/*
 * Gson data holder for feedback counts. The percentage, negative, positive, neutral and point
 * fields are read from JSON keys of the same names and are read back only through getters, since
 * the class has no setters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackInfo {
    @SerializedName("percentage")
    @Expose
    private int percentage;

    @SerializedName("negative")
    @Expose
    private int negative;

    @SerializedName("positive")
    @Expose
    private int positive;

    @SerializedName("neutral")
    @Expose
    private int neutral;

    @SerializedName("point")
    @Expose
    private int point;

    public int getNegative() {
        return negative;
    }

    public int getNeutral() {
        return neutral;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getPoint() {
        return point;
    }

    public int getPositive() {
        return positive;
    }
}

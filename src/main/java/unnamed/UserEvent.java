package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's event answer (UserApi.getEvents); EligibilityMapper passes on its
 * eligibility flag, null when the answer leaves it out.
 */
public class UserEvent {
    @Expose
    @SerializedName("is_eligible")
    private Boolean eligible;

    public Boolean isEligible() {
        return this.eligible;
    }
}

/*
 * A Gson model that reads "verification_code" into a private field and exposes it read-only.
 * Equality, hashing and toString use only that field and ignore any state inherited from
 * ActionResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeResponse extends ActionResponse {
    @Expose
    @SerializedName("verification_code")
    private String mVerificationCode;

    public String getVerificationCode() {
        return mVerificationCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VerificationCodeResponse that = (VerificationCodeResponse) o;

        // Null-safe comparison: two null codes count as equal, and null against non-null does not.
        return !(mVerificationCode != null ? !mVerificationCode.equals(that.mVerificationCode) :
                that.mVerificationCode != null);

    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, matching equals, which treats two nulls as equal.
        return mVerificationCode != null ? mVerificationCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.format("VerificationCodeResponse{" +
                "mVerificationCode='%s'" +
                '}', mVerificationCode);
    }
}

/*
 * Gson response model that nests an OTP status under the "otp" key, next to whatever
 * ActionResponse carries. The inner RecoveryMethod holds the attempt count, the code, the attempts
 * left and an availability time, and compares by all four.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class RecoveryMethodHolder extends ActionResponse {
    @Expose
    @SerializedName("otp")
    private RecoveryMethod otp;

    public RecoveryMethodHolder.RecoveryMethod getOtp() {
        return otp;
    }

    /** The OTP status's count of codes that can still be requested (OtpUseCaseImpl reads it). */
    public int getRemainingAttempts() {
        // Reads through the nested object, so it throws NullPointerException when the response had
        // no "otp" object.
        return otp.getAttemptLeft();
    }

    public class RecoveryMethod {
        @Expose
        @SerializedName("attempt")
        private int attempt;
        @Expose
        @SerializedName("otp_code")
        private String otpCode;
        @Expose
        @SerializedName("attempt_left")
        private int attemptLeft;
        @Expose
        @SerializedName("available_at")
        private long availableAt;
        public int getAttemptLeft() { return this.attemptLeft; }

        /**
         * Equal only when the classes match exactly and the code, attempt, attempts left and
         * availability time all agree; a null code equals only another null code.
         */
        public boolean equals(Object o) {
            boolean result = true;
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                RecoveryMethodHolder.RecoveryMethod that = (RecoveryMethodHolder.RecoveryMethod)o;
                if (!Intrinsics.areEqual(this.otpCode, that.otpCode)) {
                    return false;
                } else if (this.attempt != that.attempt) {
                    return false;
                } else if (this.attemptLeft != that.attemptLeft) {
                    return false;
                } else {
                    return this.availableAt == that.availableAt ? result : false;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int hash = this.otpCode != null ? this.otpCode.hashCode() : 0;
            // Folds the fields in with multiplier 31; for example, a null code, attempt 1 and
            // attemptLeft 2 give (0*31+1)*31+2 = 33 before availableAt is added.
            hash = (hash * 31 + this.attempt) * 31 + this.attemptLeft;
            long availableAt = this.availableAt;
            int shifted = hash * 31;
            // Hashes the long as Long.hashCode does, XOR-ing its high and low halves, so an
            // availableAt of 5 contributes 5.
            int availableAtHash = (int)(availableAt ^ availableAt >>> 32);
            return shifted + availableAtHash;
        }

    }
}

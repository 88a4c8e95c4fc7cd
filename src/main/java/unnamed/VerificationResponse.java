package unnamed;

import com.elbelia.core.enums.SignUpCredentialType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the verification requests (v1/user/verifications and .../identifiers): the result, and
 * the identifier that the code was sent to with its type (the code ContactTypeMapper gives, 0 for a
 * phone number), which the OTP screen is opened with.
 */
public class VerificationResponse extends ActionResponse {
    @Expose
    @SerializedName("identifier")
    private String identifier;

    @Expose
    @SerializedName("identifier_type")
    private int identifierType;

    public String getIdentifier() {
        return identifier;
    }

    public SignUpCredentialType getCredentialType() {
        return ContactTypeMapper.INSTANCE.typeFromCode(identifierType) == ContactType.PHONE ? SignUpCredentialType.PHONE : SignUpCredentialType.EMAIL;
    }
}

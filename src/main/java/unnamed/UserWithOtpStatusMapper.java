package unnamed;

import com.elbelia.forum.model.UserWithOtpStatus;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies the account lookup (username, phone, email, the recovery's verification code, user title,
 * profile picture and the codes left by phone and by e-mail) into a UserWithOtpStatus (this version's
 * model has no place for the other version's user id, OTP status, verification and password flags).
 */
final class UserWithOtpStatusMapper extends Lambda<UserWithOtpStatus> implements Function1<AccountLookup, UserWithOtpStatus> {
    public static final UserWithOtpStatusMapper INSTANCE = new UserWithOtpStatusMapper();

    UserWithOtpStatusMapper() {
        super(1);
    }

    @Override
    public final UserWithOtpStatus invoke(AccountLookup record) {
        return new UserWithOtpStatus.Builder().setUsername(record.getUsername()).setPhone(record.getPhone()).setEmail(record.getEmail())
                .setVerificationCode(record.getVerificationCode()).setUserTitle(record.getUserTitle())
                .setProfilePicture(record.getProfilePicture()).setOtpByPhoneAttemptLeft(record.getOtpByPhoneAttemptLeft())
                .setOtpByEmailAttemptLeft(record.getOtpByEmailAttemptLeft())
                .build();
    }
}

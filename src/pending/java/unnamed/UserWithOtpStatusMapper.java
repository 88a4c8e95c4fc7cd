package unnamed;

import com.elbelia.forum.model.UserWithOtpStatus;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies username, id, phone, OTP status, email, both verification flags and the password flag
 * into a UserWithOtpStatus.
 */
final class UserWithOtpStatusMapper extends Lambda<UserWithOtpStatus> implements Function1<AccountLookup, UserWithOtpStatus> {
    public static final UserWithOtpStatusMapper INSTANCE = new UserWithOtpStatusMapper();

    UserWithOtpStatusMapper() {
        super(1);
    }

    @Override
    public final UserWithOtpStatus invoke(AccountLookup record) {
        return new UserWithOtpStatus.Builder().username(record.getUsername()).userId(record.getUserId()).phone(record.getPhone()).otpStatus(record.getOtpStatus()).email(record.getEmail()).phoneVerified(record.getPhoneVerified())
                .emailVerified(record.getEmailVerified()).hasPassword(record.getHasPassword()).build();
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Builds an IdentityStatus from the phone response's status and text, adding reject reason and
 * identity number.
 */
final class SettingsMapper extends Lambda<IdentityStatus> implements Function1<PhoneResponse, IdentityStatus> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    SettingsMapper() {
        super(1);
    }

    @Override
    public final IdentityStatus invoke(PhoneResponse response) {
        return new IdentityStatus.Builder(response.getStatus(), response.getStatusText()).rejectReason(response.getRejectReason()).identityNumber(response.getIdentityNumber()).build();
    }
}

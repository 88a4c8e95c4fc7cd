package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Builds an AccountResponse from the phone response's status and text, adding reject reason and
 * identity number.
 */
final class SettingsMapper extends Lambda<AccountResponse> implements Function1<PhoneResponse, AccountResponse> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    SettingsMapper() {
        super(1);
    }

    @Override
    public final AccountResponse invoke(PhoneResponse response) {
        return new AccountResponse.Builder(response.getStatus(), response.getStatusText()).rejectReason(response.getRejectReason()).identityNumber(response.getIdentityNumber()).build();
    }
}

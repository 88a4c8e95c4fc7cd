package unnamed;

/**
 * Builds an IdentityStatus from the phone response's status and text, adding reject reason and
 * identity number.
 */
final class SettingsMapper extends LambdaBase<IdentityStatus> implements Function1<PhoneResponse, IdentityStatus> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    SettingsMapper() {
        super(1);
    }

    @Override
    public final IdentityStatus invoke(PhoneResponse response) {
        return new IdentityStatus.Builder(response.getStatus(), response.getStatusText()).rejectReason(response.getRejectReason()).identityNumber(response.getIdentityNumber()).build();
    }
}

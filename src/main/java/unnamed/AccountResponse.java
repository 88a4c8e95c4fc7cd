package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The answer of UserRepository.getPhone; the account is absent when the server sends none.
 * The CLOUD store builds it from the identity verification answer (SettingsMapper, from
 * UserApi.getPhone): its status and status text, with the reject reason and identity number; the
 * account is then absent.
 */
public final class AccountResponse {

    @Nullable
    @SerializedName("account")
    private Account account;

    private int status;
    private String statusText;
    private String rejectReason;
    private String identityNumber;

    @Nullable
    public Account getAccount() {
        return account;
    }

    public static final class Builder {
        private final AccountResponse response = new AccountResponse();

        public Builder(int status, String statusText) {
            response.status = status;
            response.statusText = statusText;
        }

        public Builder rejectReason(String rejectReason) {
            response.rejectReason = rejectReason;
            return this;
        }

        public Builder identityNumber(String identityNumber) {
            response.identityNumber = identityNumber;
            return this;
        }

        public AccountResponse build() {
            return response;
        }
    }
}

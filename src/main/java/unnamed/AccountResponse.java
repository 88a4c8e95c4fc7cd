package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The answer of the current-account call; the account is absent when the server sends none.
 */
public final class AccountResponse {

    @Nullable
    @SerializedName("account")
    private Account account;

    @Nullable
    public Account getAccount() {
        return account;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One session sync from the server; UserRepository.observeSessionSync stores its balance.
 */
public final class SessionSync {

    @SerializedName("balance")
    private int balance;

    public int getBalance() {
        return balance;
    }
}

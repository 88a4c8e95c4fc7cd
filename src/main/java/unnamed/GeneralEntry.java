package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * One item of the general settings (GET v1/dbupdate): the key of a kind of data
 * (com.elbelia.core.enums.DbUpdateItem) and the server time it last changed. NetworkMonitor drops
 * what the app holds of that kind when its own copy is older.
 */
public final class GeneralEntry {

    @SerializedName("key")
    @Nullable
    private String keyId;

    @SerializedName("value")
    @Nullable
    private Long value;

    @Nullable
    public String getKeyId() {
        return keyId;
    }

    @Nullable
    public Long getValue() {
        return value;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON that the showcase page passes to the app's bridge: the event's object under "data".
 */
public final class JsonPayload<T> {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }
}

/*
 * Gson model of one error-data entry: three nullable strings read from the keys field, message and
 * value, with value equality so identical entries compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * One entry of a newer error body's "data" list: a field, its message and the value sent.
 */
public final class DataItem {
    @Expose
    @SerializedName("field")
    @Nullable
    private String field;
    @Expose
    @SerializedName("message")
    @Nullable
    private String message;
    @Expose
    @SerializedName("value")
    @Nullable
    private String value;

    @Nullable
    public final String getField() {
        return field;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    /**
     * Compares all three fields and treats two nulls as equal; the class is final, so the
     * instanceof check keeps equality symmetric.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof DataItem)) return false;
        DataItem that = (DataItem) o;
        return (field != null ? field.equals(that.field) : that.field == null)
                && (message != null ? message.equals(that.message) : that.message == null)
                && (value != null ? value.equals(that.value) : that.value == null);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the factor 31 and counts a null as 0: an item with
        // only value "a" gives 31*(31*0+0)+97 = 97.
        int result = field != null ? field.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataItem(field=" + field + ", message=" + message + ", value=" + value + ")";
    }
}

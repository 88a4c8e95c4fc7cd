/*
 * Gson model for a list of string parameters read from the parameters key, with equality, hash and
 * string form based on that one list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigWidgetResponse {

    @SerializedName("parameters")
    @NotNull
    private List<String> parameters;

    @NotNull
    public final List<String> getParameters() {
        return parameters;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteConfigWidgetResponse)) {
            return false;
        } else {
            RemoteConfigWidgetResponse response = (RemoteConfigWidgetResponse)other;
            // Equal exactly when Intrinsics.areEqual holds, which also counts two null lists as
            // equal; hashCode, by contrast, needs a non-null list.
            return !Intrinsics.areEqual(this.parameters, response.parameters) ? false : true;
        }
    }

    public int hashCode() {
        return this.parameters.hashCode();
    }

    @NotNull
    public String toString() {
        return "RemoteConfigWidgetResponse(parameters=" + this.parameters + ")";
    }
}

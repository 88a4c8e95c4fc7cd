/*
 * Response body carrying a list of parameter strings under the "parameters" JSON key, compared and
 * hashed by that list alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TestingParametersResponse {

    @SerializedName("parameters")
    @NotNull
    private List<String> parameters;

    @NotNull
    public final List<String> getParameters() {
        return this.parameters;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestingParametersResponse)) {
            return false;
        }

        TestingParametersResponse testingparametersresponse = (TestingParametersResponse) other;
        
        // areEqual compares the two lists with their own equals, so lists with equal elements in
        // the same order match.
        if (!Intrinsics.areEqual(this.parameters, testingparametersresponse.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.parameters.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TestingParametersResponse(parameters=" + this.parameters + ")";
    }
}

/*
 * An immutable value that holds a remote-config key and two JSON strings, compared by content.
 * equals, hashCode and toString all use the three fields in the same order. Two instances with
 * equal strings are therefore interchangeable as map keys or set members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TestingParameters {
    @NotNull private final String remoteConfigKey;
    @NotNull private final String jsonTestingParameters;
    @NotNull private final String jsonParametersValues;


    public TestingParameters(@NotNull String remoteConfigKey, @NotNull String jsonTestingParameters, @NotNull String jsonParametersValues) {
        // Nulls are rejected here, which is why hashCode can call hashCode on each field without
        // checks.
        Intrinsics.checkNotNullParameter(remoteConfigKey, "remoteConfigKey");
        Intrinsics.checkNotNullParameter(jsonTestingParameters, "jsonTestingParameters");
        Intrinsics.checkNotNullParameter(jsonParametersValues, "jsonParametersValues");
        this.remoteConfigKey = remoteConfigKey;
        this.jsonTestingParameters = jsonTestingParameters;
        this.jsonParametersValues = jsonParametersValues;
    }

    @NotNull
    public final String getJsonParametersValues() {
        return this.jsonParametersValues;
    }

    @NotNull
    public final String getJsonTestingParameters() {
        return this.jsonTestingParameters;
    }

    @NotNull
    public final String getRemoteConfigKey() {
        return this.remoteConfigKey;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; anything that is not a TestingParameters,
        // including null, is never equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof TestingParameters)) {
            return false;
        } else {
            TestingParameters that = (TestingParameters)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.remoteConfigKey, that.remoteConfigKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jsonTestingParameters, that.jsonTestingParameters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jsonParametersValues, that.jsonParametersValues)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the field hashes with the multiplier 31; field hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        int result = this.remoteConfigKey.hashCode();
        result = result * 31 + this.jsonTestingParameters.hashCode();
        result = result * 31 + this.jsonParametersValues.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints both JSON strings in full and unescaped, so the output can be long.
        return "TestingParameters(remoteConfigKey=" + this.remoteConfigKey + ", jsonTestingParameters=" + this.jsonTestingParameters + ", jsonParametersValues=" + this.jsonParametersValues + ')';
    }
}

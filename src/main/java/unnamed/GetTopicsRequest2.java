/*
 * Immutable value holding an ad SDK name and a flag for recording observations, with value-based
 * equals, hashCode and toString, plus a Builder that refuses an empty name. The no-argument
 * constructor goes through the mask constructor, which puts in an empty name and false. The
 * Builder defaults the flag to true instead, so the two routes give different defaults.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetTopicsRequest2 {

    @NotNull
    private final String adsSdkName;

    private final boolean shouldRecordObservation;

    public GetTopicsRequest2() {
        // Mask 3 sets both bits, so this yields adsSdkName "" and shouldRecordObservation false.
        this((String)null, false, 3, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getAdsSdkName() {
        return this.adsSdkName;
    }

    public final boolean getShouldRecordObservation() {
        return this.shouldRecordObservation;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        boolean result;
        if(this != other) {
            if(other instanceof GetTopicsRequest2) {
                GetTopicsRequest2 that = (GetTopicsRequest2)other;
                if(Intrinsics.areEqual(this.adsSdkName, that.adsSdkName) && this.shouldRecordObservation == that.shouldRecordObservation) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Multiplies the name's hash by 31 and adds the flag's hash; for example "a" (hash 97)
        // with true (1231) gives 97*31+1231 = 4238.
        return this.adsSdkName.hashCode() * 31 + Boolean.hashCode(this.shouldRecordObservation);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }

    public GetTopicsRequest2(@NotNull String adsSdkName, boolean shouldRecordObservation) {
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public GetTopicsRequest2(String adsSdkName, boolean shouldRecordObservation, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces adsSdkName with "" and bit 2 replaces the flag with false, whatever was
        // passed; mask 0 keeps both arguments.
        this((mask & 1) != 0 ? "" : adsSdkName, (mask & 2) != 0 ? false : shouldRecordObservation);
    }

    public static final class Builder {
        /**
         * Starts empty, so build fails until setAdsSdkName is called with a non-empty name.
         */
        @NotNull
        private String adsSdkName = "";
        private boolean shouldRecordObservation = true;

        @NotNull
        public final Builder setAdsSdkName(@NotNull String adsSdkName) {
            Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
            this.adsSdkName = adsSdkName;
            return this;
        }

        @NotNull
        public final Builder setShouldRecordObservation(boolean shouldRecordObservation) {
            this.shouldRecordObservation = shouldRecordObservation;
            return this;
        }

        @NotNull
        public final GetTopicsRequest2 build() {
            String topicsString = this.adsSdkName;
            boolean isSet = true;
            // Only a length of zero fails; a name made of spaces passes.
            if(!(topicsString.length() > 0)) {
                isSet = false;
            }

            if(!isSet) {
                throw new IllegalStateException("adsSdkName must be set".toString());
            } else {

                final GetTopicsRequest2 req = new GetTopicsRequest2(this.adsSdkName, this.shouldRecordObservation);

                return req;
            }
        }
    }

}

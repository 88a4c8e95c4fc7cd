/*
 * Parses a PreferenceMap from an input stream through a single Companion instance. A protobuf
 * parse failure is rethrown as a CorruptionException, so callers see corrupted stored data rather
 * than a protobuf error, while other IOExceptions pass through unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferencesSerializer {
    /**
     * Created once through the marker constructor; passing null for the marker is enough, since it
     * only forwards to the private constructor.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    public static final class Companion {
        @NotNull
        public final PreferenceMap readFrom(@NotNull InputStream inputStream) throws IOException {
            Intrinsics.checkNotNullParameter(inputStream, "input");
            try {
                PreferenceMap preferenceMap = PreferenceMap.parseFrom(inputStream);
                Intrinsics.checkNotNullExpressionValue(preferenceMap, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }");
                return preferenceMap;
            } catch (InvalidProtocolBufferException e) {
                // The protobuf exception is kept as the cause, so the parse detail is not lost.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }

        private Companion() {
        }

        /**
         * Synthetic overload taking a marker; it only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

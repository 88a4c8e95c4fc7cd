/*
 * Enum of share targets, each carrying a lowercase key that toString returns, with fromString
 * mapping a key back to a constant through the Companion lookup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ShareTargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String targetApp;
    ShareTargetApp(String targetApp){
        this.targetApp = targetApp;
    }

    @Override
    @NotNull
    public String toString(){
        // Returns the key, not name(), so INSTAGRAM prints as "instagram".
        return targetApp;
    }

    @NotNull
    public static final ShareTargetApp fromString(@Nullable String name) {
        return Companion.findByName(name);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns the app whose name matches, falling back to FACEBOOK. */
        @NotNull
        public final ShareTargetApp findByName(@Nullable String name) {
            ShareTargetApp[] values = ShareTargetApp.values();
            int i = 0;

            for (int length = values.length; i < length; ++i) {
                ShareTargetApp it = values[i];
                // Matches case-sensitively against the key with a null-safe comparison, so
                // "instagram" finds INSTAGRAM while "Instagram" or null falls through to the
                // default.
                if (Intrinsics.areEqual(it.toString(), name)) {
                    return it;
                }
            }

            return ShareTargetApp.FACEBOOK;
        }

        private Companion() {
        }
    }
}

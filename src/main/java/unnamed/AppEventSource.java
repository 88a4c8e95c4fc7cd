/*
 * Maps raw event-source strings to three categories; fromRawValue compares case-sensitively
 * against two exact strings and sends every other value, including unknown ones, to OTHER.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AppEventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;
    
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final AppEventSource fromRawValue(@NotNull String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            // Example: "CUSTOM_APP_EVENTS" yields CUSTOM, while "CUSTOM" itself or
            // "mobile_app_install" falls through to OTHER.
            return Intrinsics.areEqual((Object) rawValue, (Object) "MOBILE_APP_INSTALL") ? AppEventSource.MOBILE_APP_INSTALL : Intrinsics.areEqual((Object) rawValue, (Object) "CUSTOM_APP_EVENTS") ? AppEventSource.CUSTOM : AppEventSource.OTHER;
        }
    }
}

/*
 * Builds the URI for a dialog request from an action name and optional parameters, and stores it
 * with setUri during construction. The action "oauth" goes to the oauth/authorize path; any other
 * action goes to a versioned dialog path. Both paths use the dialog authority.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogUrlTask extends UrlTask {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public DialogUrlTask(@NotNull String action, @Nullable Bundle parameters) {

        super(action, parameters);
        Intrinsics.checkNotNullParameter(action, "action");
        // A null bundle is replaced with an empty one here, after the superclass has already
        // received the original value.
        if (parameters == null) {
            parameters = new Bundle();
        }

        setUri(Companion.buildUri(action, parameters));
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; it only lets the static Companion field be built past
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Uri buildUri(@NotNull String action, @Nullable Bundle parameters) {

            Intrinsics.checkNotNullParameter(action, "action");
            Uri uri;
            // The match is exact and case-sensitive, so "OAuth" takes the versioned branch.
            if (Intrinsics.areEqual(action, "oauth")) {
                UriUtils urlHelper = UriUtils.INSTANCE;
                uri = UriUtils.buildUri(
                        ServerAuthorities.getDialogAuthority(),
                        "oauth/authorize",
                        parameters
                );
            } else {
                UriUtils urlHelper = UriUtils.INSTANCE;
                // With an API version of "v2.0" and the action "share", the path becomes
                // "v2.0/dialog/share".
                uri = UriUtils.buildUri(
                        ServerAuthorities.getDialogAuthority(),
                        ApplicationContextHolder.getApiVersion() + "/dialog/" + action,
                        parameters
                );
            }

            return uri;
        }

        private Companion() {}

    }

}

/*
 * Wraps a non-null Uri as a subtype of MediaErrorResult. The Uri is kept privately, with no
 * accessor in this class.
 */
package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UriDestination extends MediaErrorResult {

    @NotNull
    private final Uri uri;

    public UriDestination(@NotNull Uri uri) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }
}

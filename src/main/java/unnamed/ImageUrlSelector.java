/*
 * Converts a NativeAd into a URL string taken from its image list, as a one-argument Kotlin
 * function held in one shared INSTANCE. NativeAdCardHolder hands that instance out as its image
 * URL provider.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class ImageUrlSelector extends Lambda<String> implements Function1<NativeAd, String> {
    public static final ImageUrlSelector INSTANCE = new ImageUrlSelector();

    ImageUrlSelector() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull NativeAd it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<NativeAd.Image> images = it.getImages();
        Intrinsics.checkNotNullExpressionValue(images, "getImages(...)");
        // Uses the last image; a null image or a null URI gives an empty string rather
        // than null.
        NativeAd.Image image = CollectionsKt.lastOrNull(images);
        Object url;
        if (image == null || (url = image.getUri()) == null) {
            url = "";
        }
        // toString runs on whichever object url holds, the image's Uri or the empty String.
        return url.toString();
    }
}

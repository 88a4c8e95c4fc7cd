/*
 * Turns a native ad into the URL of the picture to show for it, preferring the icon and otherwise
 * the ad's first image; one shared instance serves as a one-argument function.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IconUrlSelector extends Lambda<String> implements Function1<NativeAd, String> {
    public static final IconUrlSelector INSTANCE = new IconUrlSelector();

    IconUrlSelector() {
        super(1);
    }

    @Override // unnamed.Function1
    @NotNull
    public final String invoke(@NotNull NativeAd it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NativeAd.Image icon = it.getIcon();
        // Without an icon, fall back to one of the ad's images.
        if (icon == null) {
            List<NativeAd.Image> images = it.getImages();
            Intrinsics.checkNotNullExpressionValue(images, "getImages(...)");
            icon = CollectionsKt.firstOrNull(images);
        }
        // With neither an icon nor any image, a warning naming the headline is logged and the
        // empty string is returned instead of a URL.
        if (icon != null) {
            return String.valueOf(icon.getUri());
        }
        AppLogger.logger.warning("No available ad image for " + it.getHeadline());
        return "";
    }
}

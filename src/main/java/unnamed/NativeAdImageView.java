/*
 * Native ad view holder that passes its view and image loader to NativeAdViewHolder and picks only
 * the URL function: the shared IconUrlSelector, icon first, then first image.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NativeAdImageView extends NativeAdViewHolder {
    public NativeAdImageView(@NotNull View view, @NotNull ImageLoader imageLoader) {
        super(view, imageLoader);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    }

    @Override
    @NotNull
    protected Function1<NativeAd, String> getImageUrlProvider() {
        return IconUrlSelector.INSTANCE;
    }
}

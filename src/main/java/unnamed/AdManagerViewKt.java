package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.jetbrains.annotations.NotNull;

public final class AdManagerViewKt {
    /**
     * Releases the ad view's resources.
     */
    public static final void destroyAdView(@NotNull AdManagerAdView adManagerAdView) {
        // Swap in an empty listener before destroying the view.
        adManagerAdView.setAdListener(new AdListener() {
        });
        adManagerAdView.destroy();
    }
}

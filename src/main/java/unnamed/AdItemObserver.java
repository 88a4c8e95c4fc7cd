package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * The native ads of a list (AdFilteredList): AdInterleaveList over a DfpAdRequestManager. An ad
 * whose slot is dropped, because its items left the list, is destroyed.
 */
public final class AdItemObserver extends AdInterleaveList<NativeAd> {
    @NotNull
    private final DfpAdRequestManager adRequestManager;

    public AdItemObserver(@NotNull DfpAdRequestManager adRequestManager, @NotNull Function1<Object, Boolean> isItemCountedForAdsInterval, int adStartOffset, int adInterval) {
        super(adRequestManager, isItemCountedForAdsInterval, adStartOffset, adInterval);
        this.adRequestManager = adRequestManager;
    }

    @Override
    public void addAdItem(NativeAd ad) {
        adRequestManager.destroyAd(ad);
    }
}

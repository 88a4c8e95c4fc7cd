/*
 * Injects dependencies into a CollectCoinInfoFragment by writing its analyticsTracker,
 * localizationProvider and viewModel fields directly; each static method assigns exactly one field
 * without checks, so a null value passes straight through.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoFragment;

public final class CollectCoinInfoBinder {

    public static void setPrimaryDetail(
        CollectCoinInfoFragment instance, SessionBoundFragment analyticsTracker
    ) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void setOwner(
        CollectCoinInfoFragment instance, LocaleProvider localizationProvider
    ) {
        instance.localizationProvider = localizationProvider;
    }

    public static void setSummary(
        CollectCoinInfoFragment instance, CollectCoinInfoViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }
}

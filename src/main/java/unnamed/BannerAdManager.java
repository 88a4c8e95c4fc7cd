/*
 * Shows one Google Ad Manager banner for a host screen and loads one only while the user is not
 * ad-free, the manager is resumed and the listener reports it is ready. A new view is kept as
 * pending while its request runs. When it loads, it replaces the shown banner: hideBanner is
 * called on the old view and showBanner on the new one. A pending view that fails to load is
 * destroyed. The host must call setListener and setWidth with a positive value before resume or
 * loadOrDestroyAd, because getListener throws while unset and no request is made without a width.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class BannerAdManager {
   private final Context context;
   /**
    * Its ad-free status value is read on every canShowBanner check.
    */
   private final UserStorage userStorage;
   private final String adId;
   @Nullable
   private AdManagerAdView bannerView;
   @Nullable
   private AdManagerAdView pendingBannerView;
   @Nullable
   private Integer width;
   /**
    * True from resume until the next pause or stop; loads only run while it holds.
    */
   private boolean resumed;
   public BannerAdManager.BannerListener listener;

   public BannerAdManager(@NotNull Context context, @NotNull UserStorage userStorage, @NotNull String adId) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userStorage, "userStorage");
      Intrinsics.checkNotNullParameter(adId, "adId");
      this.context = context;
      this.userStorage = userStorage;
      this.adId = adId;
   }

   /**
    * Builds a fresh view for the ad unit, attaches callbacks, records it as pending and requests a
    * size for width; returns without effect when width is null or not positive.
    */
   private final void loadBanner() {
      if (this.hasValidWidth()) {
         AdManagerAdView adView = new AdManagerAdView(this.context);
         adView.setAdUnitId(this.adId);
         AdListener listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError errorCode) {
               Intrinsics.checkNotNullParameter(errorCode, "errorCode");
               super.onAdFailedToLoad(errorCode);
               AppLogger.warn("Banner failed to load with errorCode " + errorCode);
               // Only the view still tracked as pending is destroyed; if destroyAds already
               // dropped it, this callback leaves everything alone.
               if (Intrinsics.areEqual(BannerAdManager.this.pendingBannerView, adView)) {
                  AdManagerViewKt.destroyAdView(adView);
                  BannerAdManager.this.pendingBannerView = null;
               }

            }

            @Override
            public void onAdLoaded() {
               super.onAdLoaded();
               // The previously shown banner is replaced by the freshly loaded one
               AdManagerAdView previousView = BannerAdManager.this.bannerView;
               if (previousView != null) {
                  BannerAdManager.this.getListener().hideBanner(previousView);
               }

               // The previous view is hidden, not destroyed, before the new one becomes the shown
               // banner and pending is cleared.
               BannerAdManager.this.bannerView = adView;
               BannerAdManager.this.pendingBannerView = null;
               BannerAdManager.this.getListener().showBanner(adView);
            }
         };
         adView.setAdListener(listener);
         Integer currentWidth = this.width;
         if (currentWidth == null) {
            throw new IllegalStateException("Required value was null.".toString());
         } else {
            // Set before the request is issued, so a view destroyed for an unmatched width is
            // cleared from pending again.
            this.pendingBannerView = adView;
            this.requestAdSize(adView, currentWidth);
         }
      }
   }

   private final boolean canShowBanner() {
      // Only an explicit true counts as ad-free; a null or false status allows ads.
      boolean hasAdFree = Intrinsics.areEqual(this.userStorage.getAdFreeStatus().getValue(), true);
      return !hasAdFree && this.resumed && this.getListener().isReadyToShow();
   }

   private final boolean hasValidWidth() {
      Integer currentWidth = this.width;
      // Null maps to -1, so null and any value up to 0 fail: width 0 gives false, 320 gives true.
      int value = currentWidth != null ? currentWidth : -1;
      return value > 0;
   }

   /**
    * With isLoadAd false, a shown banner is hidden, destroyed and reloaded; with true, it is
    * re-shown and a load happens only when none exists. A pending request makes the call a no-op.
    */
   private final void updateBanner(boolean isLoadAd) {
      if (this.canShowBanner()) {
         if (this.pendingBannerView == null) {
            AdManagerAdView currentView = this.bannerView;
            if (currentView != null && !isLoadAd) {
               this.getListener().hideBanner(currentView);
               AdManagerViewKt.destroyAdView(currentView);
               this.bannerView = null;
            }

            if (this.bannerView == null) {
               this.loadBanner();
            } else {
               BannerAdManager.BannerListener bannerListener = this.getListener();
               AdManagerAdView shownView = this.bannerView;
               Intrinsics.checkNotNull(shownView);
               bannerListener.showBanner(shownView);
            }

         }
      }
   }

   /**
    * Setting bit 0 of mask replaces isLoadAd with false; any non-null handler is rejected.
    */
   public static void loadOrDestroyAd$default(BannerAdManager manager, boolean isLoadAd, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadOrDestroyAd");
      }

      manager.loadOrDestroyAd((mask & 1) != 0 ? false : isLoadAd);
   }

   /**
    * Picks the widest format that fits by comparing screenWidth with each format's width in pixels
    * for this context; a width at least the banner width but below the leaderboard width requests
    * banner or large banner.
    */
   private final void requestAdSize(AdManagerAdView adView, int screenWidth) {
      AdSize adSize;
      if (screenWidth >= AdSize.LEADERBOARD.getWidthInPixels(adView.getContext())) {
         adSize = AdSize.LEADERBOARD;
         adView.setAdSizes(adSize);
         adView.loadAd(new AdManagerAdRequest.Builder().build());
      } else if (screenWidth >= AdSize.BANNER.getWidthInPixels(adView.getContext())) {
         adSize = AdSize.BANNER;
         adView.setAdSizes(adSize, AdSize.LARGE_BANNER);
         adView.loadAd(new AdManagerAdRequest.Builder().build());
      } else {
         AppLogger.warn("BannerView width does not match any sizes: " + screenWidth);
         adView.destroy();
         this.pendingBannerView = null;
      }

   }

   /**
    * Unlike pause, this discards both views, so the next resume loads a new banner.
    */
   public final void stop() {
      this.resumed = false;
      this.destroyAds();
   }

   /**
    * The pending view was never shown, so it is destroyed without hideBanner; the shown one is
    * hidden first.
    */
   public final void destroyAds() {
      AdManagerAdView pendingView = this.pendingBannerView;
      if (pendingView != null) {
         AdManagerViewKt.destroyAdView(pendingView);
      }

      this.pendingBannerView = null;
      AdManagerAdView currentView = this.bannerView;
      if (currentView != null) {
         this.getListener().hideBanner(currentView);
         AdManagerViewKt.destroyAdView(currentView);
      }

      this.bannerView = null;
   }

   @NotNull
   public final BannerAdManager.BannerListener getListener() {
      BannerAdManager.BannerListener currentListener = this.listener;
      if (currentListener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listener");
      }

      return currentListener;
   }

   /**
    * When any show condition fails, both views are destroyed instead of updated.
    */
   public final void loadOrDestroyAd(boolean isLoadAd) {
      if (this.canShowBanner()) {
         this.updateBanner(isLoadAd);
      } else {
         this.destroyAds();
      }

   }

   public final void pause() {
      this.resumed = false;
      BaseAdView currentView = this.bannerView;
      if (currentView != null) {
         currentView.pause();
      }

      BaseAdView pendingView = this.pendingBannerView;
      if (pendingView != null) {
         pendingView.pause();
      }
   }

   public final void resume() {
      this.resumed = true;
      // resumed is set first so canShowBanner can pass; passing true keeps an existing banner and
      // re-shows it.
      this.loadOrDestroyAd(true);
      BaseAdView pendingView = this.pendingBannerView;
      if (pendingView != null) {
         pendingView.resume();
      }

      BaseAdView currentView = this.bannerView;
      if (currentView != null) {
         currentView.resume();
      }
   }

   /**
    * Only stores the width; nothing loads until the next resume or loadOrDestroyAd.
    */
   public final void setWidth(@Nullable Integer width) {
      this.width = width;
   }

   public final void setListener(@NotNull BannerAdManager.BannerListener listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.listener = listener;
   }

   public interface BannerListener {
      void showBanner(@NotNull AdManagerAdView adView);

      void hideBanner(@NotNull AdManagerAdView adView);

      boolean isReadyToShow();
   }
}

/*
 * Wraps getTopBanner of a bound BannerAdFactory as a Kotlin Function1, so callers can pass it
 * around as a position-to-banner function; invoke unboxes the argument to an int and forwards it,
 * returning a possibly null AdManagerAdView.
 */
package com.elbelia.forum.feature.home.hotthread;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import unnamed.BannerAdFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TopBannerFactory extends FunctionReferenceImpl implements Function1 {
    TopBannerFactory(Object receiver) {
        // Binds to getTopBanner on the given BannerAdFactory, taking one int position.
        super(1, receiver, BannerAdFactory.class, "getTopBanner", "getTopBanner(I)Lcom/google/android/gms/ads/admanager/AdManagerAdView;", 0);
    }

    @Nullable
    public final AdManagerAdView createTopBanner2(int position) {
        return ((BannerAdFactory) receiver).getTopBanner(position);
    }

    @Override
    public Object invoke(Object position) {
        // A non-Number argument throws ClassCastException; a fractional number is truncated by
        // intValue, so 2.9 becomes position 2.
        return createTopBanner2(((Number) position).intValue());
    }
}

/*
 * Wraps BannerAdFactory's first middle-banner lookup as an Int-to-view function, passing the
 * integer through and returning a possibly null view.
 */
package com.elbelia.forum.feature.threadlist

import com.google.android.gms.ads.admanager.AdManagerAdView
import unnamed.BannerAdFactory

private class MiddleBanner1Factory(private val bannerAdFactory: BannerAdFactory) :
    Function1<Int, AdManagerAdView?> {
    override fun invoke(p1: Int): AdManagerAdView? {
        return bannerAdFactory.getMiddle1Banner(p1)
    }
}

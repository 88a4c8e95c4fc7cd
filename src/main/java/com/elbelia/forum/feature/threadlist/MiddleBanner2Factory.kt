/*
 * Wraps BannerAdFactory's second middle-banner lookup as an Int-to-view function, passing the
 * integer through and returning a possibly null view.
 */
package com.elbelia.forum.feature.threadlist

import com.google.android.gms.ads.admanager.AdManagerAdView
import unnamed.BannerAdFactory

private class MiddleBanner2Factory(private val bannerAdFactory: BannerAdFactory) :
    Function1<Int, AdManagerAdView?> {
    override fun invoke(p1: Int): AdManagerAdView? {
        return bannerAdFactory.getMiddle2Banner(p1)
    }
}

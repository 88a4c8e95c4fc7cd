/*
 * Builds Google Ad Manager banner views for fixed slots on a list screen and starts loading them.
 * Each public load method passes the parent width, the slot's candidate sizes and its Position to
 * createAdView. That method drops sizes wider than the parent and derives a per-slot ad unit id.
 * It then adds custom targeting from the constructor's section, thread and forum values and calls
 * loadAd. A null result means no candidate size fit.
 */
package com.elbelia.forum.feature.ads

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView

import com.elbelia.forum.util.StringEncoder

import unnamed.AdLogger

/**
 * Handles the logic for loading Banner Ad based on parent view's width.
 */
class BannerAdFactory(
    private val context: Context,
    private val parentAdUnitId: String,
    private val listType: ListType,
    private val section: String? = null,
    private val subsection: String? = null,
    private val threadId: String? = null,
    private val forumId: String? = null
) {

    /**
     * The id is sent as the "listType" custom targeting value on every request.
     */
    enum class ListType(val id: String) {
        THREADLIST("threadList"),
        POSTLIST("postList"),
        OTHER("others")
    }

    fun loadTopBanner(parentWidth: Int): PublisherAdView? {
        return createAdView(parentWidth, listOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.LEADERBOARD), Position.TOP)
    }

    fun loadMiddle1Banner(parentWidth: Int): PublisherAdView? {
        return createAdView(parentWidth, listOf(AdSize.MEDIUM_RECTANGLE), Position.MIDDLE1)
    }

    fun loadMiddle2Banner(parentWidth: Int): PublisherAdView? {
        return createAdView(parentWidth, listOf(AdSize.MEDIUM_RECTANGLE), Position.MIDDLE2)
    }

    fun loadLeftBanner(parentWidth: Int): PublisherAdView? {
        // The left slot uses a custom 240x240 size instead of a predefined one.
        return createAdView(parentWidth, listOf(AdSize(240, 240)), Position.LEFT)
    }

    fun loadBottomBanner(parentWidth: Int): PublisherAdView? {
        return createAdView(parentWidth, listOf(AdSize.MEDIUM_RECTANGLE), Position.BOTTOM)
    }

    /**
     * Sizes are compared in pixels for the current screen density. For example, with a 1000px
     * parent at density 2, BANNER (320dp, so 640px) fits but LEADERBOARD (728dp, so 1456px) is
     * dropped.
     */
    private fun createAdView(parentWidth: Int, adSizes: List<AdSize>, position: Position): PublisherAdView? {
        // return ads that are fit in the parentWidth
        val adSizesToLoad = adSizes.filter { parentWidth >= it.getWidthInPixels(context) }

        // if there are no ads that can fit in the parentWidth,
        // i.e. all the ads in list adSizes are wider than parentWidth, the ad will not load
        if (adSizesToLoad.isEmpty()) {
            // The failure is only logged, and the caller receives null, so it must handle having
            // no view to add.
            AdLogger.log("Banner ${parentAdUnitId} and ${position} failed: parentWidth=$parentWidth")
            return null
        }

        // The first half of the position id forms the unit path, such as "<parent>/top-app". The
        // second half becomes the "pos-wap" targeting value.
        val adUnitId = "$parentAdUnitId/${position.id.first}" // appends "/top-app" or "/middle1-app" to the parentAdUntiId
        val adRequestBuilder = addPosTargeting(PublisherAdRequest.Builder(),
                position.id.second)

        val adView = PublisherAdView(context)
        adView.adUnitId = adUnitId
        // Only sizes that fit are offered, so the ad that is served cannot be wider than the
        // parent.
        adView.setAdSizes(*adSizesToLoad.toTypedArray())

        // applyTargeting changes this same builder, so it has to run before the request is built
        // and loaded below.
        applyTargeting(adRequestBuilder)

        adView.loadAd(AdRequestHelper.prepare(adRequestBuilder).build())

        return adView
    }

    private fun applyTargeting(requestBuilder: PublisherAdRequest.Builder): PublisherAdRequest.Builder {
        // Null section values become empty strings, so addChannelTargeting treats missing and
        // blank values the same way.
        addChannelTargeting(requestBuilder, section ?: "", subsection ?: "")
        requestBuilder.addCustomTargeting("listType", listType.id)
        addThreadTargeting(requestBuilder, threadId)
        addForumTargeting(requestBuilder, forumId)

        return requestBuilder
    }

    private fun addChannelTargeting(requestBuilder: PublisherAdRequest.Builder, section: String, subsection: String): PublisherAdRequest.Builder {
        // A channel value is sent only when both parts are non-blank, for example
        // "channel/news-<encoded subsection>". Otherwise an empty string is sent.
        val value = if (section.isBlank() || subsection.isBlank()) {
            ""
        } else {
            "channel/$section-${StringEncoder.encode(subsection)}"
        }
        requestBuilder.addCustomTargeting("channel", value)
        return requestBuilder
    }

    private fun addThreadTargeting(requestBuilder: PublisherAdRequest.Builder, threadId: String?): PublisherAdRequest.Builder {
        // A null or empty thread id is sent as "others", so the key is always present.
        requestBuilder.addCustomTargeting("threadId", if (threadId.isNullOrEmpty()) "others" else threadId)
        return requestBuilder
    }

    private fun addForumTargeting(requestBuilder: PublisherAdRequest.Builder, forumId: String?): PublisherAdRequest.Builder {
        requestBuilder.addCustomTargeting("forum", if (forumId.isNullOrEmpty()) "others" else forumId)
        return requestBuilder
    }

    private fun addPosTargeting(requestBuilder: PublisherAdRequest.Builder, adPos: String?): PublisherAdRequest.Builder {
        requestBuilder.addCustomTargeting("pos-wap", adPos)
        return requestBuilder
    }

    /**
     * Each position pairs the ad unit path suffix (first) with the "pos-wap" targeting value
     * (second).
     */
    private enum class Position(val id: Pair<String, String>) {
        TOP(Pair("top-app", "top-wap")),
        MIDDLE1(Pair("middle1-app", "middle1-wap")),
        MIDDLE2(Pair("middle2-app", "middle2-wap")),
        LEFT(Pair("left-app", "left-wap")),
        BOTTOM(Pair("bottom-app", "bottom-wap")),
    }

    companion object
}

package com.elbelia.forum.feature.youtubeplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elbelia.forum.base.BaseActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

/**
 * Plays one YouTube video, by its id, in a YouTubePlayerView that follows this activity's
 * lifecycle: it plays at once when the screen is resumed and is only cued otherwise.
 */
class YoutubePlayerActivity : BaseActivity() {

    companion object {
        private const val EXTRA_YOUTUBE_ID = "com.elbelia.android.extras.EXTRA_YOUTUBE_ID"

        @JvmStatic
        fun newIntent(context: Context, youtubeId: String): Intent =
            Intent(context, YoutubePlayerActivity::class.java).putExtra(EXTRA_YOUTUBE_ID, youtubeId)

        /** A link to a page of youtube.com (www, mobile or music) or to the short youtu.be host. */
        private val YOUTUBE_LINK = Regex("^(https?://)?((www|m|music)\\.)?(youtube\\.com|youtu\\.be)/", RegexOption.IGNORE_CASE)

        /** A YouTube video id: eleven letters, digits, '-' or '_'. */
        private val YOUTUBE_VIDEO_ID = Regex("[A-Za-z0-9_-]{11}")

        @JvmStatic
        fun isYoutubeLink(url: String): Boolean = YOUTUBE_LINK.containsMatchIn(url)

        @JvmStatic
        fun isYoutubeVideoId(videoId: String): Boolean = YOUTUBE_VIDEO_ID.matches(videoId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerView = YouTubePlayerView(this)
        setContentView(playerView)
        // The view releases the player when this activity is destroyed.
        lifecycle.addObserver(playerView)

        // The thread lists hand the video's id, Explore and the channel its whole link: the id is the
        // link's last segment without its query, as CreateThreadActivity.createVideoIntent takes it.
        val youtubeId = intent.getStringExtra(EXTRA_YOUTUBE_ID)!!.substringAfterLast("/").substringBefore("?")
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadOrCueVideo(lifecycle, youtubeId, 0f)
            }
        })
    }
}

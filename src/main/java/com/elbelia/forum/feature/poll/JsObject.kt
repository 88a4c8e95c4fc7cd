package com.elbelia.forum.feature.poll

import android.os.Handler
import android.webkit.JavascriptInterface

/**
 * Class that holds callable functions from javascript inside WebView.
 */
class JsObject(
    private val fragment: PollFragment,
    private val mainThreadHandler: Handler
) {
    /**
     * Bridge methods run on a WebView background thread while destroy() runs on the main thread,
     * so the flag must be visible across threads.
     */
    @Volatile
    private var destroyed = false

    fun destroy() {
        destroyed = true

        // Drops callbacks posted but not yet run, so none reach the fragment after teardown.
        mainThreadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * When document is fully rendered and ready to accept action.
     */
    @JavascriptInterface
    fun onDocumentReady() {
        if (destroyed) {
            return
        }

        // Fragment UI is touched only on the main thread. The flag is checked again because
        // destroy() can run between post and execution.
        mainThreadHandler.post {
            if (destroyed) {
                return@post
            }

            fragment.applyFontScale()
        }
    }

    /**
     * Called when an image on WebView is clicked
     */
    @JavascriptInterface
    fun onImageClicked(imageSource: String) {
        if (destroyed) {
            return
        }

        mainThreadHandler.post {
            if (destroyed) {
                return@post
            }

            fragment.showImageDialog(imageSource)
        }
    }

    /**
     * Called when a poll option is clicked
     *
     * @param optionSelected True if one option is currently selected, false otherwise
     */
    @JavascriptInterface
    fun onPollOptionClicked(optionSelected: Boolean) {
        if (destroyed) {
            return
        }

        mainThreadHandler.post {
            if (destroyed) {
                return@post
            }

            (fragment as VotePollFormFragment).setSubmitEnabled(optionSelected)
        }
    }

    /**
     * Called when the submit vote button is clicked.
     *
     * @param answerId The string that represents selected option.
     */
    @JavascriptInterface
    fun onSubmitPollClicked(answerId: String) {
        if (destroyed) {
            return
        }

        mainThreadHandler.post {
            if (destroyed) {
                return@post
            }

            (fragment as VotePollFormFragment).submitVote(answerId)
        }
    }
}

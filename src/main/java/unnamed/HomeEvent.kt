package unnamed

/**
 * What the home screen tells its presenter on the way to the showcase: the feed has loaded, and
 * the terms of service dialog has been handled. The showcase waits for both.
 */
sealed class HomeEvent {
    object FeedLoaded : HomeEvent()

    object TermsHandled : HomeEvent()
}

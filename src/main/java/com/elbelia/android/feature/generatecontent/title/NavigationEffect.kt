package com.elbelia.android.feature.generatecontent.title

/**
 * The two values GenerateTitleViewModel keeps as the mode of the streamed text: with
 * CloseScreenEffect a chunk goes into the current title, with OpenAboutEffect into the text shown
 * before the titles. It declares only these two.
 */
sealed class NavigationEffect {
    object CloseScreenEffect : NavigationEffect()

    object OpenAboutEffect : NavigationEffect()
}

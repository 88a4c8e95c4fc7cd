package com.elbelia.android.feature.generatecontent.title

import unnamed.FeedbackUiState
import unnamed.GeneratedTitlesItem
import unnamed.SelectedTitle

/**
 * What the title screen sends to GenerateTitleViewModel.onEvent: the screen opened or paused
 * (GenerateTitleActivity), and the layout's stop, select, use, rate and regenerate actions and
 * the reason form's submission.
 */
sealed class GenerateTitleEvent {
    object ScreenOpened : GenerateTitleEvent()

    object ScreenPaused : GenerateTitleEvent()

    object Stop : GenerateTitleEvent()

    data class SelectTitle(val formState: SelectedTitle) : GenerateTitleEvent()

    data class UseTitle(val formState: SelectedTitle) : GenerateTitleEvent()

    data class Feedback(val feedbackType: unnamed.Feedback, val feedbackElbeliaType: GeneratedTitlesItem) : GenerateTitleEvent()

    data class Regenerate(val value: GeneratedTitlesItem) : GenerateTitleEvent()

    data class Reason(val feedbackState: FeedbackUiState, val reason: String) : GenerateTitleEvent()
}

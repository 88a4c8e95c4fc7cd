/*
 * Sealed set of overflow menu items, one stateless object each, so a when over them can be
 * exhaustive.
 */
package unnamed

/**
 * The community landing's overflow menu items.
 */
sealed class CommunityMenuEvent {
    object ShareClicked : CommunityMenuEvent()
    object ReportClicked : CommunityMenuEvent()
    object SettingsClicked : CommunityMenuEvent()
    object AboutClicked : CommunityMenuEvent()
    object HelpClicked : CommunityMenuEvent()
}

package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The editor page's selection report (EditorJsBridge.onContentSelectionChanged): whether text is
 * selected (the keyboard mode) and whether a link is (the tools mode); EditorFragment turns it into
 * the keyboard tools' ContentSelection.
 */
data class KeyboardModeModel(
    @SerializedName("is_keyboard_mode") val isKeyboardMode: Boolean,
    @SerializedName("is_tools_mode") val isToolsMode: Boolean
)

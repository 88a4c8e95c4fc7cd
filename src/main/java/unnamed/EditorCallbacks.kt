package unnamed

/**
 * Written (no file of the first commit holds it): what the web editor screen (EditorFragment) does
 * on its page. The keyboard tools (newkeyboardtools.KeyboardToolsPresenter, set through
 * setJavascriptInterface) insert BBCode, links and text attributes through it; the screen's menu
 * and its page callbacks use the rest.
 */
interface EditorCallbacks {
    fun onBbcodeInsertRequested(bbCode: String)

    fun onApplyTextAttribute(textAttributeModel: TextAttributeModel)

    fun onLinkInsertRequested(urlTextModel: UrlTextModel)

    fun onSmileysLoaded(smilies: MutableList<Smiley>)

    fun undoEditing()

    fun redoEditing()

    fun generateBbcode()

    fun requestOutputJson(content: Boolean)

    fun getSelectedLinkUrl()

    fun scrollToLastInput()
}

/*
 * Passes editor input-method callbacks to the platform InputMethodManager for one view. Most calls
 * go straight to the manager with that view. Starting a batch edit and hiding the keyboard go to a
 * SelectionHelper built for the same view. The manager is looked up on first use.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager

class ImeSessionController(
    private val view: View,
) : InputMethodCallbacks {
    /**
     * NONE skips locking, so first access should come from one thread, normally the UI thread.
     */
    private val inputMethodManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val inputMethodManager: InputMethodManager
        get() = inputMethodManagerLazy.value

    private val selectionHelper = SelectionHelper(view)

    override fun updateExtractedText(token: Int, text: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    override fun beginBatchEdit() {
        selectionHelper.beginBatchEdit()
    }

    override fun updateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int
    ) {
        inputMethodManager.updateSelection(
            view,
            oldSelStart,
            oldSelEnd,
            newSelStart,
            newSelEnd,
        )
    }

    override fun showSoftInput() {
        // Showing is done by restarting input on the view, which makes the input method reconnect
        // to it.
        inputMethodManager.restartInput(view)
    }

    override fun hideSoftInput() {
        selectionHelper.hideSoftInput()
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    /**
     * True while this view is the input method's current target.
     */
    override val isActive: Boolean
        get() = inputMethodManager.isActive(view)
}

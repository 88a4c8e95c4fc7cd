package unnamed

import android.content.Context
import android.view.View

/**
 * One showcase step as the user sees it: a title and message pointed at the anchor view, with a
 * positive button and an optional negative (skip) one. The id is the step's id, which the step's
 * result comes back under.
 */
class ShowcaseItem(
    val title: String,
    val message: String,
    val anchor: View,
    val context: Context,
    val id: Int,
    val btnPositiveString: String,
    val btnNegativeString: String?
)

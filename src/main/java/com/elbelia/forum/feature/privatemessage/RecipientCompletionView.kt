package com.elbelia.forum.feature.privatemessage

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.tokenautocomplete.TokenCompleteTextView

/**
 * Recipient field of the compose and block forms: each recipient is a token showing the username,
 * suggestions come from the RecipientAdapter set on it.
 */
class RecipientCompletionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TokenCompleteTextView<RecipientVM>(context, attrs) {

    override fun getViewForObject(recipient: RecipientVM): View =
        TextView(context).apply {
            text = recipient.displayName
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@RecipientCompletionView.textSize)
            setPadding(16, 4, 16, 4)
        }

    /**
     * A username typed without picking a suggestion becomes a recipient by name only (the message
     * is addressed by usernames); blank text adds none.
     */
    override fun defaultObject(completionText: String): RecipientVM? =
        if (completionText.isBlank()) null else RecipientVM("", completionText.trim(), null)
}

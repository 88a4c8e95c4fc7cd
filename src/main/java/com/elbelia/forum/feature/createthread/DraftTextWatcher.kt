/*
 * Extends the validation watcher so that every edit, after being validated, also refreshes the
 * fragment's character counter and over-limit colouring.
 */
package com.elbelia.forum.feature.createthread

import android.text.Editable
import unnamed.ValidationTextWatcher
import unnamed.TextViewErrorField

class DraftTextWatcher(
    errorField: TextViewErrorField,
    private val fragment: CreateThreadContentFragment
) : ValidationTextWatcher(errorField) {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        fragment.updateCharacterCounter(s)
    }
}

/*
 * A token-entry text field for free-form keywords: text the user completes becomes the keyword
 * string itself, and each accepted keyword is shown as its own inflated KeywordTokenBinding view
 * that displays the keyword text.
 */
package com.elbelia.forum.feature.community.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tokenautocomplete.TokenCompleteTextView
import unnamed.KeywordTokenBinding

class KeywordCompletionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TokenCompleteTextView<String>(context, attrs) {

    private var binding: KeywordTokenBinding? = null
    var tokenMinChar = 3
    var tokenMaxChar = 20

    /**
     * A token is rejected when it duplicates one already added or falls outside
     * tokenMinChar..tokenMaxChar. With the defaults, "ab" (2 chars) and any 21-char word are both
     * ignored.
     */
    override fun shouldIgnoreToken(token: String): Boolean = objects.contains(token) || token.length < tokenMinChar || token.length > tokenMaxChar

    override fun getViewForObject(keyword: String): View {

        val layoutInflater = LayoutInflater.from(context)
        // The field is replaced on every call, so it only ever refers to the most recently built
        // token view.
        binding = KeywordTokenBinding.inflate(layoutInflater, parent as ViewGroup, false).also { newBinding ->
            newBinding.keywordText.text = keyword
        }
        return getBinding().root
    }

    private fun getBinding(): KeywordTokenBinding = binding!!

    override fun defaultObject(completionText: String): String = completionText

    companion object
}

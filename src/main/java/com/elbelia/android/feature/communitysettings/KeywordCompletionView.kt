/*
 * Turns typed text into String chips, showing each one through an inflated keyword layout and
 * rejecting text already present or outside the length bounds.
 */
package com.elbelia.android.feature.communitysettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tokenautocomplete.TokenCompleteTextView
import unnamed.KeywordTokenBinding

class KeywordCompletionView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : TokenCompleteTextView<String>(context, attr) {
    private var binding: KeywordTokenBinding? = null

    var tokenMinChar: Int = 3
    var tokenMaxChar: Int = 20

    /**
     * Inflates a new token layout for each keyword against the parent without attaching it, so
     * binding only ever holds the most recent chip.
     */
    override fun getViewForObject(keyword: String): View {
        val inflater = LayoutInflater.from(context)
        binding = KeywordTokenBinding.inflate(inflater, parent as ViewGroup, false)
        binding?.keywordText?.text = keyword
        return binding!!.root
    }


    override fun defaultObject(completionText: String) = completionText

    // Duplicates and tokens outside the allowed length are not turned into chips
    override fun shouldIgnoreToken(token: String): Boolean {
        // Both bounds are inclusive: with the defaults, "abc" (3 characters) and a 20-character
        // word are kept, while "ab" is ignored.
        return objects.contains(token)
            || token.length < tokenMinChar
            || token.length > tokenMaxChar
    }

    companion object
}

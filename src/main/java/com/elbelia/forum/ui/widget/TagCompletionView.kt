/*
 * Token entry field for string tags whose suggestion list stays visible while it has focus. Each
 * accepted token is shown as an inflated tag view. Text is kept only if the adapter's tag list
 * contains it and it is not already a token.
 */
package com.elbelia.forum.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tokenautocomplete.TokenCompleteTextView
import unnamed.TagAdapter
import unnamed.TagViewBinding

class TagCompletionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : TokenCompleteTextView<String>(context, attrs) {
        private var binding: TagViewBinding? = null

        private val currentBinding get() = binding!!

        override fun getViewForObject(tag: String): View {
            val inflater = LayoutInflater.from(context)
            val parent = parent as ViewGroup

            // A fresh binding is inflated for every token, and the field keeps only the most
            // recent one.
            binding = TagViewBinding.inflate(inflater, parent, false)

            currentBinding.tagText.text = tag
            return currentBinding.root
        }

        override fun defaultObject(completionText: String) = completionText

        override fun shouldIgnoreToken(token: String): Boolean {
            val tagAdapter = adapter as TagAdapter
            return objects.contains(token) || !tagAdapter.tags.contains(token)
        }

        // Filtering runs even when no text is typed, so focusing the field shows the suggestions.
        override fun enoughToFilter() = true

        override fun dismissDropDown() {
            if (!hasFocus()) {
                super.dismissDropDown()
            } else {
                // While the field has focus, a dismiss re-runs filtering instead, which keeps the
                // list open.
                performFiltering(text, 0)
            }
        }

        override fun onFocusChanged(
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?,
        ) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)

            if (focused && filter != null) {
                performFiltering(text, 0)
                showDropDown()
            }
        }
    }

/*
 * Extends the latest-thread list adapter so a search result list can also show a spell-check row.
 * getItemViewType reports the spell-check layout id for any SpellCheckResults item.
 * onCreateViewHolder turns that id into a SpellCheckViewHolder, and binding hands such holders the
 * presenter's current query. Taps on suggestions travel through SuggestionClickableSpan to
 * whichever listener is set at that moment. Every other row type is delegated to the superclass.
 */
package com.elbelia.forum.feature.search.thread

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelia.android.R

import unnamed.ImageLoader
import unnamed.ItemSpellcheckResultsBinding
import unnamed.LatestThreadAdapter
import unnamed.LocaleProvider
import unnamed.SpellCheckResults

class SearchThreadAdapter(
        private val presenter: ThreadSearchPresenter,
        imageLoaderCard: ImageLoader,
        localizationProvider: LocaleProvider,
        loggedInUserId: String
) : LatestThreadAdapter(presenter, imageLoaderCard, localizationProvider, loggedInUserId) {

    /**
     * Receives the plain suggestion text of the span that was tapped.
     */
    interface SuggestionClickListener {
        fun onSuggestionClick(suggestion: String)
    }

    /**
     * Being inner, the span reads the adapter's listener at tap time, so a listener assigned after
     * the row was bound still gets the click.
     */
    inner class SuggestionClickableSpan(private val text: String) : ClickableSpan() {
        override fun onClick(view: View) {
            listener?.onSuggestionClick(text)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the link colour but drops the underline, so suggestions look like links
            // without being underlined.
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    companion object

    /**
     * While null, suggestion taps are silently ignored.
     */
    var listener: SuggestionClickListener? = null

    override fun getItemLayoutId() = R.layout.item_generic_thread_compact

    /**
     * Forwards with an empty payload list so both bind entry points share the same holder routing
     * below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            onBindViewHolder(holder, position, mutableListOf())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id itself, so this check must match the value
        // returned by getItemViewType.
        return if (viewType == R.layout.item_spellcheck_results) {
            // The lambda lets the holder build one clickable span per suggestion string.
            SpellCheckViewHolder(ItemSpellcheckResultsBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false),
                    parent.context) { SuggestionClickableSpan(it) }
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must stay in step with the cast in onBindViewHolder.
        val item = dataSource[position]
        return if (item is SpellCheckResults) {
            R.layout.item_spellcheck_results
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Any item whose holder is a SpellCheckViewHolder must be a SpellCheckResults, or the cast
     * throws; the query must be non-null while such a row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is SpellCheckViewHolder) {
            val spellCheck = dataSource[position] as SpellCheckResults
            holder.bindSpellCheck(presenter.getQuery()!!, spellCheck)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}

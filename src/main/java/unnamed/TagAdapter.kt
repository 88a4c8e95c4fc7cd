package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * The suggestions of a tag field (TagCompletionView's adapter; TagSuggestionLayouts makes it): the
 * tags that [findTags] finds for the typed text. It starts with the given tags, which the field
 * puts in as its first tokens; TagCompletionView takes as a token only a tag this adapter holds.
 */
class TagAdapter(
    context: Context,
    tags: List<String>,
    private val findTags: (String) -> List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    /** The tags shown now: the last ones found, at first the given ones. */
    var tags: List<String> = tags.toList()
        private set

    override fun getCount(): Int = tags.size

    override fun getItem(position: Int): String = tags[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = findTags(constraint?.toString() ?: "")
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            tags = results?.values as? List<String> ?: emptyList()
            notifyDataSetChanged()
        }
    }
}

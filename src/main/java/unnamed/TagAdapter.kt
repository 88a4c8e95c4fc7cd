package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * The suggestions of a tag field (TagCompletionView's adapter; TagSuggestionLayouts makes it): the
 * tags that [findTags] finds for the typed text. TagCompletionView takes as a token only a tag of
 * [tags]: the given ones, which the field puts in as its first tokens, and every one found since.
 */
class TagAdapter(
    context: Context,
    tags: List<String>,
    private val findTags: (String) -> List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    /** The tags the field knows. */
    val tags: MutableSet<String> = LinkedHashSet(tags)

    /** The tags shown now: the last ones found, at first the given ones. */
    private var found: List<String> = tags.toList()

    override fun getCount(): Int = found.size

    override fun getItem(position: Int): String = found[position]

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
            found = results?.values as? List<String> ?: emptyList()
            tags.addAll(found)
            notifyDataSetChanged()
        }
    }
}

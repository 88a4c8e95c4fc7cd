/*
 * Supplies rows for a mention-suggestion dropdown, where each item is either a user (name,
 * optional title and avatar) or a not-found message. Both getView and getDropDownView inflate a
 * new row on every call through createItemView and never reuse convertView. Callers fill the list
 * with replaceItems. The adapter's MentionFilter rebuilds the list from whatever results it
 * publishes.
 */
package com.elbelia.forum.feature.createpost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.elbelia.android.R
import com.elbelia.forum.model.User
import unnamed.UserUtilsKt.createAvatarDrawable
import unnamed.ImageLoader
import unnamed.MentionVm
import unnamed.MentionNotFoundVm
import unnamed.UserVm

class UserAdapter(
    context: Context,
    private val imageLoader: ImageLoader,
    private val useGeneratedAvatar: Boolean
) : ArrayAdapter<MentionVm>(context, R.layout.item_mention) {

    private val itemLayoutId = R.layout.item_mention
    private val filter = MentionFilter()

    private fun createItemView(position: Int, parent: ViewGroup): View {

        // The adapter holds only non-null MentionVm items, and the !! relies on that.
        val mentionVm = getItem(position)!!

        val inflater = LayoutInflater.from(context)

        // The casts below assume that a NO_USER type always belongs to a MentionNotFoundVm and any
        // other type to a UserVm. A mismatch throws a ClassCastException.
        return if (mentionVm.type == MentionVm.Type.NO_USER) {
            val textView = inflater.inflate(R.layout.item_text, parent, false)
            val stringViewHolder = StringViewHolder(textView)

            stringViewHolder.text.text = (mentionVm as MentionNotFoundVm).message

            textView
        } else {
            // The row is inflated against the parent without attaching, so the parent's layout
            // params apply and the AdapterView adds the row itself.
            val convertView = inflater.inflate(itemLayoutId, parent, false)
            val holder = ViewHolder(convertView)

            val user: User = (mentionVm as UserVm).user

            val username = user.username.toString()
            holder.username.text = username

            // A null title is hidden with GONE so the row collapses to the username alone.
            if (user.userTitle != null) {
                holder.userTitle.visibility = View.VISIBLE
                holder.userTitle.text = user.userTitle
            } else {
                holder.userTitle.visibility = View.GONE
            }

            if (useGeneratedAvatar) {

                val userId = user.id
                // The avatar is drawn locally from the username and id, so no image load is
                // needed.
                val generatedAvatarDrawable = createAvatarDrawable(
                    context,
                    username,
                    username,
                    userId
                )

                holder.profilePicture.setImageDrawable(generatedAvatarDrawable)
                holder.profilePicture.visibility = View.VISIBLE
            } else {

                val image = user.avatar

                // A user without an avatar gets no picture at all rather than the loading
                // placeholder.
                if (image != null) {
                    imageLoader.load(image.url)
                        .setPlaceholderResource(R.drawable.img_loading_placeholder)
                        .centerCrop()
                        .into(holder.profilePicture)
                    holder.profilePicture.visibility = View.VISIBLE
                } else {
                    holder.profilePicture.visibility = View.GONE
                }
            }

            convertView
        }
    }

    /**
     * Replaces the whole contents in the given order. An empty list leaves the dropdown with no
     * rows.
     */
    fun replaceItems(mentionVms: List<MentionVm>) {
        clear()
        addAll(mentionVms)

        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    /**
     * The same MentionFilter instance is returned on every call, so all filtering goes through it.
     */
    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    /**
     * Binding happens in the constructor, so item_mention must contain all three ids.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.img_profile_picture)
        lateinit var profilePicture: ImageView
        @BindView(R.id.txt_username)
        lateinit var username: TextView
        @BindView(R.id.txt_user_title)
        lateinit var userTitle: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    class StringViewHolder(view: View) {
        @BindView(R.id.txt_item)
        lateinit var text: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    private inner class MentionFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            return Filter.FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            clear()
            // Rows are rebuilt only when the results carry non-null values and a positive count.
            // Otherwise the list stays cleared and the view is invalidated.
            if (results?.values != null && results.count > 0) {
                addAll(results.values as List<MentionVm>)
                // Trigger a data-changed signal
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }
}

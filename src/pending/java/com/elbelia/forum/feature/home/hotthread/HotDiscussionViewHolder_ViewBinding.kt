/*
 * Binds the four TextView fields of a hot-discussion view holder to child views of the given root,
 * found by id, and clears them again on unbind. Construct it before the holder's fields are read.
 * Call unbind at most once.
 */
package com.elbelia.forum.feature.home.hotthread

import android.view.View
import android.widget.TextView

import butterknife.Unbinder

import com.elbelia.android.R

import butterknife.internal.Utils/**
 * Clears the four view fields it set on the holder, so the holder stops referencing views after
 * unbind.
 */
class `HotThreadAdapter$HotDiscussionViewHolder_ViewBinding` : Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected and rejected.
     */
    private var target: HotThreadAdapter.HotDiscussionViewHolder? = null

    constructor(
        target: HotThreadAdapter.HotDiscussionViewHolder,
        source: View
    ) {
        this.target = target

        // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the
        // view is not a TextView. The error message names the field, such as 'title'.
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_thread_title, "field 'title'", TextView::class.java)
        target.lastComment = Utils.findRequiredViewAsType(source, R.id.txt_last_comment, "field 'lastComment'", TextView::class.java)
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'commentCount'", TextView::class.java)
        target.viewCount = Utils.findRequiredViewAsType(source, R.id.txt_view_count, "field 'viewCount'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.title = null
        target.lastComment = null
        target.commentCount = null
        target.viewCount = null
    }
}

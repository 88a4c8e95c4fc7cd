package com.elbelia.forum.feature.threadlist.deletethread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.SimpleThreadInfo
import unnamed.HtmlFormatter

/**
 * The titles of the threads a moderator deletes: the delete form lists the threads about to be
 * deleted (DELETE_FORM), the deleted thread list shows all of them (LIST_DELETED_THREAD). The
 * layouts' data binding hands the threads in through setThreads.
 */
class DeletedThreadAdapter(private val deleteMode: DeleteMode) :
    RecyclerView.Adapter<DeletedThreadAdapter.ViewHolder>() {

    enum class DeleteMode {
        DELETE_FORM,
        LIST_DELETED_THREAD
    }

    private var threads: List<SimpleThreadInfo> = emptyList()

    fun setThreads(threads: List<SimpleThreadInfo>?) {
        this.threads = threads ?: emptyList()
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.txt_thread_title)

        fun bind(thread: SimpleThreadInfo) {
            title.text = HtmlFormatter.fromHtml(thread.threadTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_deleted_thread_title, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(threads[position])
    }

    override fun getItemCount(): Int = threads.size
}

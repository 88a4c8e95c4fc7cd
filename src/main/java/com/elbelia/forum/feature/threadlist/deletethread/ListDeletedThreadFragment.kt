/*
 * Shows the thread list handed over from the delete form, without any view model. The factory
 * stores the list as a parcelable argument, and onCreate builds the adapter in LIST_DELETED_THREAD
 * mode. onCreateView then binds the argument list as the layout's model and attaches the adapter.
 * Because the adapter is created once per fragment, a recreated view reuses the same instance.
 */
package com.elbelia.forum.feature.threadlist.deletethread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelia.android.R
import com.elbelia.forum.model.SimpleThreadInfo
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.FragmentListDeletedThreadBinding
import dagger.android.support.AndroidSupportInjection/**
 * Read-only list of the threads being deleted, opened from the delete form.
 */
class ListDeletedThreadFragment : BaseFragment() {

    companion object Factory {

        private const val ARGUMENT_SIMPLE_THREAD_INFO = "ARGUMENT_SIMPLE_THREAD_INFO"

        /**
         * The list travels in the arguments Bundle, so it is restored when the framework recreates
         * the fragment.
         */
        fun newInstance(
            simpleThreads: ArrayList<SimpleThreadInfo>
        ): ListDeletedThreadFragment {
            val fragment = ListDeletedThreadFragment()

            val args = Bundle()
            args.putParcelableArrayList(ARGUMENT_SIMPLE_THREAD_INFO, simpleThreads)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentListDeletedThreadBinding
    private lateinit var adapter: DeletedThreadAdapter

    override fun getMessageAnchorView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, matching the delete form, although this class
        // declares no injected members of its own.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DeletedThreadAdapter(DeletedThreadAdapter.DeleteMode.LIST_DELETED_THREAD)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentListDeletedThreadBinding>(
            inflater, R.layout.fragment_list_deleted_thread, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.withModel(requireArguments().getParcelableArrayList<SimpleThreadInfo>(ARGUMENT_SIMPLE_THREAD_INFO))
        binding.recyclerViewThreads.let {
            // The cast requires the layout to give the RecyclerView a LinearLayoutManager,
            // otherwise it throws ClassCastException. The divider decoration is built from that
            // manager.
            it.addItemDecoration(DividerItemDecorations.create(requireContext(), it.layoutManager as LinearLayoutManager))
            it.adapter = adapter
        }
        this.binding = binding
        return binding.root
    }

}

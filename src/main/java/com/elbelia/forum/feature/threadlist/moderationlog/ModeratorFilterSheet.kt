/*
 * Shows a bottom sheet where the user picks moderators from a list passed in the fragment
 * arguments, narrows the list by typed keyword, and reports the choice through a Listener. The
 * view model is built from that parcelled list and holds both the visible list and the selection.
 * The adapter forwards check changes to the view model, and two LiveData observers redraw the
 * list, the empty state and the selection controls. Apply sends the selected users and dismisses
 * the sheet, reset clears the selection, and any dismissal with nothing selected also calls
 * onReset. Create the sheet with newInstance so the arguments exist before the view model is first
 * read.
 */
package com.elbelia.forum.feature.threadlist.moderationlog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elbelia.android.R
import com.elbelia.forum.model.User
import unnamed.ClickListenerBase
import unnamed.DebouncingQueryTextListener
import unnamed.ModeratorFilterSheetBinding
import unnamed.ModeratorViewModel
import unnamed.ModeratorViewModelFactory
import unnamed.ThemeAttrs

class ModeratorFilterSheet : BottomSheetDialogFragment() {

    private var binding: ModeratorFilterSheetBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    /**
     * The factory reads the arguments on first access, so a sheet built without newInstance fails
     * on the `!!`.
     */
    private val viewModel: ModeratorViewModel by viewModels {
        ModeratorViewModelFactory(
            requireArguments().getParcelableArrayList("ARGUMENT_MODERATORS")!!
        )
    }

    private val adapter = ModerationLogAdapter()

    /**
     * Not kept in the arguments, so it holds only what the caller assigns; every call uses `?.`,
     * so a null listener just skips the callback.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModeratorFilterSheetBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.FilterModeratorTheme)),
            container,
            false
        )

        binding?.apply {

            recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recycler.adapter = adapter
            recycler.setHasFixedSize(true)

            btnShow.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    listener?.onApply(viewModel.getSelectedUsers())
                    // onApply runs before dismiss(), so onDismiss runs afterwards and adds onReset
                    // only if the selection is empty.
                    dismiss()
                }
            })

            txtReset.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    viewModel.resetModerators()
                    listener?.onReset()
                    // Hides the button at once; the count observer also hides it when the count
                    // drops to 0.
                    v.visibility = View.GONE
                }
            })

            emptyState.apply {
                setTitle(getString(R.string.moderationlog_moderatorfilter_emptystate_title))
                setText(getString(R.string.communitymembership_search_notfound_message))
            }

            adapter.setListener(object : ModerationLogAdapter.OnCheckedListener {
                override fun onUnchecked(moderator: ModeratorItem) {
                    viewModel.deselectModerator(moderator)
                }

                override fun onChecked(moderator: ModeratorItem) {
                    viewModel.selectModerator(moderator)
                }
            })

            observeModerators()
            adjustSheetHeight()
            setupSearchField()
        }

        return requireBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super stops the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached on every dismissal path, such as a swipe, a tap outside or apply, so leaving
        // with no selection counts as a reset.
        if (viewModel.getSelectedUsers().isEmpty()) {
            listener?.onReset()
        }
    }

    private fun setupSearchField() {
        requireBinding.searchField.apply {
            hint = getString(R.string.moderationlog_moderatorfilter_search_placeholder)
            // The debounced listener is tied to the fragment lifecycle, and a null query is passed
            // as an empty string rather than skipped.
            addTextChangedListener(DebouncingQueryTextListener(lifecycle) {
                viewModel.filterByKeyword(it ?: "")
            })
        }
    }

    private fun observeModerators() {
        viewModel.getModerators().observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
                requireBinding.emptyState.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        )
        viewModel.getSelectedCountLiveData().observe(
            viewLifecycleOwner,
            Observer {
                requireBinding.apply {
                    // For example, a count of 3 shows all three controls with "3"; a count of 0
                    // hides them and clears the text.
                    if (it > 0) {
                        btnShow.visibility = View.VISIBLE
                        txtReset.visibility = View.VISIBLE
                        txtCount.visibility = View.VISIBLE
                        txtCount.text = it.toString()
                    } else {
                        btnShow.visibility = View.GONE
                        txtReset.visibility = View.GONE
                        txtCount.visibility = View.GONE
                        txtCount.text = ""
                    }
                }
            }
        )
    }

    private fun adjustSheetHeight() {
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val toolbarHeight = ThemeAttrs.getThemeDimension(requireContext())

        // For example, a 2000 px display and a 168 px toolbarHeight give 1832 for both the minimum
        // and peek height, so the sheet opens almost full and leaves a toolbar-sized gap at the
        // top.
        requireBinding.root.minimumHeight = display.height - toolbarHeight

        val dialog = dialog
        // Only a BottomSheetDialog exposes behavior; with any other dialog, only the minimum
        // height is set.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.peekHeight = display.height - toolbarHeight
        }
    }

    companion object Factory {
        fun newInstance(moderators: List<User>): ModeratorFilterSheet {
            return ModeratorFilterSheet().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList, which putParcelableArrayList requires;
                    // the key must match the one the view model factory reads.
                    putParcelableArrayList("ARGUMENT_MODERATORS", ArrayList(moderators))
                }
            }
        }
    }

    interface Listener {
        fun onReset()

        fun onApply(moderators: List<User>)
    }
}

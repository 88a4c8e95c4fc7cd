/*
 * Shows ban duration options in a list and reports the tapped option, with a key resolved by the
 * view model, to a DurationListener. The options arrive as a string array in the arguments set by
 * newInstance, and onCreateView hands them to the injected view model after onCreate has given it
 * the D, M and Y label formats. The listener is the parent fragment if it implements the
 * interface, otherwise the host context.
 */
package com.elbelia.forum.feature.banuser.banduration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.DurationViewModel
import unnamed.FragmentBanUserDurationBinding
import dagger.android.support.AndroidSupportInjection/**
 * Lists the ban duration options and passes the chosen one to the [DurationListener].
 */
class BanDurationFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws IllegalStateException
     * outside that window.
     */
    private var binding: FragmentBanUserDurationBinding? = null
    private val requireBinding: FragmentBanUserDurationBinding get() = checkNotNull(binding)

    @Inject
    lateinit var viewModel: DurationViewModel

    private var listener: DurationListener? = null

    interface DurationListener {
        fun onDurationSelected(duration: String, durationKey: String)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is already set when onCreate calls
        // setDurationLabels.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // If neither the parent fragment nor the context implements DurationListener, the cast
        // throws ClassCastException.
        listener = parentFragment as? DurationListener ?: context as DurationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setDurationLabels(
            mapOf(
                "D" to getString(R.string.ban_duration_days_format),
                "M" to getString(R.string.ban_duration_month_format),
                "Y" to getString(R.string.ban_duration_year_format)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentBanUserDurationBinding>(
            inflater, R.layout.fragment_ban_user_duration, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val recyclerView = binding.durationList
        recyclerView.adapter = DurationAdapter(object : DurationAdapter.OnDurationClickListener {
            override fun onDurationClick(value: String) {
                // The listener gets the raw option string plus the key the view model resolves
                // from that same string.
                listener?.onDurationSelected(value, viewModel.resolveDurationKey(value))
            }
        })
        // The cast needs the layout to give durationList a LinearLayoutManager, otherwise it
        // throws ClassCastException.
        recyclerView.addItemDecoration(
            DividerItemDecorations.create(
                requireContext(),
                recyclerView.layoutManager as LinearLayoutManager
            )
        )

        this.binding = binding

        // The !! throws if the arguments lack the array, so the fragment must be built through
        // newInstance.
        viewModel.setDurationOptions(requireArguments().getStringArray(ARGUMENT_DURATION_OPTIONS)!!.toList())

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    companion object {

        private const val ARGUMENT_DURATION_OPTIONS = "ARGUMENT_DURATION_OPTIONS"

        fun newInstance(durations: List<String>): BanDurationFragment {

            val args = Bundle()
            args.putStringArray(ARGUMENT_DURATION_OPTIONS, durations.toTypedArray())

            val fragment = BanDurationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * A collapsible prayer-time header that shows the next prayer when collapsed and, when expanded,
 * the date, Hijri date, city, source and up to eight prayer times. It inflates its binding into
 * itself and builds its own view model from the stored prayer preferences. onBind pushes a state
 * into that view model, starts four flow collectors on the main dispatcher and starts the timer.
 * unbind stops the timer and cancels those collectors. Taps on the source and location texts are
 * forwarded to the optional listener.
 */
package com.elbelia.forum.ui.prayerinfo.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.elbelia.android.R
import unnamed.PrayerInfoUIState
import unnamed.PrayerInfoViewBinding
import unnamed.PrayerInfoViewModel
import unnamed.PrayerPreference
import unnamed.PrayerPreferencesKt
import unnamed.PrayerTimeViewData
import unnamed.hide
import unnamed.show

class PrayerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onSourceClicked()
        fun onLocationClicked()
    }

    private val binding = PrayerInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val expandableLayout = binding.expandableLayout
    private val expandedContent = binding.expandedContent

    /**
     * SupervisorJob keeps one failing collector from cancelling its siblings; the scope itself is
     * never cancelled here, only the jobs tracked in the list.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val viewModel = PrayerInfoViewModel(PrayerPreference(PrayerPreferencesKt.getPrayerPreferences(context)))
    /**
     * Each onBind appends four collector jobs, and only unbind cancels and clears them.
     */
    private val jobs = mutableListOf<Job>()

    var listener: Listener? = null

    init {
        binding.layoutHeader.setOnClickListener { onExpandClick() }
        binding.imgToggle.setOnClickListener { onCollapseClick() }
        binding.textSource.setOnClickListener { onSourceClick() }
        binding.textLocation.setOnClickListener { onLocationClick() }
    }

    private fun onExpandClick() {
        // A header tap only expands; once the view is expanded it is ignored, so collapsing goes
        // through the toggle image alone.
        if (viewModel.enabled.value) return
        viewModel.toggle()
    }

    private fun onCollapseClick() {
        viewModel.toggle()
    }

    private fun onSourceClick() {
        listener?.onSourceClicked()
    }

    private fun onLocationClick() {
        listener?.onLocationClicked()
    }

    /**
     * The state is handed to the view model before the collectors start, so the uiState collector
     * receives the new state rather than an earlier one.
     */
    fun onBind(uiState: PrayerInfoUIState) {
        viewModel.setPrayerInfo(uiState)

        jobs.add(scope.launch {
            viewModel.enabled.collect { onExpandedChanged(it) }
        })
        jobs.add(scope.launch {
            viewModel.prayerName.collect { onNextPrayerTimeUpdated(it) }
        })
        jobs.add(scope.launch {
            viewModel.countdown.collect { onNextPrayerTimeContentUpdated(it) }
        })
        jobs.add(scope.launch {
            viewModel.uiState.collect { onPrayerInfoUpdated(it) }
        })

        viewModel.startTimer()
    }

    /**
     * Stops the view model's timer first, then cancels every collector started by onBind so that
     * none keeps updating the views afterwards.
     */
    fun unbind() {
        viewModel.stopTimer()
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    private fun onExpandedChanged(expanded: Boolean) {
        if (expanded) {
            showExpanded()
        } else {
            showCollapsed()
        }
    }

    private fun onNextPrayerTimeContentUpdated(content: String) {
        expandedContent.textNextPrayerTimeContent.text = content
    }

    private fun onNextPrayerTimeUpdated(prayerName: String) {
        // An empty name means there is nothing to show, so a fixed fallback string is displayed
        // instead.
        binding.textTimeCollapsed.text =
            if (prayerName.isEmpty()) context.getString(R.string.prayer_next_time_fallback) else prayerName
    }

    private fun onPrayerInfoUpdated(nw: PrayerInfoUIState) {
        // The plain text is set here and then re-wrapped with an underline further down, which
        // reads this text back from the view.
        binding.textSource.text = "(${context.getString(R.string.prayer_info_source)} Kemenag)"

        expandedContent.textDate.text = nw.date
        expandedContent.textHijriDate.text = nw.hijriDate

        // Title-case the city name and underline it
        val cityName = SpannableString(
            nw.selectedCity.cityName
                .lowercase()
                .split(' ')
                .joinToString(" ") { it.capitalize() }
        ).apply {
            // The span runs from 0 to length, so the whole name is underlined; for example, "KOTA
            // BANDUNG" is lowercased, split on spaces and rejoined as "Kota Bandung" before the
            // span is applied.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.textLocation.text = cityName

        // Wrapping the current text keeps its characters and adds an underline across all of them.
        binding.textSource.text = SpannableString(binding.textSource.text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        bindPrayerTimes(nw.prayerTimes)
    }

    private fun resolveDrawable(attr: Int): Drawable {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // Resolves the theme attribute to a resource id, then loads it; the !! throws if no
        // drawable can be loaded for that id.
        return ContextCompat.getDrawable(context, typedValue.resourceId)!!
    }

    private fun showCollapsed() {
        binding.layoutHeader.background = resolveDrawable(R.attr.prayerInfoHeaderBackgroundCollapsed)
        binding.imgToggle.setImageResource(R.drawable.ic_prayer_info_expand)
        binding.textLocation.hide()
        binding.imgLocation.hide()
        binding.textTimeCollapsed.show()
        binding.textTitle.hide()
        binding.textSource.hide()
        // The content is made INVISIBLE, so it still takes part in layout while the expandable
        // layout collapses.
        expandedContent.root.visibility = View.INVISIBLE
        expandableLayout.collapse()
    }

    private fun showExpanded() {
        binding.layoutHeader.background = resolveDrawable(R.attr.prayerInfoHeaderBackgroundExpanded)
        binding.imgToggle.setImageResource(R.drawable.ic_prayer_info_collapse)
        binding.textLocation.show()
        binding.imgLocation.show()
        binding.textTimeCollapsed.hide()
        binding.textTitle.show()
        binding.textSource.show()
        expandedContent.root.show()
        expandableLayout.expand()
    }

    /**
     * Item i goes into slot i+1, up to eight. With five items, slots one to five are rebound and
     * slots six to eight keep whatever they showed before. Items beyond the eighth are ignored.
     */
    private fun bindPrayerTimes(times: List<PrayerTimeViewData>) {
        if (times.isNotEmpty()) {
            expandedContent.prayerTime1.bind(times[0])
        }
        if (times.size > 1) {
            expandedContent.prayerTime2.bind(times[1])
        }
        if (times.size > 2) {
            expandedContent.prayerTime3.bind(times[2])
        }
        if (times.size > 3) {
            expandedContent.prayerTime4.bind(times[3])
        }
        if (times.size > 4) {
            expandedContent.prayerTime5.bind(times[4])
        }
        if (times.size > 5) {
            expandedContent.prayerTime6.bind(times[5])
        }
        if (times.size > 6) {
            expandedContent.prayerTime7.bind(times[6])
        }
        if (times.size > 7) {
            expandedContent.prayerTime8.bind(times[7])
        }
    }
}

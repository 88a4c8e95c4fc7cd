/*
 * Shows a hub screen with up to three entry buttons (scan QR, events and event rewards), each an
 * image-and-label pair that opens a variant of EventListActivity. onCreate inflates the binding,
 * builds a blocking progress dialog and a pool of horizontal guidelines, wires the clicks and
 * attaches a callback to the injected presenter. onResume asks the presenter to load if it has not
 * yet. The presenter answers through PresenterCallback, and showEvents hides every pair, detaches
 * the guidelines, repositions the ones needed and stacks the enabled pairs between them in a fixed
 * order. onDestroy detaches the presenter and drops the binding, after which the view getters
 * throw.
 */
package com.elbelia.forum.feature.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.event.list.EventListActivity
import javax.inject.Inject
import unnamed.ActivityCentralizedEventBinding
import unnamed.AnalyticsTracker
import unnamed.ClickListenerBase
import unnamed.Destination
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.ViewIdGenerator

class CentralizedEventActivity : BaseActivity() {
    @Inject
    lateinit var presenter: EventPresenter

    /**
     * Lazy without locking; the first read builds the view pairs, so it must happen after onCreate
     * inflates the binding.
     */
    private val buttonCount by lazy(LazyThreadSafetyMode.NONE) { buttonViews.size }
    /**
     * Two guidelines per button, so 6 with three buttons.
     */
    private val guidelineCount by lazy(LazyThreadSafetyMode.NONE) { buttonCount.toGuidelineIndex() }
    /**
     * Height fraction each shown button gets, fixed from the total button count: one third with
     * three buttons, even when fewer are shown.
     */
    private val guidelineSpacing by lazy(LazyThreadSafetyMode.NONE) { 1f / buttonCount }
    private val guidelines = mutableListOf<Guideline>()
    /**
     * Fixed top-to-bottom order used to sort enabled buttons, whatever order the presenter sends
     * them in.
     */
    private val buttonOrder: (Button) -> Int = {
        when (it) {
            Button.SCAN_QR -> 0
            Button.EVENTS -> 1
            Button.EVENT_REWARDS -> 2
        }
    }

    /**
     * A getter, so each access wraps the current binding's views in new ButtonPair objects.
     */
    private val buttonViews
        get() = listOf(
            scanQrView,
            eventsView,
            eventRewardsView,
        )

    private var _binding: ActivityCentralizedEventBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val binding: ActivityCentralizedEventBinding
        get() = _binding!!
    private lateinit var progressDialog: MaterialDialog

    private val scanQrView
        get() = ButtonPair(binding.imgScanQr, binding.txtScanQr)

    private val eventsView
        get() = ButtonPair(binding.imgEvents, binding.txtEvents)

    private val eventRewardsView
        get() = ButtonPair(binding.imgEventRewards, binding.txtEventRewards)

    private fun Button.toViewPair(): ButtonPair {
        return when (this) {
            Button.SCAN_QR -> scanQrView
            Button.EVENTS -> eventsView
            Button.EVENT_REWARDS -> eventRewardsView
        }
    }

    /**
     * Sets the position as a fraction of the container height and adds the guideline to the
     * container. The guideline must not already have a parent, because adding a view that has one
     * throws; showButtons removes them all first for this reason.
     */
    private fun Guideline.setGuideline(position: Float): Guideline {
        (layoutParams as ConstraintLayout.LayoutParams).guidePercent = position
        binding.container.addView(this)
        return this
    }

    private var shouldTrackOpen = false

    private lateinit var trackerUtils: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackerUtils = AnalyticsTracker.create(this, sessionService)

        _binding = ActivityCentralizedEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            setTitle(R.string.burgermenu_event)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        createProgressDialog()
        initGuidelines()
        setupClickListeners()

        // Only a fresh start tracks page views. The flag is never reset, so a fresh instance
        // tracks on every resume, while a recreated one never does.
        shouldTrackOpen = savedInstanceState == null

        // Attached after the dialog, guidelines and listeners exist, since the callbacks use them.
        presenter.attachView(PresenterCallback())
    }

    override fun onDestroy() {
        // Detached first so presenter callbacks stop before the dialog and binding go away;
        // dismissing keeps the dialog window from outliving the activity.
        presenter.attachView(null)
        progressDialog.dismiss()
        clearButtonListeners()
        clearGuidelines()
        _binding = null

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only until the presenter reports it has loaded; later resumes keep the buttons
        // already shown.
        if (!presenter.isLoaded()) {
            presenter.loadEvents()
        }

        if (shouldTrackOpen) {
            trackPageView()
        }
    }

    private fun setupClickListeners() {
        scanQrView.setOnClickHandler {
            startActivity(EventListActivity.createIntent(this))
        }
        eventsView.setOnClickHandler {
            startActivity(EventListActivity.createEventsIntent(this))
        }
        eventRewardsView.setOnClickHandler {
            startActivity(EventListActivity.createRewardsIntent(this))
        }
    }

    private fun createProgressDialog() {
        // Indeterminate and non-cancelable, so the user cannot dismiss it while the presenter is
        // loading.
        progressDialog = MaterialDialog.Builder(this)
            .progress(true, 0)
            .content(R.string.event_centralized_loading_checkprivilege)
            .cancelable(false)
            .build()
    }

    private fun initGuidelines() {
        // Creates 2 × buttonCount + 1 guidelines (7 for three buttons), each with a fresh id. They
        // are attached to the container only when updateGuidelines positions them.
        repeat(times = guidelineCount + 1) {
            guidelines += Guideline(this@CentralizedEventActivity).apply {
                id = ViewIdGenerator.generateId()
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                }
            }
        }
    }

    /**
     * The i-th enabled button in order sits between guidelines 2i and 2i+1. Its image's top is
     * below the first guideline and its label's bottom is above the second. For example, events
     * shown alone gets guidelines 0 and 1.
     */
    private fun layoutButtons(enabledButtons: Collection<Button>, usingGuidelines: List<Guideline>) {
        enabledButtons.sortedBy(buttonOrder)
            .map { it.toViewPair() }
            .onEachIndexed { index, buttonPair ->
                buttonPair.setConstraints(
                    topGuidelineId = usingGuidelines[index.toGuidelineIndex()].id,
                    bottomGuidelineId = usingGuidelines[index.toGuidelineIndex().inc()].id,
                )
                buttonPair.setVisibility(View.VISIBLE)
            }
    }

    // Each button sits between a pair of guidelines; the free space is split evenly around the buttons.
    private fun updateGuidelines(neededButtonCount: Int): List<Guideline> {
        // neededButtonCount must not exceed buttonCount, since only 2 × buttonCount + 1 guidelines
        // exist to index into.
        val usingGuidelines = guidelines.take(neededButtonCount * 2)

        var current = 0f
        // spacings = (1 − n/3) / (n + 1). With 2 buttons it is 1/9, giving guidelines at 1/9, 4/9,
        // 5/9 and 8/9. With 3 buttons it is 0, giving 0, 1/3, 1/3, 2/3, 2/3 and 1. With 0 buttons
        // nothing is placed and an empty list returns.
        val spacings = (1f - guidelineSpacing * neededButtonCount).div(neededButtonCount + 1)
        repeat(times = neededButtonCount) { index ->
            current += spacings
            usingGuidelines[index.toGuidelineIndex()].setGuideline(current)

            current += guidelineSpacing
            usingGuidelines[index.toGuidelineIndex().inc()].setGuideline(current)
        }

        return usingGuidelines
    }

    /**
     * Index of a button's top guideline; its bottom guideline is the next index.
     */
    private fun Int.toGuidelineIndex() = this * 2

    private fun clearButtonListeners() {
        scanQrView.setClickListener(null)
        eventsView.setClickListener(null)
        eventRewardsView.setClickListener(null)
    }

    private fun clearGuidelines() {
        // Drops the references only; it does not remove the guidelines from the container.
        guidelines.clear()
    }

    private fun showButtons(enabledButtons: Collection<Button>) {
        // Hide everything first so that buttons missing from the new set stay GONE.
        buttonViews.forEach {
            it.setVisibility(View.GONE)
        }

        // Detach every guideline before updateGuidelines re-adds the needed ones, so a repeated
        // showEvents never adds a view that still has a parent.
        guidelines.forEach {
            binding.container.removeView(it)
        }

        val usingGuidelines = updateGuidelines(neededButtonCount = enabledButtons.size)
        layoutButtons(enabledButtons, usingGuidelines)

        // Constraint params were changed in place, so a new layout pass must be requested for them
        // to apply.
        binding.container.requestLayout()
    }

    private fun trackPageView() {
        trackerUtils.trackScreen(
            screenName = Destination.Event2.INSTANCE.url,
            customDimensions = AnalyticsTracker.putSessionDimensions(sessionService)
        )
        analytics.trackDestination(Destination.Event2.INSTANCE)
    }

    private inner class PresenterCallback : EventPresenter.EventView {
        override fun showLoading() {
            progressDialog.show()
        }

        override fun hideLoading() {
            progressDialog.dismiss()
        }

        /**
         * A rewards result closes this hub instead of showing buttons.
         */
        override fun showRewards() {
            finish()
        }

        override fun showError(errorMessage: String) {
            showErrorMessage(errorMessage)
        }

        override fun showEvents(buttons: Collection<Button>) {
            showButtons(buttons)
        }

        /**
         * Opens the same screen as the scan QR button.
         */
        override fun showScanner() {
            startActivity(EventListActivity.createIntent(this@CentralizedEventActivity))
        }
    }

    /**
     * Image and label of one button, clicked, constrained and shown as a unit.
     */
    private class ButtonPair(private val topView: View, private val bottomView: View) {
        fun setOnClickHandler(onClickListener: (View) -> Unit) {
            // Both views forward to the same handler, so tapping either the image or the label
            // does the same thing.
            topView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    onClickListener(v)
                }
            })
            bottomView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    onClickListener(v)
                }
            })
        }

        fun setClickListener(listener: View.OnClickListener?) {
            topView.setOnClickListener(listener)
            bottomView.setOnClickListener(listener)
        }

        fun setConstraints(topGuidelineId: Int, bottomGuidelineId: Int): ButtonPair {
            (topView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // An id of 0 pins the image to the parent's top. The opposing rule is unset so
                // that only one top constraint stays active.
                if (topGuidelineId == 0) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                } else {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = topGuidelineId
                }
            }

            (bottomView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Same rule for the label's bottom: an id of 0 pins it to the parent's bottom
                // edge.
                if (bottomGuidelineId == 0) {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = bottomGuidelineId
                }
            }

            return this
        }

        fun setVisibility(visibility: Int) {
            topView.setVisibility(visibility)
            bottomView.setVisibility(visibility)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CentralizedEventActivity::class.java)
        }
    }
}

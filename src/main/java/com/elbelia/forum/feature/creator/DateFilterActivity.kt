package com.elbelia.forum.feature.creator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import com.elbelia.forum.base.BaseActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit

/**
 * The creator pages' date filter, opened by CollectCoinActivity and RedeemCoinActivity with
 * request code 1. The range is picked in Material's date range picker, starting from the range
 * the caller passed; a confirmed range comes back as EXTRA_START_DATE and EXTRA_END_DATE with
 * RESULT_OK, in epoch seconds as the callers hand them to the API (start_date, end_date): the start
 * day's first second and the end day's last, so that both days are inside; -1 is an unset bound.
 * The picker itself counts in milliseconds. Closing the picker otherwise returns RESULT_CANCELED,
 * which the callers ignore.
 */
class DateFilterActivity : BaseActivity() {

    companion object {
        const val EXTRA_START_DATE = "EXTRA_START_DATE"
        const val EXTRA_END_DATE = "EXTRA_END_DATE"
        private const val FRAGMENT_TAG_DATE_RANGE = "FRAGMENT_TAG_DATE_RANGE"
        private val DAY_SECONDS = TimeUnit.DAYS.toSeconds(1)

        @JvmStatic
        fun createFilterIntent(context: Context, startDate: Long, endDate: Long): Intent =
            Intent(context, DateFilterActivity::class.java)
                .putExtra(EXTRA_START_DATE, startDate)
                .putExtra(EXTRA_END_DATE, endDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager has already restored the picker; only its
        // listeners are lost.
        @Suppress("UNCHECKED_CAST")
        val restored = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DATE_RANGE)
            as MaterialDatePicker<Pair<Long, Long>>?
        if (restored != null) {
            listenTo(restored)
            return
        }

        val startDate = intent.getLongExtra(EXTRA_START_DATE, -1)
        val endDate = intent.getLongExtra(EXTRA_END_DATE, -1)
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (startDate != -1L && endDate != -1L) {
            builder.setSelection(Pair(TimeUnit.SECONDS.toMillis(startDate), TimeUnit.SECONDS.toMillis(endDate)))
        }
        val picker = builder.build()
        listenTo(picker)
        picker.show(supportFragmentManager, FRAGMENT_TAG_DATE_RANGE)
    }

    private fun listenTo(picker: MaterialDatePicker<Pair<Long, Long>>) {
        picker.addOnPositiveButtonClickListener { selection ->
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(EXTRA_START_DATE, selection.first?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: -1L)
                    .putExtra(EXTRA_END_DATE, selection.second?.let { TimeUnit.MILLISECONDS.toSeconds(it) + DAY_SECONDS - 1 } ?: -1L)
            )
        }
        // Dismissed by either button, back or an outside touch: the result stands as set (none
        // unless confirmed).
        picker.addOnDismissListener { finish() }
    }
}

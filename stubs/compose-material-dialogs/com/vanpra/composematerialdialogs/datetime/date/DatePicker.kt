// Stands in for compose-material-dialogs datetime (io.github.vanpra.compose-material-dialogs:datetime
// 0.9.0), which the registry does not serve: only what the app calls. The picker is Material3's
// DatePicker under a header in the header colours (title and chosen date); the chosen date is
// delivered when the dialog's positive button is pressed, or at once when not waiting for it.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class DatePickerColors(
    val headerBackgroundColor: Color,
    val headerTextColor: Color,
    val calendarHeaderTextColor: Color,
    val dateActiveBackgroundColor: Color,
    val dateInactiveBackgroundColor: Color,
    val dateActiveTextColor: Color,
    val dateInactiveTextColor: Color
)

object DatePickerDefaults {
    @Composable
    fun colors(
        headerBackgroundColor: Color = MaterialTheme.colors.primary,
        headerTextColor: Color = MaterialTheme.colors.onPrimary,
        calendarHeaderTextColor: Color = MaterialTheme.colors.onBackground,
        dateActiveBackgroundColor: Color = MaterialTheme.colors.primary,
        dateInactiveBackgroundColor: Color = Color.Transparent,
        dateActiveTextColor: Color = MaterialTheme.colors.onPrimary,
        dateInactiveTextColor: Color = MaterialTheme.colors.onBackground
    ): DatePickerColors = DatePickerColors(headerBackgroundColor, headerTextColor, calendarHeaderTextColor,
        dateActiveBackgroundColor, dateInactiveBackgroundColor, dateActiveTextColor, dateInactiveTextColor)
}

private fun LocalDate.utcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

private fun Long.utcDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    title: String = "SELECT DATE",
    colors: DatePickerColors = DatePickerDefaults.colors(),
    yearRange: IntRange = IntRange(1900, 2100),
    waitForPositiveButton: Boolean = true,
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    locale: Locale = Locale.getDefault(),
    onDateChange: (LocalDate) -> Unit = {}
) {
    val state = rememberDatePickerState(initialDate.utcMillis(), yearRange = yearRange, selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long) = allowedDateValidator(utcTimeMillis.utcDate())
    })
    val selected = state.selectedDateMillis?.utcDate()
    if (waitForPositiveButton) DialogCallback { selected?.let(onDateChange) }
    else LaunchedEffect(selected) { selected?.let(onDateChange) }
    Column {
        Column(Modifier.fillMaxWidth().background(colors.headerBackgroundColor).padding(16.dp)) {
            Text(title, color = colors.headerTextColor, fontSize = 12.sp)
            Text(selected?.format(DateTimeFormatter.ofPattern("EEE, MMM d", locale)) ?: "", color = colors.headerTextColor, fontSize = 30.sp)
        }
        // Unlike the library, which draws its own calendar, this stub shows Material3's DatePicker
        // with its title, headline and mode toggle hidden, and maps the seven header and date
        // colours onto Material3's colour slots.
        DatePicker(state, title = null, headline = null, showModeToggle = false, colors = androidx.compose.material3.DatePickerDefaults.colors(
            containerColor = colors.dateInactiveBackgroundColor,
            weekdayContentColor = colors.calendarHeaderTextColor,
            subheadContentColor = colors.calendarHeaderTextColor,
            navigationContentColor = colors.calendarHeaderTextColor,
            yearContentColor = colors.dateInactiveTextColor,
            dayContentColor = colors.dateInactiveTextColor,
            selectedYearContainerColor = colors.dateActiveBackgroundColor,
            selectedYearContentColor = colors.dateActiveTextColor,
            selectedDayContainerColor = colors.dateActiveBackgroundColor,
            selectedDayContentColor = colors.dateActiveTextColor
        ))
    }
}

@file:JvmName("DateConverter")

package unnamed

import java.time.LocalDate
import java.time.ZoneId

/**
 * A picked day as an instant: its start in the device's zone, the zone that DateUtils formats in
 * by default, so the day formats back to itself. The create-event form sends and shows dates so.
 */
fun LocalDate.toEpochSeconds(): Long = atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

fun LocalDate.toEpochMillis(): Long = toEpochSeconds() * 1000

/*
 * Each property is a composable lambda that is built once, when the object is first used, and then
 * passed by reference. Because of this, the form's fields get the same instance on every
 * recomposition instead of a fresh lambda. The strings are still read through stringResource each
 * time a lambda composes, so they follow the current configuration.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elbelia.android.R
import com.vanpra.composematerialdialogs.MaterialDialogButtons

/**
 * The create-event form's composable lambdas that capture nothing, made once (the Compose
 * compiler's ComposableSingletons of CreateEventLayout): the fields' placeholders, the date
 * fields' calendar icon and the date dialogs' buttons.
 */
object CreateEventLayoutSingletons {
    val startDatePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_start_date_hint)) }
    val endDatePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_end_date_hint)) }
    /**
     * A null contentDescription marks the calendar icon as decorative, so accessibility services
     * announce no label for it.
     */
    val calendarIcon: @Composable () -> Unit = { Icon(Icons.Filled.DateRange, contentDescription = null) }
    val locationPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_location_hint)) }
    val picNamePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_pic_name_hint)) }
    val phonePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_phone_hint)) }
    val emailPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.communityeventform_email_hint)) }
    /**
     * The receiver is MaterialDialogButtons, so positiveButton and negativeButton act on the
     * enclosing date dialog. The labels come from the platform's own ok and cancel strings.
     */
    val dateDialogButtons: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton(stringResource(android.R.string.ok))
        negativeButton(stringResource(android.R.string.cancel))
    }
}

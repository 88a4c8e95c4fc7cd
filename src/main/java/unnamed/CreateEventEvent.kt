package unnamed

import java.time.LocalDate

/**
 * What the create event form asks of CreateEventViewModel: a field changed, the form submitted, or
 * the success dialog dismissed.
 */
sealed class CreateEventEvent {

    class StartDateChanged(val date: LocalDate) : CreateEventEvent()

    class EndDateChanged(val date: LocalDate) : CreateEventEvent()

    class LocationChanged(val value: String) : CreateEventEvent()

    class ContactPersonChanged(val value: String) : CreateEventEvent()

    class ContactPhoneChanged(val value: String) : CreateEventEvent()

    class ContactEmailChanged(val value: String) : CreateEventEvent()

    object Submit : CreateEventEvent()

    object DialogDismissed : CreateEventEvent()
}

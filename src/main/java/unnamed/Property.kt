package unnamed

/**
 * One field of a form (CreateEventFormViewModel): the value entered and the error the server
 * gave for it, null while there is none. Changed only by copy, so each change is a new form.
 */
data class Property<T>(val value: T, val error: String? = null)

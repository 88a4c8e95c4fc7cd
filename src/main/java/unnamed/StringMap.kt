package unnamed

/**
 * The field errors of an API error answer as the forms show them: each field's message under the
 * field's key. A field without a message is left out, so the form clears that field's error.
 */
fun Map<String, FieldError>.toStringMap(): Map<String, String> {
    val messages = LinkedHashMap<String, String>()
    for ((field, error) in this) {
        error.message?.let { messages[field] = it }
    }
    return messages
}

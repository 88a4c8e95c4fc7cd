package unnamed

/**
 * Payloads of the thread list's partial rebinds: with one of these, the adapter rebinds only the
 * part of the row that changed instead of the whole row.
 */
object ThreadListPayloads {
    /** A row's selection mark changed (moderation mode): only the check box is rebound. */
    const val PAYLOAD_SELECTION_CHANGED = "PAYLOAD_SELECTION_CHANGED"
}

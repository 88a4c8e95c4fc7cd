package unnamed

/**
 * A picked video that failed the size or duration check; the check has already reported which
 * limit it broke, so the host only closes its upload panel.
 */
object ValidationFailedEvent : MediaErrorResult(null)

package unnamed

/**
 * Where the count of shown channels stands against the channel limits: below the minimum, hidden
 * channels can be added; above the maximum, shown channels can be removed.
 */
data class DisplayFlags(val belowMinimum: Boolean, val aboveMaximum: Boolean)

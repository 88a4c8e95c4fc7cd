package unnamed

/**
 * Where the count of shown channels stands against the channel limits, under the first commit's
 * names: belowMinimum holds that fewer than the maximum are shown, so hidden channels can be added;
 * aboveMaximum that more than the minimum are shown, so shown channels can be removed.
 */
data class DisplayFlags(val belowMinimum: Boolean, val aboveMaximum: Boolean)

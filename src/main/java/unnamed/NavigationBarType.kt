package unnamed

/**
 * The bottom navigation bar of the A/B test that TestingParametersFetcher reads
 * ("navigation_bar_type"): the baseline bar or variant A. MainActivity also calls it
 * BottomNavigationVariant. The remote config values are not in the first commit: "baseline" and
 * "variant_a" are a guess; any other value is the baseline.
 */
enum class NavigationBarType(val value: String) {
    BASELINE("baseline"),
    VARIANT_A("variant_a");

    companion object {
        @JvmStatic
        fun fromValue(value: String): NavigationBarType =
            values().firstOrNull { it.value == value } ?: BASELINE
    }
}

package unnamed;

/**
 * Each method assigns straight to a fragment field, so those fields must stay accessible from this
 * package. There are no null checks on either argument.
 */
public final class ViewInjectors {
    /**
     * Injects {@link LocationPermissionFragment#locationService}.
     *
     * @param instance {@link LocationPermissionFragment} instance to inject
     * @param value dependency value to inject
     */
    public static void injectLocationService(
            LocationPermissionFragment instance,
            LocationService value) {
        instance.locationService = value;
    }

    /**
     * Injects {@link LocationPermissionFragment#viewModel}.
     *
     * @param instance {@link LocationPermissionFragment} instance to inject
     * @param value dependency value to inject
     */
    public static void injectViewModel(
            LocationPermissionFragment instance,
            SelectCityViewModel value) {
        instance.viewModel = value;
    }
}

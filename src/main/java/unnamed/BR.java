package unnamed;

/**
 * The data-binding variable ids of CommunitySettingsBinding, as the communitysettings
 * DataBinderMapperImpl names them (0 "_all", a whole-object change; 1 "viewModel").
 */
public final class BR {
    public static final int DEFAULT = 0;
    public static final int viewModel = 1;

    private BR() {
    }
}

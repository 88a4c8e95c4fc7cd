package unnamed;

/**
 * A screen that reloads what depends on the channel list. After the user has customized the
 * channels, ActivityResultLauncherHelper calls it on every attached fragment and on each back
 * stack entry.
 */
public interface BackPressHandler {

    void handleBackPress();
}

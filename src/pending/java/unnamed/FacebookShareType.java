/*
 * Enum of share dialog features whose single constant reports a fixed action string and the
 * minimum version given to it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum FacebookShareType implements ShareDialogFeature {
    SHARE_STORY_ASSET(20170417);

    private final int minVersion;

    FacebookShareType(int minVersion) {
        this.minVersion = minVersion;
    }

    @NotNull
    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override
    public int getMinVersion() {
        return minVersion;
    }
}

/*
 * Reads the target-name option of a CameraTargetConfig; writeString reads the same option through
 * getOptionOrDefault, with targetName as the default.
 */
package unnamed;

public final class StringSettingKt {
    public static String getTargetName(CameraTargetConfig $this$readString) {
        return $this$readString.getOption(CameraTargetConfig.OPTION_TARGET_NAME);
    }

    public static String writeString(CameraTargetConfig $this$writeString, String targetName) {
        return $this$writeString.getOptionOrDefault(CameraTargetConfig.OPTION_TARGET_NAME, targetName);
    }
}

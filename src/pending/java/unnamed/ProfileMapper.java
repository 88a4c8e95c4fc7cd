package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared instance that passes CreatorSettings straight to CreatorSettingsConverter.
 */
final class ProfileMapper extends ve6<CreatorSetting> implements e35<CreatorSettings, CreatorSetting> {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    ProfileMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CreatorSetting invoke(@NotNull CreatorSettings settings) {
        cz5.f(settings, "$this$map");
        return CreatorSettingsConverter.toCreatorSetting(settings);
    }
}

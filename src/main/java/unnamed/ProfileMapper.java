/*
 * Converts CreatorSettings into a CreatorSetting through CreatorSettingsConverter, and
 * getCreatorSetting applies the shared stateless INSTANCE to the API result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ProfileMapper extends Lambda<CreatorSetting> implements Function1<CreatorSettings, CreatorSetting> {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    ProfileMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CreatorSetting invoke(@NotNull CreatorSettings settings) {
        // A null argument throws a NullPointerException before conversion.
        Intrinsics.checkNotNullParameter(settings, "$this$map");
        return CreatorSettingsConverter.toCreatorSetting(settings);
    }
}

/*
 * Holds one composable lambda whose body is the MenuCommunitySettingsContent singleton, built once
 * through composableLambdaInstance with the same key that body uses for tracing. The field is
 * public and not final, so the getter returns whatever it currently holds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommunityInfoComposables {
    @NotNull
    public static final CommunityInfoComposables instance = new CommunityInfoComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> menuCommunitySettingsContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(750294623, false, MenuCommunitySettingsContent.instance);

    @NotNull
    public final Function2<Composer, Integer, Unit> getMenuCommunitySettingsContent() {
        return menuCommunitySettingsContent;
    }
}

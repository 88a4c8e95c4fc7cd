/*
 * Composable body held by CommunityInfoComposables. It loads the painter for
 * DrawableIds3.launcherIconId and passes it to IconKt.b, with the description "Menu Community
 * Settings" and the color resolved from LayoutResIds.firstResId.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

final class MenuCommunitySettingsContent extends Lambda implements Function2 {
    public static final MenuCommunitySettingsContent instance = new MenuCommunitySettingsContent();

    MenuCommunitySettingsContent() {
        super(2);
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // When the composer is skipping and the masked change flags in i equal 2, the whole group
        // is skipped and nothing is emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while a trace is in progress, and they use the same key as
        // the holder that created this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(750294623, i, -1, "com.elbelia.android.communityinfo.ComposableSingletons$CommunityInfoActivityKt.lambda-1.<anonymous> (CommunityInfoActivity.kt:90)");
        }
        IconKt.b(PainterResources_androidKt.painterResource(DrawableIds3.launcherIconId, composer, 0), "Menu Community Settings", null, MaterialColorHolder.resolveColor(LayoutResIds.firstResId, composer, 0), composer, 56, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // unnamed.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

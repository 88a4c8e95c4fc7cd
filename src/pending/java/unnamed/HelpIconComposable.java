/*
 * Composable body, shared through one INSTANCE, that draws the help icon painter with the content
 * description "Icon help" and the tint given by TitleStyles.iconTint.
 */
package unnamed;

import com.elbelia.android.feature.generatecontent.title.TitleStyles;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

final class HelpIconComposable extends Lambda implements Function2 {

  public static final HelpIconComposable INSTANCE = new HelpIconComposable();

  HelpIconComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Generic entry point: it casts the composer and unboxes the changed flags, then runs the
    // typed body.
    this.invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Unless the changed flags match the skip pattern and the composer reports that it may skip,
    // the icon is emitted again; otherwise skipToGroupEnd keeps the earlier output.
    if (($changed & 11) != 2 || !$composer.getSkipping()) {
      // Trace events are bracketed only while tracing is active, so each start is paired with an
      // end.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-312025799, $changed, -1,
            "com.elbelia.android.feature.generatecontent.title.ComposableSingletons$LayoutGenerateTitleKt.lambda-2.<anonymous> (LayoutGenerateTitle.kt:108)");
      }

      IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.iconHelp, $composer, 0), "Icon help",
          null,
          TitleStyles.iconTint($composer, 0),
          $composer, 56, 4);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }
}

/*
 * Composable body, shared through one INSTANCE, that lays out a row holding the titleHeader string
 * in its resource color followed by the logoBeta image, spaced 10 dp apart. It builds the row's
 * measure policy, then opens groups and a layout node on the composer, fills the node with the
 * policy, composition locals and key hash, and emits the two children before closing everything in
 * reverse order.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.elbelia.android.R;

final class LogoIconComposable extends Lambda implements Function2 {

  public static final LogoIconComposable INSTANCE = new LogoIconComposable();

  LogoIconComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Skips the whole row through skipToGroupEnd only when the changed flags match the skip
    // pattern and the composer allows skipping.
    if ((($changed & 11) != 2 || !$composer.getSkipping())) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1756241145, $changed, -1,
            "com.elbelia.android.feature.generatecontent.title.ComposableSingletons$LayoutGenerateTitleKt.lambda-1.<anonymous> (LayoutGenerateTitle.kt:88)");
      }

      Arrangements arrangement = Arrangements.INSTANCE;
      float spacing = DpUnit.of(10);
      AlignmentSpec.Defaults companion = AlignmentSpec.DEFAULTS;
      // spacedBy puts 10 dp between children and places the row's content using the default
      // horizontal alignment.
      Arrangements.Horizontal horizontalArrangement = arrangement.spacedBy(spacing, companion.horizontalAlignment());
      AlignmentSpec.Vertical verticalAlignment = companion.verticalAlignment();
      $composer.startReplaceableGroup(693286680);
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      // The measure policy is computed before the groups open and is written into the node below.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
      $composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap compositionData = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = constructor.getConstructor();
      Function3<UpdaterBox<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);

      // Node creation needs an Applier; without one, invalidApplier reports it before any node is
      // touched.
      if (!($composer.getApplier() instanceof Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }
      Composer updaterComposer = UpdaterCalls.of($composer);
      UpdaterCalls.set(updaterComposer, rowPolicy, constructor.getSetMeasurePolicy());
      UpdaterCalls.set(updaterComposer, compositionData, constructor.getSetResolvedCompositionLocals());
      Function2 block = constructor.getSetCompositeKeyHash();
      // The key hash is written only on first insertion or when it differs from the remembered
      // value, so an unchanged hash is not applied again.
      if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
        updaterComposer.updateRememberedValue(compositeKeyHash);
        updaterComposer.apply(compositeKeyHash, block);
      }
      // The materializer applies the modifier to the node after the core properties are set.
      materializer.invoke(UpdaterBox.box(UpdaterBox.of($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      TextKt.Text(StringResources.stringResource(R.string.titleHeader, $composer, 0), null,
          ColorResources.colorResource(R.color.titleHeader, $composer, 0),
          0L, null, null, null, 0L,
          null, null, 0L, 0, false,
          0, 0, null, null, $composer,
          0, 0, 131066);

      ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.logoBeta, $composer, 0), "logo beta",
          null, null, null,
          0.0F, null, $composer, 56,
          124);

      // Closes in reverse of opening: the content group, the node, then the two outer groups; the
      // composer requires this balance.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }
}

/*
 * Builds the content of a button as one horizontal row: an icon image, then a spacer whose width
 * comes from a dimension resource, then a label whose text, colour and size also come from
 * resources. Function3.invoke unboxes the RowScope, Composer and changed flags and forwards them
 * to composeButtonContent. That method opens groups and a node on the composer, fills the node,
 * emits the three children, and then closes everything in reverse order. When inputs are unchanged
 * and skipping is allowed, it only calls skipToGroupEnd.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.elbelia.android.R;

/**
 * Button content row: icon, a spacer of resource width, then the label with a style built from
 * resources.
 */
final class ButtonContentComposable extends Lambda implements Function3 {

  /**
   * One shared instance. LayoutGenerateTitleComposables wraps it with composableLambdaInstance
   * under key 1004711647, the same key the trace call below uses.
   */
  public static final ButtonContentComposable INSTANCE = new ButtonContentComposable();

  ButtonContentComposable() {
    // Arity 3 matches the three arguments that invoke unpacks: RowScope, Composer and changed
    // flags.
    super(3);
  }

  /**
   * The RowScope receiver is only null-checked. The body lays out its own Row and uses
   * RowScopeInstance for its children.
   */
  public final void composeButtonContent(@NotNull RowScope $this$Button, @Nullable Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
    // This lambda takes three parameters, so the unchanged test uses mask 81 and value 16 instead
    // of 11 and 2.
    if (($changed & 81) != 16 || !$composer.getSkipping()) {
      // Tracing runs only while a trace is active, and it is paired with the traceEventEnd call at
      // the end of this branch.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1004711647, $changed, -1,
            "com.elbelia.android.feature.generatecontent.title.ComposableSingletons$LayoutGenerateTitleKt.lambda-3.<anonymous> (LayoutGenerateTitle.kt:601)");
      }

      // Default alignment and arrangement with no spacedBy, so the only gap between icon and label
      // is the Spacer below.
      AlignmentSpec.Vertical verticalAlignment = AlignmentSpec.DEFAULTS.verticalAlignment();
      Arrangements.HorizontalOrVertical horizontalArrangement = Arrangements.INSTANCE.horizontalOrVertical();
      // Group and node structure mirrors the logo row; keep the opening and closing calls balanced
      // when editing.
      $composer.startReplaceableGroup(693286680);
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      // The measure policy is computed here but applied to the node only after the node has been
      // created or reused.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
      $composer.startReplaceableGroup(-1323940314);
      // The key hash and local map are captured before the node exists so the updater calls can
      // write them into it.
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap compositionData = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = constructor.getConstructor();
      Function3<UpdaterBox<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
      // If the composer's applier is not an Applier, invalidApplier fails the composition before
      // any node is emitted.
      if (!($composer.getApplier() instanceof Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      // On first insertion a node is created from the factory; on recomposition the existing node
      // is reused.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }

      Composer updaterComposer = UpdaterCalls.of($composer);
      UpdaterCalls.set(updaterComposer, rowPolicy, constructor.getSetMeasurePolicy());
      UpdaterCalls.set(updaterComposer, compositionData, constructor.getSetResolvedCompositionLocals());
      Function2 block = constructor.getSetCompositeKeyHash();
      // The key hash is reapplied only when inserting or when it differs from the remembered one.
      // For example, if the remembered value is 42 and the current value is 42 on recomposition,
      // the apply is skipped.
      if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
        updaterComposer.updateRememberedValue(compositeKeyHash);
        updaterComposer.apply(compositeKeyHash, block);
      }
      // The modifier, here just the empty companion, is materialized onto the node before any
      // child is emitted.
      materializer.invoke(UpdaterBox.box(UpdaterBox.of($composer)), $composer, 0);
      // Opens the row content group, which is the first group closed among the end calls.
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // A null content description makes the icon decorative, so only the label text is exposed to
      // accessibility.
      ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.buttonIcon, $composer, 0), null, null, null, null,
          0.0F, null, $composer,
          56, 124);
      // The spacer width comes from a dimension resource, so spacing between icon and label
      // changes with resources, not code.
      SpacerKt.Spacer(ValueClassCalls.width(modifier,
          PrimitiveResources.dimensionResource(R.dimen.buttonIconSpacing, $composer, 0)), $composer, 0);
      // The label comes from a string resource, so its wording changes with resources.
      String text = StringResources.stringResource(R.string.buttonLabel, $composer, 0);
      // The text size resource is read as a dimension and converted to sp for the style.
      long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources.dimensionResource(R.dimen.buttonTextSize, $composer, 0));
      // Font family, weight and alignment come from presets on their companions, not from
      // resources.
      BuiltInFontFamily fontFamily = FontFamilyProvider.Companion.defaultFamily();
      FontWeightValue fontWeight = FontWeightValue.Companion.preset();
      // The text colour is read from a colour resource through ThemeColorIds.
      long textColor = ColorResources.colorResource(ThemeColorIds.buttonTextColor, $composer, 0);
      int textAlign = TextAlignValue.Companion.preset();
      // All other Text parameters are left at their defaults, so colour, size, weight, family and
      // alignment all come from the TextStyle.
      TextKt.Text(text, null, 0L, 0L, null, null, null, 0L,
          null, null, 0L, 0, false, 0, 0,
          null,
          new TextStyle(textColor, fontSize, fontWeight, null, null,
              fontFamily, null, 0L, null,
              null, null, 0L, null, null,
              null, textAlign, 0, 0L,
              null, null, null, 0, 0,
              null, 16744408, null),
          $composer, 0, 0, 65534);
      // Ends groups and node in reverse of their start order; a mismatch corrupts the composition.
      $composer.endReplaceableGroup();
      // Closes the node opened by startReusableNode, between the inner and outer group ends.
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // Matches the traceEventStart call at the top of the branch.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      // Reuses the previous output for this group instead of re-emitting the row.
      $composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    // Each argument is cast; changed must be a Number and is unboxed to an int for the flag test.
    this.composeButtonContent((RowScope) scope,
        (Composer) composer,
        ((Number) changed).intValue());
    // Returns Unit to satisfy the Function3 contract.
    return Unit.INSTANCE;
  }
}

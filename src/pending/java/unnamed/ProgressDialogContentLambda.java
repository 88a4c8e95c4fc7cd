package unnamed;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

/**
 * Content of the progress dialog: a box centring one row that holds a progress indicator, a spacer
 * and a label.
 */
final class ProgressDialogContentLambda extends Lambda implements Function2 {
    public static final ProgressDialogContentLambda INSTANCE = new ProgressDialogContentLambda();

    ProgressDialogContentLambda() {
        super(2);
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // i carries change flags; the body may be skipped only when (i & 11) == 2. Example: i = 2
        // gives 2, but i = 3 gives 3, so i = 3 always runs the body.
        if ((i & 11) == 2 && composer.i()) {
            composer.K();
        } else {
            // Paired with traceEventEnd at the end of this branch; both sides test
            // isTraceInProgress().
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1678190975, i, -1, "com.elbelia.forum.commonui.composable.dialog.ComposableSingletons$ProgressDialogKt.lambda-1.<anonymous> (ProgressDialog.kt:29)");
            }

            Alignment.Companion alignment = Alignment.COMPANION;
            Alignment center = alignment.e();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.t.g(androidx.compose.foundation.c.d(modifierCompanion,
                    MaterialColorHolder.a(ColorTokens.j, composer, 0), null, 2, null), 0.9F);

            // Box node holding the row
            composer.z(733328855);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f.g(center, false, composer, 6);
            composer.z(-1323940314);

            int boxGroupHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.o();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdater = LayoutKt.c(modifier);

            if (!(composer.j() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.G();
            if (composer.f()) {
                composer.D(boxFactory);
            } else {
                composer.p();
            }

            Composer boxComposer = Updater.a(composer);

            Updater.c(boxComposer, boxMeasurePolicy, nodeCompanion.e());
            Updater.c(boxComposer, boxLocalMap, nodeCompanion.g());

            Function2 boxUpdaterFn = nodeCompanion.b();
            if (boxComposer.f() || !Intrinsics.areEqual(boxComposer.A(), boxGroupHash)) {
                boxComposer.q(boxGroupHash);
                boxComposer.v(boxGroupHash, boxUpdaterFn);
            }

            boxUpdater.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.z(2058660585);

            androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            // Row padding and the spacer width both read DimensTokens.j, so changing that
            // dimension moves both.
            Modifier rowModifier = q.i(modifierCompanion, DimensionResourceKt.dimensionResource(DimensTokens.j, composer, 0));

            // Row node with the progress indicator and the label
            composer.z(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.INSTANCE.g(), verticalAlignment, composer, 48);


            composer.z(-1323940314);

            int rowGroupHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.o();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdater = LayoutKt.c(rowModifier);

            if (!(composer.j() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.G();
            if (composer.f()) {
                composer.D(rowFactory);
            } else {
                composer.p();
            }

            Composer rowComposer = Updater.a(composer);

            Updater.c(rowComposer, rowMeasurePolicy, nodeCompanion.e());
            Updater.c(rowComposer, rowLocalMap, nodeCompanion.g());

            Function2 rowUpdaterFn = nodeCompanion.b();
            if (rowComposer.f() || !Intrinsics.areEqual(rowComposer.A(), rowGroupHash)) {
                rowComposer.q(rowGroupHash);
                rowComposer.v(rowGroupHash, rowUpdaterFn);
            }

            rowUpdater.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

            composer.z(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long indicatorColor = MaterialColorHolder.a(ColorTokens.a, composer, 0);
            ProgressIndicatorKt.a(null, indicatorColor, 0.0f, 0L, 0, composer, 0, 29);

            Modifier spacerModifier = androidx.compose.foundation.layout.t.w(modifierCompanion,
                    DimensionResourceKt.dimensionResource(DimensTokens.j, composer, 0));
            SpacerKt.Spacer(spacerModifier, composer, 0);

            int titleText = StringTokens.f;
            String stringValue = StringResourcesKt3.stringResource(titleText, composer, 0);
            // The label size reuses the dimension resource's float as an sp value through getSp.
            long textSize = TextUnitKt.getSp(DimensionResourceKt.dimensionResource(DimensTokens.l, composer, 0));
            long textColor = MaterialColorHolder.a(ColorTokens.J, composer, 0);
            TextKt.b(stringValue, null,
                    textColor, textSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);

            // These six Q and two t calls close, innermost first, the six z groups and two G nodes
            // opened above; their counts and order must stay in step.
            composer.Q();
            composer.t();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.t();
            composer.Q();
            composer.Q();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; the result
        // is always Unit.INSTANCE.
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Content lambda that CategoryPickerActivity places inside the theme. On each composition it
 * renders the picker layout with the activity's view model, a selection callback and a close
 * callback, wrapped in trace events when tracing is active.
 */
package com.elbelia.android.feature.categorypicker;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.LayoutsCategoryPickerKt;
import kotlin.Unit;

final class CategoryPickerScaffoldContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Receiver for both callbacks built below and the source of the view model.
     */
    final CategoryPickerActivity $activity;

    CategoryPickerScaffoldContent(CategoryPickerActivity categoryPickerActivity) {
        super(2);
        this.$activity = categoryPickerActivity;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when the inputs are unchanged
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -1264771543 is the one the activity passes to composableLambda for this lambda.
            ComposerKt.traceEventStart(-1264771543, i, -1, "com.elbelia.android.feature.categorypicker.CategoryPickerActivity.onCreate.<anonymous>.<anonymous> (CategoryPickerActivity.kt:50)");
        }
        // Two fresh function references are built per composition, both bound to the same
        // activity: the first returns a picked Channel as the result, and the second finishes
        // without one.
        LayoutsCategoryPickerKt.renderCategoryPicker(this.$activity.getViewModel(), new CategoryPickerSelectionReference(this.$activity), new CategoryPickerFinishReference(this.$activity), composer, 8, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

package com.elbelia.android.feature.categorypicker;

import org.jetbrains.annotations.Nullable;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.Lambda;
import unnamed.LayoutsCategoryPickerKt;
import unnamed.Unit;

/**
 * Compose content of the picker: gives the layout the view model, a select action and a close
 * action.
 */
final class CategoryPickerScaffoldContent extends Lambda implements Function2<Composer, Integer, Unit> {
    final CategoryPickerActivity $activity;

    CategoryPickerScaffoldContent(CategoryPickerActivity categoryPickerActivity) {
        super(2);
        this.$activity = categoryPickerActivity;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when the inputs are unchanged
        if ((i & 11) == 2 && composer.i()) {
            composer.K();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-1264771543, i, -1, "com.elbelia.android.feature.categorypicker.CategoryPickerActivity.onCreate.<anonymous>.<anonymous> (CategoryPickerActivity.kt:50)");
        }
        // Both callbacks are new bound references on each pass. They compare equal by receiver and
        // method name, so they do not force recomposition.
        LayoutsCategoryPickerKt.renderCategoryPicker(this.$activity.getViewModel(), new CategoryPickerSelectionReference(this.$activity), new CategoryPickerFinishReference(this.$activity), composer, 8, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}

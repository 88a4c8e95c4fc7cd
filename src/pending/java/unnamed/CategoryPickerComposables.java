/*
 * Holds one composable lambda whose body is the LayoutsCategoryPickerContent singleton, built once
 * through composableLambdaInstance with the same key that body uses for tracing. The field is
 * public and not final, so the getter returns whatever it currently holds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CategoryPickerComposables {
    @NotNull
    public static final CategoryPickerComposables instance = new CategoryPickerComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> layoutsCategoryPickerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-885846262, false, LayoutsCategoryPickerContent.instance);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLayoutsCategoryPickerContent() {
        return layoutsCategoryPickerContent;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CategoryPickerComposables {
    @NotNull
    public static final CategoryPickerComposables instance = new CategoryPickerComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> layoutsCategoryPickerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-885846262, false, LayoutsCategoryPickerContent.instance);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLayoutsCategoryPickerContent() {
        return layoutsCategoryPickerContent;
    }
}

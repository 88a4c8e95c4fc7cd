package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Default confirmValueChange: approves every sheet position. It is shared through the single
 * INSTANCE.
 */
final class AllowAllSheetValues extends LambdaBase<Boolean> implements UnaryFunction<SheetPosition, Boolean> {
    public static final AllowAllSheetValues INSTANCE = new AllowAllSheetValues();

    AllowAllSheetValues() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull SheetPosition value) {
        return Boolean.TRUE;
    }
}

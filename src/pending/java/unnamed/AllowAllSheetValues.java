/*
 * A shared one-argument function that returns true for every SheetPosition. rememberSheetState
 * uses it as the default confirmValueChange, so no position change is refused.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class AllowAllSheetValues extends Lambda<Boolean> implements Function1<SheetPosition, Boolean> {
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

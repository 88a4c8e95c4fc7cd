/*
 * Zero-argument click callback for the first dropdown item: it hands the expanded-state holder and
 * false to a ThreadHeaderKt accessor, then runs onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DropdownMoreFirstItemClick extends Lambda implements Function0 {
    final Function0<Unit> $onClick;
    final androidx.compose.runtime.MutableState<Boolean> $this_run;

    DropdownMoreFirstItemClick(Function0<Unit> onClick, androidx.compose.runtime.MutableState<Boolean> expandedState) {
        super(0);
        this.$onClick = onClick;
        this.$this_run = expandedState;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // The state call comes before onClick, so it has already run even if onClick throws.
        ThreadHeaderKt.access$DropdownMore$lambda$2(this.$this_run, false);
        this.$onClick.invoke();
    }
}

/*
 * Binds one sort option to a callback as a no-argument function, so each call hands that fixed
 * option to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class SortItemClickLambda extends Lambda implements Function0 {
    final Function1<ThreadSortOption, Unit> onSortSelected;
    final ThreadSortOption option;

    SortItemClickLambda(Function1<? super ThreadSortOption, Unit> onSortSelected, ThreadSortOption option) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.onSortSelected = (Function1<ThreadSortOption, Unit>) onSortSelected;
        this.option = option;
    }

    @Override
    public Object invoke() {
        // Unit is returned to satisfy the Kotlin function contract.
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        onSortSelected.invoke(option);
    }
}

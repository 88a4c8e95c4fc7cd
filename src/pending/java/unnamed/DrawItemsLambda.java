/*
 * Placement callback that places each measured Placeable at its paired IntOffset, in list order.
 * ItemPlacementMeasurePolicy builds it after measuring and passes it to layout.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

final class DrawItemsLambda extends Lambda implements Function1 {
    final List<Pair<Placeable, IntOffset>> items;

    DrawItemsLambda(List<? extends Pair<? extends Placeable, IntOffset>> items) {
        super(1);
        this.items = (List<Pair<Placeable, IntOffset>>) (List) items;
    }

    public final void place(@NotNull Placeable.PlacementScope scope) {
        List<Pair<Placeable, IntOffset>> list = this.items;
        // A null list places nothing; ItemPlacementMeasurePolicy passes null when its items
        // provider returned null.
        if (list != null) {
            int size = list.size();
            // The index loop reads the list by position and allocates no iterator on each
            // placement pass.
            for (int i = 0; i < size; i++) {
                Pair<Placeable, IntOffset> item = list.get(i);
                Placeable.PlacementScope.h(scope, item.component1(), item.component2().o(), 0.0F, 2, null);
            }
        }
    }

    /**
     * Bridge from the generic Function1 call to place; it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        place((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}

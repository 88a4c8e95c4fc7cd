/*
 * Records anchor links as deferred actions rather than applying them at once. linkTo appends an
 * action to the shared tasks list; when that action later receives a TaskScope it resolves the
 * node through the subclass's getStateNode and applies a rule taken from ConstraintRules. The
 * index given at construction picks the rule row, and nothing takes effect until whoever holds the
 * list runs its actions.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpKt;

public abstract class AnchoredTaskList2 implements LinkTarget {
    @NotNull
    private final List<Function1<TaskScope, Unit>> tasks;
    private final int index;

    /**
     * tasks is kept by reference and appended to by linkTo, so it must be a mutable list.
     */
    public AnchoredTaskList2(@NotNull List<Function1<TaskScope, Unit>> tasks, int index) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.tasks = tasks;
        this.index = index;
    }

    public static final int getIndex(AnchoredTaskList2 list) {
        return list.index;
    }

    @Override // unnamed.LinkTarget
    public final void linkTo(@NotNull ConstraintBuilder.HorizontalAnchor anchor, final float f, final float f2) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        final class AnchorAction extends Lambda implements Function1 {
            AnchorAction() {
                super(1);
            }

            public final void applyTo(@NotNull TaskScope state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Runs only when the action is invoked: the row is this list's index and the
                // column the anchor's index, so either out of range throws
                // ArrayIndexOutOfBoundsException; the rule gets the node and the anchor id, and
                // its result receives f and f2 as Dp through setX and setY.
                ConstraintScope scope = AnchoredTaskList2.this.getStateNode(state);
                AnchoredTaskList2 anchoredTaskList2 = AnchoredTaskList2.this;
                ConstraintBuilder.HorizontalAnchor target = anchor;
                float x = f;
                float y = f2;
                ((ConstraintScope) ConstraintRules.rules.getVerticalRules()[AnchoredTaskList2.getIndex(anchoredTaskList2)][target.getIndex()].invoke(scope, target.getId())).setX(DpKt.getDp(x)).setY(DpKt.getDp(y));
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                applyTo((TaskScope) obj);
                return Unit.INSTANCE;
            }
        }
        // Each call adds one more action; repeated calls with the same anchor are all kept.
        this.tasks.add(new AnchorAction());
    }

    @NotNull
    public abstract ConstraintScope getStateNode(@NotNull TaskScope state);
}

/*
 * Keeps a list of actions, each taking a TaskScope, and replays them in list order on whatever
 * state applyState receives. It also tracks an index and a counter that starts at 1000, and reset
 * empties the list and returns both to their starting values. The nested anchor classes are value
 * types compared by content: BaselineAnchor by id alone, and HorizontalAnchor and VerticalAnchor
 * by id plus index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ConstraintBuilder {
    @NotNull
    private final List<Function1<TaskScope, Unit>> actions = new ArrayList();
    private int index;
    /**
     * Starting point for currentValue, both at construction and after reset.
     */
    private final int initialValue = 1000;
    private int currentValue;

    public ConstraintBuilder() {
        this.currentValue = this.initialValue;
    }

    /**
     * The same state object is passed to every action in turn. If an action changes the actions
     * list during the loop, the ArrayList iterator throws ConcurrentModificationException.
     */
    public final void applyState(@NotNull final TaskScope state) {
        Intrinsics.checkNotNullParameter((Object)state, "state");
        final Iterator<Function1<TaskScope, Unit>> iterator = this.actions.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(state);
        }
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Not final, so subclasses may extend it. After reset, actions is empty, currentValue is 1000
     * and index is 0.
     */
    public void reset() {
        this.actions.clear();
        this.currentValue = this.initialValue;
        this.index = 0;
    }

    /**
     * Equality and hash depend only on id.
     */
    public static final class BaselineAnchor {
        @NotNull
        private final Object id;

        public BaselineAnchor(@NotNull final Object o) {
            Intrinsics.checkNotNullParameter(o, "id");
            this.id = o;
        }

        @NotNull
        @Override
        public String toString() {
            return "BaselineAnchor(id=" + this.id + ')';
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            // Returns true for the same instance. Otherwise it needs another BaselineAnchor whose
            // id is equal by areEqual.
            if (this != o) {
                if (!(o instanceof BaselineAnchor)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.id, ((BaselineAnchor)o).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Two anchors are equal when both id and index match.
     */
    public static final class HorizontalAnchor {
        @NotNull
        private final Object id;
        private final int index;

        public HorizontalAnchor(@NotNull final Object o, final int index) {
            Intrinsics.checkNotNullParameter(o, "id");
            this.id = o;
            this.index = index;
        }

        @NotNull
        public final Object getId() {
            return this.id;
        }

        public final int getIndex() {
            return this.index;
        }

        @NotNull
        @Override
        public String toString() {
            return "HorizontalAnchor(id=" + this.id + ", index=" + this.index + ')';
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HorizontalAnchor)) {
                return false;
            }
            final HorizontalAnchor horizontalAnchor = (HorizontalAnchor)o;
            return Intrinsics.areEqual(this.id, horizontalAnchor.id) && this.index == horizontalAnchor.index;
        }

        @Override
        public int hashCode() {
            // For example, an id hashing to 7 with index 2 gives 7 * 31 + 2 = 219.
            return this.id.hashCode() * 31 + this.index;
        }
    }

    /**
     * Same shape as HorizontalAnchor, but a separate class, so a horizontal and a vertical anchor
     * with the same id and index are never equal.
     */
    public static final class VerticalAnchor {
        @NotNull
        private final Object id;
        private final int index;

        public VerticalAnchor(@NotNull final Object o, final int index) {
            Intrinsics.checkNotNullParameter(o, "id");
            this.id = o;
            this.index = index;
        }

        @NotNull
        public final Object getId() {
            return this.id;
        }

        public final int getIndex() {
            return this.index;
        }

        @NotNull
        @Override
        public String toString() {
            return "VerticalAnchor(id=" + this.id + ", index=" + this.index + ')';
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VerticalAnchor)) {
                return false;
            }
            final VerticalAnchor verticalAnchor = (VerticalAnchor)o;
            return Intrinsics.areEqual(this.id, verticalAnchor.id) && this.index == verticalAnchor.index;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode() * 31 + this.index;
        }
    }
}

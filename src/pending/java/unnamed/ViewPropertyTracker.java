/*
 * Per-node tracker that gathers alignment-line values from a layout tree into one map and records
 * which invalidations the owner node needs. recalculate clears the map and visits nodes through
 * the owner's observeLayout. For each attached node it lifts that node's stored values, and those
 * of the wrapping layout states between the node and the owner, up to the owner's state through
 * computeValue, merging clashes with AlignmentLineMerger. invalidateOwner marks the tracker dirty,
 * requests work from the parent or the owner according to the flags, and repeats on each ancestor.
 * updateTarget picks the nearest node, its own or one inherited from the parent, that still needs
 * an update.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class ViewPropertyTracker {
    /**
     * Values stored directly on a layout state; computeProperty and recalculate use them to detect
     * wrappers that define a line.
     */
    @NotNull
    protected abstract Map<AlignmentLine, Integer> getPropertiesOf(@NotNull LayoutState receiver);

    protected abstract int getValueOf(@NotNull LayoutState $this$getValueOf, @NotNull AlignmentLine key);

    /**
     * Maps a packed position up one wrapping level; computeProperty calls it once per level it
     * climbs.
     */
    protected abstract long computeValue(@NotNull LayoutState receiver, long size);

    /**
     * The setters set these flags and reset clears them together. needsAnyUpdate reads every flag
     * except needsReLayout, which invalidateOwner and isNeedsReLayout read separately.
     */
    private boolean needsRemeasure;
    private boolean needsReLayout;
    private boolean needsPreLayout;
    private boolean needsInvalidate;
    private boolean needsRedraw;
    /**
     * Node resolved by updateTarget; it is null until resolved, after reset, or when no parent
     * supplies one.
     */
    @Nullable
    private LayoutNode target;
    @NotNull
    private final LayoutNode owner;
    /**
     * True after construction, reset or invalidateOwner; only recalculate clears it.
     */
    private boolean dirty;
    /**
     * Merged alignment values keyed by line, filled by recalculate and computeProperty.
     */
    @NotNull
    private final Map<AlignmentLine, Integer> propertyValues;

    /**
     * The marker argument is ignored; this constructor delegates to the private one.
     */
    public ViewPropertyTracker(LayoutNode owner, DefaultConstructorMarker marker) {
        this(owner);
    }

    /**
     * These static bridges let the anonymous observer in recalculate reach the private
     * computeProperty and other trackers' value maps.
     */
    public static final void applyProperty(ViewPropertyTracker tracker, AlignmentLine line, int value, LayoutState layout) {
        tracker.computeProperty(line, value, layout);
    }

    public static final Map getValuesOf(ViewPropertyTracker tracker) {
        return tracker.propertyValues;
    }

    /**
     * Carries the value up through the wrapping layout states to the owner's one and merges the
     * result into the stored values.
     */
    private final void computeProperty(AlignmentLine $this$computeProperty, int remainder, LayoutState layout) {
        // The start value is packed into both coordinates, so the same position works for
        // horizontal and vertical lines.
        long position = OffsetUtils.pack((float) remainder, (float) remainder);

        long result;
        // Each pass transforms the position by the current level and then steps to its wrapper;
        // reaching the owner's state stops before its values are read. A wrapper that defines the
        // same line replaces the running position with its own value, so the nearest defining
        // wrapper wins over the child's value.
        do {
            position = this.computeValue(layout, position);
            layout = layout.getWrappedBy();
            // The chain of wrappers must reach the owner's state; a null wrapper throws.
            Intrinsics.checkNotNull(layout);
            if (Intrinsics.areEqual(layout, this.owner.getLayoutState())) {
                break;
            }

            if (this.getPropertiesOf(layout).containsKey($this$computeProperty)) {
                result = (long) this.getValueOf(layout, $this$computeProperty);
                position = OffsetUtils.pack((float) result, (float) result);
            }
        } while (true);

        // Horizontal lines keep the Y coordinate and all others the X, each rounded to the nearest
        // int.
        if ($this$computeProperty instanceof HorizontalAlignmentLine) {
            result = (long) MathKt.roundToInt(Duration.getY(position));
        } else {
            result = (long) MathKt.roundToInt(Duration.getX(position));
        }
        int rem2 = (int) result;
        Map<AlignmentLine, Integer> values = this.propertyValues;
        // An existing entry is merged with the new value through AlignmentLineMerger, so the same
        // line from several nodes combines instead of overwriting.
        values.put($this$computeProperty, this.propertyValues.containsKey($this$computeProperty) ?
                AlignmentLineMerger.merge($this$computeProperty,
                        ((Number) MapsKt.getValue(this.propertyValues, $this$computeProperty)).intValue(),
                        rem2) : rem2);
    }

    @NotNull
    public final LayoutNode getOwner() {
        return owner;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    @NotNull
    public final Map<AlignmentLine, Integer> getValues() {
        return this.propertyValues;
    }

    public final boolean needsAnyUpdate() {
        return this.needsRemeasure || this.needsPreLayout || this.needsInvalidate
                || this.needsRedraw ;
    }

    public final boolean hasTarget() {
        // Refreshes the target before testing it, so the answer reflects the current flags of this
        // node and its parent.
        this.updateTarget();
        return this.target != null;
    }

    public final boolean isNeedsReLayout() {
        return this.needsReLayout;
    }

    /**
     * Marks this tracker dirty and climbs toward the root. needsRemeasure invalidates the parent;
     * otherwise needsPreLayout or needsReLayout requests the parent's layout. needsInvalidate and
     * needsRedraw act on the owner itself, and the climb ends at a node without a parent.
     */
    public final void invalidateOwner() {
        this.dirty = true;
        LayoutNode parent = this.owner.getParent();
        if (parent == null) {
            return;
        }

        if (this.needsRemeasure) {
            parent.invalidate();
        } else if (this.needsPreLayout || this.needsReLayout) {
            parent.requestLayout();
        }

        if (this.needsInvalidate) {
            this.owner.invalidate();
        }

        if (this.needsRedraw) {
           this.owner.requestLayout();
        }

        // Repeats the same handling on the parent, using the parent's own flags.
        parent.getNodeState().invalidateOwner();
    }

    public final void recalculate() {
        // Values are rebuilt from scratch, so entries from an earlier pass are not merged into the
        // new ones.
        this.propertyValues.clear();
        this.owner.observeLayout(new Function1() {
            public void observe(@NotNull final LayoutNode node) {
                if (node.isAttached()) {
                    // A dirty node is detached, but its stored values are still applied below.
                    if (node.getNodeState().isDirty()) {
                        node.detach();
                    }
                    Map values = ViewPropertyTracker.getValuesOf(node.getNodeState());
                    ViewPropertyTracker tracker = ViewPropertyTracker.this;

                    // Each value stored on the node is lifted from the node's own layout state to
                    // the owner's.
                    for (Object item : values.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        ViewPropertyTracker.applyProperty(tracker, (AlignmentLine) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), node.getLayoutState());
                    }

                    // Wrappers between the node and the owner may define lines too; each such line
                    // is lifted starting from its own level.
                    LayoutState layout = node.getLayoutState().getWrappedBy();
                    Intrinsics.checkNotNull(layout);
                    while (!Intrinsics.areEqual(layout, ViewPropertyTracker.this.getOwner().getLayoutState())) {
                        for (AlignmentLine property : ViewPropertyTracker.this.getPropertiesOf(layout).keySet()) {
                            ViewPropertyTracker.applyProperty(tracker, property, tracker.getValueOf(layout, property), layout);
                        }
                        layout = layout.getWrappedBy();
                        Intrinsics.checkNotNull(layout);
                    }

                }
            }

            @Override
            public Object invoke(Object p1) {
                this.observe((LayoutNode) p1);
                return Unit.INSTANCE;
            }
        });
        // The owner's own values are added last and overwrite any merged entry for the same line.
        this.propertyValues.putAll(this.getPropertiesOf(this.owner.getLayoutState()));
        this.dirty = false;
    }

    /**
     * Chooses the owner when its own flags need work; otherwise it reuses the parent's target if
     * that target still needs work. When neither applies and the previous target no longer needs
     * work, it makes the previous target's parent re-resolve and adopts that parent's target, or
     * null when there is no such parent.
     */
    public final void updateTarget() {
        LayoutNode target;

        if (this.needsAnyUpdate()) {
            target = this.owner;
        } else {
            LayoutNode parent = this.owner.getParent();
            // A root node with no pending work keeps its current target.
            if (parent == null) {
                return;
            }

            target = parent.getNodeState().target;
            if (target == null || !target.getNodeState().needsAnyUpdate()) {
                LayoutNode previous = this.target;
                // With no previous target, or one that still needs work, the field is left
                // unchanged.
                if (previous == null || previous.getNodeState().needsAnyUpdate()) {
                    return;
                }

                LayoutNode previousParent = previous.getParent();
                if (previousParent != null) {
                    ViewPropertyTracker parentState = previousParent.getNodeState();
                    if (parentState != null) {
                        parentState.updateTarget();
                    }
                }

                LayoutNode updatedParent = previous.getParent();
                if (updatedParent != null) {
                    ViewPropertyTracker parentState = updatedParent.getNodeState();
                    if (parentState != null) {
                        target = parentState.target;
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }
            }
        }

        this.target = target;
    }

    /**
     * Clears every flag and the target and marks the values dirty.
     */
    public final void reset() {
        this.dirty = true;
        this.needsRemeasure = false;
        this.needsPreLayout = false;
        this.needsReLayout = false;
        this.needsInvalidate = false;
        this.needsRedraw = false;
        this.target = null;
    }

    public final void setNeedsPreLayout(boolean needsPreLayout) {
        this.needsPreLayout = needsPreLayout;
    }

    public final void setNeedsRedraw(boolean needsRedraw) {
        this.needsRedraw = needsRedraw;
    }

    public final void setNeedsInvalidate(boolean needsInvalidate) {
        this.needsInvalidate = needsInvalidate;
    }

    public final void setNeedsReLayout(boolean needsReLayout) {
        this.needsReLayout = needsReLayout;
    }

    public final void setNeedsRemeasure(boolean needsRemeasure) {
        this.needsRemeasure = needsRemeasure;
    }

    private ViewPropertyTracker(final LayoutNode owner) {
        super();
        this.owner = owner;
        // A new tracker starts dirty with an empty value map.
        this.dirty = true;
        this.propertyValues = new HashMap<>();
    }

}

/*
 * Draggable anchor set backed by a map from each anchor to its position. The closest-anchor
 * searches scan every entry by distance from the given position. The directional search treats
 * anchors on the wrong side as infinitely far, and on equal distance both searches keep the entry
 * met first. An empty map gives null from the searches and NaN from the position queries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.DraggableAnchors;

final class MapDraggableAnchors<T> implements DraggableAnchors<T> {

    @NotNull
    private final Map<T, Float> anchors;

    public MapDraggableAnchors(@NotNull Map<T, Float> map) {
        this.anchors = map;
    }

    @Override
    @Nullable
    public T closestAnchor(float position) {
        Object closest;
        Iterator<Map.Entry<T, Float>> it = this.anchors.entrySet().iterator();
        // An empty map returns null; a single entry is returned without any distance being
        // computed.
        if (!it.hasNext()) {
            closest = null;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                closest = first;
            } else {
                closest = first;
                // Example: at position 10 with A=0, B=15 and C=20, the distances are 10, 5 and 10,
                // so B is returned.
                float closestDistance = Math.abs(position - ((Number) ((Map.Entry) first).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    // The comparison is strict, so an equal distance keeps the earlier entry: at
                    // position 5 with anchors at 0 and 10, the one iterated first wins.
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry<T, Float> entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    // anchors lying on the other side of the position count as infinitely far away
    @Override
    @Nullable
    public T closestAnchorInDirection(float position, boolean upward) {
        Object closest;
        Iterator<Map.Entry<T, Float>> it = this.anchors.entrySet().iterator();
        if (!it.hasNext()) {
            closest = null;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                // One entry is returned even when it lies on the opposite side of the position.
                closest = first;
            } else {
                closest = first;
                float firstPosition = ((Number) ((Map.Entry) first).getValue()).floatValue();
                float closestDistance;
                // upward measures toward larger positions (candidate minus position) and downward
                // toward smaller ones. An anchor exactly at the position has distance 0 and counts
                // for both directions.
                if (upward) {
                    closestDistance = firstPosition - position;
                } else {
                    closestDistance = position - firstPosition;
                }
                // Example: at position 10, upward with anchors at 0, 15 and 20 gives infinity, 5
                // and 10, so 15 is returned; downward gives 10, infinity and infinity, so 0 is
                // returned.
                if (closestDistance < 0.0f) {
                    closestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it.next();
                    float candidatePosition = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    float distance;
                    if (upward) {
                        distance = candidatePosition - position;
                    } else {
                        distance = position - candidatePosition;
                    }
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    // Two infinities compare equal, so when every anchor lies on the wrong side
                    // the first entry stays the result.
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry<T, Float> entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MapDraggableAnchors) {
            // Equality is plain map equality, so the same keys and positions match whatever the
            // iteration order.
            return Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
        }
        return false;
    }

    @Override
    public int getSize() {
        return this.anchors.size();
    }

    @Override
    public boolean hasAnchor(T anchor) {
        return this.anchors.containsKey(anchor);
    }

    @Override
    public int hashCode() {
        // Map hash times 31, which stays consistent with the map-based equals.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public float minAnchorPosition() {
        // An empty map has no minimum and yields NaN rather than throwing.
        Float fMinFloatOrNull = CollectionsKt.minOrNull(this.anchors.values());
        return fMinFloatOrNull != null ? fMinFloatOrNull.floatValue() : Float.NaN;
    }

    @Override
    public float maxAnchorPosition() {
        Float fMaxFloatOrNull = CollectionsKt.maxOrNull(this.anchors.values());
        return fMaxFloatOrNull != null ? fMaxFloatOrNull.floatValue() : Float.NaN;
    }

    @Override
    public float positionOf(T anchor) {
        Float f = this.anchors.get(anchor);
        // Both an unknown anchor and a null stored position yield NaN.
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    @NotNull
    public String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}

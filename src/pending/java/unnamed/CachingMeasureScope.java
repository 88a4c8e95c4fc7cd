/*
 * Measure scope for a lazy layout that composes and measures each item at most once per instance,
 * caching results by item index. On a cache miss, subcompose asks the item provider for the item's
 * key and content type and gets the composable content from slotFactory. It then composes that
 * content through measureScope and passes the long argument to J on each resulting Measurable,
 * storing the Placeables in order. A second call for the same index returns the stored list
 * whatever long value it is given. Every member except the constructor and subcompose forwards
 * unchanged to measureScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;

public final class CachingMeasureScope implements LazyMeasureScope, MeasureScope {

    @NotNull
    private final LazyItemContentCache slotFactory;

    @NotNull
    private final ComposeContentProvider measureScope;

    @NotNull
    private final LazyItemProvider itemProvider;

    // Placeables already measured, keyed by item index
    @NotNull
    private final HashMap<Integer, List<Placeable>> placeablesCache;

    public CachingMeasureScope(@NotNull LazyItemContentCache slotFactory, @NotNull ComposeContentProvider measureScope) {
        this.slotFactory = slotFactory;
        this.measureScope = measureScope;
        // Invokes the slot factory's provider function once, so this scope keeps using the item
        // provider that existed at construction.
        this.itemProvider = (LazyItemProvider) slotFactory.getItemProvider().invoke();
        this.placeablesCache = new HashMap<>();
    }

    @Override
    public long F(float f) {
        return this.measureScope.F(f);
    }

    @Override
    public long G(long j) {
        return this.measureScope.G(j);
    }

    @Override
    public float K(long j) {
        return this.measureScope.K(j);
    }

    @Override
    public float K0(float f) {
        return this.measureScope.K0(f);
    }

    @Override
    public float M0() {
        return this.measureScope.M0();
    }

    @Override
    public float P0(float f) {
        return this.measureScope.P0(f);
    }

    @Override
    @NotNull
    public ItemSizeProvider Q(int i, int i2, @NotNull Map<AlignmentLine, Integer> map, @NotNull Function1<? super Placeable.PlacementScope, Unit> function1) {
        return this.measureScope.Q(i, i2, map, function1);
    }

    @Override
    public long R(float f) {
        return this.measureScope.R(f);
    }

    @Override
    public int S0(long j) {
        return this.measureScope.S0(j);
    }

    @Override
    @NotNull
    public List<Placeable> subcompose(int i, long j) {
        // The lookup uses only the index. Example: subcompose(3, a) followed by subcompose(3, b)
        // returns the list built for a both times.
        List<Placeable> placeables = this.placeablesCache.get(i);
        if (placeables == null) {
            Object key = this.itemProvider.getKey(i);
            Object contentType = this.itemProvider.getContentType(i);
            // Content is chosen from the index together with the provider's key and content type
            // for that index.
            Function2<Composer, Integer, Unit> content = this.slotFactory.getContent(i, key, contentType);
            List<Measurable> measurables = this.measureScope.composeContent(key, content);
            int size = measurables.size();
            // Presized to the number of measurables, since exactly one Placeable is added per
            // measurable.
            ArrayList<Placeable> tempList = new ArrayList<>(size);
            int i4 = 0;
            while (i4 < size) {
                Measurable measurable = measurables.get(i4);
                tempList.add(measurable.J(j));
                i4++;
            }
            placeables = tempList;
            // Stored only after every measurable has been processed, so a throw midway leaves no
            // partial entry.
            this.placeablesCache.put(i, placeables);
        }
        return placeables;
    }

    @Override
    public boolean Y() {
        return this.measureScope.Y();
    }

    @Override
    public long d1(long j) {
        return this.measureScope.d1(j);
    }

    @Override
    public float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    @NotNull
    public LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public int j0(float f) {
        return this.measureScope.j0(f);
    }

    @Override
    public float n0(long j) {
        return this.measureScope.n0(j);
    }

    @Override
    public float x(int i) {
        return this.measureScope.x(i);
    }
}

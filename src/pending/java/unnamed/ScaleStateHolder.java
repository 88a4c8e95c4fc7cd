/*
 * Holds a content source and an observable size state that starts at the zero PackedSize2. getSize
 * hands out that same MutableState, so writers and readers share one value.
 */
package unnamed;

import android.view.ContentInfo;
import org.jetbrains.annotations.NotNull;

public final class ScaleStateHolder implements SizeHolder {

    @NotNull
    private ObservableValue<ContentInfo> source;

    @NotNull
    private final MutableState<PackedSize2> size;

    public ScaleStateHolder(@NotNull ObservableValue<ContentInfo> source) {
        this.source = source;
        this.size = SnapshotState3.mutableStateOf(PackedSize2.boxImpl(PackedSize2.Companion.getZero()), null, 2, null);
    }

    @NotNull
    public final MutableState<PackedSize2> getSize() {
        return this.size;
    }
}

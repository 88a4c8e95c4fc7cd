/*
 * Compose parent-data modifier that attaches an Alignment to a layout child. modifyParentData
 * returns the incoming AlignmentParentData when there is one, and otherwise a new one carrying
 * this alignment. all, any, foldIn and then forward to the Modifier defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

final class AlignmentModifier implements ParentDataModifier {

    @NotNull
    private final Alignment alignment;

    public AlignmentModifier(@NotNull Alignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.all(this, predicate);
    }

    @Override
    @NotNull
    public Object modifyParentData(@NotNull Density density, @Nullable Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // If the parent data passed in is already AlignmentParentData it is returned unchanged and
        // this alignment is not applied; null or any other type is replaced by new data.
        AlignmentParentData data = parentData instanceof AlignmentParentData ? (AlignmentParentData)parentData : null;
        return data == null ? new AlignmentParentData(this.alignment) : data;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.foldIn(this, initial, operation);
    }

    @Override
    public boolean any(Function1 function1) {
        return Modifier.any(this, function1);
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.then(this, other);
    }
}

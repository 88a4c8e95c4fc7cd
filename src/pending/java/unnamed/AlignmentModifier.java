package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AlignmentModifier implements ParentDataModifier {

    @NotNull
    private final Alignment alignment;

    public AlignmentModifier(@NotNull Alignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }

    @Override
    public boolean all(Function1 predicate) {
        return ModifierElementDefaults.all(this, predicate);
    }

    @Override
    @NotNull
    public Object modifyParentData(@NotNull Density density, @Nullable Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // Any parentData that is not an AlignmentParentData is replaced.
        AlignmentParentData data = parentData instanceof AlignmentParentData ? (AlignmentParentData)parentData : null;
        // An existing AlignmentParentData is returned unchanged, so this alignment applies only
        // when none was set before.
        return data == null ? new AlignmentParentData(this.alignment) : data;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ModifierElementDefaults.foldIn(this, initial, operation);
    }

    @Override
    public boolean any(Function1 function1) {
        return ModifierElementDefaults.any(this, function1);
    }

    @Override
    public Modifier then(Modifier other) {
        return ModifierDefaults.then(this, other);
    }
}

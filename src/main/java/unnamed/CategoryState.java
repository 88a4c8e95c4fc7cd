package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One reason category of the generator's feedback dialog (FeedbackUiState): its label and whether
 * the user has ticked it. The kinds are the singletons Inaccurate, Unattractive, OffensiveType and
 * Unhelpful.
 */
public abstract class CategoryState {
    private final int labelRes;

    @NotNull
    private final MutableState<Boolean> state;

    public CategoryState(int labelRes, @NotNull MutableState<Boolean> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.labelRes = labelRes;
        this.state = state;
    }

    /** Mask bit 2 leaves the category unticked. */
    public CategoryState(int labelRes, MutableState<Boolean> state, int mask, DefaultConstructorMarker marker) {
        this(labelRes, (mask & 2) != 0
                ? SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy())
                : state);
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    @NotNull
    public final MutableState<Boolean> getState() {
        return this.state;
    }
}

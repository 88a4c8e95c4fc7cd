/*
 * Defines two placeholder states for image loading, Loading and Failure, each holding an optional
 * source. When composed, a state opens a replaceable Compose group, draws the source through
 * plugins.RenderImage with the given image options if both are present, closes the group and
 * returns itself. Equality, hashing and toString depend only on the source.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;

public abstract class PlaceholderState {
    /**
     * Private, so subclasses reach it through the marker constructor below, as both nested states
     * do.
     */
    private PlaceholderState() {
    }

    public PlaceholderState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends PlaceholderState implements Placeholder.LoadingState {
        @Nullable
        private final Object source;

        @Override
        @NotNull
        public Placeholder compose(@NotNull Modifier modifier, @Nullable ImageOptions imageOptions, @Nullable Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // The group key is a fixed number, and endReplaceableGroup below must run on every
            // path or the composer's group stack falls out of balance.
            composer.startReplaceableGroup(-728730959);
            // Trace events are emitted only while a trace is recording, and the start check here
            // pairs with the end check after drawing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-728730959, changed, -1, "com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Loading.compose (PlaceholderPlugin.kt:41)");
            }

            Object currentSource = this.source;
            // Nothing is drawn when the source or the options are null, but the group is still
            // opened and closed.
            if (currentSource != null && imageOptions != null) {
                Alignment alignment = imageOptions.a();
                String contentDescription = imageOptions.d();
                // The argument shifts changed left three bits, keeps the bits under mask 0x70 and
                // sets bit 8: for changed 5 that is 40 & 112 = 32, then 32 | 8 = 40.
                plugins.RenderImage(currentSource, modifier, alignment, imageOptions.e(), contentDescription, imageOptions.c(), imageOptions.b(), composer, changed << 3 & 0x70 | 8, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            composer.endReplaceableGroup();
            return this;
        }

        @Override
        public int hashCode() {
            Object value = this.source;
            // A null source hashes to 0, which matches equals treating two null sources as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading(source=" + this.source + ")";
        }

        public Loading(@Nullable Object source) {
            super((DefaultConstructorMarker)null);
            this.source = source;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlaceholderState.Loading)) {
                return false;
            } else {
                PlaceholderState.Loading that = (PlaceholderState.Loading)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses the source's
                // own equals.
                return Intrinsics.areEqual(this.source, that.source);
            }
        }
    }

    /**
     * Built like Loading but with its own group key; a Loading and a Failure with the same source
     * are never equal, because each equals checks its own class.
     */
    public static final class Failure extends PlaceholderState implements Placeholder.FailureState {
        @Nullable
        private final Object source;

        @Override
        @NotNull
        public Placeholder compose(@NotNull Modifier modifier, @Nullable ImageOptions imageOptions, @Nullable Throwable throwable, @Nullable Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            composer.startReplaceableGroup(-1891720273);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1891720273, changed, -1, "com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Failure.compose (PlaceholderPlugin.kt:69)");
            }

            Object currentSource = this.source;
            // The same rule as in Loading applies: the source and the options must both be
            // non-null for anything to be drawn.
            if (currentSource != null && imageOptions != null) {
                Alignment alignment = imageOptions.a();
                String contentDescription = imageOptions.d();
                plugins.RenderImage(currentSource, modifier, alignment, imageOptions.e(), contentDescription, imageOptions.c(), imageOptions.b(), composer, changed << 3 & 0x70 | 8, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            composer.endReplaceableGroup();
            return this;
        }

        @Override
        public int hashCode() {
            Object value = this.source;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The source is joined by string concatenation, so a null source shows as "null".
            return "Failure(source=" + this.source + ")";
        }

        public Failure(@Nullable Object source) {
            super((DefaultConstructorMarker)null);
            this.source = source;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlaceholderState.Failure)) {
                return false;
            } else {
                PlaceholderState.Failure that = (PlaceholderState.Failure)other;
                return Intrinsics.areEqual(this.source, that.source);
            }
        }
    }
}

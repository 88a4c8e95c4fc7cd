/*
 * Creates and remembers bottom-sheet state, and connects nested scrolling to it.
 * rememberSheetState fills defaults from the $default mask and rebuilds the SheetStateHolder
 * factory when an input changes. It then hands that factory, with a saver built from the same
 * inputs, to SaveableState.rememberSaveable. sheetNestedScrollConnection maps scroll and fling on
 * one axis onto the sheet's draggable state. Negative scroll goes to the sheet before the child,
 * and any scroll the child leaves goes to the sheet after it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;

public final class SheetDefaultsKt {
    /**
     * The swipe threshold is 22 dp.
     */
    private static final float sheetSwipeThreshold = DpKt.getDp(22);

    public static final float getSheetSwipeThreshold() {
        return sheetSwipeThreshold;
    }

    @NotNull
    public static final SheetStateHolder rememberSheetState(boolean skipPartiallyExpanded, @Nullable Function1<? super SheetPosition, Boolean> confirmValueChange, @Nullable SheetPosition initialValue, boolean skipHiddenState, @Nullable SlotComposer $composer, int $changed, int $default) {
        // Each group start must meet its own endReplaceableGroup: the inner one closes after the
        // factory is read and this outer one just before returning. Otherwise the composer's group
        // nesting goes out of step.
        $composer.startReplaceableGroup(1032784200);
        // $default bits: 1 sets skipPartiallyExpanded to false, 2 accepts every change, 4 starts
        // Hidden and 8 sets skipHiddenState to false. Example: $default 6 keeps both skip flags,
        // accepts every change and starts Hidden.
        if (($default & 1) != 0) {
            skipPartiallyExpanded = false;
        }
        Function1 confirmValueChange2 = ($default & 2) != 0 ? AllowAllSheetValues.INSTANCE : confirmValueChange;
        SheetPosition initialValue2 = ($default & 4) != 0 ? SheetPosition.Hidden : initialValue;
        boolean skipHiddenState2 = ($default & 8) != 0 ? false : skipHiddenState;
        // Tracing runs only while a trace is in progress; the string is the trace label.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1032784200, $changed, -1, "androidx.compose.material3.rememberSheetState (SheetDefaults.kt:480)");
        }
        ScreenDensity density = $composer.consume(CompositionLocals.getLocalDensity());
        // Only skipPartiallyExpanded and the confirm function are passed as keys to
        // rememberSaveable.
        Object[] objArr = {skipPartiallyExpanded, confirmValueChange2};
        StateSaver saver = SheetStateHolder.Companion.saver(skipPartiallyExpanded, confirmValueChange2, density);
        $composer.startReplaceableGroup(1097108455);
        // The state is recreated when any of its inputs changed since the last composition.
        boolean invalid = (((($changed & 14) ^ 6) > 4 && $composer.changedBoolean(skipPartiallyExpanded)) || ($changed & 6) == 4)
                | $composer.changedInstance(density)
                | (((($changed & 896) ^ 384) > 256 && $composer.changedInstance(initialValue2)) || ($changed & 384) == 256)
                | (((($changed & 112) ^ 48) > 32 && $composer.changedInstance(confirmValueChange2)) || ($changed & 48) == 32)
                | (((($changed & 7168) ^ 3072) > 2048 && $composer.changedBoolean(skipHiddenState2)) || ($changed & 3072) == 2048);
        Object remembered = $composer.rememberedValue();
        // The factory is rebuilt when an input changed or when nothing has been remembered yet.
        if (invalid || remembered == SlotComposer.Companion.getEmpty()) {
            // Final copies let the local factory class capture the values after defaults were
            // applied.
            final boolean skipPartially = skipPartiallyExpanded;
            final SheetPosition initial = initialValue2;
            final Function1 confirm = confirmValueChange2;
            final boolean skipHidden = skipHiddenState2;
            final class SheetStateFactory extends Lambda<SheetStateHolder> implements Function0<SheetStateHolder> {
                SheetStateFactory() {
                    super(0);
                }

                @Override
                @NotNull
                public final SheetStateHolder invoke() {
                    return new SheetStateHolder(skipPartially, density, initial, confirm, skipHidden);
                }
            }
            remembered = new SheetStateFactory();
            $composer.updateRememberedValue(remembered);
        }
        Function0 factory = (Function0) remembered;
        $composer.endReplaceableGroup();
        SheetStateHolder sheetValue = (SheetStateHolder) SaveableState.rememberSaveable(objArr, saver, null, factory, $composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return sheetValue;
    }

    @NotNull
    public static final ScrollConnection sheetNestedScrollConnection(@NotNull SheetStateHolder sheetState, @NotNull Orientation2 orientation, @NotNull Function1<? super Float, VoidResult> onFling) {
        ScrollConnection connection = new ScrollConnection() {
            // Picks x for Horizontal and y otherwise.
            private final float axisComponent(long offset) {
                return orientation == Orientation2.Horizontal ? OffsetUtils.getX(offset) : OffsetUtils.getY(offset);
            }

            // Puts value on the active axis and 0 on the other. For example, Vertical with -12
            // gives (0, -12) and Horizontal with -12 gives (-12, 0).
            private final long toOffset(float value) {
                Orientation2 current = orientation;
                return FloatPairUtils.packFloats(current == Orientation2.Horizontal ? value : 0.0f, current != Orientation2.Vertical ? 0.0f : value);
            }

            private final float velocityOnAxis(long velocity) {
                return orientation == Orientation2.Horizontal ? VelocityValue.getX(velocity) : VelocityValue.getY(velocity);
            }

            @Override
            @Nullable
            public Object onPreFling_QWom1Mo(long available, @NotNull SuspendContinuation<? super VelocityValue> $completion) {
                // A negative velocity while the sheet offset is above the anchors' minimum goes to
                // onFling and is reported as consumed. Example: velocity -800, offset 300, minimum
                // 0 calls onFling(-800). A velocity of 500 returns zero, leaving the whole fling
                // to the child.
                float availableVelocity = velocityOnAxis(available);
                float toFraction = sheetState.getOffset();
                float minFraction = sheetState.getDraggableState().getAnchors().minPosition();
                if (availableVelocity < 0.0f && toFraction > minFraction) {
                    onFling.invoke(Boxes.boxFloat(availableVelocity));
                } else {
                    available = VelocityValue.Companion.getZero();
                }
                return VelocityValue.box(available);
            }

            @Override
            public long onPreScroll_OzD1aCk(long available, int source) {
                // Only negative deltas from user input reach the sheet first, and the amount
                // dispatchDelta returns is reported as consumed on the axis. Positive deltas and
                // other sources consume nothing, so the child scrolls first.
                float delta = axisComponent(available);
                return delta < 0.0f && ScrollSource.isEqual(source, ScrollSource.Companion.getUserInput())
                        ? toOffset(sheetState.getDraggableState().dispatchDelta(delta))
                        : OffsetUtils.Companion.getZero();
            }

            @Override
            public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
                // Whatever the child left over, in either direction, goes to the sheet, but only
                // for user input.
                return ScrollSource.isEqual(source, ScrollSource.Companion.getUserInput())
                        ? toOffset(sheetState.getDraggableState().dispatchDelta(axisComponent(available)))
                        : OffsetUtils.Companion.getZero();
            }

            @Override
            @Nullable
            public Object onPostFling_RZ2iAVY(long consumed, long available, @NotNull SuspendContinuation<? super VelocityValue> $completion) {
                // The remaining velocity is always passed to onFling and reported as fully
                // consumed.
                onFling.invoke(Boxes.boxFloat(velocityOnAxis(available)));
                return VelocityValue.box(available);
            }
        };
        return connection;
    }
}

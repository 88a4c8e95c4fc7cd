/*
 * Composable that returns a remembered getter for the lazy list's item provider. Content is held
 * as state. When nothing is remembered yet or the list state instance has changed, two derived
 * states are built: one makes intervals from the latest content, the other makes the provider from
 * those intervals, the list state's nearest range and a holder created alongside. The getter reads
 * the provider state on each call instead of capturing one provider. The replaceable groups and
 * trace calls are strictly paired.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class LazyListItemProviderKt {
   @NotNull
   public static final Function0<ListItemProvider> rememberLazyListItemProviderLambda(@NotNull LazyListState state, @NotNull Function1<? super ListContentScope, Unit> content, @Nullable Composer composer, int changed) {
      // Opened here and closed by the final endReplaceableGroup, so every path must reach that
      // call.
      composer.startReplaceableGroup(-343736148);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-343736148, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListItemProviderLambda (LazyListItemProvider.kt:43)");
      }

      // The mask passes a slice of changed down: changed >> 3 & 14 keeps bits 4 to 6 of changed,
      // moved to bits 1 to 3. For example, changed 48 gives 48 >> 3 = 6 and 6 & 14 = 6.
      State contentState = Compose.stateOfValue(content, composer, changed >> 3 & 14);
      composer.startReplaceableGroup(1157296644);
      // Only a different state instance invalidates the cache; changes to content reach the
      // provider through contentState.
      boolean invalid = composer.changedInstance(state);
      Object cached = composer.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
         final androidx.compose.foundation.lazy.a intervals = new androidx.compose.foundation.lazy.a();
         
         final class IntervalsInitializer extends Lambda<LazyListIntervals> implements Function0<LazyListIntervals> {
            IntervalsInitializer() {
               super(0);
            }
            
            @Override
            @NotNull
            public final LazyListIntervals invoke() {
               // Reads contentState at call time, so the intervals use the newest content.
               return new LazyListIntervals(contentState.getValue());
            }
         }
         
         final State intervalsState = Compose.shareWith(Compose.createStateHolder(), new IntervalsInitializer());
         
         final class ProviderInitializer extends Lambda<LazyListItemProviderImpl> implements Function0<LazyListItemProviderImpl> {
            ProviderInitializer() {
               super(0);
            }
            
            @Override
            @NotNull
            public final LazyListItemProviderImpl invoke() {
               LazyListIntervals intervalsV = intervalsState.getValue();
               NearestRangeKeyIndexMap nearestRange = new NearestRangeKeyIndexMap(state.getNearestRange(), intervalsV);
               return new LazyListItemProviderImpl(state, intervalsV, intervals, nearestRange);
            }
         }
         
         State providerState = Compose.shareWith(Compose.createStateHolder(), new ProviderInitializer());
         cached = new StateValueGetter(providerState, State.class, "value", "getValue()Ljava/lang/Object;", 0) {
            @Override
            @Nullable
            public Object get() {
               return ((State)this.receiver).getValue();
            }
         };
         // Stored so later compositions reuse the same getter until state changes.
         composer.updateRememberedValue(cached);
      }

      composer.endReplaceableGroup();
      ItemProviderSupplier provider = (ItemProviderSupplier)cached;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return provider;
   }
}

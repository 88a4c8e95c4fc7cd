package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyListItemProviderKt {
   /**
    * Returns a getter for a list item provider. The getter, the intervals and the provider are
    * rebuilt only when state becomes a different instance or nothing is remembered yet.
    */
   @NotNull
   public static final ClickListenerCallback<ListItemProvider> rememberLazyListItemProviderLambda(@NotNull LazyListState state, @NotNull Function1<? super ListContentScope, Unit> content, @Nullable Composer composer, int changed) {
      composer.startGroupWithKey(-343736148);
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventStart(-343736148, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListItemProviderLambda (LazyListItemProvider.kt:43)");
      }

      // Content goes through a state holder, so a new content lambda reaches the intervals
      // initializer without rebuilding the cached getter.
      ComposeState contentState = Compose.stateOfValue(content, composer, changed >> 3 & 14);
      composer.startGroupWithKey(1157296644);
      boolean invalid = composer.changedInstance(state);
      Object cached = composer.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
         final androidx.compose.foundation.lazy.a intervals = new androidx.compose.foundation.lazy.a();
         
         final class IntervalsInitializer extends BaseLambda<LazyListIntervals> implements ClickListenerCallback<LazyListIntervals> {
            IntervalsInitializer() {
               super(0);
            }
            
            @Override
            @NotNull
            public final LazyListIntervals invoke() {
               // Reads contentState when invoked, so the most recently stored content lambda is
               // used.
               return new LazyListIntervals(contentState.getValue());
            }
         }
         
         final ComposeState intervalsState = Compose.shareWith(Compose.createStateHolder(), new IntervalsInitializer());
         
         final class ProviderInitializer extends BaseLambda<LazyListItemProviderImpl> implements ClickListenerCallback<LazyListItemProviderImpl> {
            ProviderInitializer() {
               super(0);
            }
            
            @Override
            @NotNull
            public final LazyListItemProviderImpl invoke() {
               LazyListIntervals intervalsV = intervalsState.getValue();
               // The key index map is built from the state's nearest range at the moment the
               // provider is created.
               NearestRangeKeyIndexMap nearestRange = new NearestRangeKeyIndexMap(state.getNearestRange(), intervalsV);
               return new LazyListItemProviderImpl(state, intervalsV, intervals, nearestRange);
            }
         }
         
         ComposeState providerState = Compose.shareWith(Compose.createStateHolder(), new ProviderInitializer());
         cached = new StateValueGetter(providerState, ComposeState.class, "value", "getValue()Ljava/lang/Object;", 0) {
            @Override
            @Nullable
            public Object get() {
               // Reads providerState on every call instead of keeping one provider instance.
               return ((ComposeState)this.receiver).getValue();
            }
         };
         composer.createNode(cached);
      }

      composer.startDefaults();
      ItemProviderSupplier provider = (ItemProviderSupplier)cached;
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventEnd();
      }

      composer.startDefaults();
      return provider;
   }
}

package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyLayoutPrefetcherKt {
   public static final void PrefetchEffect(@NotNull final tl6 precomposeHandle, @NotNull final el6 itemContentCache, @NotNull final ndb prefetchState, @Nullable yw1 composer, final int changed) {
      composer = composer.h(1113453182);
      if (cx1.I()) {
         cx1.U(1113453182, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher (LazyLayoutPrefetcher.android.kt:39)");
      }

      // The host View comes from the composition, so a different host counts as a changed input.
      View composeView = composer.m(androidx.compose.ui.platform.o.k());
      int prefetchStateFlags = ndb.f;
      composer.z(1618982084);
      // The prefetcher is rebuilt when prefetchState, precomposeHandle or the host view changes; a
      // new itemContentCache alone does not trigger it.
      boolean invalid = composer.S(prefetchState) | composer.S(precomposeHandle) | composer.S(composeView);
      Object remembered = composer.A();
      // Also created on first composition, when nothing has been remembered yet.
      if (invalid || remembered == yw1.a_6.a()) {
         composer.q(new ul6(precomposeHandle, prefetchState, itemContentCache, composeView));
      }

      composer.Q();
      if (cx1.I()) {
         cx1.T();
      }

      cba scope = composer.k();
      if (scope != null) {
         final class RecomposePrefetcher extends ve6 implements s35 {
            RecomposePrefetcher() {
               super(2);
            }

            public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
               LazyLayoutPrefetcherKt.PrefetchEffect(precomposeHandle, itemContentCache, prefetchState, innerComposer, ip9.a(changed | 1));
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.invoke((yw1)innerComposer, ((Number)innerChanged).intValue());
               return pec.a;
            }
         }
         scope.a(new RecomposePrefetcher());
      }

   }
}

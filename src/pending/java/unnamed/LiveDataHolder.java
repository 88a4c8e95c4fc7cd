package unnamed;

import androidx.lifecycle.n;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the list, loading and refreshing state; callers read them as n and write only through the
 * setters.
 */
public class LiveDataHolder<T> {

   @NotNull
   private final androidx.compose.runtime.MutableState<PagedItems<T>> items = new androidx.compose.runtime.MutableState<>();
   @NotNull
   private final androidx.compose.runtime.MutableState<Boolean> loading = new androidx.compose.runtime.MutableState<>();
   @NotNull
   private final androidx.compose.runtime.MutableState<Boolean> refreshing = new androidx.compose.runtime.MutableState<>();

   @NotNull
   public final n<Boolean> getRefreshing() {
      return this.refreshing;
   }

   @NotNull
   public final n<PagedItems<T>> getItems() {
      return this.items;
   }

   @NotNull
   public final n<Boolean> getLoading() {
      return this.loading;
   }

   public final void setRefreshing(boolean refreshing) {
      // Pushes the new value to whatever observes the matching getter.
      this.refreshing.p(refreshing);
   }

   /**
    * Items are required to be non-null; setLoading and setRefreshing take primitives, so null
    * cannot reach them.
    */
   public final void setItems(@NotNull PagedItems<T> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items.p(items);
   }

   public final void setLoading(boolean loading) {
      this.loading.p(loading);
   }
}

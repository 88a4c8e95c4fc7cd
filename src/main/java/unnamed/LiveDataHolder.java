/*
 * Keeps three MutableLiveData fields private and hands out each only as read-only LiveData, so
 * observers can subscribe while only the setters change values. Each setter uses setValue, which
 * androidx requires on the main thread; all three start unset, so observers receive nothing until
 * the first set.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the list, loading and refreshing state; callers read them as LiveData and write only through the
 * setters.
 */
public class LiveDataHolder<T> {

   @NotNull
   private final androidx.lifecycle.MutableLiveData<PagedItems<T>> items = new androidx.lifecycle.MutableLiveData<>();
   @NotNull
   private final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
   @NotNull
   private final androidx.lifecycle.MutableLiveData<Boolean> refreshing = new androidx.lifecycle.MutableLiveData<>();

   @NotNull
   public final LiveData<Boolean> getRefreshing() {
      return this.refreshing;
   }

   @NotNull
   public final LiveData<PagedItems<T>> getItems() {
      return this.items;
   }

   @NotNull
   public final LiveData<Boolean> getLoading() {
      return this.loading;
   }

   public final void setRefreshing(boolean refreshing) {
      this.refreshing.setValue(refreshing);
   }

   public final void setItems(@NotNull PagedItems<T> items) {
      // A null PagedItems throws here, so it never reaches the LiveData and items stays non-null
      // once set.
      Intrinsics.checkNotNullParameter(items, "items");
      this.items.setValue(items);
   }

   public final void setLoading(boolean loading) {
      this.loading.setValue(loading);
   }
}

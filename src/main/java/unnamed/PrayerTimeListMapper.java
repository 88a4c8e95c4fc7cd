/*
 * Stateless one-argument function, shared through its single static instance. It turns an
 * ApiResponse holding CityResponse items into a list of City, building each City from the item's
 * id and name and keeping the source order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class PrayerTimeListMapper extends Lambda implements Function1 {
   public static final PrayerTimeListMapper instance = new PrayerTimeListMapper();

   PrayerTimeListMapper() {
      super(1);
   }

   @NotNull
   public final List<City> invoke(@NotNull ApiResponse<List<CityResponse>> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      Iterable items = (Iterable)$this$map.getData();
      // Sized from the data when it is a Collection, otherwise 10; for example, 40 cities give an
      // initial capacity of 40.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         CityResponse item = (CityResponse)iterator.next();
         destination.add(new City(item.getId(), item.getName()));
      }

      // The working ArrayList itself is returned, so callers receive a mutable list.
      return (List)destination;
   }

   /**
    * Bridge for the untyped Function1 interface; a non-ApiResponse argument throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      return invoke((ApiResponse) o);
   }
}

/*
 * Holds a map from Class keys to tag values. Instances come from Builder.of, which passes the
 * given map through ImmutableMaps.copyOf, or from the shared EMPTY constant. equals and hashCode
 * delegate to the map, so two instances with equal maps are equal however they were built.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Tags2 {
   @NotNull
   public static final Builder Companion = new Builder((DefaultConstructorMarker)null);
   @NotNull
   public static final Tags2 EMPTY = new Tags2(MapsKt.emptyMap());
   @NotNull
   private final Map<Class<?>, Object> tags;

   /**
    * Stores the given map reference; the unchecked cast widens the value type to Object.
    */
   private Tags2(Map<Class<?>, ? extends Object> tags) {
      this.tags = (Map<Class<?>, Object>)tags;
   }

   public Tags2(Map tags, DefaultConstructorMarker marker) {
      this(tags);
   }

   @NotNull
   public final Map<Class<?>, Object> getTags() {
      return this.tags;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Tags2) ? false : Intrinsics.areEqual(this.tags, ((Tags2)other).tags);
      }
   }

   @Override
   public int hashCode() {
      return this.tags.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // The output is labelled Tags rather than the class name.
      Map tags = this.tags;
      StringBuilder builder = new StringBuilder();
      builder.append("Tags(tags=");
      builder.append(tags);
      builder.append(")");
      return builder.toString();
   }

   public static final class Builder {
      private Builder() {
      }

      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Tags2 of(@NotNull Map<Class<?>, ? extends Object> map) {
         return new Tags2(ImmutableMaps.copyOf(map), (DefaultConstructorMarker)null);
      }
   }
}

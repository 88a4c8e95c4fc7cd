/*
 * Pairs an EventBooth with the row view type that EventBoothAdapter uses for layout, divider and
 * click handling. The Companion factories create the three kinds: ofHeader gives 100, ofChild
 * gives 101 and ofFooter gives 102. Each factory rejects a null booth before building the item.
 * Both fields are final, so an item never changes type or booth after it is created.
 */
package com.elbelia.forum.feature.event.booth;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventBooth;
import kotlin.jvm.internal.Intrinsics;

public final class EventBoothItem {
   @NotNull
   public static final EventBoothItem.Companion Companion = new EventBoothItem.Companion(null);
   public static final int STABLE;
   private final int type;
   @NotNull
   private final EventBooth eventBooth;

   static {
      STABLE = 8;
   }

   public EventBoothItem(int type, EventBooth eventBooth, DefaultConstructorMarker $constructor_marker) {
      this(type, eventBooth);
   }

   @NotNull
   public final EventBooth getEventBooth() {
      return this.eventBooth;
   }

   public final int getViewType() {
      return this.type;
   }

   /**
    * No null check here; the Companion factories perform it before calling this constructor.
    */
   private EventBoothItem(int type, EventBooth eventBooth) {
      this.type = type;
      this.eventBooth = eventBooth;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final EventBoothItem ofChild(@NotNull EventBooth eventBooth) {
         Intrinsics.checkNotNullParameter(eventBooth, "eventBooth");
         return new EventBoothItem(101, eventBooth, null);
      }

      @NotNull
      public final EventBoothItem ofHeader(@NotNull EventBooth eventBooth) {
         Intrinsics.checkNotNullParameter(eventBooth, "eventBooth");
         return new EventBoothItem(100, eventBooth, null);
      }

      @NotNull
      public final EventBoothItem ofFooter(@NotNull EventBooth eventBooth) {
         Intrinsics.checkNotNullParameter(eventBooth, "eventBooth");
         return new EventBoothItem(102, eventBooth, null);
      }

      private Companion() {
      }
   }
}

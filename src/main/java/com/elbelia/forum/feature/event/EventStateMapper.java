/*
 * Maps the availability flag from EventRepository to a presenter state: false becomes 2 (events
 * and rewards) and true becomes 1 (scanner, events and rewards).
 */
package com.elbelia.forum.feature.event;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventStateMapper extends Lambda<Integer> implements Function1<Boolean, Integer> {
   public static final EventStateMapper INSTANCE = new EventStateMapper();

   @Override
   public final Integer invoke(@NotNull Boolean it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return !it.booleanValue() ? 2 : 1;
   }

   EventStateMapper() {
      super(1);
   }
}

/*
 * Models the thread history screen as one of three states: content wrapping a ThreadHistory,
 * loading, or empty. The nested classes reach the private constructor through the marker
 * constructor, passing null. Loading and Empty are single shared instances without an equals
 * override, while Content2 compares by the wrapped history value.
 */
package com.elbelia.forum.feature.threadhistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreadHistory;

public abstract class ThreadHistoryState {

   private ThreadHistoryState() {
   }

   // synthetic constructor
   public ThreadHistoryState( DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Wraps a non-null history; two instances with equal histories are equal and share a hash code,
    * so re-emitting the same history yields an equal state.
    */
   public static final class Content2 extends ThreadHistoryState {
      @NotNull
      private final ThreadHistory threadHistory;

      public Content2( @NotNull ThreadHistory threadHistory) {
         super(null);
         Intrinsics.checkNotNullParameter(threadHistory, "threadHistory");
         this.threadHistory = threadHistory;
      }

      @NotNull
      public final ThreadHistory getThreadHistory() {
         return this.threadHistory;
      }

      @Override
      public boolean equals( @Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Content2)) {
            return false;
         } else {
            com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Content2 otherContent = (com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Content2)other;
            // Delegates to the history's own equals.
            return Intrinsics.areEqual(this.threadHistory, otherContent.threadHistory);
         }
      }

      @Override
      public int hashCode() {
         return this.threadHistory.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Labels the value "Content" rather than using the class name.
         return "Content(threadHistory=" + this.threadHistory + ")";
      }
   }

   public static final class Loading extends ThreadHistoryState {
      @NotNull
      public static final com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Loading INSTANCE;

      private Loading() {
         super(null);
      }

      static {
         com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Loading instance = new com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Loading();
         INSTANCE = instance;
      }
   }

   public static final class Empty extends ThreadHistoryState {
      @NotNull
      public static final com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Empty INSTANCE;

      private Empty() {
         super(null);
      }

      static {
         com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Empty instance = new com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Empty();
         INSTANCE = instance;
      }
   }
}

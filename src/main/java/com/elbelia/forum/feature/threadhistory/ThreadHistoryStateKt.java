/*
 * Provides a Kotlin extension that wraps a ThreadHistory in the content state.
 */
package com.elbelia.forum.feature.threadhistory;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreadHistory;

public final class ThreadHistoryStateKt {

   /**
    * The receiver is checked under the name "<this>"; the result is typed as the base state so it
    * can stand beside Loading and Empty.
    */
   @NotNull
   public static final ThreadHistoryState toContentState( @NotNull ThreadHistory threadHistory) {
      Intrinsics.checkNotNullParameter(threadHistory, "<this>");
      return new com.elbelia.forum.feature.threadhistory.ThreadHistoryState.Content2(threadHistory);
   }
}

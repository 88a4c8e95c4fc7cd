/*
 * Immutable view model for one recommended thread. The constructor rejects null strings and a null
 * hot level, then stores all eight values in final fields, which the getters return unchanged.
 * equals, hashCode and toString cover all eight fields in constructor order, so two instances
 * built from the same arguments are equal and hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedThreadVM {
   @NotNull
   private final HotThreadLevel hotThreadLevel;
   private final boolean isCensored;
   private final boolean isOpen;
   private final boolean isSticky;
   @NotNull
   private final String threadId;
   @NotNull
   private final String threadTitle;
   /**
    * Raw int code, stored and compared as given with no range check.
    */
   private final int threadType;
   @NotNull
   private final String thumbnailUrl;

   /**
    * checkNotNullParameter throws on the first null argument before any field is assigned. The int
    * and boolean parameters cannot be null, so they need no check.
    */
   public RecommendedThreadVM(
      @NotNull String threadId,
      int threadType,
      @NotNull String threadTitle,
      @NotNull String thumbnailUrl,
      @NotNull HotThreadLevel hotThreadLevel,
      boolean isOpen,
      boolean isSticky,
      boolean isCensored
   ) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
      Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
      Intrinsics.checkNotNullParameter(hotThreadLevel, "hotThreadLevel");
      this.threadId = threadId;
      this.threadType = threadType;
      this.threadTitle = threadTitle;
      this.thumbnailUrl = thumbnailUrl;
      this.hotThreadLevel = hotThreadLevel;
      this.isOpen = isOpen;
      this.isSticky = isSticky;
      this.isCensored = isCensored;
   }

   /**
    * Returns the stored title unchanged, so it always equals getThreadTitle.
    */
   @NotNull
   public final String getDisplayTitle() {
      return this.threadTitle;
   }

   @NotNull
   public final HotThreadLevel getHotThreadLevel() {
      return this.hotThreadLevel;
   }

   @NotNull
   public final String getThreadId() {
      return this.threadId;
   }

   public final int getThreadType() {
      return this.threadType;
   }

   @NotNull
   public final String getThreadTitle() {
      return this.threadTitle;
   }

   @NotNull
   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public final boolean isCensored() {
      return this.isCensored;
   }

   public final boolean isOpen() {
      return this.isOpen;
   }

   public final boolean isSticky() {
      return this.isSticky;
   }

   /**
    * Returns false at the first differing field. Strings go through areEqual, primitives through
    * == or !=, and hotThreadLevel is compared by reference with !=.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecommendedThreadVM)) {
         return false;
      } else {
         RecommendedThreadVM thread = (RecommendedThreadVM)other;
         if (!Intrinsics.areEqual(this.threadId, thread.threadId)) {
            return false;
         } else if (this.threadType != thread.threadType) {
            return false;
         } else if (!Intrinsics.areEqual(this.threadTitle, thread.threadTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, thread.thumbnailUrl)) {
            return false;
         } else if (this.hotThreadLevel != thread.hotThreadLevel) {
            return false;
         } else if (this.isOpen != thread.isOpen) {
            return false;
         } else if (this.isSticky != thread.isSticky) {
            return false;
         } else {
            return this.isCensored == thread.isCensored;
         }
      }
   }

   /**
    * Fold with multiplier 31 over the eight fields in constructor order. threadType adds its own
    * int value, and each boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false.
    * Example: a threadId of "a" (hash 97) and a threadType of 2 give 97*31+2 = 3009 before the
    * title is folded in; int overflow wraps.
    */
   @Override
   public int hashCode() {
      return (
                  (
                           (
                                    (((this.threadId.hashCode() * 31 + this.threadType) * 31 + this.threadTitle.hashCode()) * 31
                                             + this.thumbnailUrl.hashCode())
                                          * 31
                                       + this.hotThreadLevel.hashCode()
                                 )
                                 * 31
                              + Boolean.hashCode(this.isOpen)
                        )
                        * 31
                     + Boolean.hashCode(this.isSticky)
               )
               * 31
            + Boolean.hashCode(this.isCensored);
   }

   /**
    * Prints every field in constructor order under the class name, with booleans as true or false.
    */
   @NotNull
   @Override
   public String toString() {
      String threadId = this.threadId;
      int threadType = this.threadType;
      String threadTitle = this.threadTitle;
      String thumbnailUrl = this.thumbnailUrl;
      HotThreadLevel hotThreadLevel = this.hotThreadLevel;
      boolean isOpen = this.isOpen;
      boolean isSticky = this.isSticky;
      boolean isCensored = this.isCensored;
      StringBuilder builder = new StringBuilder();
      builder.append("RecommendedThreadVM(threadId=");
      builder.append(threadId);
      builder.append(", threadType=");
      builder.append(threadType);
      builder.append(", threadTitle=");
      builder.append(threadTitle);
      builder.append(", thumbnailUrl=");
      builder.append(thumbnailUrl);
      builder.append(", hotThreadLevel=");
      builder.append(hotThreadLevel);
      builder.append(", isOpen=");
      builder.append(isOpen);
      builder.append(", isSticky=");
      builder.append(isSticky);
      builder.append(", isCensored=");
      builder.append(isCensored);
      builder.append(")");
      return builder.toString();
   }
}

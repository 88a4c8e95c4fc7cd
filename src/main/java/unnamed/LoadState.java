/*
 * Models the result of loading a thread as one of five states: Idle, Loading, Empty, Failed and
 * Success. Idle, Empty and Failed are singletons without fields, reachable only through INSTANCE.
 * Loading carries a first-load flag, and Success carries the thread, an image URL and a
 * LocaleProvider; both compare by value. Every state answers isLoading through
 * LoadStateChecks.isLoadingState, which is true only for Loading, whatever its flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface LoadState {
   boolean isLoading();

   public static final class Empty implements LoadState {
      @NotNull
      public static final LoadState.Empty INSTANCE = new LoadState.Empty();

      /**
       * The private constructor keeps INSTANCE the only Empty, so the inherited identity equals is
       * enough to test for this state. The same holds for Failed and Idle.
       */
      private Empty() {
      }

      @Override
      public boolean isLoading() {
         return LoadState.LoadStateChecks.isLoadingState(this);
      }
   }

   public static final class Failed implements LoadState {
      @NotNull
      public static final LoadState.Failed INSTANCE = new LoadState.Failed();

      private Failed() {
      }

      @Override
      public boolean isLoading() {
         return LoadState.LoadStateChecks.isLoadingState(this);
      }
   }

   public static final class Idle implements LoadState {
      @NotNull
      public static final LoadState.Idle INSTANCE = new LoadState.Idle();

      private Idle() {
      }

      @Override
      public boolean isLoading() {
         return LoadState.LoadStateChecks.isLoadingState(this);
      }
   }

   public static final class Loading implements LoadState {
      /**
       * Separates the first load from later ones. It has no effect on isLoading.
       */
      private final boolean firstLoad;

      public Loading(boolean isFirstLoad) {
         this.firstLoad = isFirstLoad;
      }

      public final boolean getFirstLoad() {
         return this.firstLoad;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadState.Loading)) {
            return false;
         } else {
            LoadState.Loading loading = (LoadState.Loading)other;
            // Two Loading values are equal exactly when their flags match. For example, new
            // Loading(true) equals another new Loading(true) but not new Loading(false).
            return this.firstLoad == loading.firstLoad;
         }
      }

      @Override
      public int hashCode() {
         // Agrees with equals: matching flags give the same Boolean.hashCode.
         return Boolean.hashCode(this.firstLoad);
      }

      @Override
      @NotNull
      public String toString() {
         return "Loading(isFirstLoad=" + this.firstLoad + ")";
      }

      @Override
      public boolean isLoading() {
         return LoadState.LoadStateChecks.isLoadingState(this);
      }
   }

   public static final class LoadStateChecks {
      public static boolean isLoadingState(@NotNull LoadState $this$isLoading) {
         // This is an instanceof test, so Loading(true) and Loading(false) both count as loading
         // and every other state does not.
         return $this$isLoading instanceof LoadState.Loading;
      }
   }

   public static final class Success implements LoadState {
      @NotNull
      private final ForumThread thread;
      @NotNull
      private final String imageUrl;
      @NotNull
      private final LocaleProvider localizationProvider;

      public Success(@NotNull ForumThread thread, @NotNull String imageUrl, @NotNull LocaleProvider localizationProvider) {
         Intrinsics.checkNotNullParameter(thread, "thread");
         Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
         Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
         this.thread = thread;
         this.imageUrl = imageUrl;
         this.localizationProvider = localizationProvider;
      }

      @NotNull
      public final String getImageUrl() {
         return this.imageUrl;
      }

      @NotNull
      public final LocaleProvider getLocalizationProvider() {
         return this.localizationProvider;
      }

      @NotNull
      public final ForumThread getThread() {
         return this.thread;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadState.Success)) {
            return false;
         } else {
            LoadState.Success success = (LoadState.Success)other;
            // Fields are compared in the order thread, imageUrl, localizationProvider. The first
            // mismatch returns false, and each comparison relies on that field's own equals.
            if (!Intrinsics.areEqual(this.thread, success.thread)) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, success.imageUrl)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.localizationProvider, success.localizationProvider);
            }
         }
      }

      @Override
      public int hashCode() {
         // Folds the three field hashes with multiplier 31 as (thread*31 + imageUrl)*31 +
         // provider, so equal Success values hash alike. The constructor rejects nulls, so no null
         // guard is needed here.
         return (this.thread.hashCode() * 31 + this.imageUrl.hashCode()) * 31 + this.localizationProvider.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Success(thread=" + this.thread + ", imageUrl=" + this.imageUrl + ", localizationProvider=" + this.localizationProvider + ")";
      }

      @Override
      public boolean isLoading() {
         return LoadState.LoadStateChecks.isLoadingState(this);
      }
   }
}

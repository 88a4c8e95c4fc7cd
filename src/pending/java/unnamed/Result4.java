/*
 * A closed set of load states. Idle and Loading are shared singletons. Success carries data and
 * its DataSource, and Failure carries optional data and an optional Throwable. The private
 * constructor keeps every subclass inside this class; each one reaches it through the marker
 * constructor, passing null. Success and Failure compare and hash by value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result4 {
   private Result4() {
   }

   public Result4(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Both fields may be null, so a Failure can carry neither data nor a cause.
    */
   public static final class Failure extends Result4 {
      @Nullable
      private final Object data;
      @Nullable
      private final Throwable reason;

      public Failure(@Nullable Object data, @Nullable Throwable reason) {
         super(null);
         this.data = data;
         this.reason = reason;
      }

      @Nullable
      public final Object getData() {
         return this.data;
      }

      @Nullable
      public final Throwable getReason() {
         return this.reason;
      }

      @Override
      @NotNull
      public String toString() {
         return "Failure(data=" + this.data + ", reason=" + this.reason + ")";
      }

      @Override
      public int hashCode() {
         Object data = this.data;
         // data's hash times 31 plus reason's hash, with null counting as 0. Data hashing to 5
         // with no reason gives 155.
         int result = (data == null ? 0 : data.hashCode()) * 31;
         Throwable reason = this.reason;
         return result + (reason != null ? reason.hashCode() : 0);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Failure)) {
            return false;
         }
         Failure failure = (Failure) other;
         if (!Intrinsics.areEqual(this.data, failure.data)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.reason, failure.reason)) {
            return false;
         }
         return true;
      }
   }

   /**
    * A single shared instance. equals is not overridden, so comparison is by identity.
    */
   public static final class Idle extends Result4 {
      @NotNull
      public static final Idle INSTANCE = new Idle();

      private Idle() {
         super(null);
      }
   }

   public static final class Success extends Result4 {
      @Nullable
      private final Object data;
      @NotNull
      private final DataSource dataSource;

      public Success(@Nullable Object data, @NotNull DataSource dataSource) {
         super(null);
         // dataSource must not be null; data may be null.
         Intrinsics.checkNotNullParameter(dataSource, "dataSource");
         this.data = data;
         this.dataSource = dataSource;
      }

      @Nullable
      public final Object getData() {
         return this.data;
      }

      @NotNull
      public final DataSource getDataSource() {
         return this.dataSource;
      }

      @Override
      @NotNull
      public String toString() {
         return "Success(data=" + this.data + ", dataSource=" + this.dataSource + ")";
      }

      @Override
      public int hashCode() {
         Object data = this.data;
         // The same 31-based mix as Failure. dataSource is never null, so its hash is used
         // directly.
         return (data == null ? 0 : data.hashCode()) * 31 + this.dataSource.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Success)) {
            return false;
         }
         Success success = (Success) other;
         if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
         }
         // dataSource is compared with ==, by reference, whereas data is compared with areEqual.
         return this.dataSource == success.dataSource;
      }
   }

   /**
    * A single shared instance, like Idle.
    */
   public static final class Loading extends Result4 {
      @NotNull
      public static final Loading INSTANCE = new Loading();

      private Loading() {
         super(null);
      }
   }
}

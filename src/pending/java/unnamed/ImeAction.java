/*
 * Represents an input-method action as a wrapped int, with eight named codes: None 0, Default 1,
 * Go 2, Search 3, Send 4, Previous 5, Next 6 and Done 7. The static _impl functions work on the
 * raw int, so callers can handle codes without creating objects. box_impl wraps an int and
 * unbox_impl reads it back, and the instance equals, hashCode and toString just pass the held
 * value to those functions. Companion exposes the same constants through instance getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Immutable
public final class ImeAction {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * The only instance state; any int is accepted, including codes outside 0-7.
    */
   private final int value;
   private static final int Default;
   private static final int None;
   private static final int Go;
   private static final int Search;
   private static final int Send;
   private static final int Previous;
   private static final int Next;
   private static final int Done;

   private ImeAction(int value) {
      this.value = value;
   }

   public static final ImeAction box_impl(int value) {
      return new ImeAction(value);
   }

   /**
    * Performs no validation or mapping, so each constant equals its literal argument.
    */
   public static int constructor_impl(int value) {
      return value;
   }

   public static boolean equals_impl(int value, Object other) {
      boolean equal;
      // Equal only to another ImeAction holding the same code; a boxed Integer 3 is never equal to
      // Search.
      if (other instanceof ImeAction && value == ((ImeAction)other).unbox_impl()) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final int getDefault() {
      return Default;
   }

   public static final int getDone() {
      return Done;
   }

   public static final int getGo() {
      return Go;
   }

   public static final int getNext() {
      return Next;
   }

   public static final int getNone() {
      return None;
   }

   public static final int getPrevious() {
      return Previous;
   }

   public static final int getSearch() {
      return Search;
   }

   public static final int getSend() {
      return Send;
   }

   public static int hashCode_impl(int value) {
      // The code itself is the hash, so distinct codes never collide.
      return value;
   }

   @NotNull
   public static String toString_impl(int value) {
      String name;
      // None is checked first and Default second; any code outside the eight, such as 8 or -1,
      // yields Invalid.
      if (equals_impl0(value, None)) {
         name = "None";
      } else if (equals_impl0(value, Default)) {
         name = "Default";
      } else if (equals_impl0(value, Go)) {
         name = "Go";
      } else if (equals_impl0(value, Search)) {
         name = "Search";
      } else if (equals_impl0(value, Send)) {
         name = "Send";
      } else if (equals_impl0(value, Previous)) {
         name = "Previous";
      } else if (equals_impl0(value, Next)) {
         name = "Next";
      } else if (equals_impl0(value, Done)) {
         name = "Done";
      } else {
         name = "Invalid";
      }

      return name;
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   public final int unbox_impl() {
      return this.value;
   }

   @Override
   @NotNull
   public String toString() {
      return toString_impl(this.value);
   }

   static {
      // Codes are assigned here, with Default at 1 and None at 0, so the getters return these
      // fixed ints.
      Default = constructor_impl(1);
      None = constructor_impl(0);
      Go = constructor_impl(2);
      Search = constructor_impl(3);
      Send = constructor_impl(4);
      Previous = constructor_impl(5);
      Next = constructor_impl(6);
      Done = constructor_impl(7);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Takes an unused marker and calls the private constructor; the Companion field is built
       * through it.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getDefault() {
         return ImeAction.getDefault();
      }

      public final int getDone() {
         return ImeAction.getDone();
      }

      public final int getGo() {
         return ImeAction.getGo();
      }

      public final int getNext() {
         return ImeAction.getNext();
      }

      public final int getNone() {
         return ImeAction.getNone();
      }

      public final int getPrevious() {
         return ImeAction.getPrevious();
      }

      public final int getSearch() {
         return ImeAction.getSearch();
      }

      public final int getSend() {
         return ImeAction.getSend();
      }
   }
}

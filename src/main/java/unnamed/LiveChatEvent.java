/*
 * Describes a live-chat connection that can send message bodies, can be closed with a shutdown
 * reason or cancelled, and reports its lifecycle as a typed stream of WebSocketEvent values.
 * WebSocketEvent is a closed family: its private constructor lets only the nested classes extend
 * it, so a consumer of events() handles exactly five cases: a received message, an opened
 * connection, a closing connection, a closed connection and a failed connection. Each event is a
 * value type whose equality and hash come from its single field. ConnectionProvider supplies
 * LiveChatEvent instances to callers that need one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface LiveChatEvent {
   boolean closeWith(@NotNull ShutdownReason shutdownReason);

   boolean send(@NotNull MessageBody message);

   @NotNull
   TypedPublisher<WebSocketEvent> events();

   void cancel();

   /**
    * The private constructor is what seals the hierarchy. A new event kind means adding another
    * nested subclass here, and code that branches over events must then handle it too.
    */
   public abstract static class WebSocketEvent {
      private WebSocketEvent() {
      }

      /**
       * Wraps one incoming message body; two instances are equal when their messages are equal.
       */
      public static final class OnMessageReceived extends WebSocketEvent {
         @NotNull
         private final MessageBody message;

         @NotNull
         public final MessageBody getMessage() {
            return this.message;
         }

         public OnMessageReceived(@NotNull MessageBody message) {
            this.message = message;
         }

         @Override
         @NotNull
         public String toString() {
            return "OnMessageReceived(message=" + this.message + ")";
         }

         /**
          * The null branch yields 0, which keeps hashCode consistent with equals, since
          * Intrinsics.areEqual treats two null messages as equal.
          */
         @Override
         public int hashCode() {
            MessageBody value = this.message;
            return value != null ? value.hashCode() : 0;
         }

         @Override
         public boolean equals(@Nullable Object o) {
            // Identity returns true at once. Otherwise the other object must be the same event
            // class and carry an equal message, compared null-safely.
            if (this != o) {
               if (o instanceof OnMessageReceived) {
                  OnMessageReceived other = (OnMessageReceived) o;
                  if (Intrinsics.areEqual(this.message, other.message)) {
                     return true;
                  }

                  return false;
               }

               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Carries the socket object, of whatever type the implementation uses, that was handed over
       * when the connection opened.
       */
      public static final class OnConnectionOpened<WEB_SOCKET> extends WebSocketEvent {
         @NotNull
         private final WEB_SOCKET webSocket;

         @NotNull
         public final WEB_SOCKET getWebSocket() {
            return this.webSocket;
         }

         public OnConnectionOpened(@NotNull WEB_SOCKET webSocket) {
            this.webSocket = webSocket;
         }

         @Override
         @NotNull
         public String toString() {
            return "OnConnectionOpened(webSocket=" + this.webSocket + ")";
         }

         @Override
         public int hashCode() {
            WEB_SOCKET value = this.webSocket;
            return value != null ? value.hashCode() : 0;
         }

         @Override
         public boolean equals(@Nullable Object o) {
            if (this != o) {
               // The instanceof check is against the raw type, so two opened events are equal
               // whenever their socket objects are equal, whatever type argument each was declared
               // with.
               if (o instanceof OnConnectionOpened) {
                  OnConnectionOpened other = (OnConnectionOpened) o;
                  if (Intrinsics.areEqual(this.webSocket, other.webSocket)) {
                     return true;
                  }

                  return false;
               }

               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Signals a finished close. No getter exposes the reason; it appears only through toString,
       * equals and hashCode.
       */
      public static final class OnConnectionClosed extends WebSocketEvent {
         @NotNull
         private final ShutdownReason reason;

         public OnConnectionClosed(@NotNull ShutdownReason shutdownReason) {
            this.reason = shutdownReason;
         }

         @Override
         @NotNull
         public String toString() {
            return "OnConnectionClosed(shutdownReason=" + this.reason + ")";
         }

         @Override
         public int hashCode() {
            ShutdownReason value = this.reason;
            return value != null ? value.hashCode() : 0;
         }

         @Override
         public boolean equals(@Nullable Object o) {
            if (this != o) {
               if (o instanceof OnConnectionClosed) {
                  OnConnectionClosed other = (OnConnectionClosed) o;
                  if (Intrinsics.areEqual(this.reason, other.reason)) {
                     return true;
                  }

                  return false;
               }

               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Carries the failure cause. Equality relies on Throwable.equals, which is identity for
       * ordinary throwables, so two failures with the same message but different exception objects
       * are not equal.
       */
      public static final class OnConnectionFailed extends WebSocketEvent {
         @NotNull
         private final Throwable throwable;

         public OnConnectionFailed(@NotNull Throwable throwable) {
            this.throwable = throwable;
         }

         @Override
         @NotNull
         public String toString() {
            return "OnConnectionFailed(throwable=" + this.throwable + ")";
         }

         @Override
         public int hashCode() {
            Throwable value = this.throwable;
            return value != null ? value.hashCode() : 0;
         }

         @Override
         public boolean equals(@Nullable Object o) {
            if (this != o) {
               if (o instanceof OnConnectionFailed) {
                  OnConnectionFailed other = (OnConnectionFailed) o;
                  if (Intrinsics.areEqual(this.throwable, other.throwable)) {
                     return true;
                  }

                  return false;
               }

               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Signals a close in progress with its reason. It is a separate class from
       * OnConnectionClosed, so a closing event and a closed event with the same reason never
       * compare equal.
       */
      public static final class OnConnectionClosing extends WebSocketEvent {
         @NotNull
         private final ShutdownReason reason;

         public OnConnectionClosing(@NotNull ShutdownReason shutdownReason) {
            this.reason = shutdownReason;
         }

         @Override
         @NotNull
         public String toString() {
            return "OnConnectionClosing(shutdownReason=" + this.reason + ")";
         }

         @Override
         public int hashCode() {
            ShutdownReason value = this.reason;
            return value != null ? value.hashCode() : 0;
         }

         @Override
         public boolean equals(@Nullable Object o) {
            if (this != o) {
               if (o instanceof OnConnectionClosing) {
                  OnConnectionClosing other = (OnConnectionClosing) o;
                  if (Intrinsics.areEqual(this.reason, other.reason)) {
                     return true;
                  }

                  return false;
               }

               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Hook for obtaining a LiveChatEvent connection when one is needed.
    */
   public interface ConnectionProvider {
      @NotNull
      LiveChatEvent create();
   }
}

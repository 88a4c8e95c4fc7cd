/*
 * Models a live-chat connection as a set of states. Disconnected and Connected carry a timestamp
 * and compare by it. Failed, Idle and Connecting are singletons reached through INSTANCE and
 * compare by identity. The public constructor accepts and ignores a DefaultConstructorMarker, so
 * subclasses pass null to reach the private no-argument constructor.
 */
package com.elbelia.android.feature.livechat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionState {

    public static final class Disconnected extends ConnectionState {
        /**
         * Two Disconnected values with the same timestamp are equal and hash alike through
         * Long.hashCode.
         */
        private final long timeStamp;

        public Disconnected(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public final long getTimeStamp() {
            return timeStamp;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            else if (!(other instanceof Disconnected)) return false;

            Disconnected disconnected = (Disconnected) other;
            return timeStamp == disconnected.timeStamp;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(timeStamp);
        }

        @Override
        @NotNull
        public String toString() {
            return "Disconnected(timeStamp=" + timeStamp + ")";
        }
    }

    public static final class Connected extends ConnectionState {
        private long timeStamp = 0L;


        public final long getTimeStamp() {
            return timeStamp;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            else if (!(other instanceof Connected)) return false;

            Connected disconnected = (Connected) other;
            return timeStamp == disconnected.timeStamp;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(timeStamp);
        }

        @Override
        @NotNull
        public String toString() {
            return "Connected(timeStamp=" + timeStamp + ")";
        }

        /**
         * The constructor is protected on a final class, so only code in this package can create
         * Connected values.
         */
        protected Connected() {
            super(null);
        }
    }


    public static final class Failed extends ConnectionState {
        @NotNull
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }

    public static final class Idle extends ConnectionState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Connecting extends ConnectionState {
        @NotNull
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(null);
        }
    }

    /**
     * Delegates to the private constructor; the marker parameter is never read.
     */
    public ConnectionState(DefaultConstructorMarker db) {
        this();
    }

    private ConnectionState() {

    }

}

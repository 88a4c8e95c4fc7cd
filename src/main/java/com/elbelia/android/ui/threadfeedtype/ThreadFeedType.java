/*
 * Models a closed set of four feed kinds, Viewed, Active, HotThread and Latest, each a singleton
 * subclass with a name and a background drawable resource. Each kind is Parcelable: it writes a
 * single int and its creator reads that int back and returns the existing singleton. Equality is
 * by subclass, so any two values of the same kind are equal. fromName turns a stored name back
 * into its singleton and falls back to HotThread for anything it does not recognise.
 */
package com.elbelia.android.ui.threadfeedtype;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elbelia.android.R;

public abstract class ThreadFeedType implements Parcelable {

    /**
     * Being private, this constructor can only be called from code inside this class body, so the
     * nested classes are its only subclasses.
     */
    private ThreadFeedType(@NotNull String name, int backgroundRes) {
        this.name = name;
        this.backgroundRes = backgroundRes;
    }

    /**
     * The name is also the key fromName matches on, so changing a name string changes which stored
     * strings resolve to that kind.
     */
    @NotNull
    private final String name;

    /**
     * ThreadFeedTypeView uses this resource id as the background of its image.
     */
    public final int getBackgroundRes() {
        return backgroundRes;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    private final int backgroundRes;

    public static final class Viewed extends ThreadFeedType {
        /**
         * The shown code creates no other Viewed, because the constructor is private.
         */
        public static final Viewed INSTANCE = new Viewed();

        /**
         * Android finds the unparcelling code through this public static field named CREATOR.
         */
        public static final Creator<Viewed> CREATOR = new ViewedCreator();

        private Viewed() {
            super("Viewed", R.drawable.bg_thread_feed_type_viewed);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // A singleton has no state to save, so a fixed int 1 is written only so that the
            // creator has something to read back.
            out.writeInt(1);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Since INSTANCE is the only Viewed, this amounts to an identity check.
            return other instanceof Viewed;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, since all Viewed values are equal.
            return -1975385782;
        }

        @NotNull
        @Override
        public String toString() {
            return "Viewed";
        }

        public static final class ViewedCreator implements Creator<Viewed> {
            @Override
            public Viewed createFromParcel(@NotNull Parcel source) {
                // The value is ignored, but it must be read so later reads from the same parcel
                // stay aligned.
                source.readInt();
                return Viewed.INSTANCE;
            }

            @Override
            public Viewed[] newArray(int size) {
                // Creator also has to supply typed arrays for parcelled arrays.
                return new Viewed[size];
            }
        }
    }

    public static final class Active extends ThreadFeedType {
        public static final Active INSTANCE = new Active();

        public static final Creator<Active> CREATOR = new ActiveCreator();

        private Active() {
            super("Active", R.drawable.bg_thread_feed_type_active);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Every kind writes the same int, so the parcel data alone does not tell the kinds
            // apart; the reader's choice of CREATOR decides which kind comes back.
            out.writeInt(1);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            return other instanceof Active;
        }

        @Override
        public int hashCode() {
            return 1713262156;
        }

        @NotNull
        @Override
        public String toString() {
            return "Active";
        }

        public static final class ActiveCreator implements Creator<Active> {
            @Override
            public Active createFromParcel(@NotNull Parcel source) {
                source.readInt();
                return Active.INSTANCE;
            }

            @Override
            public Active[] newArray(int size) {
                return new Active[size];
            }
        }
    }

    public static final class HotThread extends ThreadFeedType {
        public static final HotThread INSTANCE = new HotThread();

        public static final Creator<HotThread> CREATOR = new HotThreadCreator();

        private HotThread() {
            // HotThread is also what fromName returns for any name it does not match.
            super("HotThread", R.drawable.bg_thread_feed_type_hot_thread);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            out.writeInt(1);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            return other instanceof HotThread;
        }

        @Override
        public int hashCode() {
            // These constants only need to agree within one subclass, because equals never matches
            // across subclasses.
            return 1754465201;
        }

        @NotNull
        @Override
        public String toString() {
            return "HotThread";
        }

        public static final class HotThreadCreator implements Creator<HotThread> {
            @Override
            public HotThread createFromParcel(@NotNull Parcel source) {
                source.readInt();
                return HotThread.INSTANCE;
            }

            @Override
            public HotThread[] newArray(int size) {
                return new HotThread[size];
            }
        }
    }

    public static final class Latest extends ThreadFeedType {
        public static final Latest INSTANCE = new Latest();

        public static final Creator<Latest> CREATOR = new LatestCreator();

        private Latest() {
            // The string "Latest" is what fromName must receive to return this instance.
            super("Latest", R.drawable.bg_thread_feed_type_latest);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            out.writeInt(1);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            return other instanceof Latest;
        }

        @Override
        public int hashCode() {
            return 2026331853;
        }

        @NotNull
        @Override
        public String toString() {
            return "Latest";
        }

        public static final class LatestCreator implements Creator<Latest> {
            @Override
            public Latest createFromParcel(@NotNull Parcel source) {
                source.readInt();
                return Latest.INSTANCE;
            }

            @Override
            public Latest[] newArray(int size) {
                return new Latest[size];
            }
        }
    }

    public static final class Companion {
        @NotNull
        public ThreadFeedType fromName(@NotNull String str) {
            if (str.equals(HotThread.INSTANCE.getName())) {
                return HotThread.INSTANCE;
            } else if (str.equals(Latest.INSTANCE.getName())) {
                return Latest.INSTANCE;
            } else if (str.equals(Active.INSTANCE.getName())) {
                return Active.INSTANCE;
            } else if (str.equals(Viewed.INSTANCE.getName())) {
                return Viewed.INSTANCE;
            } else {
                return HotThread.INSTANCE;
            }
        }

        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    /** Companion.fromName for Kotlin callers, as a @JvmStatic companion member gives them. */
    @NotNull
    public static ThreadFeedType fromName(@NotNull String str) {
        return Companion.fromName(str);
    }
}

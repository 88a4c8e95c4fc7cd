/*
 * Parcelable navigation target that holds one required short URL string. writeToParcel stores that
 * string, and CREATOR rebuilds the target through the Parcel constructor, which reads it back.
 * equals, hashCode and toString depend only on that string.
 */
package com.elbelia.forum.feature.thread.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToShortUrl extends com.elbelia.forum.feature.thread.detail.NavigationTarget {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String shortUrl;
    /**
     * Android looks up this public static CREATOR field when unparcelling; the marker constructor
     * simply delegates to the private one.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.elbelia.forum.feature.thread.detail.NavigateToShortUrl.Creator CREATOR = new Creator(null);
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getShortUrl() {
        return shortUrl;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel, int ignored) {
        // The flags argument is ignored; a single string is the whole parcel format and must stay
        // in step with the Parcel constructor.
        parcel.writeString(shortUrl);
    }
    
    public NavigateToShortUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String shortUrl) {
        super(null);
        this.shortUrl = shortUrl;
    }
    
    public NavigateToShortUrl(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel) {
        // Reads the one string written by writeToParcel.
        this(readRequiredString(parcel));
    }

    private static java.lang.String readRequiredString(android.os.Parcel parcel) {
        java.lang.String value = parcel.readString();
        // Throws if the parcel held null, so shortUrl is never null on an instance.
        Intrinsics.checkNotNull(value);
        return value;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToShortUrl)) {
            return false;
        }
        NavigateToShortUrl target = (NavigateToShortUrl) other;
        // Null-safe comparison; because shortUrl is never null, this amounts to plain string
        // equality.
        if (!Intrinsics.areEqual(shortUrl, target.shortUrl)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Equal URLs give equal hashes, consistent with equals above.
        return shortUrl.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "NavigateToShortUrl(shortUrl=" + shortUrl + ")";
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.elbelia.forum.feature.thread.detail.NavigateToShortUrl> {

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.elbelia.forum.feature.thread.detail.NavigateToShortUrl createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            return new NavigateToShortUrl(parcel);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.elbelia.forum.feature.thread.detail.NavigateToShortUrl[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new NavigateToShortUrl[size];
        }
        
        private Creator() {
            super();
        }
    }
}

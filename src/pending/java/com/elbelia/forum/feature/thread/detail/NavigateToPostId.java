/*
 * Parcelable navigation target that names a post by a required id, with an optional post number
 * and previous thread id. writeToParcel stores the three strings in the order postId,
 * previousThreadId, postNumber. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in that same order. equals, hashCode and toString all cover all three fields.
 */
package com.elbelia.forum.feature.thread.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPostId extends com.elbelia.forum.feature.thread.detail.NavigationTarget {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String postId;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String postNumber;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String previousThreadId;
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.elbelia.forum.feature.thread.detail.NavigateToPostId.Creator CREATOR = new Creator(null);

    // Default-argument form: bit 4 of the mask leaves postNumber null.
    public NavigateToPostId(java.lang.String postId, java.lang.String previousThreadId,
    java.lang.String postNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 drops the given postNumber and stores null, while mask 0 keeps it; the
        // Parcel constructor passes 0.
        this(postId, previousThreadId, (mask & 4) != 0 ? null : postNumber);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPostId() {
        return postId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPostNumber() {
        return postNumber;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPreviousThreadId() {
        return previousThreadId;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor, or the fields swap
        // on the way back.
        parcel.writeString(postId);
        parcel.writeString(previousThreadId);
        parcel.writeString(postNumber);
    }
    
    public NavigateToPostId(@org.jetbrains.annotations.NotNull()
    java.lang.String postId, @org.jetbrains.annotations.Nullable()
    java.lang.String previousThreadId, @org.jetbrains.annotations.Nullable()
    java.lang.String postNumber) {
        super(null);
        this.postId = postId;
        this.previousThreadId = previousThreadId;
        this.postNumber = postNumber;
    }
    
    public NavigateToPostId(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel) {
        // The arguments are read left to right, which matches the write order; only postId must be
        // non-null, and the other two may come back null.
        this(readRequiredString(parcel), parcel.readString(), parcel.readString(), 0, null);
    }

    private static java.lang.String readRequiredString(android.os.Parcel parcel) {
        java.lang.String value = parcel.readString();
        // Throws when the parcel held a null string, so postId is never left null on an instance.
        Intrinsics.checkNotNull(value);
        return value;
    }
    
    @java.lang.Override()
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToPostId)) {
            return false;
        }
        NavigateToPostId target = (NavigateToPostId) other;
        // areEqual treats two nulls as equal and calls equals otherwise, so null optional fields
        // compare correctly.
        if (!Intrinsics.areEqual(postId, target.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousThreadId, target.previousThreadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(postNumber, target.postNumber)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // postId is dereferenced directly, relying on it being non-null. Example: postId "a" with
        // both optional fields null gives (97*31+0)*31+0 = 93217.
        int result = postId.hashCode() * 31;
        result = (result + (previousThreadId == null ? 0 : previousThreadId.hashCode())) * 31;
        return result + (postNumber != null ? postNumber.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "NavigateToPostId(postId=" + postId + ", previousThreadId=" + previousThreadId
                + ", postNumber=" + postNumber + ")";
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.elbelia.forum.feature.thread.detail.NavigateToPostId> {

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.elbelia.forum.feature.thread.detail.NavigateToPostId createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            return new NavigateToPostId(parcel);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.elbelia.forum.feature.thread.detail.NavigateToPostId[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new NavigateToPostId[size];
        }
        
        private Creator() {
            super();
        }
    }
}

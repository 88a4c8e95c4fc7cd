/*
 * Immutable bundle of one post body in four forms, plain text, BB code, BB code without quotes and
 * HTML, any of which may be null. fromPostResponse builds it from a PostResponse through the
 * shared Factory, which prefers the response's nested content object over its top-level fields.
 * The Parcel form is the four strings in declaration order, and CREATOR reads them back in that
 * same order.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PostResponse;

public final class Content implements Parcelable {

    @Nullable
    public final String getPlain() {
        return plain;
    }

    @Nullable
    public final String getBbCode() {
        return bbCode;
    }

    @Nullable
    public final String getBbWithoutQuote() {
        return bbWithoutQuote;
    }

    @Nullable
    public final String getHtml() {
        return html;
    }

    /**
     * There are no checks here, so every field accepts null.
     */
    public Content(@Nullable String plain, @Nullable String bbCode, @Nullable String bbWithoutQuote, @Nullable String html) {
        super();
        this.plain = plain;
        this.bbCode = bbCode;
        this.bbWithoutQuote = bbWithoutQuote;
        this.html = html;
    }

    // Every argument whose bit is set in the mask is replaced by null.
    public Content(String plain, String bbCode, String bbWithoutQuote, String html, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : plain, (mask & 2) != 0 ? null : bbCode, (mask & 4) != 0 ? null : bbWithoutQuote,
                (mask & 8) != 0 ? null : html);
    }

    public Content() {
        // Mask 15 is 1 + 2 + 4 + 8, so every field comes out null.
        this(null, null, null, null, 15, null);
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        @NotNull
        public final Content createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // The arguments are evaluated left to right, so the reads match the order
            // writeToParcel wrote them: plain, bbCode, bbWithoutQuote, html.
            return new Content(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Stateless builder whose single instance lives in the static factory field.
     */
    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Content create(@NotNull PostResponse postResponse) {
            Intrinsics.checkNotNullExpressionValue(postResponse, "postResponse");
            Content content;
            // When a nested content object is present, all four values come from it and the
            // top-level fields are ignored, even if the nested values are null.
            if (postResponse.getContent() != null) {
                content = new Content(postResponse.getContent().getPlain(), postResponse.getContent().getBbCode(), postResponse.getContent().getBbWithoutQuote(), postResponse.getContent().getHtml());
            }
            else {
                // Without nested content, the same four values are taken from the response's own
                // fields.
                content = new Content(postResponse.getPlain(), postResponse.getBbCode(), postResponse.getBbWithoutQuote(), postResponse.getHtml());
            }
            return content;
        }
    }

    @Nullable
    private final String plain;
    @Nullable
    private final String bbCode;
    @Nullable
    private final String bbWithoutQuote;
    @Nullable
    private final String html;
    /**
     * Set in the static block below, after CREATOR has been initialized; fromPostResponse reads it
     * on every call.
     */
    public static final Factory factory;

    @NotNull
    public static final Content fromPostResponse(@NotNull PostResponse postResponse) {
        return Content.factory.create(postResponse);
    }

    static {
        factory = new Factory(null);
    }

    /**
     * Equal when all four strings match, with nulls matching nulls.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content content = (Content) other;
        if (!Intrinsics.areEqual(this.plain, content.plain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bbCode, content.bbCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bbWithoutQuote, content.bbWithoutQuote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, content.html)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each null field contributes 0, so an all-null Content, such as one from the no-argument
        // constructor, hashes to 0.
        return (((this.plain != null? plain.hashCode() : 0) * 31 + (this.bbCode != null? bbCode.hashCode() : 0)) * 31 + (this.bbWithoutQuote != null? bbWithoutQuote.hashCode() : 0)) * 31 + (this.html != null? html.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "Content(plain=" + this.plain + ", bbCode=" + this.bbCode + ", bbWithoutQuote=" + this.bbWithoutQuote + ", html=" + this.html + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullExpressionValue(out, "out");
        out.writeString(this.plain);
        out.writeString(this.bbCode);
        out.writeString(this.bbWithoutQuote);
        out.writeString(this.html);
    }
}

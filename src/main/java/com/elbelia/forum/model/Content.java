/*
 * Holds one piece of content in up to four optional text forms: plain, bbCode, bbWithoutQuote and
 * html. Any or all of them may be null, and the no-argument constructor makes all four null
 * through mask 15. Equality, hashing and parceling cover all four fields in the same fixed order,
 * and ParcelCreator reads the strings back in that order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Content implements Parcelable {
    @Nullable
    private final String plain;

    @Nullable
    private final String bbCode;

    @Nullable
    private final String bbWithoutQuote;

    @Nullable
    private final String html;

    public Content() {
        // 15 sets bits 1, 2, 4 and 8, so every argument is replaced by null.
        this(null, null, null, null, 15, null);
    }

    @Nullable
    public final String getBbCode() {
        return this.bbCode;
    }

    @Nullable
    public final String getBbWithoutQuote() {
        return this.bbWithoutQuote;
    }

    @Nullable
    public final String getHtml() {
        return this.html;
    }

    @Nullable
    public final String getPlain() {
        return this.plain;
    }

    public Content(@Nullable String plain, @Nullable String bbCode, @Nullable String bbWithoutQuote, @Nullable String html) {
        this.plain = plain;
        this.bbCode = bbCode;
        this.bbWithoutQuote = bbWithoutQuote;
        this.html = html;
    }

    // Each set bit in mask replaces the matching argument with null.
    public /* synthetic */ Content(String plain, String bbCode, String bbWithoutQuote, String html, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) nulls plain and bbWithoutQuote while keeping bbCode and
        // html.
        this((mask & 1) != 0 ? null : plain, (mask & 2) != 0 ? null : bbCode,
                (mask & 4) != 0 ? null : bbWithoutQuote, (mask & 8) != 0 ? null : html);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Content)) {
            return false;
        } else {
            Content other = (Content) obj;
            if (!Intrinsics.areEqual(this.plain, other.plain)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bbCode, other.bbCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bbWithoutQuote, other.bbWithoutQuote)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.html, other.html);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so two instances with every field null both hash to 0 and
        // are also equal.
        int result = this.plain == null ? 0 : this.plain.hashCode();
        result = result * 31 + (this.bbCode == null ? 0 : this.bbCode.hashCode());
        result = result * 31 + (this.bbWithoutQuote == null ? 0 : this.bbWithoutQuote.hashCode());
        result = result * 31 + (this.html == null ? 0 : this.html.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "Content(plain=" + this.plain + ", bbCode=" + this.bbCode + ", bbWithoutQuote=" + this.bbWithoutQuote + ", html=" + this.html + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so these strings need
        // no presence markers.
        out.writeString(this.plain);
        out.writeString(this.bbCode);
        out.writeString(this.bbWithoutQuote);
        out.writeString(this.html);
    }

    @NotNull
    public static final Parcelable.Creator<Content> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<Content> {
        @NotNull
        @Override
        public final Content createFromParcel(@NotNull Parcel parcel) {
            // The four reads happen left to right, matching the write order plain, bbCode,
            // bbWithoutQuote, html.
            Content content = new Content(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            return content;
        }

        @NotNull
        @Override
        public final Content[] newArray(int size) {
            return new Content[size];
        }
    }
}

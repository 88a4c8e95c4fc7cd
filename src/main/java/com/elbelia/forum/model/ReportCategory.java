/*
 * Lists the report reasons, each paired with a lower-case code string. Companion.fromCategory
 * turns a code back into a constant by exact match. The Parcel form stores the constant's Java
 * name, which ReportCategoryCreator turns back with valueOf.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ReportCategory implements Parcelable {
    SARA("sara"),
    PORNO("porno"),
    INSULT("insult"),
    PIRACY("piracy"),
    OTHER("other");

    /**
     * Holds the constants once for getEntries. That method returns this same list every time,
     * instead of a new array as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final Creator<ReportCategory> CREATOR = new ReportCategoryCreator();
    @NotNull
    private final String category;

    ReportCategory(String category) {
        this.category = category;
    }

    @NotNull
    public static EnumEntries<ReportCategory> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The Java constant name is written, not the lower-case code, for example "PIRACY" rather
        // than "piracy". Renaming a constant therefore changes which names valueOf accepts.
        out.writeString(name());
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. Both constructors produce the same stateless object,
         * which the static Companion field holds.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ReportCategory fromCategory(@NotNull String category) {
            // Matching is exact and case-sensitive: "porno" gives PORNO, but "Porno" or " porno"
            // fall through to OTHER.
            Intrinsics.checkNotNullParameter(category, "category");
            ReportCategory result = SARA;
            if (!Intrinsics.areEqual(category, result.getCategory())) {
                result = PORNO;
                if (!Intrinsics.areEqual(category, result.getCategory())) {
                    result = INSULT;
                    if (!Intrinsics.areEqual(category, result.getCategory())) {
                        result = PIRACY;
                        if (!Intrinsics.areEqual(category, result.getCategory())) {
                            // Anything unmatched falls back to OTHER
                            result = OTHER;
                            Intrinsics.areEqual(category, result.getCategory());
                        }
                    }
                }
            }
            return result;
        }

        private Companion() {}
    }

    public static final class ReportCategoryCreator implements Creator<ReportCategory> {
        @Override
        @NotNull
        public final ReportCategory createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf accepts only an exact constant name and throws for anything else, so the
            // string must be one that writeToParcel wrote.
            return ReportCategory.valueOf(parcel.readString());
        }

        @Override
        @NotNull
        public final ReportCategory[] newArray(int size) {
            return new ReportCategory[size];
        }
    }
}

/*
 * Defines five feedback choices, and each one carries the lowercase string that serves as both its
 * Gson name and its feedback value. The Companion maps such a string back to its constant.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Feedback {
    /**
     * Gson reads and writes each constant by the name in its annotation, not by its Java name, so
     * the JSON value "better" becomes BETTER.
     */
    @SerializedName(value="better")
    BETTER("better"),
    @SerializedName(value="same")
    SAME("same"),
    @SerializedName(value="worse")
    WORSE("worse"),
    @SerializedName(value="like")
    LIKE("like"),
    @SerializedName(value="dislike")
    DISLIKE("dislike");

    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String feedback;

    private static final EnumEntries<Feedback> $ENTRIES;

    private Feedback(String feedback) {
        this.feedback = feedback;
    }

    @NotNull
    public final String getFeedback() {
        return this.feedback;
    }

    @NotNull
    public static EnumEntries<Feedback> getEntries() {
        return $ENTRIES;
    }

    static {
        // Entries are captured once from values() in declaration order, BETTER first and DISLIKE
        // last.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final Feedback fromFeedback(@NotNull String feedback) {
            // A null argument fails here, before any comparison.
            Intrinsics.checkNotNullParameter(feedback, "feedback");
            // The constants are tried in declaration order, and the first whose value equals the
            // input exactly is returned. Matching is case-sensitive, so "like" gives LIKE but
            // "Like" gives null.
            Feedback result = Feedback.BETTER;
            if (!Intrinsics.areEqual(feedback, result.getFeedback())) {
                result = Feedback.SAME;
                if (!Intrinsics.areEqual(feedback, result.getFeedback())) {
                    result = Feedback.WORSE;
                    if (!Intrinsics.areEqual(feedback, result.getFeedback())) {
                        result = Feedback.LIKE;
                        if (!Intrinsics.areEqual(feedback, result.getFeedback())) {
                            result = Feedback.DISLIKE;
                            if (!Intrinsics.areEqual(feedback, result.getFeedback())) {
                                result = null;
                            }
                        }
                    }
                }
            }
            return result;
        }
    }
}

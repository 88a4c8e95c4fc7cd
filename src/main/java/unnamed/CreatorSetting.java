/*
 * Immutable settings snapshot that Gson maps to and from JSON. It is split into four nested value
 * classes, and each one is stored under a single-letter key. Keys restart at "a" inside every
 * nested class because each nested class is its own JSON object, so the outer "a" and
 * AdministratorSetting's "a" never clash. All fields are final and are set once, by a constructor
 * or by Gson. The outer equals and hashCode defer to each nested class's own value equality, so
 * all four must keep comparing by value for the outer comparison to stay by value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorSetting {
    @Expose
    @SerializedName("a")
    @NotNull
    private final AdministratorSetting administratorSetting;

    /**
     * Key "b". Renaming the Java field keeps the JSON unchanged while the SerializedName stays,
     * but changing the letter stops existing payloads from mapping onto this field.
     */
    @Expose
    @SerializedName("b")
    @NotNull
    private final VtmSetting vtmSetting;

    @Expose
    @SerializedName("c")
    @NotNull
    private final PlagiarismToolSetting plagiarismToolSetting;

    @Expose
    @SerializedName("d")
    @NotNull
    private final OtherSetting otherSetting;


    /**
     * Rejects null for each of the four parts, naming the parameter, before any field is assigned.
     * Gson creates instances without this constructor when there is no no-arg constructor, so
     * these checks guard only direct construction.
     */
    public CreatorSetting(@NotNull AdministratorSetting administratorSetting, @NotNull VtmSetting vtmSetting, @NotNull PlagiarismToolSetting plagiarismToolSetting, @NotNull OtherSetting otherSetting) {
        Intrinsics.checkNotNullParameter(administratorSetting, "administratorSetting");
        Intrinsics.checkNotNullParameter(vtmSetting, "vtmSetting");
        Intrinsics.checkNotNullParameter(plagiarismToolSetting, "plagiarismToolSetting");
        Intrinsics.checkNotNullParameter(otherSetting, "otherSetting");
        this.administratorSetting = administratorSetting;
        this.vtmSetting = vtmSetting;
        this.plagiarismToolSetting = plagiarismToolSetting;
        this.otherSetting = otherSetting;
    }

    @NotNull
    public final PlagiarismToolSetting getPlagiarismToolSetting() {
        return this.plagiarismToolSetting;
    }

    @NotNull
    public final VtmSetting getVtmSetting() {
        return this.vtmSetting;
    }

    /**
     * The instanceof test returns false for null and for any other type. It then stops at the
     * first of the four parts that differs. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls the nested equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorSetting)) {
            return false;
        }
        CreatorSetting creatorSetting = (CreatorSetting) obj;
        if (!Intrinsics.areEqual(this.administratorSetting, creatorSetting.administratorSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vtmSetting, creatorSetting.vtmSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plagiarismToolSetting, creatorSetting.plagiarismToolSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherSetting, creatorSetting.otherSetting)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the same four parts that equals compares, in declaration
        // order, so equal instances hash alike. Int overflow wraps silently, which does not affect
        // hashing.
        return (((((this.administratorSetting.hashCode() * 31) + this.vtmSetting.hashCode()) * 31) + this.plagiarismToolSetting.hashCode()) * 31) + this.otherSetting.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Nested parts print through their own toString, giving output such as
        // CreatorSetting(administratorSetting=AdministratorSetting(...),
        // vtmSetting=VtmSetting(...), ...). The email field appears in full in this text.
        return "CreatorSetting(administratorSetting=" + this.administratorSetting + ", vtmSetting=" + this.vtmSetting + ", plagiarismToolSetting=" + this.plagiarismToolSetting + ", otherSetting=" + this.otherSetting + ")";
    }


    /**
     * Holds three strings under keys "a" to "c". It has no getters, so its values are reached only
     * through equals, hashCode, toString and serialization.
     */
    public static final class AdministratorSetting {
        @Expose
        @SerializedName("a")
        @NotNull
        private final String loungeForumId;

        @Expose
        @SerializedName("b")
        @NotNull
        private final String forumCreatorAdminId;

        @Expose
        @SerializedName("c")
        @NotNull
        private final String forumCreatorAdminEmail;

        /**
         * Null-checks each string by parameter name before assigning it; empty strings pass.
         */
        public AdministratorSetting(@NotNull String loungeForumId, @NotNull String forumCreatorAdminId, @NotNull String forumCreatorAdminEmail) {
            Intrinsics.checkNotNullParameter(loungeForumId, "loungeForumId");
            Intrinsics.checkNotNullParameter(forumCreatorAdminId, "forumCreatorAdminId");
            Intrinsics.checkNotNullParameter(forumCreatorAdminEmail, "forumCreatorAdminEmail");
            this.loungeForumId = loungeForumId;
            this.forumCreatorAdminId = forumCreatorAdminId;
            this.forumCreatorAdminEmail = forumCreatorAdminEmail;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatorSetting.AdministratorSetting)) {
                return false;
            }
            CreatorSetting.AdministratorSetting administratorSetting = (CreatorSetting.AdministratorSetting) obj;
            if (!Intrinsics.areEqual(this.loungeForumId, administratorSetting.loungeForumId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.forumCreatorAdminId, administratorSetting.forumCreatorAdminId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.forumCreatorAdminEmail, administratorSetting.forumCreatorAdminEmail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-fold as the outer class, over the three strings. String.hashCode depends on
            // content, so equal text yields equal hashes.
            return (((this.loungeForumId.hashCode() * 31) + this.forumCreatorAdminId.hashCode()) * 31) + this.forumCreatorAdminEmail.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AdministratorSetting(loungeForumId=" + this.loungeForumId + ", forumCreatorAdminId=" + this.forumCreatorAdminId + ", forumCreatorAdminEmail=" + this.forumCreatorAdminEmail + ")";
        }
    }


    /**
     * Holds three int thresholds under keys "a" to "c", with no range checks, so zero or negative
     * values are stored as given. Only the minimum-characters value has a getter.
     */
    public static final class PlagiarismToolSetting {
        @Expose
        @SerializedName("a")
        private final int copyscapeFullComparisonLevel;

        @Expose
        @SerializedName("b")
        private final int plagiarismMinPercentMatch;

        @Expose
        @SerializedName("c")
        private final int plagiarismMinChars;

        public PlagiarismToolSetting(int copyscapeFullComparisonLevel, int plagiarismMinPercentMatch, int plagiarismMinChars) {
            this.copyscapeFullComparisonLevel = copyscapeFullComparisonLevel;
            this.plagiarismMinPercentMatch = plagiarismMinPercentMatch;
            this.plagiarismMinChars = plagiarismMinChars;
        }

        public final int getPlagiarismMinChars() {
            return this.plagiarismMinChars;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatorSetting.PlagiarismToolSetting)) {
                return false;
            }
            CreatorSetting.PlagiarismToolSetting plagiarismToolSetting = (CreatorSetting.PlagiarismToolSetting) obj;
            if (this.copyscapeFullComparisonLevel != plagiarismToolSetting.copyscapeFullComparisonLevel) {
                return false;
            }
            if (this.plagiarismMinPercentMatch != plagiarismToolSetting.plagiarismMinPercentMatch) {
                return false;
            }
            if (this.plagiarismMinChars != plagiarismToolSetting.plagiarismMinChars) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With fields 1, 2 and 3 this gives (1*31+2)*31+3 = 33*31+3 = 1026.
            return (((this.copyscapeFullComparisonLevel * 31) + this.plagiarismMinPercentMatch) * 31) + this.plagiarismMinChars;
        }

        @Override
        @NotNull
        public String toString() {
            return "PlagiarismToolSetting(copyscapeFullComparisonLevel=" + this.copyscapeFullComparisonLevel + ", plagiarismMinPercentMatch=" + this.plagiarismMinPercentMatch + ", plagiarismMinChars=" + this.plagiarismMinChars + ")";
        }
    }

    /**
     * Holds four int values under keys "a" to "d", compared with == and hashed without boxing.
     * Only threadReviewTimeInDay has a getter, and nothing here limits the ranges.
     */
    public static final class VtmSetting {
        @Expose
        @SerializedName("a")
        private final int delayRequestDays;

        @Expose
        @SerializedName("b")
        private final int vtmMinPost;

        @Expose
        @SerializedName("c")
        private final int vtmMinThread;

        @Expose
        @SerializedName("d")
        private final int threadReviewTimeInDay;

        public VtmSetting(int delayRequestDays, int vtmMinPost, int vtmMinThread, int threadReviewTimeInDay) {
            this.delayRequestDays = delayRequestDays;
            this.vtmMinPost = vtmMinPost;
            this.vtmMinThread = vtmMinThread;
            this.threadReviewTimeInDay = threadReviewTimeInDay;
        }

        public final int getThreadReviewTimeInDay() {
            return this.threadReviewTimeInDay;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatorSetting.VtmSetting)) {
                return false;
            }
            CreatorSetting.VtmSetting vtmSetting = (CreatorSetting.VtmSetting) obj;
            if (this.delayRequestDays != vtmSetting.delayRequestDays) {
                return false;
            }
            if (this.vtmMinPost != vtmSetting.vtmMinPost) {
                return false;
            }
            if (this.vtmMinThread != vtmSetting.vtmMinThread) {
                return false;
            }
            if (this.threadReviewTimeInDay != vtmSetting.threadReviewTimeInDay) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For fields 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 1026*31+4 = 31810.
            return (((((this.delayRequestDays * 31) + this.vtmMinPost) * 31) + this.vtmMinThread) * 31) + this.threadReviewTimeInDay;
        }

        @Override
        @NotNull
        public String toString() {
            return "VtmSetting(delayRequestDays=" + this.delayRequestDays + ", vtmMinPost=" + this.vtmMinPost + ", vtmMinThread=" + this.vtmMinThread + ", threadReviewTimeInDay=" + this.threadReviewTimeInDay + ")";
        }
    }

    /**
     * Wraps a single string under key "a". Equals and hashCode reduce to those of that string, so
     * two instances with the same text behave as one key in sets and maps.
     */
    public static final class OtherSetting {
        @Expose
        @SerializedName("a")
        @NotNull
        private final String videoPromo;

        public OtherSetting(@NotNull String videoPromo) {
            Intrinsics.checkNotNullParameter(videoPromo, "videoPromo");
            this.videoPromo = videoPromo;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatorSetting.OtherSetting)) {
                return false;
            }
            CreatorSetting.OtherSetting OtherSetting = (CreatorSetting.OtherSetting) obj;
            if (!Intrinsics.areEqual(this.videoPromo, OtherSetting.videoPromo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.videoPromo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OtherSetting(videoPromo=" + this.videoPromo + ")";
        }
    }
}

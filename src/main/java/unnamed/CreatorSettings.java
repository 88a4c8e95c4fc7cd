/*
 * Gson model for creator settings: one outer object holding four setting groups, each group read
 * from a snake_case JSON key. Every class compares by value, using Kotlin's Intrinsics.areEqual
 * for object fields and != for ints, and builds hashCode by folding its fields in declaration
 * order with multiplier 31. The @NotNull marks are annotations only: Gson fills fields
 * reflectively, so a key missing from the JSON leaves a String or object field null, and hashCode
 * then throws NullPointerException while equals still works. @Expose matters only when the Gson
 * instance is built to exclude unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level object holding the four setting groups; each getter returns the stored nested object
 * itself.
 */
public final class CreatorSettings {
    /**
     * The Java names differ from the JSON keys, so parsing follows SerializedName: renaming a
     * field is harmless, but changing a key string changes what is read.
     */
    @Expose
    @SerializedName("administrator_setting")
    @NotNull
    private CreatorSettings.AdministratorSettingResponse administratorSetting;
    @Expose
    @SerializedName("verified_thread_maker_setting")
    @NotNull
    private CreatorSettings.VtmSettingResponse vtmSetting;
    @Expose
    @SerializedName("plagiarism_tool_setting")
    @NotNull
    private CreatorSettings.PlagiarismToolSettingResponse plagiarismToolSetting;
    @Expose
    @SerializedName("other_setting")
    @NotNull
    private CreatorSettings.OtherSettingResponse otherSetting;

    @NotNull
    public final CreatorSettings.AdministratorSettingResponse getAdministratorSetting() {
        return this.administratorSetting;
    }

    @NotNull
    public final CreatorSettings.OtherSettingResponse getOtherSetting() {
        return this.otherSetting;
    }

    @NotNull
    public final CreatorSettings.PlagiarismToolSettingResponse getPlagiarismToolSetting() {
        return this.plagiarismToolSetting;
    }

    @NotNull
    public final CreatorSettings.VtmSettingResponse getVtmSetting() {
        return this.vtmSetting;
    }

    /**
     * Checks the nested groups in field order and returns false at the first mismatch; areEqual is
     * null-safe, so two instances missing the same groups still compare equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CreatorSettings)) return false;
        CreatorSettings that = (CreatorSettings) other;
        if (!Intrinsics.areEqual(this.administratorSetting, that.administratorSetting)) return false;
        if (!Intrinsics.areEqual(this.vtmSetting, that.vtmSetting)) return false;
        if (!Intrinsics.areEqual(this.plagiarismToolSetting, that.plagiarismToolSetting)) return false;
        if (!Intrinsics.areEqual(this.otherSetting, that.otherSetting)) return false;
        return true;
    }

    public int hashCode() {
        // Example: if the four nested hashes are 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4
        // = 31810; larger values wrap around silently in int arithmetic.
        int result = this.administratorSetting.hashCode();
        result = 31 * result + this.vtmSetting.hashCode();
        result = 31 * result + this.plagiarismToolSetting.hashCode();
        result = 31 * result + this.otherSetting.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        // The printed label is CreatorSettingResponse, which differs from the class name, so
        // searches through log output must use that label.
        CreatorSettings.AdministratorSettingResponse admin = this.administratorSetting;
        CreatorSettings.VtmSettingResponse vtm = this.vtmSetting;
        CreatorSettings.PlagiarismToolSettingResponse plagiarism = this.plagiarismToolSetting;
        CreatorSettings.OtherSettingResponse other = this.otherSetting;
        return "CreatorSettingResponse(administratorSetting=" + admin + ", vtmSetting=" + vtm + ", plagiarismToolSetting=" + plagiarism + ", otherSetting=" + other + ")";
    }

    /**
     * Three strings for the lounge forum ID and the admin ID and email; the JSON keys use a
     * different prefix from the Java field names, so keep each SerializedName unchanged when
     * renaming fields.
     */
    public static final class AdministratorSettingResponse {
        @Expose
        @SerializedName("lounge_forum_id")
        @NotNull
        private String loungeForumId;
        @Expose
        @SerializedName("kaskuscreator_admin_id")
        @NotNull
        private String elbeliaCreatorAdminId;
        @Expose
        @SerializedName("kaskuscreator_admin_email")
        @NotNull
        private String elbeliaCreatorAdminEmail;

        @NotNull
        public final String getElbeliaCreatorAdminEmail() {
            return this.elbeliaCreatorAdminEmail;
        }

        @NotNull
        public final String getElbeliaCreatorAdminId() {
            return this.elbeliaCreatorAdminId;
        }

        @NotNull
        public final String getLoungeForumId() {
            return this.loungeForumId;
        }

        /**
         * Compares the three strings with areEqual, which calls equals and treats null as equal to
         * null.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CreatorSettings.AdministratorSettingResponse)) return false;
            CreatorSettings.AdministratorSettingResponse that = (CreatorSettings.AdministratorSettingResponse) other;
            if (!Intrinsics.areEqual(this.loungeForumId, that.loungeForumId)) return false;
            if (!Intrinsics.areEqual(this.elbeliaCreatorAdminId, that.elbeliaCreatorAdminId)) return false;
            if (!Intrinsics.areEqual(this.elbeliaCreatorAdminEmail, that.elbeliaCreatorAdminEmail)) return false;
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException if any of the three keys was absent, because each field
            // is dereferenced.
            int result = this.loungeForumId.hashCode();
            result = 31 * result + this.elbeliaCreatorAdminId.hashCode();
            result = 31 * result + this.elbeliaCreatorAdminEmail.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            String forumId = this.loungeForumId;
            return "AdministratorSettingResponse(loungeForumId=" + forumId + ", elbeliaCreatorAdminId=" + this.elbeliaCreatorAdminId + ", elbeliaCreatorAdminEmail=" + this.elbeliaCreatorAdminEmail + ")";
        }
    }

    /**
     * Single-field group read from video_promo.
     */
    public static final class OtherSettingResponse {
        @Expose
        @SerializedName("video_promo")
        @NotNull
        private String videoPromo;

        @NotNull
        public final String getVideoPromo() {
            return this.videoPromo;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CreatorSettings.OtherSettingResponse)) return false;
            CreatorSettings.OtherSettingResponse that = (CreatorSettings.OtherSettingResponse) other;
            if (!Intrinsics.areEqual(this.videoPromo, that.videoPromo)) return false;
            return true;
        }

        public int hashCode() {
            // Gives the same hash as the string itself, since the class has only one field.
            return this.videoPromo.hashCode();
        }

        @NotNull
        public String toString() {
            String promo = this.videoPromo;
            return "OtherSettingResponse(videoPromo=" + promo + ")";
        }
    }

    /**
     * Three int settings read from copyscape_fc_level, plagiarism_min_percent_match and
     * plagiarism_min_chars.
     */
    public static final class PlagiarismToolSettingResponse {
        /**
         * Primitive ints default to 0 when their key is absent, so unlike the String fields these
         * never cause a null failure in hashCode.
         */
        @Expose
        @SerializedName("copyscape_fc_level")
        private int copyscapeFullComparisonLevel;
        @Expose
        @SerializedName("plagiarism_min_percent_match")
        private int plagiarismMinPercentMatch;
        @Expose
        @SerializedName("plagiarism_min_chars")
        private int plagiarismMinChars;

        public final int getCopyscapeFullComparisonLevel() {
            return this.copyscapeFullComparisonLevel;
        }

        public final int getPlagiarismMinChars() {
            return this.plagiarismMinChars;
        }

        public final int getPlagiarismMinPercentMatch() {
            return this.plagiarismMinPercentMatch;
        }

        /**
         * Primitive fields are compared directly with != rather than through areEqual.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CreatorSettings.PlagiarismToolSettingResponse)) return false;
            CreatorSettings.PlagiarismToolSettingResponse that = (CreatorSettings.PlagiarismToolSettingResponse) other;
            if (this.copyscapeFullComparisonLevel != that.copyscapeFullComparisonLevel) return false;
            if (this.plagiarismMinPercentMatch != that.plagiarismMinPercentMatch) return false;
            if (this.plagiarismMinChars != that.plagiarismMinChars) return false;
            return true;
        }

        public int hashCode() {
            // Example: level 2, percent 50 and chars 100 give (2*31+50)*31+100 = 3572.
            int result = this.copyscapeFullComparisonLevel;
            result = 31 * result + this.plagiarismMinPercentMatch;
            result = 31 * result + this.plagiarismMinChars;
            return result;
        }

        @NotNull
        public String toString() {
            return "PlagiarismToolSettingResponse(copyscapeFullComparisonLevel=" + this.copyscapeFullComparisonLevel + ", plagiarismMinPercentMatch=" + this.plagiarismMinPercentMatch + ", plagiarismMinChars=" + this.plagiarismMinChars + ")";
        }
    }

    /**
     * Four int settings read from delay_request_days, vtm_min_post, vtm_min_thread and
     * thread_review_time_in_day; an absent key leaves 0.
     */
    public static final class VtmSettingResponse {
        @Expose
        @SerializedName("delay_request_days")
        private int delayRequestDays;
        @Expose
        @SerializedName("vtm_min_post")
        private int vtmMinPost;
        @Expose
        @SerializedName("vtm_min_thread")
        private int vtmMinThread;
        @Expose
        @SerializedName("thread_review_time_in_day")
        private int threadReviewTimeInDay;

        public final int getDelayRequestDays() {
            return this.delayRequestDays;
        }

        public final int getThreadReviewTimeInDay() {
            return this.threadReviewTimeInDay;
        }

        public final int getVtmMinPost() {
            return this.vtmMinPost;
        }

        public final int getVtmMinThread() {
            return this.vtmMinThread;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CreatorSettings.VtmSettingResponse)) return false;
            CreatorSettings.VtmSettingResponse that = (CreatorSettings.VtmSettingResponse) other;
            if (this.delayRequestDays != that.delayRequestDays) return false;
            if (this.vtmMinPost != that.vtmMinPost) return false;
            if (this.vtmMinThread != that.vtmMinThread) return false;
            if (this.threadReviewTimeInDay != that.threadReviewTimeInDay) return false;
            return true;
        }

        public int hashCode() {
            // Example: values 7, 10, 5 and 3 give ((7*31+10)*31+5)*31+3 = 218305.
            int result = this.delayRequestDays;
            result = 31 * result + this.vtmMinPost;
            result = 31 * result + this.vtmMinThread;
            result = 31 * result + this.threadReviewTimeInDay;
            return result;
        }

        @NotNull
        public String toString() {
            return "VtmSettingResponse(delayRequestDays=" + this.delayRequestDays + ", vtmMinPost=" + this.vtmMinPost + ", vtmMinThread=" + this.vtmMinThread + ", threadReviewTimeInDay=" + this.threadReviewTimeInDay + ")";
        }
    }
}

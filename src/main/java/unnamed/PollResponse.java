/*
 * Gson model of a poll: a question, an optional list of OptionResponse entries, open and
 * multiple-choice flags, and an optional deadline. Both classes give value equality over all their
 * fields. Their hashCode uses the multiply-by-31 scheme, so equal objects hash alike, and their
 * toString lists every field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PollResponse {
    @SerializedName("question")
    @NotNull
    private String question;
    @SerializedName("options")
    @Nullable
    private List<OptionResponse> options;
    /**
     * No getter exposes allowMultiple or deadline; they are read only by equals, hashCode and
     * toString.
     */
    @SerializedName("is_open")
    private boolean isOpen;
    @SerializedName("allow_multiple")
    private boolean allowMultiple;
    /**
     * Boxed Long, so an absent or null deadline stays null; it then adds 0 to the hash.
     */
    @SerializedName("deadline")
    @Nullable
    private Long deadline;

    @Nullable
    public final List<OptionResponse> getOptions() {
        return this.options;
    }

    @NotNull
    public final String getQuestion() {
        return this.question;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollResponse)) {
            return false;
        }
        PollResponse response = (PollResponse) other;
        // Intrinsics.areEqual accepts nulls, so two null values compare equal and a null never
        // equals a non-null value.
        if (!Intrinsics.areEqual(this.question, response.question)) {
            return false;
        }
        // List equality compares the elements in order using OptionResponse.equals.
        if (!Intrinsics.areEqual(this.options, response.options)) {
            return false;
        }
        if (this.isOpen != response.isOpen) {
            return false;
        }
        if (this.allowMultiple != response.allowMultiple) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deadline, response.deadline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with question hash q, null options, isOpen true, allowMultiple false and a null
        // deadline, the result is (((q*31 + 0)*31 + 1231)*31 + 1237)*31 + 0, and int overflow
        // wraps silently.
        int result = this.question.hashCode() * 31;
        List<OptionResponse> options = this.options;
        int combined = (((result + (options == null ? 0 : options.hashCode())) * 31 + Boolean.hashCode(this.isOpen)) * 31
                + Boolean.hashCode(this.allowMultiple)) * 31;
        Long deadline = this.deadline;
        return combined + (deadline != null ? deadline.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text null, for example PollResponse(question=Q, options=null,
        // isOpen=false, allowMultiple=false, deadline=null).
        return "PollResponse(question=" + this.question + ", options=" + this.options + ", isOpen=" + this.isOpen
                + ", allowMultiple=" + this.allowMultiple + ", deadline=" + this.deadline + ")";
    }

    /**
     * One poll choice. All three fields are boxed and nullable, so an option may lack its text,
     * its selection state or its count.
     */
    public static final class OptionResponse {
        @SerializedName("text")
        @Nullable
        private String text;
        @SerializedName("is_selected")
        @Nullable
        private Boolean isSelected;
        @SerializedName("count")
        @Nullable
        private Integer count;

        /**
         * Returns null, not false, when is_selected was absent or null in the JSON.
         */
        @Nullable
        public final Boolean getIsSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionResponse)) {
                return false;
            }
            OptionResponse option = (OptionResponse) other;
            if (!Intrinsics.areEqual(this.text, option.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSelected, option.isSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.count, option.count)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String text = this.text;
            // Null fields contribute 0, so an option whose fields are all null hashes to (0*31 +
            // 0)*31 + 0 = 0.
            int result = (text == null ? 0 : text.hashCode()) * 31;
            Boolean isSelected = this.isSelected;
            int combined = (result + (isSelected == null ? 0 : isSelected.hashCode())) * 31;
            Integer count = this.count;
            return combined + (count != null ? count.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "OptionResponse(text=" + this.text + ", isSelected=" + this.isSelected + ", count=" + this.count
                    + ")";
        }
    }
}

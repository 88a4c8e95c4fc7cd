/*
 * Holds one attendance reply decoded by Gson: a username, a subject and up to four optional
 * message strings, each filled from the JSON key on its field. There is no constructor or setter,
 * so values are only set by reflection, as Gson does, and are read back through the getters.
 * equals, hashCode and toString all cover the same three fields and leave out the info, redirect
 * and error messages. Two replies that differ only in those messages therefore compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventAttendanceResponse {
    @SerializedName("username")
    @NotNull
    private String attendanceUsername;
    @SerializedName("subject")
    @NotNull
    private String subject;
    @SerializedName("success_message")
    @Nullable
    private String successMessage;
    // What the booth check-in screen shows (EventBoothPresenter): the message confirming a
    // check-in, a message that sends the user elsewhere, or why the check-in was refused.
    @SerializedName("info_message")
    @Nullable
    private String infoMessage;
    @SerializedName("redirect_message")
    @Nullable
    private String redirectMessage;
    @SerializedName("error_message")
    @Nullable
    private String errorMessage;

    @NotNull
    public final String getAttendanceUsername() {
        return this.attendanceUsername;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @Nullable
    public final String getSuccessMessage() {
        return this.successMessage;
    }

    @Nullable
    public final String getInfoMessage() {
        return this.infoMessage;
    }

    @Nullable
    public final String getRedirectMessage() {
        return this.redirectMessage;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Value equality over the username, subject and success message. A null successMessage matches only another null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventAttendanceResponse)) {
            return false;
        } else {
            EventAttendanceResponse response = (EventAttendanceResponse) other;
            if (!Intrinsics.areEqual(this.attendanceUsername, response.attendanceUsername)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, response.subject)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.successMessage, response.successMessage);
            }
        }
    }

    /**
     * Combines the three fields that equals compares, so equal objects get equal hashes:
     * (usernameHash * 31 + subjectHash) * 31 + messageHash, where a null success message adds 0.
     * Username and subject are dereferenced directly, so both must be non-null when this runs.
     */
    @Override
    public int hashCode() {
        int result = this.attendanceUsername.hashCode();
        result = result * 31 + this.subject.hashCode();
        String message = this.successMessage;
        int messageHash = message == null ? 0 : message.hashCode();
        return result * 31 + messageHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "EventAttendanceResponse(attendanceUsername=" + this.attendanceUsername + ", subject=" + this.subject + ", successMessage=" + this.successMessage + ")";
    }
}

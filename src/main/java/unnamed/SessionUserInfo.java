/*
 * Holds a session user's id, group, creator flag, optional birth time in epoch seconds and a
 * numeric gender code, and turns the last three into text: an age in whole years, a gender label
 * and a creator label. The object is immutable, and equals, hashCode and toString each cover all
 * five fields, so two instances built from the same values compare equal and hash alike.
 */
package unnamed;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionUserInfo {

    @NotNull
    private final String userId;
    @NotNull
    private final String userGroup;
    private final boolean isCreator;
    @Nullable
    private final Long birthDateEpochSecond;
    /**
     * 1 means male, 2 female; 3 and any other value read as unknown in getGenderLabel.
     */
    private final int genderStatus;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public SessionUserInfo(@NotNull String userId, @NotNull String userGroup, boolean isCreator, @Nullable Long birthDateEpochSecond, int genderStatus) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userGroup, "userGroup");
        this.userId = userId;
        this.userGroup = userGroup;
        this.isCreator = isCreator;
        this.birthDateEpochSecond = birthDateEpochSecond;
        this.genderStatus = genderStatus;
    }

    @Nullable
    public final String getAge() {
        String result;
        if (this.birthDateEpochSecond != null) {
            // Seconds are scaled to milliseconds for Calendar; the multiplication is done in long
            // arithmetic.
            long milliSeconds = this.birthDateEpochSecond * (long)1000;
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(milliSeconds);
            Calendar today = Calendar.getInstance();
            // Counts by calendar year, then subtracts one if today's day of year has not yet
            // reached the birth day of year: a year difference of 30 with today on day 100 and the
            // birth on day 200 yields "29".
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
                --age;
            }

            result = String.valueOf(age);
        } else {
            // No birth time means no age, so callers get null rather than a number.
            result = null;
        }
        return result;
    }

    @NotNull
    public final String getGenderLabel() {
        String label;
       switch(this.genderStatus) {
            case 1:
                label = "male";
                break;
            case 2:
                label = "female";
                break;
            case 3:
            default:
                label = "unknown";
                break;
        }

        return label;
    }

    @NotNull
    public final String getCreatorLabel() {
        return this.isCreator ? "kreator" : "nonkreator";
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getUserGroup() {
        return this.userGroup;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionUserInfo)) {
            return false;
        } else {
            SessionUserInfo info = (SessionUserInfo)other;
            if (!Intrinsics.areEqual(this.userId, info.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userGroup, info.userGroup)) {
                return false;
            } else if (this.isCreator != info.isCreator) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthDateEpochSecond, info.birthDateEpochSecond)) {
                return false;
            } else {
                return this.genderStatus == info.genderStatus;
            }
        }
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain over the fields that equals compares; a null birth time adds 0.
        int result = ((this.userId.hashCode() * 31 + this.userGroup.hashCode()) * 31 + Boolean.hashCode(this.isCreator)) * 31;
        Long birthDate = this.birthDateEpochSecond;
        return (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31 + this.genderStatus;
    }

    @Override
    @NotNull
    public String toString() {
        String userId = this.userId;
        return "ElbeliaSessionUserInfo(userId=" + userId + ", userGroup=" + this.userGroup + ", isCreator=" + this.isCreator + ", birthDateEpochSecond=" + this.birthDateEpochSecond + ", genderStatus=" + this.genderStatus + ")";
    }

    public  static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument only to reach the private constructor; the static Companion
         * field passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

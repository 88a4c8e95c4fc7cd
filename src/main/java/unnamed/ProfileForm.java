package unnamed;

import com.elbelia.core.enums.Gender;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * The edited profile that UserRepository.updateProfile hands to the user data store (the edit
 * profile screen fills its Builder; the presenter names the same builder EditProfileForm.Builder,
 * the loader UploadForm.Builder). The avatar action tells the CLOUD store which update to send:
 * KEEP_AVATAR the basic update, REMOVE_AVATAR the update with the action and no file, any other
 * value the update with the avatar file. The three values are a guess (no first-commit file
 * names them): the store's branches fix only -1 and 0.
 */
public final class ProfileForm {
    public static final int REMOVE_AVATAR = -1;
    public static final int KEEP_AVATAR = 0;
    public static final int UPLOAD_AVATAR = 1;

    private final String fullName;
    private final String address;
    private final String country;
    private final String province;
    private final Integer genderCode;
    private final Integer day;
    private final Integer month;
    private final Integer year;
    private final String biography;
    private final int avatarAction;
    private final File avatarFile;

    private ProfileForm(Builder builder) {
        this.fullName = builder.fullName;
        this.address = builder.address;
        this.country = builder.countryCode;
        this.province = builder.province;
        this.genderCode = builder.gender != null ? builder.gender.getValue() : null;
        // The birth date goes out as day, month (1 to 12) and year; without one all three are null.
        if (builder.birthDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(builder.birthDate);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
            this.month = calendar.get(Calendar.MONTH) + 1;
            this.year = calendar.get(Calendar.YEAR);
        } else {
            this.day = null;
            this.month = null;
            this.year = null;
        }
        this.biography = builder.bio;
        this.avatarAction = builder.avatarAction;
        this.avatarFile = builder.avatarFile;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public Integer getGenderCode() {
        return genderCode;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public String getBiography() {
        return biography;
    }

    public int getAvatarAction() {
        return avatarAction;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    public static final class Builder {
        private String fullName;
        private Gender gender;
        private String bio;
        private String address;
        private String countryCode;
        private String province;
        private Date birthDate;
        private int avatarAction = KEEP_AVATAR;
        private File avatarFile;

        public Builder fullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder bio(String bio) {
            this.bio = bio;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder birthDate(Date birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public Builder setAvatar(File file) {
            this.avatarAction = UPLOAD_AVATAR;
            this.avatarFile = file;
            return this;
        }

        public Builder keepAvatar() {
            this.avatarAction = KEEP_AVATAR;
            this.avatarFile = null;
            return this;
        }

        public Builder removeAvatar() {
            this.avatarAction = REMOVE_AVATAR;
            this.avatarFile = null;
            return this;
        }

        public ProfileForm build() {
            return new ProfileForm(this);
        }
    }
}

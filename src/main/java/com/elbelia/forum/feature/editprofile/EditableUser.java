/*
 * Keeps an editable copy of a User's profile for the edit form. fromUser copies the fields once,
 * callers then change the photo, country, province and text fields, and applyToUploadForm turns
 * the photo state into the matching avatar call on a ProfileForm builder. The photo state starts
 * unchanged, becomes selected when a path is set and becomes removed when resetPhoto runs; no
 * method returns it to unchanged. Country and province stay null until set, since the constructor
 * keeps only their raw values.
 */
package com.elbelia.forum.feature.editprofile;

import com.elbelia.forum.model.Location;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import com.elbelia.core.enums.Gender;

import unnamed.BirthDate;
import unnamed.ProfileForm;
import unnamed.HtmlFormatter;

public final class EditableUser {
    private final String originalAvatarUrl;
    /**
     * Starts as the current avatar URL and is replaced by a local file path on selection or by an
     * empty string on removal.
     */
    private String selectedPhotoPath;
    private String username;
    private final String userId;
    private final String fullName;
    private final String email;
    private Location country;
    private final long timestamp;
    private final BirthDate birthDate;
    private Location province;
    private final Gender gender;
    private final String address;
    private final String temporaryCountryId;
    private final String temporaryProvinceName;
    private @Nullable String bio;
    private @Nullable String signature;

    /**
     * Holds one of the three constants below; applyToUploadForm maps each to a form action.
     */
    private int photoState = PHOTO_STATE_UNCHANGED;

    private static final int PHOTO_STATE_UNCHANGED = 0;
    private static final int PHOTO_STATE_SELECTED = 1;
    private static final int PHOTO_STATE_REMOVED = -1;

    @NotNull
    static EditableUser fromUser(@NotNull User user) {
        return new EditableUser(user);
    }

    private EditableUser(User user) {
        // Both start from the current avatar URL, so isPhotoPathValid can hold before any photo is
        // picked.
        originalAvatarUrl = selectedPhotoPath = user.getAvatar().getUrl();
        username = user.getAvatarBorderUrl();
        userId = user.getUsername();
        fullName = buildFullName(user);
        // The same date of birth is kept both as a BirthDate and as the raw timestamp.
        birthDate = new BirthDate(user.getUserProfile().getDateOfBirth());
        timestamp = user.getUserProfile().getDateOfBirth();
        email = user.getUserProfile().getEmailAddress();
        gender = user.getUserProfile().getGender();
        address = user.getUserProfile().getAddress();
        // The stored country code and province name; the loader resolves them to locations.
        temporaryCountryId = user.getUserProfile().getCountry();
        temporaryProvinceName = user.getUserProfile().getProvince();
        bio = user.getUserProfile().getBio();
        // This version's profile carries no signature.
        signature = null;
    }

    private String buildFullName(User user) {
        // With empty first and last names the joined value is a single space; a value that isBlank
        // accepts becomes null.
        String fullName = user.getUserProfile().getFirstName() + " " + user.getUserProfile().getLastName();
        return HtmlFormatter.isBlank(fullName) ? null : fullName;
    }

    /**
     * Selected sends the file, unchanged keeps the current avatar, and removed drops it.
     */
    void applyToUploadForm(@NotNull ProfileForm.Builder form) {
        switch (photoState) {
            case PHOTO_STATE_SELECTED:
                // selectedPhotoPath holds a local file path here, not the original avatar URL.
                form.setAvatar(new File(selectedPhotoPath));
                break;

            case PHOTO_STATE_UNCHANGED:
                form.keepAvatar();
                break;

            case PHOTO_STATE_REMOVED:
                form.removeAvatar();
                break;

            default:
                break;
        }
    }


    void resetPhoto() {
        // The next upload tells the form to remove the avatar.
        selectedPhotoPath = "";
        photoState = PHOTO_STATE_REMOVED;
    }

    @NotNull Gender getGender() {
        return gender;
    }

    @NotNull
    public String getUsername() {
        return username;
    }

    @NotNull
    String getSelectedPhotoPath() {
        return selectedPhotoPath;
    }

    @NotNull
    String getEmail() {
        return email;
    }

    @NotNull
    Location getCountry() {
        return country;
    }

    long getTimestamp() {
        return timestamp;
    }

    @Nullable
    String getFullName() {
        return fullName;
    }

    @NotNull
    BirthDate getBirthDate() {
        return birthDate;
    }

    @NotNull Location getProvince() {
        return province;
    }

    @NotNull String getBio() {
        // Null bio and signature read as empty strings, so form fields never receive null.
        return bio == null ? "" : bio;
    }

    @NotNull String getSignature() {
        return signature == null ? "" : signature;
    }

    String getAddress() {
        return address;
    }

    String getTemporaryCountryId() {
        return temporaryCountryId;
    }

    String getTemporaryProvinceName() {
        return temporaryProvinceName;
    }

    public String getUserId() {
        return userId;
    }

    boolean isPhotoPathValid() {
        return User.hasCustomAvatar(selectedPhotoPath);
    }

    boolean isPhotoSelected() {
        return photoState == PHOTO_STATE_SELECTED;
    }

    void setSelectedPhotoPath(@Nullable String selectedPhotoPath) {
        // A null path leaves both the path and the photo state as they were.
        if (selectedPhotoPath == null) {
            return;
        }
        this.selectedPhotoPath = selectedPhotoPath;
        // Any call with a path marks the photo as selected.
        this.photoState = PHOTO_STATE_SELECTED;
    }

    void setCountry(@NotNull Location country) {
        this.country = country;
        // The loader sets the profile's own country through here, so the bio is kept (clearing it
        // emptied the loaded form's required bio).
    }

    void setProvince(@NotNull Location province) {
        this.province = province;
        // Changing the province also clears the signature, so getSignature returns an empty string
        // afterwards.
        this.signature = null;
    }
}

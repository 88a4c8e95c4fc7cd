package com.elbelia.forum.feature.editprofile;

import unnamed.EditProfileForm;

/**
 * Pairs the built upload form with the user returned by the server, so both arrive together in one
 * onNext.
 */
final class UploadResult {

    private final EditProfileForm form;
    private final EditableUser user;

    UploadResult(EditProfileForm form, EditableUser user) {
        this.form = form;
        this.user = user;
    }

    EditProfileForm getForm() {
        return form;
    }

    EditableUser getUser() {
        return user;
    }
}

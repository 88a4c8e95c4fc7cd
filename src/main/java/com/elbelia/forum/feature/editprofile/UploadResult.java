/*
 * Pairs the built ProfileForm with the user returned by the upload, so both reach the subscriber's
 * onNext as one item.
 */
package com.elbelia.forum.feature.editprofile;

import unnamed.ProfileForm;

final class UploadResult {

    private final ProfileForm form;
    private final EditableUser user;

    UploadResult(ProfileForm form, EditableUser user) {
        this.form = form;
        this.user = user;
    }

    ProfileForm getForm() {
        return form;
    }

    EditableUser getUser() {
        return user;
    }
}

/*
 * Holds the profile editor's state between an EditProfileView and EditProfileLoader. loadUser
 * fills the user field from the loader's profile stream, the setters edit that EditableUser and
 * echo each change to the view, and uploadPhoto submits the edits and replaces the user with the
 * one returned. Two subscription fields track the load and the upload; attachView reads them to
 * restore the loading and form-enabled state on a newly attached view, and dispose cancels both.
 * The photo-path, country and province setters do nothing until a user is set.
 */
package com.elbelia.forum.feature.editprofile;

import android.app.Activity;
import kotlin.text.StringsKt;
import com.elbelia.forum.model.Location;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ProfileForm;
import unnamed.ErrorHandler;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.PathUtils;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;

public final class EditProfilePresenter implements ErrorHandler {

    @Nullable
    private EditProfileView view;
    /**
     * Null until loadUser emits or setUser is called; getUser returns it unchecked, so
     * removePhoto, hasPhoto and uploadPhoto need it set first.
     */
    public EditableUser user;
    @Nullable
    private Subscription userSubscription;
    @Nullable
    private Subscription uploadSubscription;

    private final EditProfileLoader useCase;
    private final ObservableTransformerProvider schedulerComposer;

    public interface EditProfileView {
        void onUploadCompleted();

        void showUploadProgress();

        void hideUploadProgress();

        void openGallery();

        void showPhotoPath(@Nullable String path);

        void showCountry(@NotNull Location country);

        void showProvince(@NotNull Location province);

        void showUploadError(@NotNull String errorMsg);

        void showLoadError(@NotNull String errorMsg);

        void showUser(@NotNull EditableUser user);

        void setFormEnabled(boolean enabled);

        void onPhotoCaptureFailed();

        void setLoading(boolean loading);
    }

    public EditProfilePresenter(@NotNull EditProfileLoader useCase, @NotNull ObservableTransformerProvider schedulerComposer) {

        this.useCase = useCase;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * Marks the avatar for removal, so the next upload calls removeAvatar on the form, and clears
     * the preview.
     */
    public void removePhoto() {
        getUser().resetPhoto();

        if (null != view) {
            view.showPhotoPath(null);
        }
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {

    }

    public void uploadPhoto(@NotNull ProfileForm.Builder form) {
        // Ignores a new upload while one is running. The upload subscription is never cleared when
        // it ends, so once one finishes isSubscribed decides whether another may start.
        if (DisposableUtils.isSubscribed(uploadSubscription)) {
            return;
        }
        if (null != view) {
            view.showUploadProgress();
        }

        // The request type depends on the current photo state; see buildRequest.
        Observable<EditableUser> observable = buildRequest(form);

        // Runs after the request emits: the photo action is applied to the form, the form is
        // built, and the result is paired with the returned user so onNext receives both.
        Observable<UploadResult> observableResult = observable.map(user -> {
            getUser().applyToUploadForm(form);
            return new UploadResult(form.build(), user);
        });

        uploadSubscription = observableResult
                .compose(schedulerComposer.getTransformer())
                .subscribe(new CustomErrorSubscriber<UploadResult>(this) {

                    // Set in onNext and read in onCompleted, so completion relies on at least one
                    // emitted item.
                    @Nullable
                    private ProfileForm uploadForm;

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideUploadProgress();
                            view.showUploadError(customError.getMessage());
                        }
                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull UploadResult requestResponse) {
                        uploadForm = requestResponse.getForm();
                        // The returned user replaces the edited copy, so later edits start from
                        // it.
                        setUser(requestResponse.getUser());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.hideUploadProgress();
                            view.onUploadCompleted();
                        }
                        // The built form's avatar action decides whether the view opens the
                        // gallery or reports a failed capture; see handlePhotoResult.
                        handlePhotoResult(uploadForm.getAvatarAction());
                        super.onCompleted();
                    }
                });
    }

    private Observable<EditableUser> buildRequest(@NotNull ProfileForm.Builder form) {
        Observable<EditableUser> observable;
        // Only a newly picked photo that is not a GIF takes the updateProfile path with its file
        // path, and the extension check ignores case, so photo.GIF counts as a GIF. A GIF, an
        // unchanged photo or a removed one goes through submitProfile, with the avatar action
        // applied to the form first.
        if (getUser().isPhotoSelected() && !StringsKt.equals("gif", PathUtils.getFileExtension(getUser().getSelectedPhotoPath()), true)) {
            observable = useCase.updateProfile(getUser().getSelectedPhotoPath(), form);
        } else {
            getUser().applyToUploadForm(form);
            observable = useCase.submitProfile(form);
        }
        return observable;
    }

    @NotNull
    public EditableUser getUser() {
        return user;
    }

    public void setUser(@NotNull EditableUser user) {
        this.user = user;
    }

    @Nullable
    public EditProfileView getView() {
        return view;
    }

    public boolean hasPhoto() {
        return getUser().isPhotoPathValid();
    }

    public void loadUser() {
        if (DisposableUtils.isSubscribed(userSubscription)) {
            return;
        }

        if (view != null) {
            view.setLoading(true);
        }

        // doOnTerminate runs before the terminal event reaches the subscriber, so userSubscription
        // is already null inside onError and onCompleted.
        userSubscription = useCase.observeProfileState()
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> userSubscription = null)
                .subscribe(new CustomErrorSubscriber<EditableUser>(this) {
                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.setLoading(false);
                            view.setFormEnabled(false);
                            view.showLoadError(customError.getMessage());
                        }
                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull EditableUser user) {
                        // Every emitted profile replaces the user and is shown again.
                        setUser(user);
                        if (view != null) {
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.setLoading(false);
                            view.setFormEnabled(true);
                        }
                        super.onCompleted();
                    }
                });
    }

    public void dispose() {
        // Clearing the fields keeps a later attachView or call from treating a cancelled request
        // as still running.
        DisposableUtils.unsubscribeAll(userSubscription, uploadSubscription);
        userSubscription = null;
        uploadSubscription = null;
    }

    /**
     * Avatar action value that asks the view to open the gallery.
     */
    private static final int RESULT_GALLERY = 1;

    /**
     * A value of 1 opens the gallery, Activity.RESULT_OK (-1) calls onPhotoCaptureFailed, and any
     * other value does nothing.
     */
    private void handlePhotoResult(int resultCode) {
        if (resultCode == RESULT_GALLERY) {
            if (null != view) {
                view.openGallery();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (null != view) {
                view.onPhotoCaptureFailed();
            }
        }
    }

    public void setPhotoPath(@Nullable String photoPath) {
        if (user == null) {
            return;
        }

        // EditableUser ignores a null path, but the view is still told to clear its preview.
        getUser().setSelectedPhotoPath(photoPath);

        if (null != view) {
            view.showPhotoPath(photoPath);
        }
    }

    public void setCountry(@NotNull Location country) {
        if (user == null) {
            return;
        }

        getUser().setCountry(country);

        if (null != view) {
            view.showCountry(country);
        }

        // The check compares the location's name, case-sensitively. For any country other than
        // "ID" the province resets to the loader's unknown location, and through setProvince that
        // also clears the signature.
        if (!"ID".equals(country.getName())) {
            setProvince(EditProfileLoader.Companion.getUnknownLocation());
        }
    }

    public void setProvince(@NotNull Location province) {
        if (user == null) {
            return;
        }
        getUser().setProvince(province);
        if (null != view) {
            view.showProvince(province);
        }
    }

    public void attachView(@Nullable EditProfileView view) {
        this.view = view;
        updateButtonStates();
    }

    /**
     * Runs on attach: a view attached mid-request shows the spinner with its form disabled.
     */
    private void updateButtonStates() {
        if (view != null) {
            if (DisposableUtils.isSubscribed(uploadSubscription) ||
                    DisposableUtils.isSubscribed(userSubscription)) {
                view.setLoading(true);
                view.setFormEnabled(false);
            } else {
                view.setLoading(false);
                view.setFormEnabled(true);
            }
        }
    }
}

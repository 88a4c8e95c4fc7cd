/*
 * Builds the edit-profile objects. A loader is made from the user, image-sending and general
 * services; an interactor pairs that loader with a scheduler composer; a presenter is made from
 * the fragment, analytics and session. Each provider checks its arguments before constructing, and
 * returns a new instance on every call.
 */
package unnamed;

import com.elbelia.forum.feature.editprofile.EditProfileFragment;
import com.elbelia.forum.feature.editprofile.EditProfileInteractor;
import com.elbelia.forum.feature.editprofile.EditProfileLoader;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so its providers can be called in any order, though a loader must exist before
 * an interactor can take it.
 */
public final class EditProfileModule {
    /**
     * Checks each dependency for null, then builds the presenter from fragment, analytics and
     * session.
     */
    @NotNull
    public final EditProfilePresenter providePresenter(@NotNull EditProfileFragment fragment, @NotNull Analytics analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new EditProfilePresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final EditProfileInteractor provideEditProfileInteractor(@NotNull EditProfileLoader editProfileUseCase, @NotNull SchedulerComposer schedulerComposer) {
        // Checks run in parameter order, so with both arguments null the failure names
        // editProfileUseCase.
        Intrinsics.checkNotNullParameter(editProfileUseCase, "editProfileUseCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new EditProfileInteractor(editProfileUseCase, schedulerComposer);
    }

    /**
     * Returns the loader type that provideEditProfileInteractor expects as its first argument.
     */
    @NotNull
    public final EditProfileLoader provideEditProfileUseCase(@NotNull UserRepositoryFacade userService, @NotNull ImageUploader.ImageSender imageSender, @NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(imageSender, "imageSender");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        // Constructor order differs from the parameters: generalService comes before imageSender.
        return new EditProfileLoader(userService, generalService, imageSender);
    }
}

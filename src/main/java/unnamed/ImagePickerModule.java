/*
 * Builds the image picker's dependencies as a chain: a content resolver from a context, a new
 * upload presenter around a use case, a factory that combines resolver, scheduler composer and
 * presenter, and finally the view model obtained through that factory. Each method rejects a null
 * argument with a Kotlin intrinsic check before doing any work.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.imagepicker.ImagePickerFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerModule {
    @NotNull
    public final ContentResolver provideContentResolver(@NotNull Context value) {
        Intrinsics.checkNotNullParameter((Object)value, "context");
        ContentResolver contentResolver = value.getContentResolver();
        // A null from the platform fails here, with the call's name in the message, instead of
        // surfacing later.
        Intrinsics.checkNotNullExpressionValue((Object)contentResolver, "getContentResolver(...)");
        return contentResolver;
    }

    /**
     * Builds a new PickedImageUploadPresenter around the given use case on every call.
     */
    @NotNull
    public final ImageUploadContract provideImageUploadPresenter(@NotNull ImageUploadUseCase imageUploadUseCase) {
        Intrinsics.checkNotNullParameter((Object)imageUploadUseCase, "useCase");
        return new PickedImageUploadPresenter(imageUploadUseCase);
    }

    @NotNull
    public final ImagePickerViewModel provideImagePickerViewModel(@NotNull ImagePickerFragment imagePickerFragment, @NotNull UploadViewModelFactory uploadViewModelFactory) {
        Intrinsics.checkNotNullParameter((Object)imagePickerFragment, "fragment");
        Intrinsics.checkNotNullParameter((Object)uploadViewModelFactory, "factory");
        // The provider is scoped to the fragment's ViewModelStore, so calls for the same fragment
        // get the same view model, and the factory creates it only once per store.
        return new ViewModelProvider(imagePickerFragment, uploadViewModelFactory).get(ImagePickerViewModel.class);
    }

    @NotNull
    public final UploadViewModelFactory provideImagePickerPresenter(@NotNull ContentResolver contentResolver, @NotNull SchedulerComposer schedulerComposer, @NotNull ImageUploadContract imageUploadContract) {
        Intrinsics.checkNotNullParameter((Object)contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter((Object)schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter((Object)imageUploadContract, "imageUploadPresenter");
        return new UploadViewModelFactory(contentResolver, schedulerComposer, imageUploadContract);
    }
}

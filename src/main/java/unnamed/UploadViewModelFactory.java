package unnamed;

import android.content.ContentResolver;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creates only ImagePickerViewModel (UploadViewModel), with the three dependencies given to the constructor.
 */
public final class UploadViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    @NotNull
    private final ContentResolver contentResolver;

    @NotNull
    private final SchedulerComposer schedulerComposer;

    @NotNull
    private final ImageUploadContract imageUploadPresenter;

    public UploadViewModelFactory(@NotNull ContentResolver contentResolver, @NotNull SchedulerComposer schedulerComposer, @NotNull ImageUploadContract imageUploadContract) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(imageUploadContract, "imageUploadPresenter");
        this.contentResolver = contentResolver;
        this.schedulerComposer = schedulerComposer;
        this.imageUploadPresenter = imageUploadContract;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This is true for ImagePickerViewModel and for any of its supertypes, and each of them gets an
        // ImagePickerViewModel instance.
        if (modelClass.isAssignableFrom(ImagePickerViewModel.class)) {
            return (T) new ImagePickerViewModel(contentResolver, schedulerComposer, imageUploadPresenter);
        }
        // Any other requested class fails here instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class cls, CreationExtras creationExtras) {
        // The call with creation extras goes to the Factory default.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}

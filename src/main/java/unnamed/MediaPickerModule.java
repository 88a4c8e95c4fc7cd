/*
 * Provider methods that build the media picker's dependencies. One takes a content resolver from a
 * Context. One builds a use case with the pick media type read from the fragment's arguments. One
 * builds a presenter from that use case and a media insertion. Each method first rejects null
 * parameters with Kotlin's Intrinsics checks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Parcelable;

import com.elbelia.android.feature.mediapicker.MediaPickerFragment;
import com.elbelia.android.feature.mediapicker.PickMediaPresenter;
import com.elbelia.android.feature.mediapicker.PickMediaType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerModule {

    @NotNull
    public final MediaPickerUseCase provideMediaPickerUseCase(
            @NotNull ContentResolver contentResolver,
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull MediaPickerFragment fragment,
            @NotNull UserRepositoryFacade userService
    ) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Object companion = MediaPickerUseCase.Companion;
        Parcelable parcelable = fragment.requireArguments().getParcelable("BUNDLE_PICK_MEDIA_TYPE");
        // A missing BUNDLE_PICK_MEDIA_TYPE entry fails here with a NullPointerException before the
        // cast is reached.
        Intrinsics.checkNotNull(parcelable);
        // The cast throws ClassCastException if the stored Parcelable is any other type.
        PickMediaType mediaType = (PickMediaType)parcelable;
        return new MediaPickerUseCase(contentResolver, schedulerComposer, mediaType, userService);
    }

    @NotNull
    public final PickMediaPresenter providePickMediaPresenter(
            @NotNull MediaPickerUseCase useCase,
            @NotNull MediaInsertion mediaInsertion
    ) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(mediaInsertion, "mediaInsertion");
        return new PickMediaPresenter(useCase, mediaInsertion);
    }

    @NotNull
    public final ContentResolver provideContentResolver(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentResolver contentResolver = context.getContentResolver();
        // Kotlin sees the platform return value as of unknown nullness, so this check makes a null
        // resolver fail here, not at a later use.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        return contentResolver;
    }
}

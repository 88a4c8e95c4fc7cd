/*
 * Converts a Result4 into the matching ImageState, keeping the data only when it is a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ImageStateKt {

    @NotNull
    public static final ImageState toImageState(@NotNull Result4 result) {
        if (result instanceof Result4.Idle) {
            return ImageState.Idle.INSTANCE;
        } else if (result instanceof Result4.Loading) {
            return ImageState.Loading.INSTANCE;
        } else if (result instanceof Result4.Success) {
            Result4.Success success = (Result4.Success) result;
            Object data = success.getData();
            // Data that is not a Drawable becomes null. A Success holding a Bitmap, for example,
            // yields a Success with a null drawable and the same data source.
            return new ImageState.Success(data instanceof Drawable ? (Drawable) data : null, success.getDataSource());
        } else if (result instanceof Result4.Failure) {
            Result4.Failure failure = (Result4.Failure) result;
            Object data2 = failure.getData();
            return new ImageState.Failure(data2 instanceof Drawable ? (Drawable) data2 : null, failure.getReason());
        } else {
            // Any Result4 that is not one of the four handled subtypes fails here instead of
            // returning.
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Builds a new PickedImageUploadPresenter around the given upload use case on each call and
 * returns it as an ImageUploadContract.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseCreator {
    @NotNull
    public final ImageUploadContract create(@NotNull ImageUploadUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return new PickedImageUploadPresenter(useCase);
    }
}

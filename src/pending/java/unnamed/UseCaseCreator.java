package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UseCaseCreator {
    /**
     * Each call builds a new presenter around a non-null useCase.
     */
    @NotNull
    public final ImageUploadContract create(@NotNull ImageUploadUseCase useCase) {
        NullChecks.checkParameter(useCase, "useCase");
        return new ImageUploadPresenter(useCase);
    }
}

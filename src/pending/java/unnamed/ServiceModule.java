/*
 * Provides the MediaAttachmentView presenter by building an AwsS3MediaUploadPresenter from the
 * thread service and the app environment info, after checking both arguments for null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

    @NotNull
    public final
    MediaAttachmentView createPresenter(
            @NotNull ThreadService useCase,
            @NotNull AppInfo elbeliaEnvironment
    ) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(elbeliaEnvironment, "siteEnvironment");
        return new AwsS3MediaUploadPresenter(useCase, elbeliaEnvironment);
    }
}

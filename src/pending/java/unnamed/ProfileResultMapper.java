/*
 * Maps a UserProfileResponse to a UserProfileResult carrying only its message and status, through
 * one shared function object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Keeps only the message and status of the profile response.
 */
final class ProfileResultMapper extends Lambda<UserProfileResult> implements Function1<UserProfileResponse, UserProfileResult> {
    public static final ProfileResultMapper INSTANCE = new ProfileResultMapper();

    ProfileResultMapper() {
        // Arity 1 tells the Lambda base that this function takes one argument, matching Function1.
        super(1);
    }

    @Override
    @NotNull
    public final UserProfileResult invoke(@NotNull UserProfileResponse response) {
        // A null response throws here, naming "$this$map" in the exception message.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return new UserProfileResult(response.getMessage(), response.getStatus());
    }
}

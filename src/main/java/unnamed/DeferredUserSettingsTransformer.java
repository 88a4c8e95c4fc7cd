/*
 * A shared, stateless Kotlin function object that maps a UserSettingsResponse to UserSettings
 * through UserMapper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same transformUserSettings reference, used for the deferred current-settings request.
 */
final class DeferredUserSettingsTransformer extends FunctionReferenceImpl implements Function1 {
    public static final DeferredUserSettingsTransformer INSTANCE = new DeferredUserSettingsTransformer();

    DeferredUserSettingsTransformer() {
        // Arity 1, the owner class, the name and the JVM signature describe the reference for
        // Kotlin's reflection and equality checks.
        super(1, UserMapper.class, "transformUserSettings", "transformUserSettings(Lcom/elbelia/core/data/model/response/UserSettingsResponse;)Lcom/elbelia/forum/model/UserSettings;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than a
        // UserSettingsResponse throws ClassCastException.
        return invoke((UserSettingsResponse) obj);
    }

    @NotNull
    public final UserSettings invoke(UserSettingsResponse userSettingsResponse) {
        return UserMapper.toImageUpload(userSettingsResponse);
    }
}

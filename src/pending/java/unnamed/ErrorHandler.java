package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Function wrapper forwarding an error message to the bound fragment's showError.
 */
final class ErrorHandler extends FunctionReferenceBase implements Function1 {
    ErrorHandler(Object obj) {
        super(1, obj, BaseLoginFragment.class, "showError", "showError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        j((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null message before forwarding.
     */
    public final void j(@NotNull String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BaseLoginFragment.access$showError((BaseLoginFragment) this.receiver, p0);
    }
}

/*
 * Function object bound to the given BaseLoginFragment that calls its showError. invoke casts its
 * one argument to String, forwards it through access$showError and returns Unit. onActivityResult
 * passes it as the error callback for the AppAuth response.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GoogleAuthErrorHandler extends FunctionReferenceImpl implements Function1 {
    GoogleAuthErrorHandler(Object obj) {
        super(1, obj, BaseLoginFragment.class, "showError", "showError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        j((String) obj);
        return Unit.INSTANCE;
    }

    public final void j(@NotNull String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BaseLoginFragment.access$showError((BaseLoginFragment) this.receiver, p0);
    }
}

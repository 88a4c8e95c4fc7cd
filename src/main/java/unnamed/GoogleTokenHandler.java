/*
 * Function object bound to the given BaseLoginFragment. invoke casts its argument to String,
 * forwards it as a non-null token to onGoogleTokenReceived and returns Unit. onActivityResult
 * gives it to GoogleSignInHelper as the success callback in AppAuth mode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GoogleTokenHandler extends FunctionReferenceImpl implements Function1 {
    GoogleTokenHandler(Object obj) {
        super(1, obj, BaseLoginFragment.class, "onGoogleTokenReceived", "onGoogleTokenReceived(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        j((String) obj);
        return Unit.INSTANCE;
    }

    public final void j(@NotNull String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((BaseLoginFragment) this.receiver).onGoogleTokenReceived(p0);
    }
}

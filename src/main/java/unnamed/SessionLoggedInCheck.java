/*
 * A zero-argument Kotlin function object that returns its SessionStorage's isFollowing value. The
 * storage is read on each invoke, so the result tracks later changes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SessionLoggedInCheck extends Lambda<Boolean> implements Function0<Boolean> {


    final SessionStorage sessionStorage;

    SessionLoggedInCheck(SessionStorage sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return sessionStorage.isFollowing();
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;

/**
 * Function reference to {@link SessionChecker#check}.
 */
final /* synthetic */ class SessionCheckFunction extends AdaptedFunctionReference implements Function2 {
    /**
     * Arity 2 covers the Resource argument plus the continuation. The descriptor string names the
     * void check(Resource2) method; it must match that method or reflection on this reference
     * breaks.
     */
    SessionCheckFunction(Object obj) {
        super(2, obj, SessionChecker.class, "check", "check(Lunnamed/Resource2;)V", 4);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object results, @NotNull Object continuation) {
        // receiver is the checker passed to the constructor. The cast fails if anything other than
        // a SessionChecker was supplied.
        return UserRepositoryFacade.checkSession((SessionChecker) this.receiver, (Resource2) results, (Continuation) continuation);
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;

/**
 * Function reference to {@link CoroutineSessionChecker#sessionCheck}.
 */
final /* synthetic */ class SessionCheckFunction extends AdaptedFunctionReference implements Function2<Resource<? extends Object>, Continuation<? super Unit>, Object> {
    /**
     * Arity 2 covers the Resource argument plus the continuation. The descriptor string names the
     * void sessionCheck(Resource) method; it must match that method or reflection on this reference
     * breaks.
     */
    SessionCheckFunction(Object obj) {
        super(2, obj, CoroutineSessionChecker.class, "sessionCheck", "sessionCheck(Lunnamed/Resource;)V", 4);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Resource<? extends Object> results, @NotNull Continuation<? super Unit> continuation) {
        // receiver is the checker passed to the constructor. The cast fails if anything other than
        // a CoroutineSessionChecker was supplied.
        return UserRepositoryFacade.checkSession((CoroutineSessionChecker) this.receiver, results, continuation);
    }
}

/*
 * Static facade over kotlinx.coroutines Flow helpers. Every method forwards its arguments
 * unchanged to one method of a helper class and returns that result. The helpers are uo4, oo4,
 * ko4, to4, ro4, vo4, mo4, jo4, po4, lo4, qo4, no4 and so4, so changes in behaviour belong there.
 * Methods that take a Continuation last and return Object have the shape Kotlin gives suspending
 * functions when seen from Java.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.ProducerScope;

public final class io4 {
    @NotNull
    public static final <T> Flow<T> A(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return uo4.a(flow, action);
    }

    @NotNull
    public static final <T> Flow<T> B(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
        // B, q and z are the oo4 entry points; B's action receives a FlowCollector rather than an
        // element.
        return oo4.e(flow, action);
    }

    @NotNull
    public static final <T> Flow<T> C(@NotNull ReceiveChannel<? extends T> channel) {
        // C and p both take a ReceiveChannel and go to ko4: C returns a Flow, while p feeds a
        // given collector through a Continuation.
        return ko4.d(channel);
    }

    @NotNull
    public static final <T> StateFlow<T> D(@NotNull Flow<? extends T> flow, @NotNull CoroutineScope scope, @NotNull SharingStarted started, T initialValue) {
        // D and a are the two StateFlow producers, both through to4. D needs a scope, a
        // SharingStarted policy and an initial value, while a needs only a MutableStateFlow.
        return to4.d(flow, scope, started, initialValue);
    }

    @NotNull
    public static final <T, R> Flow<R> E(@NotNull Flow<? extends T> flow,
            @NotNull Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> transform) {
        // E and y both call ro4: E's transform receives a FlowCollector and the element, while y's
        // receives only the element and returns R.
        return ro4.b(flow, transform);
    }

    @NotNull
    public static final <T1, T2, R> Flow<R> F(@NotNull Flow<? extends T1> flow, @NotNull Flow<? extends T2> other,
            @NotNull Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        // F, j and u share one signature, two flows and a two-input transform, and differ only in
        // which vo4 method they call, so choose by delegate, not by signature.
        return vo4.e(flow, other, transform);
    }

    @NotNull
    public static final <T> StateFlow<T> a(@NotNull MutableStateFlow<T> source) {
        return to4.a(source);
    }

    @NotNull
    public static final <T> Flow<T> b(@NotNull Flow<? extends T> flow, int capacity, @NotNull BufferOverflow overflow) {
        // b, c, k and w all forward to mo4; b passes a capacity and a BufferOverflow policy.
        return mo4.a(flow, capacity, overflow);
    }

    public static Flow c(Flow flow, int capacity, BufferOverflow overflow, int mask, Object marker) {
        // The only raw-typed method: beyond b's arguments it passes mask and marker through to
        // mo4.b, and the compiler checks none of its argument or result types.
        return mo4.b(flow, capacity, overflow, mask, marker);
    }

    @NotNull
    public static final <T> Flow<T> d(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // d, g, t and v build flows through jo4. d and g take identical ProducerScope blocks and
        // differ only in the jo4 method called. t takes a FlowCollector block, and v takes a
        // single value.
        return jo4.a(block);
    }

    @NotNull
    public static final <T> Flow<T> e(@NotNull Flow<? extends T> flow,
            @NotNull Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        // e and z have identical signatures, an action taking the collector and a Throwable, but
        // forward to po4.a and oo4.d respectively.
        return po4.a(flow, action);
    }

    @Nullable
    public static final <T> Object f(@NotNull Flow<? extends T> flow, @NotNull FlowCollector<? super T> collector,
            @NotNull Continuation<? super Throwable> continuation) {
        // Each method returning a nullable Object takes a Continuation last: f, h, i, o, p, r
        // and s.
        return po4.b(flow, collector, continuation);
    }

    @NotNull
    public static final <T> Flow<T> g(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return jo4.b(block);
    }

    @Nullable
    public static final Object h(@NotNull Flow<?> flow, @NotNull Continuation<? super Unit> continuation) {
        // h, i, o and x all use lo4. h takes no action, i adds a per-element action, and x takes a
        // CoroutineScope and returns a Job instead of an Object.
        return lo4.a(flow, continuation);
    }

    @Nullable
    public static final <T> Object i(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action, @NotNull Continuation<? super Unit> continuation) {
        return lo4.b(flow, action, continuation);
    }

    @NotNull
    public static final <T1, T2, R> Flow<R> j(@NotNull Flow<? extends T1> flow, @NotNull Flow<? extends T2> other,
            @NotNull Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return vo4.b(flow, other, transform);
    }

    @NotNull
    public static final <T> Flow<T> k(@NotNull Flow<? extends T> flow) {
        return mo4.d(flow);
    }

    @NotNull
    public static final <T> Flow<T> l(@NotNull Flow<? extends T> flow) {
        return no4.a(flow);
    }

    @NotNull
    public static final <T> Flow<T> m(@NotNull Flow<? extends T> flow, int count) {
        // m takes an int count and n a Boolean predicate, and both forward to qo4.
        return qo4.a(flow, count);
    }

    @NotNull
    public static final <T> Flow<T> n(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        return qo4.b(flow, predicate);
    }

    @Nullable
    public static final <T> Object o(@NotNull FlowCollector<? super T> collector, @NotNull Flow<? extends T> flow,
            @NotNull Continuation<? super Unit> continuation) {
        return lo4.c(collector, flow, continuation);
    }

    @Nullable
    public static final <T> Object p(@NotNull FlowCollector<? super T> collector, @NotNull ReceiveChannel<? extends T> channel,
            @NotNull Continuation<? super Unit> continuation) {
        return ko4.b(collector, channel, continuation);
    }

    /**
     * The only method here with no return value.
     */
    public static final void q(@NotNull FlowCollector<?> collector) {
        oo4.b(collector);
    }

    @Nullable
    public static final <T> Object r(@NotNull Flow<? extends T> flow, @NotNull Continuation<? super T> continuation) {
        // r and s go to so4 and take a Continuation of T, where the other Continuation-last
        // methods use Unit or Throwable; s adds the same kind of Boolean predicate that n takes.
        return so4.a(flow, continuation);
    }

    @Nullable
    public static final <T> Object s(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, @NotNull Continuation<? super T> continuation) {
        return so4.b(flow, predicate, continuation);
    }

    @NotNull
    public static final <T> Flow<T> t(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return jo4.c(block);
    }

    @NotNull
    public static final <T1, T2, R> Flow<R> u(@NotNull Flow<? extends T1> flow, @NotNull Flow<? extends T2> other,
            @NotNull Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return vo4.c(flow, other, transform);
    }

    @NotNull
    public static final <T> Flow<T> v(T value) {
        return jo4.d(value);
    }

    @NotNull
    public static final <T> Flow<T> w(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext context) {
        return mo4.e(flow, context);
    }

    @NotNull
    public static final <T> Job x(@NotNull Flow<? extends T> flow, @NotNull CoroutineScope scope) {
        return lo4.d(flow, scope);
    }

    @NotNull
    public static final <T, R> Flow<R> y(@NotNull Flow<? extends T> flow,
            @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
        return ro4.a(flow, transform);
    }

    @NotNull
    public static final <T> Flow<T> z(@NotNull Flow<? extends T> flow,
            @NotNull Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return oo4.d(flow, action);
    }
}

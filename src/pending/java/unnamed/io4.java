package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless: every method forwards its arguments unchanged to another class and returns that
 * result.
 */
public final class io4 {
    @NotNull
    public static final <T> co4<T> A(@NotNull co4<? extends T> flow,
            @NotNull s35<? super T, ? super v32<? super pec>, ? extends Object> action) {
        // A and i take the same action type, but A returns a co4 while i takes a continuation and
        // returns Object.
        return uo4.a(flow, action);
    }

    @NotNull
    public static final <T> co4<T> B(@NotNull co4<? extends T> flow,
            @NotNull s35<? super do4<? super T>, ? super v32<? super pec>, ? extends Object> action) {
        return oo4.e(flow, action);
    }

    @NotNull
    public static final <T> co4<T> C(@NotNull xo9<? extends T> channel) {
        return ko4.d(channel);
    }

    /**
     * D also takes a scope, a started value and an initial value, all passed through as given.
     */
    @NotNull
    public static final <T> b7b<T> D(@NotNull co4<? extends T> flow, @NotNull l52 scope, @NotNull dqa started, T initialValue) {
        return to4.d(flow, scope, started, initialValue);
    }

    @NotNull
    public static final <T, R> co4<R> E(@NotNull co4<? extends T> flow,
            @NotNull u35<? super do4<? super R>, ? super T, ? super v32<? super pec>, ? extends Object> transform) {
        return ro4.b(flow, transform);
    }

    @NotNull
    public static final <T1, T2, R> co4<R> F(@NotNull co4<? extends T1> flow, @NotNull co4<? extends T2> other,
            @NotNull u35<? super T1, ? super T2, ? super v32<? super R>, ? extends Object> transform) {
        // F, j and u share one signature yet call vo4.e, vo4.b and vo4.c, so swapping them changes
        // which method runs.
        return vo4.e(flow, other, transform);
    }

    @NotNull
    public static final <T> b7b<T> a(@NotNull lp7<T> source) {
        return to4.a(source);
    }

    @NotNull
    public static final <T> co4<T> b(@NotNull co4<? extends T> flow, int capacity, @NotNull kj0 overflow) {
        return mo4.a(flow, capacity, overflow);
    }

    /**
     * This is the only raw-typed, unannotated method; mask and marker reach mo4.b as given.
     */
    public static co4 c(co4 flow, int capacity, kj0 overflow, int mask, Object marker) {
        return mo4.b(flow, capacity, overflow, mask, marker);
    }

    @NotNull
    public static final <T> co4<T> d(@NotNull s35<? super z49<? super T>, ? super v32<? super pec>, ? extends Object> block) {
        // d and g have identical signatures but forward to jo4.a and jo4.b respectively.
        return jo4.a(block);
    }

    @NotNull
    public static final <T> co4<T> e(@NotNull co4<? extends T> flow,
            @NotNull u35<? super do4<? super T>, ? super Throwable, ? super v32<? super pec>, ? extends Object> action) {
        // e and z share a signature but go to po4.a and oo4.d.
        return po4.a(flow, action);
    }

    @Nullable
    public static final <T> Object f(@NotNull co4<? extends T> flow, @NotNull do4<? super T> collector,
            @NotNull v32<? super Throwable> continuation) {
        // Each method returning a nullable Object takes a v32 continuation last: f, h, i, o, p, r
        // and s.
        return po4.b(flow, collector, continuation);
    }

    @NotNull
    public static final <T> co4<T> g(@NotNull s35<? super z49<? super T>, ? super v32<? super pec>, ? extends Object> block) {
        return jo4.b(block);
    }

    @Nullable
    public static final Object h(@NotNull co4<?> flow, @NotNull v32<? super pec> continuation) {
        return lo4.a(flow, continuation);
    }

    @Nullable
    public static final <T> Object i(@NotNull co4<? extends T> flow,
            @NotNull s35<? super T, ? super v32<? super pec>, ? extends Object> action, @NotNull v32<? super pec> continuation) {
        return lo4.b(flow, action, continuation);
    }

    @NotNull
    public static final <T1, T2, R> co4<R> j(@NotNull co4<? extends T1> flow, @NotNull co4<? extends T2> other,
            @NotNull u35<? super T1, ? super T2, ? super v32<? super R>, ? extends Object> transform) {
        return vo4.b(flow, other, transform);
    }

    @NotNull
    public static final <T> co4<T> k(@NotNull co4<? extends T> flow) {
        return mo4.d(flow);
    }

    @NotNull
    public static final <T> co4<T> l(@NotNull co4<? extends T> flow) {
        return no4.a(flow);
    }

    @NotNull
    public static final <T> co4<T> m(@NotNull co4<? extends T> flow, int count) {
        // m takes an int count and n a predicate; both forward to qo4.
        return qo4.a(flow, count);
    }

    @NotNull
    public static final <T> co4<T> n(@NotNull co4<? extends T> flow,
            @NotNull s35<? super T, ? super v32<? super Boolean>, ? extends Object> predicate) {
        return qo4.b(flow, predicate);
    }

    @Nullable
    public static final <T> Object o(@NotNull do4<? super T> collector, @NotNull co4<? extends T> flow,
            @NotNull v32<? super pec> continuation) {
        return lo4.c(collector, flow, continuation);
    }

    @Nullable
    public static final <T> Object p(@NotNull do4<? super T> collector, @NotNull xo9<? extends T> channel,
            @NotNull v32<? super pec> continuation) {
        return ko4.b(collector, channel, continuation);
    }

    public static final void q(@NotNull do4<?> collector) {
        oo4.b(collector);
    }

    @Nullable
    public static final <T> Object r(@NotNull co4<? extends T> flow, @NotNull v32<? super T> continuation) {
        // r and s both go to so4; s adds a predicate.
        return so4.a(flow, continuation);
    }

    @Nullable
    public static final <T> Object s(@NotNull co4<? extends T> flow,
            @NotNull s35<? super T, ? super v32<? super Boolean>, ? extends Object> predicate, @NotNull v32<? super T> continuation) {
        return so4.b(flow, predicate, continuation);
    }

    @NotNull
    public static final <T> co4<T> t(@NotNull s35<? super do4<? super T>, ? super v32<? super pec>, ? extends Object> block) {
        return jo4.c(block);
    }

    @NotNull
    public static final <T1, T2, R> co4<R> u(@NotNull co4<? extends T1> flow, @NotNull co4<? extends T2> other,
            @NotNull u35<? super T1, ? super T2, ? super v32<? super R>, ? extends Object> transform) {
        return vo4.c(flow, other, transform);
    }

    @NotNull
    public static final <T> co4<T> v(T value) {
        return jo4.d(value);
    }

    @NotNull
    public static final <T> co4<T> w(@NotNull co4<? extends T> flow, @NotNull b52 context) {
        return mo4.e(flow, context);
    }

    @NotNull
    public static final <T> u56 x(@NotNull co4<? extends T> flow, @NotNull l52 scope) {
        return lo4.d(flow, scope);
    }

    @NotNull
    public static final <T, R> co4<R> y(@NotNull co4<? extends T> flow,
            @NotNull s35<? super T, ? super v32<? super R>, ? extends Object> transform) {
        return ro4.a(flow, transform);
    }

    @NotNull
    public static final <T> co4<T> z(@NotNull co4<? extends T> flow,
            @NotNull u35<? super do4<? super T>, ? super Throwable, ? super v32<? super pec>, ? extends Object> action) {
        return oo4.d(flow, action);
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Change callback for the read-only title field; it ignores all input.
 */
final class NoOpTextCallback extends ve6 implements e35 {
    public static final NoOpTextCallback INSTANCE = new NoOpTextCallback();

    NoOpTextCallback() {
        super(1);
    }

    public final void acceptText(@NotNull String it) {
        // Fails on a null value, then discards it.
        cz5.f(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        acceptText((String) o);
        return pec.a;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A do-nothing block for when no change to the scope is wanted.
 */
final class EmptyScopeBlock extends ve6 implements e35 {
    public static final EmptyScopeBlock INSTANCE = new EmptyScopeBlock();

    EmptyScopeBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        apply((ServiceContract) o);
        return pec.a;
    }

    public final void apply(@NotNull ServiceContract serviceContract) {
        // Default block: leaves the scope as it is.
    }
}

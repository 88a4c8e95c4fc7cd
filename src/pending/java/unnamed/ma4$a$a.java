package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ma4$a$a extends ve6<ma4> implements e35<b52.b, ma4> {

    public static final ma4$a$a c = new ma4$a$a();

    ma4$a$a() {
        super(1);
    }

    @Override
    @Nullable
    public final ma4 invoke(@NotNull b52.b element) {
        // Returns null, never throws, for elements that are not ma4 instances.
        return element instanceof ma4 ? (ma4) element : null;
    }
}

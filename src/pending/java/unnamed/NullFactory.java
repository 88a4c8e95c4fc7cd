package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default value factory: there is no toolbar state until one is provided.
final class NullFactory extends Lambda<ToolbarState> implements Function0<ToolbarState> {
    public static final NullFactory INSTANCE = new NullFactory();

    NullFactory() {
        super(0);
    }

    @Override
    @Nullable
    public final ToolbarState invoke() {
        return null;
    }
}

package unnamed;

import org.jetbrains.annotations.Nullable;

// Default value factory: there is no toolbar state until one is provided.
final class NullFactory extends ve6<ToolbarState> implements c35<ToolbarState> {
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

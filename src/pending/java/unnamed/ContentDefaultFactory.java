package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentDefaultFactory extends LambdaBase<LayoutNode2> implements ClickListenerCallback<LayoutNode2> {
    public static final ContentDefaultFactory INSTANCE = new ContentDefaultFactory();
    ContentDefaultFactory() {
        // Arity 0. Each invoke builds a new LayoutNode2, never a shared one.
        super(0);
    }
    @NotNull
    @Override
    public final LayoutNode2 invoke() {
        return new LayoutNode2(true, 0, 2, null);
    }
}

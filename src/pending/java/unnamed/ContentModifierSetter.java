package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentModifierSetter extends LambdaBase implements s35 {
    public static final ContentModifierSetter INSTANCE = new ContentModifierSetter();
    ContentModifierSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull androidx.compose.ui.e modifier) {
        builder.setModifier(modifier);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts both arguments before delegating. A value that is not a modifier throws
        // ClassCastException instead of reaching the builder.
        this.apply((ContentBuilder)p1, (androidx.compose.ui.e)p2);
        return pec.a;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Both lambdas are built once when the class loads. Their keys match the ones the lambda classes
 * pass to ComposerKt.U.
 */
public final class ComposableSingletons2 {


    @NotNull
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    @NotNull
    public static Function2<Composer, Integer, Unit> dialogContentLambda = (Function2)
            ComposableLambdaKt.c(1875657651, false, DialogContentComposable.INSTANCE);

    @NotNull
    public static TriFunction<MenuItemScope, Composer, Integer, Unit> buttonLabelLambda =
            (TriFunction)ComposableLambdaKt.c(-613751195, false, ButtonLabelComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getDialogContentLambda() {
        return dialogContentLambda;
    }

    @NotNull
    public final TriFunction<MenuItemScope, Composer, Integer, Unit> getButtonLabelLambda() {
        return buttonLabelLambda;
    }
}

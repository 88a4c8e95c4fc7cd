package unnamed;

import org.jetbrains.annotations.Nullable;

// Empty composable body; it only reports trace events.
final class ScaffoldLambda1 extends ve6 implements s35 {
    public static final ScaffoldLambda1 INSTANCE;

    ScaffoldLambda1() {
        // 2 matches the two arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((yw1) composer, ((Number) changed).intValue());
        return pec.a;
    }

    public final void invoke(@Nullable yw1 $composer, int $changed) {
        // If the low two bits of $changed equal 2 and $composer.i() is true, only $composer.K()
        // runs; otherwise the cx1.U and cx1.T calls run.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.K();
        } else {
            if (cx1.I()) {
                cx1.U(1519764251, $changed, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-1.<anonymous> (Scaffold.kt:87)");
            }

            if (cx1.I()) {
                cx1.T();
            }

        }
    }

    static {
        INSTANCE = new ScaffoldLambda1();
    }
}

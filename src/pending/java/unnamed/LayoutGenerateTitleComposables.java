/*
 * Exposes three composable lambdas for the generate-title layout: the title header with beta logo,
 * the help icon, and the button content row. Each is wrapped once in a static field through
 * composableLambdaInstance, using a key equal to the trace key inside the wrapped lambda. The
 * getters on INSTANCE return whatever each field currently holds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambdas for the generate-title layout as static singletons, so each is
 * built once and reused instead of reallocated per recomposition.
 */
public final class LayoutGenerateTitleComposables {

  @NotNull
  public static final LayoutGenerateTitleComposables INSTANCE = new LayoutGenerateTitleComposables();
  /**
   * Key -1756241145 matches the trace key in LogoIconComposable; false is passed as the tracked
   * flag.
   */
  @NotNull
  public static Function2<Composer, Integer, Unit> logoComposable =
      (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1756241145, false,
          LogoIconComposable.INSTANCE);
  @NotNull
  public static Function2<Composer, Integer, Unit> helpIconComposable =
      (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-312025799, false,
          HelpIconComposable.INSTANCE);
  /**
   * This is a Function3 because button content runs with a RowScope receiver, unlike the two
   * Function2 lambdas above.
   */
  @NotNull
  public static Function3<RowScope, Composer, Integer, Unit> buttonContentComposable =
      (Function3<RowScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1004711647, false,
          ButtonContentComposable.INSTANCE);

  /**
   * The fields are public and not final, so the getters return their current values rather than a
   * fixed copy.
   */
  @NotNull
  public final Function2<Composer, Integer, Unit> getLogoComposable() {
    return logoComposable;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getHelpIconComposable() {
    return helpIconComposable;
  }

  @NotNull
  public final Function3<RowScope, Composer, Integer, Unit> getButtonContentComposable() {
    return buttonContentComposable;
  }
}

/*
 * Builds one composable lambda when the class loads by wrapping PopupLambda.INSTANCE with
 * composableLambdaInstance. That same object is exposed both as the static lambda1 field and
 * through getPopupLambda on INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AndroidPopupSingletons {
	@NotNull
	public static final AndroidPopupSingletons INSTANCE;
	@NotNull
	public static Function2<Composer, Integer, Unit> lambda1;

	static {
		INSTANCE = new AndroidPopupSingletons();
		AndroidPopupSingletons.lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1131826196, false, PopupLambda.INSTANCE);
	}

	@NotNull
	public final Function2<Composer, Integer, Unit> getPopupLambda() {
		return AndroidPopupSingletons.lambda1;
	}
}

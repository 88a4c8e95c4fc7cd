/*
 * Draws the bold title of the delete-account success dialog from the success-title string. The
 * text is sized from the subheading dimension in sp and colored with the primary text attribute.
 * Apart from these resources and the bold weight, it follows SuccessMessageComposable step for
 * step.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

final class SuccessTitleComposable extends Lambda implements Function2 {
	public static final SuccessTitleComposable instance = new SuccessTitleComposable();

	SuccessTitleComposable() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		invoke((Composer) p1, ((Number) p2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(@Nullable Composer composer, int changed) {
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1493517447, changed, -1, "com.elbelia.forum.feature.deleteaccount.form.delete.ComposableSingletons$SuccessDialogKt.lambda-1.<anonymous> (SuccessDialog.kt:25)");
		}
		String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.deleteaccount_success_title, composer, 6);
		// The bold weight fills the font-weight argument of Text, which the message composable
		// leaves null.
		FontWeight titleWeight = FontWeight.Companion.getBold();
		long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.text_subheading, composer, 6));
		ComposeCalls.Text(stringResource, null, MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, composer, 6), textSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}

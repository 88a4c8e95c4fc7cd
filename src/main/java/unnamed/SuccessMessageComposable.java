/*
 * Draws the body text of the delete-account success dialog. It reads the success-message string,
 * sizes it from the body-text dimension converted to sp, and colors it with the secondary text
 * color attribute. DeleteAccountComposables wraps the single instance as a composable lambda.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SuccessMessageComposable extends Lambda implements Function2 {
	public static final SuccessMessageComposable instance = new SuccessMessageComposable();

	SuccessMessageComposable() {
		super(2);
	}

	/**
	 * The generic two-argument entry point: the second argument arrives boxed and is unboxed to
	 * the int flag the typed invoke takes.
	 */
	@Override
	public Object invoke(Object p1, Object p2) {
		invoke((Composer) p1, ((Number) p2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(@Nullable Composer composer, int changed) {
		// When the flags and the composer allow skipping, the whole body is skipped and no text is
		// emitted.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// Trace start and end sit behind the same check so that they stay paired.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(2139860376, changed, -1, "com.elbelia.forum.feature.deleteaccount.form.delete.ComposableSingletons$SuccessDialogKt.lambda-2.<anonymous> (SuccessDialog.kt:33)");
		}
		String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.deleteaccount_success_message, composer, 6);
		long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, composer, 6));
		ComposeCalls.Text(stringResource, null, MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, composer, 6), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}

/*
 * Composable that shows an alert dialog when isShown is true and composes nothing otherwise. The
 * dialog has a title, a message and a clickable OK text that calls onClick. Change flags for both
 * parameters decide whether the body can be skipped. When the restart group closes, a lambda is
 * registered that re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SuccessDialogKt {

	public static final void SuccessDialog(boolean isShown, @NotNull Function0<Unit> onClick, @Nullable Composer
		composer, int changed) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		// Opens a restart group under this key, so this body can be re-run on its own.
		Composer restartComposer = composer.startRestartGroup(-1938646519);
		int dirty = changed;
		// The mask 14 bits carry the caller's knowledge of isShown. When they are 0, the composer
		// is asked, and the result is recorded as 4 for changed or 2 for same.
		if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(isShown) ? 4 : 2);
		}
		// The same check for onClick in the mask 112 bits: 32 means changed and 16 means same.
		if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(onClick) ? 32 : 16;
		}
		// Skips only when both arguments are known unchanged. For example, 2 | 16 = 18 passes, but
		// a changed isShown sets 4, so dirty & 91 is not 18 and the body runs.
		if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1938646519, dirty, -1, "com.elbelia.forum.feature.deleteaccount.form.delete.SuccessDialog (SuccessDialog.kt:20)");
			}
			// With isShown false, no dialog group is emitted, so a dialog that was shown leaves
			// the composition.
			if (isShown) {
				// The dialog's dismiss handler is this shared instance rather than onClick, so
				// only the OK text calls onClick.
				SuccessDialogNoOpAction dismissAction = SuccessDialogNoOpAction.INSTANCE;
				// Content for the confirm slot, capturing onClick from the enclosing call.
				final class SuccessButtonContent extends Lambda implements Function2 {
					SuccessButtonContent() {
						super(2);
					}

					@Override
					public Object invoke(Object composerArg, Object changedArg) {
						this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
						return Unit.INSTANCE;
					}

					public final void invoke(@Nullable Composer buttonComposer, int buttonChanged) {
						// Skips when the lambda's flags under mask 11 equal 2 and the composer
						// allows skipping.
						if ((buttonChanged & 11) == 2 && buttonComposer.getSkipping()) {
							buttonComposer.skipToGroupEnd();
						} else {
							if (ComposerKt.isTraceInProgress()) {
								ComposerKt.traceEventStart(491250972, buttonChanged, -1, "com.elbelia.forum.feature.deleteaccount.form.delete.SuccessDialog.<anonymous> (SuccessDialog.kt:40)");
							}
							// The click handler is onClick itself, and the clickable area is
							// padded by the large and normal spacing dimensions.
							androidx.compose.ui.Modifier buttonModifier = ValueClassCalls.padding(
								ValueClassCalls.clickable$default(
									androidx.compose.ui.Modifier.Companion,
									false,
									null,
									null,
									onClick,
									7,
									null
								),
								androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.space_large, buttonComposer, 6),
								androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, buttonComposer, 6)
							);
							ComposeCalls.Text(
								androidx.compose.ui.res.StringResources_androidKt.stringResource(
									R.string.button_ok,
									buttonComposer,
									6
								),
								buttonModifier,
								MaterialColorHolder.colorAttr(R.attr.colorAccent, buttonComposer, 6),
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								buttonComposer,
								0,
								0,
								131064
							);
							if (ComposerKt.isTraceInProgress()) {
								ComposerKt.traceEventEnd();
							}

						}
					}

				}
				// The key matches the trace key above, so the button content can recompose
				// separately from the dialog.
				ComposableLambda buttonLambda = ComposableLambdaKt.composableLambda(
					restartComposer,
					491250972,
					true,
					new SuccessButtonContent()
				);
				DeleteAccountComposables contents = DeleteAccountComposables.instance;
				// Title and message come from the shared DeleteAccountComposables instance. The
				// trailing integers are change flags and default masks for the omitted arguments.
				ComposeCalls.AlertDialog(
					dismissAction,
					(Function2) buttonLambda,
					null,
					null,
					contents.getSuccessTitleContent(),
					contents.getSuccessMessageContent(),
					null,
					0L,
					0L,
					null,
					restartComposer,
					221238,
					972
				);
			}

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}

		// When a scope is returned, it gets a lambda that calls SuccessDialog again with the
		// captured isShown and onClick.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final class SuccessDialogRecompose extends Lambda implements Function2 {
				SuccessDialogRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer recomposer, int recomposeChanged) {
					// Re-runs with the original flags plus bit 0, passed through shuffleBits.
					SuccessDialogKt.SuccessDialog(
						isShown,
						onClick,
						recomposer,
						ShuffleBits.shuffleBits(changed | 1)
					);
				}

			}
			scope.updateScope(new SuccessDialogRecompose());
		}

	}
}

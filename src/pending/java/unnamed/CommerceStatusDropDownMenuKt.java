/*
 * Builds a status picker from composables. A dropdown lists the view model's status options with
 * one item per status, showing its label and, for the selected status, a check mark. Choosing an
 * item runs a StatusSelectAction, which selects that status and then calls onDismissRequest. Each
 * composable opens a restart group and compares its arguments with the previous composition to
 * decide whether to skip. On exit it registers a lambda that calls it again with the same
 * arguments. Remembered wrappers keep the dismiss and click handlers stable until the underlying
 * function changes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

public final class CommerceStatusDropDownMenuKt {

	/**
	 * The defaults bit 1 marks an omitted modifier, and changed carries per-argument change flags
	 * in 3-bit slots.
	 */
	public static final void CommerceStatusDropDownMenu(@Nullable androidx.compose.ui.Modifier modifier, @NotNull CommerceThreadDetailViewModel viewModel, boolean expanded, @NotNull Function0<Unit> onDismissRequest, @Nullable Composer composer, int changed, int defaults) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");

		Composer composerRestart = composer.startRestartGroup(-1816880471);

		androidx.compose.ui.Modifier modifierResolved;
		// When the caller left out the modifier, the plain Modifier.Companion is used instead.
		if ((defaults & 1) != 0) {
			modifierResolved = androidx.compose.ui.Modifier.Companion;
		} else {
			modifierResolved = modifier;
		}

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				-1816880471,
				changed,
				-1,
				"com.elbelia.forum.feature.commercethreaddetail.CommerceStatusDropDownMenu (CommerceStatusDropDownMenu.kt:36)"
			);
		}

		// Gives the menu the root-view background color, applied on top of the resolved modifier.
		androidx.compose.ui.Modifier moduleModifier = ValueClassCalls.background$default(
			modifierResolved,
			MaterialColorHolder.colorAttr(R.attr.kk_rootViewBackground, composerRestart, 6),
			null,
			2,
			null
		);
		// Packs 32 dp and 8 dp into one long, which is passed to DropdownMenu after the modifier.
		long menuPadding = DpRange.of(DpKt.getDp(32), DpKt.getDp(8));

		composerRestart.startReplaceableGroup(-1972386196);
		// The onDismissRequest flags sit under mask 7168. A value of 2048 means known changed, so
		// the wrapper is rebuilt. A value of 1024 means known same, and 1024 ^ 3072 = 2048 is not
		// above 2048, so the cache is kept. A value of 0 gives 3072, so the composer is asked
		// through changedInstance.
		boolean menuLambdaResult = (changed & 7168 ^ 3072) > 2048 && composerRestart.changedInstance(onDismissRequest) || (changed & 3072) == 2048;

		Object cachedDismiss = composerRestart.rememberedValue();
		// A new wrapper is built when the handler changed or nothing has been remembered yet, as
		// on the first composition.
		if (menuLambdaResult || cachedDismiss == Composer.Companion.getEmpty()) {
			// Forwards to the captured onDismissRequest each time the menu asks to close.
			final class DropdownOnDismiss extends Lambda implements Function0 {
				DropdownOnDismiss() {
					super(0);
				}

				@Override
				public Object invoke() {
					this.invokeDismiss();
					return Unit.INSTANCE;
				}

				public final void invokeDismiss() {
					onDismissRequest.invoke();
				}
			}

			cachedDismiss = new DropdownOnDismiss();
			composerRestart.createNode(cachedDismiss);
		}

		Function0 finalDismiss = (Function0) cachedDismiss;
		composerRestart.endReplaceableGroup();

		// Menu body that emits one MenuItem per status option.
		final class DropdownItems extends Lambda implements TriFunction {
			DropdownItems() {
				super(3);
			}

			public final void invokeDropdown(@NotNull ColumnScope foundation, @Nullable Composer data, int color) {
				Intrinsics.checkNotNullParameter(foundation, "$this$DropdownMenu");
				// Skips only when the flags under mask 81 equal 16 and the composer allows
				// skipping.
				if ((color & 81) == 16 && data.getSkipping()) {
					data.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1106818916, color, -1, "com.elbelia.forum.feature.commercethreaddetail.CommerceStatusDropDownMenu.<anonymous> (CommerceStatusDropDownMenu.kt:44)");
					}

					// The options are read each time this body runs. An empty list gives a menu
					// with no items.
					Iterable<CommerceStatus> statusOptions = (Iterable) viewModel.getStatusOptions().getValue_2();
					CommerceThreadDetailViewModel selectedViewModel = viewModel;
					Function0<Unit> dismiss = onDismissRequest;
					for (CommerceStatus status : statusOptions) {
						// An item is marked selected when its getStatus equals that of the view
						// model's selected status. Its click gets a StatusSelectAction bound to
						// that status.
						CommerceStatusDropDownMenuKt.MenuItem(
							StringResourcesKt.stringResource(BottomMenuTSKt.getStatusLabelRes(status), data, 0),
							new StatusSelectAction(selectedViewModel, status, dismiss),
							status.getStatus() == selectedViewModel.getSelectedStatus().getStatus(),
							data,
							0
						);
					}

					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
				this.invokeDropdown((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
				return Unit.INSTANCE;
			}
		}

		// Keyed like its trace event, so the item list can recompose without re-running the whole
		// menu.
		TriFunction itemsLambda = (TriFunction) ComposableLambdaKt.composableLambda(composerRestart, -1106818916, true, new DropdownItems());
		// changed >> 6 & 14 moves expanded's flags from the 896 slot into DropdownMenu's first
		// slot. For example, a changed flag of 256 becomes 4. The constant supplies flags for the
		// other arguments.
		DropdownMenuKt2.DropdownMenu(expanded, finalDismiss, moduleModifier, menuPadding, null, null, itemsLambda, composerRestart, changed >> 6 & 14 | 1575936, 48);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		ScopeUpdateScope scopeUpdater = composerRestart.endRestartGroup();
		if (scopeUpdater != null) {
			// Captures the resolved modifier, so a restart passes Modifier.Companion when the
			// caller omitted it.
			androidx.compose.ui.Modifier recomposeModifier = modifierResolved;
			final class DropdownMenuRecompose extends Lambda implements Function2 {
				DropdownMenuRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer recomposer, int recompositionFlags) {
					CommerceStatusDropDownMenuKt.CommerceStatusDropDownMenu(recomposeModifier, viewModel, expanded, onDismissRequest, recomposer, ShuffleBits.shuffleBits(changed | 1), defaults);
				}
			}

			scopeUpdater.updateScope(new DropdownMenuRecompose());
		}

	}

	/**
	 * Draws the label as caption-size text in the secondary text color.
	 */
	private static final void LabelContent(String label, Composer composer, int changed) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(1844508126);
		// Records 4 when the label changed and 2 when it is the same, unless the caller already
		// supplied the bits.
		if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changedInstance(label) ? 4 : 2);
		}

		// Skips when the label is known unchanged (2 under mask 11) and the composer allows
		// skipping.
		if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1844508126, dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.Label (CommerceStatusDropDownMenu.kt:75)");
			}

			// Passes dirty & 14 so Text receives the label's change bits. The final mask leaves
			// the omitted text parameters at their defaults.
			TextKt.Text(
				label,
				null,
				MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, restartComposer, 6),
				androidx.compose.ui.unit.TextUnitKt.getSp(DimensionResourceKt.dimensionResource(R.dimen.text_caption, restartComposer, 6)),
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
				restartComposer,
				dirty & 14,
				0,
				131058
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}

		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final class LabelRecompose extends Lambda implements Function2 {
				LabelRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer recomposer, int recomposeChanged) {
					// The restart calls the public Label, which forwards back here with the flags
					// plus bit 0.
					CommerceStatusDropDownMenuKt.Label(label, recomposer, ShuffleBits.shuffleBits(changed | 1));
				}
			}

			scope.updateScope(new LabelRecompose());
		}

	}

	/**
	 * Wraps one DropdownMenuItem whose row shows the label and, only when selected, a check mark
	 * at the row's end.
	 */
	private static final void MenuItemContent(String label, Function0<Unit> onClick, boolean selected, Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(-268143348);
		int dirty = changed;
		// label, onClick and selected use the slots under masks 14, 112 and 896. In each slot, the
		// higher value means changed and the lower means same.
		if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changedInstance(label) ? 4 : 2);
		}

		if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(onClick) ? 32 : 16;
		}

		if ((changed & 896) == 0) {
			dirty |= restartComposer.changedBoolean(selected) ? 256 : 128;
		}

		// Mask 731 and value 146 = 2 + 16 + 128 require all three arguments to be known unchanged.
		// Any changed argument sets 4, 32 or 256 and breaks the match.
		if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-268143348, dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.MenuItem (CommerceStatusDropDownMenu.kt:58)");
			}

			restartComposer.startReplaceableGroup(-1111020767);
			// A value of 32 means onClick changed, so the remembered click wrapper is rebuilt.
			boolean clickChanged = (dirty & 112) == 32;
			Object cachedClick = restartComposer.rememberedValue();
			if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
				final class MenuItemOnClick extends Lambda implements Function0 {
					MenuItemOnClick() {
						super(0);
					}

					@Override
					public Object invoke() {
						this.invokeClick();
						return Unit.INSTANCE;
					}

					public final void invokeClick() {
						onClick.invoke();
					}
				}

				cachedClick = new MenuItemOnClick();
				restartComposer.createNode(cachedClick);
			}

			Function0 itemClick = (Function0) cachedClick;
			restartComposer.endReplaceableGroup();
			// Lays out the item's row content: the label, then the spacer and mark when the item
			// is selected.
			final class MenuItemContentLambda extends Lambda implements TriFunction {
				MenuItemContentLambda() {
					super(3);
				}

				public final void invokeItem(@NotNull RowScope layout, @Nullable Composer buffer, int snapshot) {
					Intrinsics.checkNotNullParameter(layout, "$this$DropdownMenuItem");
					if ((snapshot & 81) == 16 && buffer.getSkipping()) {
						buffer.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-41282359, snapshot, -1, "com.elbelia.forum.feature.commercethreaddetail.MenuItem.<anonymous> (CommerceStatusDropDownMenu.kt:62)");
						}

						Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
						String stateLabel = label;
						boolean key = selected;
						buffer.startReplaceableGroup(693286680);
						androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
						// The row starts at the leading edge and centers its children vertically.
						RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, buffer, 48);
						buffer.startReplaceableGroup(-1323940314);
						int compKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(buffer, 0);
						CompositionData compositionData = buffer.getCompositionData();
						ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
						Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
						TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutModifiersKt.materializeContent(modifier);
						if (!(buffer.getCompositionContext() instanceof CompositionContext)) {
							androidx.compose.runtime.ComposablesKt.invalidApplier();
						}

						buffer.startNode();
						// Creates the row node only while inserting. On recomposition the existing
						// node is used.
						if (buffer.getInserting()) {
							buffer.createNode(nodeFactory);
						} else {
							buffer.useNode();
						}

						Composer composerFinal = buffer;
						ValueClassCalls.updaterSet(composerFinal, measurePolicy, nodeCompanion.getSetMeasurePolicy());
						ValueClassCalls.updaterSet(composerFinal, compositionData, nodeCompanion.getSetResolvedCompositionLocals());
						Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
						// Writes the composite key hash only on insert or when it differs from the
						// remembered one, which avoids redundant node updates.
						if (composerFinal.getInserting() || !Intrinsics.areEqual(composerFinal.rememberedValue(), compKey)) {
							composerFinal.updateRememberedValue(compKey);
							composerFinal.updateInline(compKey, setCompositeKeyHash);
						}

						// Applies the modifier to the row node before its children are emitted.
						materializerOf.invoke(ValueClassCalls.skippableUpdater(buffer), buffer, 0);
						buffer.startReplaceableGroup(2058660585);
						RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
						CommerceStatusDropDownMenuKt.Label(stateLabel, buffer, 0);
						buffer.startReplaceableGroup(-1498225200);
						// The spacer's weight of 1 takes the remaining width, which pushes the
						// check mark to the end of the row.
						if (key) {
							SpacerKt.Spacer(RowScopeModifiers.weight(rowScope, modifier, 1.0F, false, 2, null), buffer, 0);
							CommerceStatusDropDownMenuKt.SelectedMark(buffer, 0);
						}

						// Groups close in reverse order of opening: selection group, content
						// group, the node, then the two layout groups. Changing this order breaks
						// the slot table.
						buffer.endReplaceableGroup();
						buffer.endReplaceableGroup();
						buffer.endNode();
						buffer.endReplaceableGroup();
						buffer.endReplaceableGroup();
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}

					}
				}

				@Override
				public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
					this.invokeItem((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}
			}

			// Mask 30 keeps the four arguments between the click handler and the content lambda at
			// their defaults.
			DropdownMenuKt2.DropdownMenuItem(itemClick, null, false, null, null, (TriFunction) ComposableLambdaKt.composableLambda(restartComposer, -41282359, true, new MenuItemContentLambda()), restartComposer, 196608, 30);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}

		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final class MenuItemRecompose extends Lambda implements Function2 {
				MenuItemRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer recomposer, int recomposeChanged) {
					// Restarts through the public MenuItem with the captured label, onClick and
					// selected.
					CommerceStatusDropDownMenuKt.MenuItem(label, onClick, selected, recomposer, ShuffleBits.shuffleBits(changed | 1));
				}
			}

			scope.updateScope(new MenuItemRecompose());
		}

	}

	/**
	 * Draws a 20 dp check icon in the accent color.
	 */
	private static final void SelectedMarkContent(Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(31767485);
		// With no parameters, it skips whenever changed is 0 and the composer allows skipping.
		if (changed == 0 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(31767485, changed, -1, "com.elbelia.forum.feature.commercethreaddetail.SelectedMark (CommerceStatusDropDownMenu.kt:84)");
			}

			androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, DpKt.getDp(20));
			IconKt.Icon(
				PainterResources_androidKt.painterResource(R.drawable.ic_check, restartComposer, 6),
				"ic check",
				iconModifier,
				MaterialColorHolder.colorAttr(R.attr.colorAccent, restartComposer, 6),
				restartComposer,
				440,
				0
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}

		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final class SelectedMarkRecompose extends Lambda implements Function2 {
				SelectedMarkRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer recomposer, int recomposeChanged) {
					CommerceStatusDropDownMenuKt.SelectedMark(recomposer, ShuffleBits.shuffleBits(changed | 1));
				}
			}

			scope.updateScope(new SelectedMarkRecompose());
		}

	}

	/**
	 * These public entry points forward unchanged to the private Content functions. The restart
	 * lambdas call these names, so both paths reach the same body.
	 */
	public static final void Label(String label, Composer composer, int changed) {
		LabelContent(label, composer, changed);
	}

	public static final void MenuItem(String label, Function0 onClick, boolean selected, Composer composer, int changed) {
		MenuItemContent(label, onClick, selected, composer, changed);
	}

	public static final void SelectedMark(Composer composer, int changed) {
		SelectedMarkContent(composer, changed);
	}
}

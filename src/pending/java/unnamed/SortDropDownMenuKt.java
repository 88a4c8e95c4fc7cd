/*
 * Builds a Compose dropdown for choosing a sort order. SortDropDownMenu defaults its modifier,
 * remembers a dismiss handler and passes kk.a a content lambda. That lambda walks the view model's
 * sort options, emits one MenuItem for each, and marks the option whose sort parameter equals the
 * selected one. MenuItem lays out a row with an icon, a SortLabel and, for the selected option, a
 * SelectedMark. Each composable opens a restart group with a fixed key, skips when its change
 * flags allow, and registers a lambda that reruns it with the same arguments. Choosing an option
 * sends a SelectSort action and then requests dismissal.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.CommunityLandingViewModel;
import com.elbelia.android.communitylanding.LandingAction;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;

public final class SortDropDownMenuKt {

/**
 * Draws one menu entry. The click handler is kept in the composition, and the row content goes to
 * AndroidMenu_androidKt.b as a composable lambda with key -579531972.
 */
private static final void MenuItem(final Painter icon, final String label, final Function0<Unit> onClick, final boolean selected, Composer n, final int $changed) {
    Composer composer = n.startRestartGroup(1710311897);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1710311897, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.MenuItem (SortDropDownMenu.kt:65)");
    }
    composer.startReplaceableGroup(1423602044);
    // Bits 7–9 of $changed (mask 896) hold the flags for onClick. With $changed = 0 the xor gives
    // 384, which exceeds 256, so composer.changed(onClick) decides. When those bits equal 256, the
    // second clause marks the handler invalid outright. When they equal 384, the xor gives 0 and
    // the remembered wrapper is kept.
    boolean invalid$iv = (($changed & 896) ^ 384) > 256 && composer.changed(onClick) || ($changed & 384) == 256;
    Object value$iv = composer.rememberedValue();
    // A new wrapper is built only on first composition (empty slot) or when the handler is
    // invalid; otherwise the stored instance is reused, so the callee gets the same object across
    // recompositions.
    if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
        
    	final class MenuItemOnClick extends Lambda implements Function0 {
    	
    		MenuItemOnClick() {
    			super(0);
    		}
    		
    		public Object invoke() {
    			handleClick();
    			return Unit.INSTANCE;
    		}
    		
    		public final void handleClick() {
    			// Calls the onClick captured when this wrapper was created, which is why the
    			// wrapper must be replaced whenever onClick counts as changed.
    			onClick.invoke();
    		}
    		
    	}
    	
        value$iv = new MenuItemOnClick();
        composer.updateRememberedValue(value$iv);
    }
    Function0 onClickHandler$iv = (Function0)value$iv;
    composer.endReplaceableGroup();
    
    final class MenuItemContent extends Lambda implements Function3 {
    
    	MenuItemContent() {
    		super(3);
    	}
    	
    	public final void invoke(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer innerComposer, int $changed) {
    		Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
    		// Mask 81 tests bits 0, 4 and 6. The body is skipped only when bit 4 is the only one
    		// of those set and the composer reports it may skip; otherwise the row is emitted.
    		if (($changed & 81) == 16 && innerComposer.getSkipping()) {
    			innerComposer.skipToGroupEnd();
    		} else {
    			if (ComposerKt.isTraceInProgress()) {
    				ComposerKt.traceEventStart(-579531972, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.MenuItem.<anonymous> (SortDropDownMenu.kt:69)");
    			}
   
    			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    			Painter icon1 = icon;
    			String label1 = label;
    			boolean selected1 = selected;

    			innerComposer.startReplaceableGroup(693286680);

    			Modifier.Companion companion = Modifier.Companion;
    			// Row layout that places children from the start horizontally and centers them
    			// vertically.
    			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, innerComposer, 48);
    			innerComposer.startReplaceableGroup(-1323940314);

    			int key1$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
    			CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
				ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
				Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();

    			Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(companion);
    			 if (!(innerComposer.getApplier() instanceof Applier)) {
    				 androidx.compose.runtime.ComposablesKt.invalidApplier();
    			 }

    			innerComposer.startReusableNode();

    			// A layout node is created only while inserting new content; on recomposition the
    			// existing node is reused.
    			if (innerComposer.getInserting()) {
    				innerComposer.createNode(nodeFactory);
    			} else {
    				innerComposer.useNode();
    			}

    			Composer updater = innerComposer;
    			ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
    			ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    			Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();

    			// The composite key hash is written to the node only when inserting or when it
    			// differs from the remembered one, so an unchanged hash is not applied again.
    			if (!updater.getInserting() && Intrinsics.areEqual(updater.rememberedValue(), key1$iv)) {
    				;
    			} else {
    				updater.updateRememberedValue(key1$iv);
    				updater.apply(key1$iv, setCompositeKeyHash);
    			}

    			skippableContent.invoke(ValueClassCalls.skippableUpdater(innerComposer), innerComposer, 0);
    			innerComposer.startReplaceableGroup(2058660585);

    			// Row children in order: the icon at 20 dp with description "dropdown menu", an 8
    			// dp width modifier passed to n2b.a, then the label.
    			sk5.a(icon1, "dropdown menu", ValueClassCalls.size(companion, ((float)20)), ye1.a(ie9.a, innerComposer, 0), innerComposer, 440, 0);

    			n2b.a(ValueClassCalls.width(companion, ((float)8)), innerComposer, 6);

    			SortDropDownMenuKt.invokeSortLabel(label1, innerComposer, 0);
    			// The selected-only children sit in their own group, so the slot layout stays
    			// consistent when selected flips between compositions.
    			innerComposer.startReplaceableGroup(74547158);

    			if (selected1) {
    				RowScopeInstance scope = RowScopeInstance.INSTANCE;

    				n2b.a(n4a.a(scope, companion, 1.0F, false,  2, null), innerComposer, 0);

    				SortDropDownMenuKt.invokeSelectedMark(innerComposer, 0);
    			}

    			// These five closers pair in reverse order with the four group starts and
    			// startReusableNode above. Dropping or reordering one leaves the composer's group
    			// stack out of step.
    			innerComposer.endReplaceableGroup();
    			innerComposer.endReplaceableGroup();
    			innerComposer.endNode();
    			innerComposer.endReplaceableGroup();
    			innerComposer.endReplaceableGroup();

    			if (ComposerKt.isTraceInProgress()) {
    				ComposerKt.traceEventEnd();
    			}
    		}
    	}
    	
    	public Object invoke(Object receiver, Object composerArg, Object changedArg) {
    		invoke((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
    		return Unit.INSTANCE;
    	}
    	
    }
    
    // Only the remembered click handler and the content lambda are supplied; the nulls and false
    // fill the remaining arguments.
    AndroidMenu_androidKt.b(onClickHandler$iv, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -579531972, true, new MenuItemContent()), composer, 196608, 30);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the scope gets a
    // lambda that calls MenuItem again with the same captured arguments.
    ScopeUpdateScope scope$iv = composer.endRestartGroup();
    if (scope$iv != null) {
        
    	final class MenuItemRecompose extends Lambda implements Function2 {
    	
    		MenuItemRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((Composer)composerArg, ((Number)forceArg).intValue());
    			return Unit.INSTANCE;
    		}
    		
    		public final void invoke(@Nullable Composer $composer, int $force) {
    			// Setting bit 0 of the flags forces the rerun instead of letting it skip.
    			SortDropDownMenuKt.invokeMenuItem(icon, label, onClick, selected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    		}
    		
    	}
    	
        scope$iv.updateScope(new MenuItemRecompose());
    }
}

/**
 * Draws the check icon at 20 dp with description "ic check", using the painter from resource ag9.f
 * and the color from bc9.a. It takes no parameters, so it skips whenever $changed is 0 and the
 * composer allows skipping.
 */
private static final void SelectedMark(Composer n, final int $changed) {
    Composer composer = n.startRestartGroup(1437301513);
    if ($changed != 0 || !composer.getSkipping()) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1437301513, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SelectedMark (SortDropDownMenu.kt:98)");
        }
        Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, ((float)20));
        sk5.a(PainterResources_androidKt.painterResource(ag9.f, composer, 0), "ic check", iconModifier, ColorResources_androidKt.colorResource(bc9.a, composer, 0), composer, 440, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
        
    	final class SelectedMarkRecompose extends Lambda implements Function2 {
    		SelectedMarkRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((Composer)composerArg, ((Number)forceArg).intValue());
    			return Unit.INSTANCE;
    		}
    		
    		public final void invoke(@Nullable Composer $composer, int $force) {
    			SortDropDownMenuKt.invokeSelectedMark($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    		}
    	}
    	
        scope.updateScope(new SelectedMarkRecompose());
    }
}

/**
 * Bit 0 of $default means the caller left out modifier, which is then replaced by
 * Modifier.Companion before use. viewModel and onDismissRequest must be non-null.
 */
public static final void SortDropDownMenu(@Nullable Modifier modifier, @NotNull final CommunityLandingViewModel viewModel, final boolean expanded, @NotNull final Function0<Unit> onDismissRequest, @Nullable Composer n, final int $changed, final int $default) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
    Composer composer = n.startRestartGroup(278942854);
    if (($default & 1) != 0) {
        modifier = Modifier.Companion;
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(278942854, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SortDropDownMenu (SortDropDownMenu.kt:42)");
    }
    // Adds a background color from bc9.g to the caller's modifier; dropDownOffset is built by
    // DpKt.a from 32 and 8.
    Modifier surfaceElevation = ValueClassCalls.background$default(modifier, ColorResources_androidKt.colorResource(bc9.g, composer, 0), null, 2, null);
    long dropDownOffset = DpKt.a(((float)32), ((float)8));
    composer.startReplaceableGroup(1509297851);
    // Same scheme as in MenuItem, moved to bits 10–12 (mask 7168) for onDismissRequest. $changed =
    // 0 gives 3072 > 2048, so composer.changed decides; bits equal to 2048 force a new handler;
    // 3072 keeps the remembered one.
    boolean invalidate$iv = (($changed & 7168) ^ 3072) > 2048 && composer.changed(onDismissRequest) || ($changed & 3072) == 2048;
    Object it$iv = composer.rememberedValue();
    if (invalidate$iv || it$iv == Composer.Companion.getEmpty()) {
    
    	final class OnDismiss extends Lambda implements Function0 {
    
    		OnDismiss() {
    			super(0);
    		}
    	
    		public Object invoke() {
    			dismiss();
    			return Unit.INSTANCE;
    		}
    	
    		public final void dismiss() {
    			onDismissRequest.invoke();
    		}
    	
    	}

        it$iv = new OnDismiss();
        composer.updateRememberedValue(it$iv);
    }
    Function0 onDismissHandler = (Function0)it$iv;
    composer.endReplaceableGroup();
    
    final class SortDropDownMenuContent extends Lambda implements Function3 {
    
    	SortDropDownMenuContent() {
    		super(3);
    	}
    	
    	public final void invoke(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer innerComposer, int $changed) {
    		Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
    		// Same skip test as in MenuItem's content lambda.
    		if (($changed & 81) == 16 && innerComposer.getSkipping()) {
    			innerComposer.skipToGroupEnd();
    		} else {
    			if (ComposerKt.isTraceInProgress()) {
    				ComposerKt.traceEventStart(835490611, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SortDropDownMenu.<anonymous> (SortDropDownMenu.kt:50)");
    			}
    			
    			final CommunityLandingViewModel viewModel1 = viewModel;
    			final Function0<Unit> onDismissRequest1 = onDismissRequest;
    			// Emits one MenuItem per sort option in iteration order; with no options, no items
    			// are emitted. getSelectedSort() is read once per option and must be non-null.
    			Iterable<SortOptionUiState> sortOptions = viewModel1.getSortOptions();
    			Iterator<SortOptionUiState> optionIterator = sortOptions.iterator();
    			
    			while(optionIterator.hasNext()) {
    				final SortOptionUiState option = optionIterator.next();
    				
    				final class SelectSortOnClick extends Lambda implements Function0 {
    				
    					SelectSortOnClick() {
    						super(0);
    					}
    					
    					public Object invoke() {
    						selectSort();
    						return Unit.INSTANCE;
    					}
    					
    					/**
    					 * Dispatches the selection before requesting dismissal, so the view model
    					 * receives the chosen option first.
    					 */
    					public final void selectSort() {
    						viewModel1.onAction(new LandingAction.SelectSort(option));

    						onDismissRequest1.invoke();
    					}
    					
    				}

    				// An option counts as selected when its sort parameter equals the current
    				// selection's; the comparison goes through Intrinsics.areEqual rather than a plain reference
    				// check.
    				invokeMenuItem(PainterResources_androidKt.painterResource(option.getSortTitleRes(), innerComposer, 0), ibb.b(option.getSortSubtitleRes(), innerComposer, 0), new SelectSortOnClick(), Intrinsics.areEqual(option.getSortParam(), viewModel1.getSelectedSort().getSortParam()), innerComposer, 8);
    			}
    			
    			if (ComposerKt.isTraceInProgress()) {
    				ComposerKt.traceEventEnd();
    			}
    		}
    	}
    	
    	public Object invoke(Object receiver, Object composerArg, Object changedArg) {
    		invoke((ColumnScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
    		return Unit.INSTANCE;
    	}
    	
    }
    
    // $changed >> 6 & 14 moves bits 7–9, which describe expanded (the third parameter), into bits
    // 1–3 for the callee's first argument. For example, bits equal to 256 become 4. The constant
    // 1575936 is ORed in as fixed flags.
    kk.a(expanded, onDismissHandler, surfaceElevation, dropDownOffset, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 835490611, true, new SortDropDownMenuContent()), composer, $changed >> 6 & 14 | 1575936, 48);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope scope$iv = composer.endRestartGroup();
    if (scope$iv != null) {
        // The recompose lambda captures the modifier after defaulting and passes $default
        // unchanged, so a rerun sees the same inputs.
        final Modifier resolvedModifier = modifier;
        
    	final class SortDropDownMenuRecompose extends Lambda implements Function2 {
    	
    		SortDropDownMenuRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((Composer)composerArg, ((Number)forceArg).intValue());
    			return Unit.INSTANCE;
    		}
    		
    		public final void invoke(@Nullable Composer $composer, int $force) {
                SortDropDownMenuKt.SortDropDownMenu(resolvedModifier, viewModel, expanded, onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    		}
    		
    	}
    	
        scope$iv.updateScope(new SortDropDownMenuRecompose());
    }
}

/**
 * Draws the label text in color bc9.j with a font size from dimension qe9.g; getSp reuses the
 * dimension's numeric value as sp.
 */
private static final void SortLabel(final String text, Composer n, final int $changed) {
    int $dirty = $changed;
    Composer composer = n.startRestartGroup(450757130);
    // When the caller left the flags for text (bits 1–3) at 0, composer.changed fills them in: 4
    // if text differs from the previous composition, 2 if not.
    if (($changed & 14) == 0) {
        $dirty = (composer.changed(text) ? 4 : 2) | $changed;
    }
    // Mask 11 keeps bits 0, 1 and 3. Unchanged, unforced text gives 2, and the body is skipped if
    // the composer allows. Changed text gives 4 & 11 = 0, so the label is drawn again.
    if ((($dirty & 11) == 2 && composer.getSkipping())) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(450757130, $dirty, -1, "com.elbelia.android.communitylanding.sortmenu.SortLabel (SortDropDownMenu.kt:89)");
        }
        // Only bits 1–3 of $dirty, the flags for text, are passed on.
        ztb.a(text, null, ColorResources_androidKt.colorResource(bc9.j, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(qe9.g, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty & 14, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    ScopeUpdateScope scope$iv = composer.endRestartGroup();
    if (scope$iv != null) {
        
    	final class SortLabelRecompose extends Lambda implements Function2 {
    	
    		SortLabelRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((Composer)composerArg, ((Number)forceArg).intValue());
    			return Unit.INSTANCE;
    		}
    		
    		public final void invoke(@Nullable Composer $composer, int $force) {
    			SortDropDownMenuKt.invokeSortLabel(text, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    		}
    	}
    	
        scope$iv.updateScope(new SortLabelRecompose());
    }
}

/**
 * Public forwarders to the private composables; the recompose lambdas call back in through them
 * with unchanged arguments.
 */
public static final void invokeMenuItem(Painter icon, String label, Function0 onClick, boolean selected, Composer composer, int $changed) {
    MenuItem(icon, label, onClick, selected, composer, $changed);
}

public static final void invokeSelectedMark(Composer composer, int $changed) {
    SelectedMark(composer, $changed);
}

public static final void invokeSortLabel(String text, Composer composer, int $changed) {
    SortLabel(text, composer, $changed);
}
}

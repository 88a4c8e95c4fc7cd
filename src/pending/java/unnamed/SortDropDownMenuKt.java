package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.CommunityLandingViewModel;
import com.elbelia.android.communitylanding.LandingAction;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortDropDownMenuKt {

/**
 * Draws one sort option row: icon, label and, when selected, a check mark pushed to the far end.
 * Recomposes itself with the same arguments through the scope registered at the end.
 */
private static final void MenuItem(final ui8 icon, final String label, final c35<pec> onClick, final boolean selected, yw1 n, final int $changed) {
    yw1 composer = n.h(1710311897);
    if (cx1.I()) {
        cx1.U(1710311897, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.MenuItem (SortDropDownMenu.kt:65)");
    }
    composer.z(1423602044);
    // The click wrapper is cached in the composition and rebuilt only when onClick changed or
    // nothing is cached yet; bits 896 hold the change state of the third parameter.
    boolean invalid$iv = (($changed & 896) ^ 384) > 256 && composer.S(onClick) || ($changed & 384) == 256;
    Object value$iv = composer.A();
    if (invalid$iv || value$iv == yw1.a_6.a()) {
        
    	final class MenuItemOnClick extends ve6 implements c35 {
    	
    		MenuItemOnClick() {
    			super(0);
    		}
    		
    		public Object invoke() {
    			handleClick();
    			return pec.a;
    		}
    		
    		public final void handleClick() {
    			onClick.invoke();
    		}
    		
    	}
    	
        value$iv = new MenuItemOnClick();
        composer.q(value$iv);
    }
    c35 onClickHandler$iv = (c35)value$iv;
    composer.Q();
    
    final class MenuItemContent extends ve6 implements u35 {
    
    	MenuItemContent() {
    		super(3);
    	}
    	
    	public final void invoke(@NotNull o4a $this$DropdownMenuItem, @Nullable yw1 innerComposer, int $changed) {
    		cz5.f($this$DropdownMenuItem, "$this$DropdownMenuItem");
    		// Mask 81 with value 16 means no input changed, so the row content can be skipped when
    		// the composer allows it.
    		if (($changed & 81) == 16 && innerComposer.i()) {
    			innerComposer.K();
    		} else {
    			if (cx1.I()) {
    				cx1.U(-579531972, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.MenuItem.<anonymous> (SortDropDownMenu.kt:69)");
    			}
   
    			sd.c centerVertically = sd.a_6.i();
    			ui8 icon1 = icon;
    			String label1 = label;
    			boolean selected1 = selected;

    			innerComposer.z(693286680);

    			Modifier.Companion companion = Modifier.Companion;
    			s57 measurePolicy = m4a.a(fx.a.g(), centerVertically, innerComposer, 48);
    			innerComposer.z(-1323940314);

    			int key1$iv = dw1.a(innerComposer, 0);
    			ux1 localMap = innerComposer.o();
				tw1.a nodeCompanion = tw1.t;
				c35<tw1> nodeFactory = nodeCompanion.a();

    			u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(companion);
    			 // The row layout only works under a composer whose applier has the expected type;
    			 // otherwise this reports an invalid state.
    			 if (!(innerComposer.j() instanceof pw)) {
    				 dw1.c();
    			 }

    			innerComposer.G();

    			// A new node is created while inserting; otherwise the existing node is reused.
    			if (innerComposer.f()) {
    				innerComposer.D(nodeFactory);
    			} else {
    				innerComposer.p();
    			}

    			yw1 updater = tfc.a(innerComposer);
    			tfc.c(updater, measurePolicy, nodeCompanion.e());
    			tfc.c(updater, localMap, nodeCompanion.g());
    			s35 setCompositeKeyHash = nodeCompanion.b();

    			// The composite key hash is written only when inserting or when the stored key
    			// differs, which avoids redundant updates.
    			if (!updater.f() && cz5.a(updater.A(), key1$iv)) {
    				;
    			} else {
    				updater.q(key1$iv);
    				updater.v(key1$iv, setCompositeKeyHash);
    			}

    			skippableContent.invoke(cwa.a(cwa.b(innerComposer)), innerComposer, 0);
    			innerComposer.z(2058660585);

    			sk5.a(icon1, "dropdown menu", androidx.compose.foundation.layout.t.r(companion, ds3.g((float)20)), ye1.a(ie9.a, innerComposer, 0), innerComposer, 440, 0);

    			n2b.a(androidx.compose.foundation.layout.t.w(companion, ds3.g((float)8)), innerComposer, 6);

    			SortDropDownMenuKt.invokeSortLabel(label1, innerComposer, 0);
    			innerComposer.z(74547158);

    			// The weighted spacer with weight 1 fills the leftover width, so the check mark
    			// sits at the row's trailing edge.
    			if (selected1) {
    				p4a scope = p4a.a;

    				n2b.a(n4a.a(scope, companion, 1.0F, false,  2, null), innerComposer, 0);

    				SortDropDownMenuKt.invokeSelectedMark(innerComposer, 0);
    			}

    			// These closing calls must match the group starts above one for one, including the
    			// extra group opened for the selected branch.
    			innerComposer.Q();
    			innerComposer.Q();
    			innerComposer.t();
    			innerComposer.Q();
    			innerComposer.Q();

    			if (cx1.I()) {
    				cx1.T();
    			}
    		}
    	}
    	
    	public Object invoke(Object receiver, Object composerArg, Object changedArg) {
    		invoke((o4a)receiver, (yw1)composerArg, ((Number)changedArg).intValue());
    		return pec.a;
    	}
    	
    }
    
    lk.b(onClickHandler$iv, null, false, null, null, (u35) mt1.b(composer, -579531972, true, new MenuItemContent()), composer, 196608, 30);
    if (cx1.I()) {
        cx1.T();
    }
    cba scope$iv = composer.k();
    if (scope$iv != null) {
        
    	final class MenuItemRecompose extends ve6 implements s35 {
    	
    		MenuItemRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((yw1)composerArg, ((Number)forceArg).intValue());
    			return pec.a;
    		}
    		
    		public final void invoke(@Nullable yw1 $composer, int $force) {
    			// Passing $changed | 1 forces this row to recompose when the scope is invalidated.
    			SortDropDownMenuKt.invokeMenuItem(icon, label, onClick, selected, $composer, ip9.a($changed | 1));
    		}
    		
    	}
    	
        scope$iv.a(new MenuItemRecompose());
    }
}

private static final void SelectedMark(yw1 n, final int $changed) {
    yw1 composer = n.h(1437301513);
    // A zero $changed together with a skippable composer means nothing can differ, so drawing is
    // skipped.
    if ($changed != 0 || !composer.i()) {
        if (cx1.I()) {
            cx1.U(1437301513, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SelectedMark (SortDropDownMenu.kt:98)");
        }
        Modifier iconModifier = androidx.compose.foundation.layout.t.r(Modifier.Companion, ds3.g((float)20));
        sk5.a(vi8.d(ag9.f, composer, 0), "ic check", iconModifier, bw1.a(bc9.a, composer, 0), composer, 440, 0);
        if (cx1.I()) {
            cx1.T();
        }
    } else {
        composer.K();
    }
    cba scope = composer.k();
    if (scope != null) {
        
    	final class SelectedMarkRecompose extends ve6 implements s35 {
    		SelectedMarkRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((yw1)composerArg, ((Number)forceArg).intValue());
    			return pec.a;
    		}
    		
    		public final void invoke(@Nullable yw1 $composer, int $force) {
    			SortDropDownMenuKt.invokeSelectedMark($composer, ip9.a($changed | 1));
    		}
    	}
    	
        scope.a(new SelectedMarkRecompose());
    }
}

/**
 * Builds the sort menu from the view model's options. Pressing an option sends SelectSort and then
 * closes the menu.
 */
public static final void SortDropDownMenu(@Nullable Modifier modifier, @NotNull final CommunityLandingViewModel viewModel, final boolean expanded, @NotNull final c35<pec> onDismissRequest, @Nullable yw1 n, final int $changed, final int $default) {
    cz5.f(viewModel, "viewModel");
    cz5.f(onDismissRequest, "onDismissRequest");
    yw1 composer = n.h(278942854);
    if (($default & 1) != 0) {
        modifier = Modifier.Companion;
    }
    if (cx1.I()) {
        cx1.U(278942854, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SortDropDownMenu (SortDropDownMenu.kt:42)");
    }
    Modifier surfaceElevation = androidx.compose.foundation.c.d(modifier, bw1.a(bc9.g, composer, 0), null, 2, null);
    // The menu is shown with an offset of 32 dp horizontally and 8 dp vertically.
    long dropDownOffset = fs3.a(ds3.g((float)32), ds3.g((float)8));
    composer.z(1509297851);
    // Bits 7168 hold the change state of onDismissRequest, the fourth parameter; the dismiss
    // wrapper is rebuilt only when that value changes.
    boolean invalidate$iv = (($changed & 7168) ^ 3072) > 2048 && composer.S(onDismissRequest) || ($changed & 3072) == 2048;
    Object it$iv = composer.A();
    if (invalidate$iv || it$iv == yw1.a_6.a()) {
    
    	final class OnDismiss extends ve6 implements c35 {
    
    		OnDismiss() {
    			super(0);
    		}
    	
    		public Object invoke() {
    			dismiss();
    			return pec.a;
    		}
    	
    		public final void dismiss() {
    			onDismissRequest.invoke();
    		}
    	
    	}

        it$iv = new OnDismiss();
        composer.q(it$iv);
    }
    c35 onDismissHandler = (c35)it$iv;
    composer.Q();
    
    final class SortDropDownMenuContent extends ve6 implements u35 {
    
    	SortDropDownMenuContent() {
    		super(3);
    	}
    	
    	public final void invoke(@NotNull ph1 $this$DropdownMenu, @Nullable yw1 innerComposer, int $changed) {
    		cz5.f($this$DropdownMenu, "$this$DropdownMenu");
    		if (($changed & 81) == 16 && innerComposer.i()) {
    			innerComposer.K();
    		} else {
    			if (cx1.I()) {
    				cx1.U(835490611, $changed, -1, "com.elbelia.android.communitylanding.sortmenu.SortDropDownMenu.<anonymous> (SortDropDownMenu.kt:50)");
    			}
    			
    			final CommunityLandingViewModel viewModel1 = viewModel;
    			final c35<pec> onDismissRequest1 = onDismissRequest;
    			Iterable<SortOptionUiState> sortOptions = viewModel1.getSortOptions();
    			Iterator<SortOptionUiState> optionIterator = sortOptions.iterator();
    			
    			while(optionIterator.hasNext()) {
    				final SortOptionUiState option = optionIterator.next();
    				
    				final class SelectSortOnClick extends ve6 implements c35 {
    				
    					SelectSortOnClick() {
    						super(0);
    					}
    					
    					public Object invoke() {
    						selectSort();
    						return pec.a;
    					}
    					
    					public final void selectSort() {
    						// The selection is sent before the dismiss callback, so the view model
    						// already holds the new sort when the menu closes.
    						viewModel1.onAction(new LandingAction.SelectSort(option));

    						onDismissRequest1.invoke();
    					}
    					
    				}

    				// An option counts as selected when its sort parameter equals the current
    				// selection's; the comparison goes through cz5.a rather than a plain reference
    				// check.
    				invokeMenuItem(vi8.d(option.getSortTitleRes(), innerComposer, 0), ibb.b(option.getSortSubtitleRes(), innerComposer, 0), new SelectSortOnClick(), cz5.a(option.getSortParam(), viewModel1.getSelectedSort().getSortParam()), innerComposer, 8);
    			}
    			
    			if (cx1.I()) {
    				cx1.T();
    			}
    		}
    	}
    	
    	public Object invoke(Object receiver, Object composerArg, Object changedArg) {
    		invoke((ph1)receiver, (yw1)composerArg, ((Number)changedArg).intValue());
    		return pec.a;
    	}
    	
    }
    
    // Bits 6 and up of $changed carry the state of expanded into the low bits that the callee
    // expects for its first parameter.
    kk.a(expanded, onDismissHandler, surfaceElevation, dropDownOffset, null, null, (u35) mt1.b(composer, 835490611, true, new SortDropDownMenuContent()), composer, $changed >> 6 & 14 | 1575936, 48);
    if (cx1.I()) {
        cx1.T();
    }
    cba scope$iv = composer.k();
    if (scope$iv != null) {
        final Modifier resolvedModifier = modifier;
        
    	final class SortDropDownMenuRecompose extends ve6 implements s35 {
    	
    		SortDropDownMenuRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((yw1)composerArg, ((Number)forceArg).intValue());
    			return pec.a;
    		}
    		
    		public final void invoke(@Nullable yw1 $composer, int $force) {
                SortDropDownMenuKt.SortDropDownMenu(resolvedModifier, viewModel, expanded, onDismissRequest, $composer, ip9.a($changed | 1), $default);
    		}
    		
    	}
    	
        scope$iv.a(new SortDropDownMenuRecompose());
    }
}

private static final void SortLabel(final String text, yw1 n, final int $changed) {
    int $dirty = $changed;
    yw1 composer = n.h(450757130);
    // When the caller gave no state for text, it is computed here: 4 means changed, 2 means
    // unchanged.
    if (($changed & 14) == 0) {
        $dirty = (composer.S(text) ? 4 : 2) | $changed;
    }
    // A state of 2 means text is unchanged, so the label can be skipped.
    if ((($dirty & 11) == 2 && composer.i())) {
        composer.K();
    } else {
        if (cx1.I()) {
            cx1.U(450757130, $dirty, -1, "com.elbelia.android.communitylanding.sortmenu.SortLabel (SortDropDownMenu.kt:89)");
        }
        ztb.a(text, null, bw1.a(bc9.j, composer, 0), kvb.e(b19.a(qe9.g, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty & 14, 0, 131058);
        if (cx1.I()) {
            cx1.T();
        }
    }
    cba scope$iv = composer.k();
    if (scope$iv != null) {
        
    	final class SortLabelRecompose extends ve6 implements s35 {
    	
    		SortLabelRecompose() {
    			super(2);
    		}
    		
    		public Object invoke(Object composerArg, Object forceArg) {
    			invoke((yw1)composerArg, ((Number)forceArg).intValue());
    			return pec.a;
    		}
    		
    		public final void invoke(@Nullable yw1 $composer, int $force) {
    			SortDropDownMenuKt.invokeSortLabel(text, $composer, ip9.a($changed | 1));
    		}
    	}
    	
        scope$iv.a(new SortLabelRecompose());
    }
}

public static final void invokeMenuItem(ui8 icon, String label, c35 onClick, boolean selected, yw1 composer, int $changed) {
    MenuItem(icon, label, onClick, selected, composer, $changed);
}

public static final void invokeSelectedMark(yw1 composer, int $changed) {
    SelectedMark(composer, $changed);
}

public static final void invokeSortLabel(String text, yw1 composer, int $changed) {
    SortLabel(text, composer, $changed);
}
}

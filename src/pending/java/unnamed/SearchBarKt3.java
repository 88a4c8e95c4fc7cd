package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose search bar: a bordered row with a search icon, a text field, and a clear icon shown only
 * while the text is non-empty.
 */
public final class SearchBarKt3 {
    public static final void OutlinedSearchBar(@Nullable androidx.compose.ui.e modifier, @NotNull String searchHint,
            @NotNull e35<? super String, pec> onTextValueChanged, @NotNull e35<? super String, pec> onCloseIconClicked,
            @Nullable yw1 composer, int changed, int defaults) {
        // Each parameter owns a field of bits in changed/dirty: bits 1-3 modifier, 4-6 searchHint,
        // 7-9 onTextValueChanged, 10-12 onCloseIconClicked.
        int dirty = changed;
        cz5.f(searchHint, "searchHint");
        cz5.f(onTextValueChanged, "onTextValueChanged");
        cz5.f(onCloseIconClicked, "onCloseIconClicked");
        yw1 currentComposer = composer.h(921998109);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e currentModifier;
        // A defaulted modifier is marked as unchanged (6) since the default is substituted below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.S(searchHint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.C(onTextValueChanged) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.C(onCloseIconClicked) ? 2048 : 1024;
        }
        // 0x16db masks one bit per parameter; 1170 means all four are "same", so the whole body
        // can be skipped if the composer allows it.
        if ((dirty & 0x16db) == 1170 && currentComposer.i()) {
            currentComposer.K();
        } else {
            if (modifierDefault != 0) {
                // Only now is the default modifier applied, after the skip check.
                currentModifier = androidx.compose.ui.e.a_6;
            }
            if (cx1.I()) {
                cx1.U(921998109, dirty, -1,
                        "com.elbelia.forum.commonui.composable.searchbar.OutlinedSearchBar (OutlinedSearchBar.kt:47)");
            }
            androidx.compose.ui.e fillWidthModifier = androidx.compose.foundation.layout.t.h(currentModifier, 0.0F, 1, null);
            int horizontalPadding = DimenIds.search_bar_padding_horizontal;
            // Horizontal padding is applied both outside and inside the border, so the content is
            // inset twice by the same amount.
            androidx.compose.ui.e barModifier = q.k(mh0.e(q.k(fillWidthModifier, b19.a(horizontalPadding, currentComposer, 0), 0.0F, 2, null),
                    ph0.a(b19.a(DimenIds.search_bar_border_width, currentComposer, 0), bw1.a(ColorIds.search_bar_border, currentComposer, 0)),
                    e4a.e(b19.a(DimenIds.search_bar_corner_radius, currentComposer, 0))), b19.a(horizontalPadding, currentComposer, 0),
                    0.0F, 2, null);
            sd.c verticalAlignment = sd.a_6.i();
            currentComposer.z(693286680);
            s57 measurePolicy = m4a.a(fx.a.g(), verticalAlignment, currentComposer, 48);
            currentComposer.z(-1323940314);
            int compositeKeyHash = dw1.a(currentComposer, 0);
            ux1 localMap = currentComposer.o();
            tw1.a nodeCompanion = tw1.t;
            c35<tw1> nodeConstructor = nodeCompanion.a();
            u35<cwa<tw1>, yw1, Integer, pec> materializedContent = lh6.c(barModifier);
            // The row node must be created under the expected applier type; otherwise an error is
            // raised.
            if (!(currentComposer.j() instanceof pw)) {
                dw1.c();
            }
            currentComposer.G();
            // While inserting, a new node is created; on recomposition the existing one is reused.
            if (currentComposer.f()) {
                currentComposer.D(nodeConstructor);
            } else {
                currentComposer.p();
            }
            yw1 updater = tfc.a(currentComposer);
            tfc.c(updater, measurePolicy, nodeCompanion.e());
            tfc.c(updater, localMap, nodeCompanion.g());
            s35 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.v(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(cwa.a(cwa.b(currentComposer)), currentComposer, 0);
            currentComposer.z(2058660585);
            p4a rowScope = p4a.a;
            tk5.a icons = tk5.a.a;
            pq5 searchIcon = kda.a(icons);
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
            int iconSize = DimenIds.search_bar_icon_size;
            androidx.compose.ui.e searchIconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(iconSize, currentComposer, 0));
            int iconColor = ColorIds.search_bar_icon;
            rk5.a(searchIcon, "Search Icon", searchIconModifier, bw1.a(iconColor, currentComposer, 0), currentComposer, 48, 0);
            currentComposer.z(-1819004062);
            Object cachedState = currentComposer.A();
            yw1.a composerCompanion = yw1.a_6;
            // The text state is created once with an empty string and kept across recompositions.
            if (cachedState == composerCompanion.a()) {
                cachedState = wza.j("", null, 2, null);
                currentComposer.q(cachedState);
            }
            kp7 searchTextState = (kp7) cachedState;
            currentComposer.Q();
            String searchText = getSearchText(searchTextState);
            currentComposer.z(-1819003915);
            // The text handler is rebuilt only if the onTextValueChanged field reads "changed"
            // (256) or nothing is cached yet.
            int textCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedTextChange = currentComposer.A();
            if (textCallbackChanged != 0 || cachedTextChange == composerCompanion.a()) {
                final class SearchTextChangeHandler extends ve6 implements e35 {
                    SearchTextChangeHandler() {
                        super(1);
                    }

                    public final void onValueChange(@NotNull String it) {
                        cz5.f(it, "it");
                        // State is updated before the callback, so the callback gets the new text.
                        setSearchText(searchTextState, it);
                        onTextValueChanged.invoke(getSearchText(searchTextState));
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChange((String) o);
                        return pec.a;
                    }
                }
                cachedTextChange = new SearchTextChangeHandler();
                currentComposer.q(cachedTextChange);
            }
            e35 onValueChange = (e35) cachedTextChange;
            currentComposer.Q();
            // dirty & 0x70 passes on the searchHint bits, which sit in the same slot for the inner
            // call; 6 marks rowScope as unchanged.
            SearchTextFieldContent(rowScope, searchHint, searchText, onValueChange, currentComposer, dirty & 0x70 | 6);
            currentComposer.z(-1404774598);
            // The clear icon exists only when there is text; an empty field shows no clear action.
            if (getSearchText(searchTextState).length() > 0) {
                pq5 clearIcon = k51.a(icons);
                androidx.compose.ui.e clearIconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(iconSize, currentComposer, 0));
                currentComposer.z(-1819003596);
                // Same rule as above, for the onCloseIconClicked field (2048 means changed).
                int closeCallbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedClear = currentComposer.A();
                if (closeCallbackChanged != 0 || cachedClear == composerCompanion.a()) {
                    final class ClearSearchHandler extends ve6 implements c35 {
                        ClearSearchHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            clear();
                            return pec.a;
                        }

                        public final void clear() {
                            // Clearing resets the state to empty, then reports the now-empty text
                            // to onCloseIconClicked.
                            setSearchText(searchTextState, "");
                            onCloseIconClicked.invoke(getSearchText(searchTextState));
                        }
                    }
                    cachedClear = new ClearSearchHandler();
                    currentComposer.q(cachedClear);
                }
                c35 onClear = (c35) cachedClear;
                currentComposer.Q();
                rk5.a(clearIcon, "Clear Search Icon", androidx.compose.foundation.e.e(clearIconModifier, false, null, null, onClear, 7, null),
                        bw1.a(iconColor, currentComposer, 0), currentComposer, 48, 0);
            }
            // These closing calls must mirror the groups and node opened above in reverse order.
            currentComposer.Q();
            currentComposer.Q();
            currentComposer.t();
            currentComposer.Q();
            currentComposer.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        // Registers a restart so this scope can recompose on its own with the original arguments.
        cba scope = currentComposer.k();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = currentModifier;
            final class OutlinedSearchBarRestart extends ve6 implements s35 {
                OutlinedSearchBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int ignored) {
                    // changed | 1 forces the restarted call to recompose rather than skip.
                    OutlinedSearchBar(finalModifier, searchHint, onTextValueChanged, onCloseIconClicked, restartComposer, ip9.a(changed | 1), defaults);
                }
            }
            scope.a(new OutlinedSearchBarRestart());
        }
    }

    private static final String getSearchText(kp7<String> mutableState) {
        return mutableState.getValue_2();
    }

    private static final void setSearchText(kp7<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Text field filling the remaining row width, with a transparent background and a custom
     * placeholder.
     */
    private static final void SearchTextFieldContent(o4a rowScope, String placeholder, String value, e35<? super String, pec> onValueChange, yw1 composer, int changed) {
        int dirty = changed;
        yw1 currentComposer = composer.h(-1119265862);
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.S(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= currentComposer.S(placeholder) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= currentComposer.S(value) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.C(onValueChange) ? 2048 : 1024;
        }
        // All four parameters reported "same" lets the field skip recomposition.
        if ((dirty & 0x16db) == 1170 && currentComposer.i()) {
            currentComposer.K();
        } else {
            if (cx1.I()) {
                cx1.U(-1119265862, dirty, -1,
                        "com.elbelia.forum.commonui.composable.searchbar.SearchTextField (OutlinedSearchBar.kt:100)");
            }
            androidx.compose.ui.e fieldModifier = n4a.a(rowScope, androidx.compose.ui.e.a_6, 1.0F, false, 2, null);
            bsb textFieldDefaults = bsb.a;
            zd1.a colorCompanion = zd1.b;
            long backgroundColor = colorCompanion.f();
            long cursorColor = bw1.a(ColorIds.search_bar_cursor, currentComposer, 0);
            zrb colors = textFieldDefaults.l(bw1.a(ColorIds.search_bar_text, currentComposer, 0), 0L, backgroundColor, cursorColor, 0L, colorCompanion.f(), colorCompanion.f(), colorCompanion.f(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, currentComposer, 14352768, 0, 48, 2096914);
            final class SearchPlaceholder extends ve6 implements s35 {
                SearchPlaceholder() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 placeholderComposer, int placeholderChanged) {
                    // Placeholder content skips when its composer reports no change.
                    if ((placeholderChanged & 0xb) == 2 && placeholderComposer.i()) {
                        placeholderComposer.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(1966370463, placeholderChanged, -1,
                                    "com.elbelia.forum.commonui.composable.searchbar.SearchTextField.<anonymous> (OutlinedSearchBar.kt:116)");
                        }
                        ct4 fontWeight = ct4.d.j();
                        long fontSize = kvb.e(b19.a(DimenIds.search_bar_text_size, placeholderComposer, 0));
                        long textColor = bw1.a(ColorIds.search_bar_icon, placeholderComposer, 0);
                        // The placeholder uses the icon colour rather than the text colour.
                        ytb.b(placeholder, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, placeholderComposer,
                                196608, 0, 131026);
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }
            }
            // The placeholder lambda is memoised under a fixed key so it isn't rebuilt each pass.
            kt1 placeholderContent = mt1.b(currentComposer, 1966370463, true, new SearchPlaceholder());
            // Shifting by 6 moves value and onValueChange bits into the first two slots expected
            // by the text field.
            int shiftedDirty = dirty >> 6;
            lsb.a(value, onValueChange, fieldModifier, false, false, null, null, (s35) placeholderContent, null, null, false, null, null, null, true, 1, 0, null,
                    null, colors, currentComposer, shiftedDirty & 0xe | 0xc00000 | shiftedDirty & 0x70, 221184, 475000);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = currentComposer.k();
        if (scope != null) {
            final class SearchTextFieldRestart extends ve6 implements s35 {
                SearchTextFieldRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int ignored) {
                    // changed | 1 forces recomposition on restart.
                    SearchTextFieldContent(rowScope, placeholder, value, onValueChange, restartComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new SearchTextFieldRestart());
        }
    }
}

package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screens for deleting a thread, built on Jetpack Compose; every composable takes a composer plus
 * "changed" and "defaults" bit masks used for skipping and default arguments.
 */
public final class DeleteThreadLayoutsKt {
    /**
     * Scrollable form showing the read-only thread title, a text input, and a submit button that
     * opens the confirmation dialog instead of deleting directly.
     */
    private static final void Content(androidx.compose.ui.e modifier, DeleteThreadViewModel viewModel, yw1 composer, int changed, int defaults) {
        yw1 startRestartGroup = composer.h(-1912014302);
        androidx.compose.ui.e contentModifier;
        // Bit 0 of defaults means the caller omitted the modifier, so the empty Modifier companion
        // is used; DeleteThreadScreen passes defaults 1 with a null modifier.
        if ((defaults & 1) != 0) {
            contentModifier = androidx.compose.ui.e.a_6;
        } else {
            contentModifier = modifier;
        }
        if (cx1.I()) {
            cx1.U(-1912014302, changed, -1, "com.elbelia.android.feature.deletethread.Content (LayoutsDeleteThread.kt:46)");
        }
        // These three colors are resolved once per composition from the view model's theme flag,
        // while the button color below follows the system dark setting, so the two can disagree.
        long fieldBackground = ye1.a(viewModel.isDarkTheme() ? ThemeColorIds.fieldBackgroundDark : ThemeColorIds.fieldBackgroundLight, startRestartGroup, 0);
        long disabledBorder = ye1.a(viewModel.isDarkTheme() ? ThemeColorIds.fieldBorderDark : ThemeColorIds.neutralLight, startRestartGroup, 0);
        long hintColor = ye1.a(viewModel.isDarkTheme() ? ThemeColorIds.hintDark : ThemeColorIds.neutralLight, startRestartGroup, 0);
        // Fills the available size and scrolls vertically; the scroll state is remembered, so the
        // offset survives recomposition.
        androidx.compose.ui.e scrollModifier = mba.f(androidx.compose.foundation.layout.t.f(contentModifier, 0.0F, 1, null), mba.c(0, startRestartGroup, 0, 1), true, null, false, 12, null);
        fx arrangement = fx.a;
        fx.f outerArrangement = arrangement.e();
        // Opens the outer Column group; every z() here must be matched by a Q() or t() in the same
        // order below, or the slot table becomes unbalanced.
        startRestartGroup.z(-483455358);
        sd.a alignment = sd.a_6;
        s57 outerPolicy = nh1.a(outerArrangement, alignment.k(), startRestartGroup, 6);
        startRestartGroup.z(-1323940314);
        int outerHash = dw1.a(startRestartGroup, 0);
        ux1 outerLocals = startRestartGroup.o();
        tw1.a node = tw1.t;
        c35<tw1> outerFactory = node.a();
        u35<cwa<tw1>, yw1, Integer, pec> outerContent = lh6.c(scrollModifier);
        // Layout nodes may only be emitted into an applier of the expected type; anything else
        // fails here before a node is created.
        if (!(startRestartGroup.j() instanceof pw)) {
            dw1.c();
        }
        startRestartGroup.G();
        // During insertion a new layout node is created; on recomposition the existing node is
        // reused.
        if (startRestartGroup.f()) {
            startRestartGroup.D(outerFactory);
        } else {
            startRestartGroup.p();
        }
        yw1 outerUpdater = tfc.a(startRestartGroup);
        tfc.c(outerUpdater, outerPolicy, node.e());
        tfc.c(outerUpdater, outerLocals, node.g());
        s35 outerHashSetter = node.b();
        // The composite hash is written only when the node is new or the stored hash differs, so
        // unchanged nodes are not rewritten.
        if (outerUpdater.f() || !cz5.a(outerUpdater.A(), outerHash)) {
            outerUpdater.q(outerHash);
            outerUpdater.v(outerHash, outerHashSetter);
        }
        outerContent.invoke(cwa.a(cwa.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.z(2058660585);
        qh1 outerScope = qh1.a;
        // A second, inner Column with its own measure policy is nested inside the scrolling
        // column; it is closed before the button is added.
        startRestartGroup.z(-483455358);
        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
        s57 innerPolicy = nh1.a(arrangement.h(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.z(-1323940314);
        int innerHash = dw1.a(startRestartGroup, 0);
        ux1 innerLocals = startRestartGroup.o();
        c35<tw1> innerFactory = node.a();
        u35<cwa<tw1>, yw1, Integer, pec> innerContent = lh6.c(modifierCompanion);
        if (!(startRestartGroup.j() instanceof pw)) {
            dw1.c();
        }
        startRestartGroup.G();
        if (startRestartGroup.f()) {
            startRestartGroup.D(innerFactory);
        } else {
            startRestartGroup.p();
        }
        yw1 innerUpdater = tfc.a(startRestartGroup);
        tfc.c(innerUpdater, innerPolicy, node.e());
        tfc.c(innerUpdater, innerLocals, node.g());
        s35 innerHashSetter = node.b();
        if (innerUpdater.f() || !cz5.a(innerUpdater.A(), innerHash)) {
            innerUpdater.q(innerHash);
            innerUpdater.v(innerHash, innerHashSetter);
        }
        innerContent.invoke(cwa.a(cwa.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.z(2058660585);
        startRestartGroup.z(1378451961);
        // The text state is created once and kept across recompositions; creating it inline would
        // reset the typed text on every recomposition.
        Object rememberedValue = startRestartGroup.A();
        yw1.a composerCompanion = yw1.a_6;
        if (rememberedValue == composerCompanion.a()) {
            rememberedValue = viewModel.createTextState();
            startRestartGroup.q(rememberedValue);
        }
        kp7 textState = (kp7) rememberedValue;
        startRestartGroup.Q();
        int spacing = DimenIds.spacing;
        // Spacer height is the spacing dimension, repeated between each label and field.
        n2b.a(androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(spacing, startRestartGroup, 0)), startRestartGroup, 0);
        String titleLabel = ibb.b(StringIds.screenTitle, startRestartGroup, 0);
        androidx.compose.ui.e titleLabelModifier = q.k(androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null), b19.a(spacing, startRestartGroup, 0), 0.0F, 2, null);
        int textSize = DimenIds.textSize;
        long labelFontSize = kvb.e(b19.a(textSize, startRestartGroup, 0));
        ct4.a fontWeights = ct4.d;
        ct4 labelWeight = fontWeights.k();
        ytb.b(titleLabel, titleLabelModifier, 0L, labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131028);
        int labelSpacing = DimenIds.labelSpacing;
        n2b.a(androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(labelSpacing, startRestartGroup, 0)), startRestartGroup, 0);
        String threadTitle = viewModel.getThreadTitle().b();
        androidx.compose.ui.e threadTitleModifier = q.k(androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null), b19.a(spacing, startRestartGroup, 0), 0.0F, 2, null);
        avb baseStyle = startRestartGroup.m(ytb.e());
        long fieldFontSize = kvb.e(b19.a(textSize, startRestartGroup, 0));
        ct4 fieldWeight = fontWeights.j();
        // Mask 16777208 leaves the color, font size and weight arguments set and keeps the base
        // style values for the rest.
        avb threadTitleStyle = avb.c(baseStyle, bw1.a(AccentColorIds.readOnlyText, startRestartGroup, 0), fieldFontSize, fieldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        bsb textFieldDefaults = bsb.a;
        zrb threadTitleColors = textFieldDefaults.i(0L, 0L, fieldBackground, 0L, 0L, 0L, 0L, disabledBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 48, 2097019);
        // Fails fast if the view model returns a null title, since the text field needs a non-null
        // value.
        cz5.c(threadTitle);
        // The title field uses a no-op change callback and single-line mode, so edits are
        // discarded and the shown title always comes from the view model.
        nf8.a(threadTitle, NoOpTextCallback.INSTANCE, threadTitleModifier, false, false, threadTitleStyle, null, null, null, null, false, null, null, null, false, 1, 0, null, null, threadTitleColors, startRestartGroup, 3120, 196608, 491472);
        n2b.a(androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(spacing, startRestartGroup, 0)), startRestartGroup, 0);
        ytb.b(ibb.b(StringIds.inputLabel, startRestartGroup, 0), q.k(androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null), b19.a(spacing, startRestartGroup, 0), 0.0F, 2, null), 0L, kvb.e(b19.a(textSize, startRestartGroup, 0)), null, fontWeights.k(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131028);
        n2b.a(androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(labelSpacing, startRestartGroup, 0)), startRestartGroup, 0);
        String inputText = (String) textState.getValue_2();
        // Sets a minimum height only, so the input can grow with multi-line text.
        androidx.compose.ui.e inputModifier = androidx.compose.foundation.layout.t.b(q.k(androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null), b19.a(spacing, startRestartGroup, 0), 0.0F, 2, null), 0.0F, b19.a(DimenIds.inputMinHeight, startRestartGroup, 0), 1, null);
        avb inputStyle = avb.c(startRestartGroup.m(ytb.e()), 0L, kvb.e(b19.a(textSize, startRestartGroup, 0)), fontWeights.j(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
        int accent = AccentColorIds.accent;
        long focusedBorder = bw1.a(accent, startRestartGroup, 0);
        // The accent color is used for the cursor and focused border of the input.
        zrb inputColors = textFieldDefaults.i(0L, 0L, 0L, bw1.a(accent, startRestartGroup, 0), 0L, focusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 48, 2097111);
        startRestartGroup.z(1378454435);
        Object rememberedCallback = startRestartGroup.A();
        // The change handler is remembered so the same callback instance is passed on each
        // recomposition, avoiding needless recomposition of the text field.
        if (rememberedCallback == composerCompanion.a()) {
            final class TextChangeHandler extends ve6 implements e35 {
                TextChangeHandler() {
                    super(1);
                }

                public final void acceptText(@NotNull String it) {
                    cz5.f(it, "it");
                    textState.setValue(it);
                }

                @Override
                public Object invoke(Object o) {
                    acceptText((String) o);
                    return pec.a;
                }
            }
            rememberedCallback = new TextChangeHandler();
            startRestartGroup.q(rememberedCallback);
        }
        e35 onTextChange = (e35) rememberedCallback;
        startRestartGroup.Q();
        // Placeholder text shown in the hint color while the input is empty.
        final class PlaceholderContent extends ve6 implements s35 {
            PlaceholderContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((yw1) o1, ((Number) o2).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 composer3, int changed3) {
                // Skips the body when the composer reports nothing changed and skipping is
                // allowed.
                if ((changed3 & 0xb) == 2 && composer3.i()) {
                    composer3.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(957662142, changed3, -1, "com.elbelia.android.feature.deletethread.Content.<anonymous>.<anonymous>.<anonymous> (LayoutsDeleteThread.kt:128)");
                }
                String placeholder = ibb.b(StringIds.inputPlaceholder, composer3, 0);
                long placeholderFontSize = kvb.e(b19.a(DimenIds.textSize, composer3, 0));
                ct4 placeholderWeight = ct4.d.j();
                ytb.b(placeholder, null, hintColor, placeholderFontSize, null, placeholderWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131026);
                if (cx1.I()) {
                    cx1.T();
                }
            }
        }
        // The placeholder lambda is wrapped in a remembered composable lambda keyed by the same
        // constant used in its own trace marker.
        nf8.a(inputText, onTextChange, inputModifier, false, false, inputStyle, null, (s35) mt1.b(startRestartGroup, 957662142, true, new PlaceholderContent()), null, null, false, null, null, null, false, 0, 0, null, null, inputColors, startRestartGroup, 12582960, 0, 524120);
        startRestartGroup.Q();
        // Closes the inner Column's node, then its groups, in reverse order of opening.
        startRestartGroup.t();
        startRestartGroup.Q();
        startRestartGroup.Q();
        // Pressing submit only shows the dialog; deletion happens when the dialog is confirmed.
        final class ShowDialogAction extends ve6 implements c35 {
            ShowDialogAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                showDialog();
                return pec.a;
            }

            public final void showDialog() {
                viewModel.getShowDialog().setValue(Boolean.TRUE);
            }
        }
        ShowDialogAction showDialogAction = new ShowDialogAction();
        androidx.compose.ui.e buttonModifier = q.i(androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null), b19.a(spacing, startRestartGroup, 0));
        boolean isEnabled = viewModel.isEnabled();
        kk0 buttonDefaults = kk0.a;
        long buttonColor;
        // Each branch has its own group key so switching the dark setting replaces that group
        // instead of mismatching slots.
        if (h13.a(startRestartGroup, 0)) {
            startRestartGroup.z(345355775);
            buttonColor = ye1.a(ThemeColorIds.buttonDark, startRestartGroup, 0);
            startRestartGroup.Q();
        } else {
            startRestartGroup.z(345355863);
            buttonColor = ye1.a(ThemeColorIds.buttonLight, startRestartGroup, 0);
            startRestartGroup.Q();
        }
        final class ButtonContent extends ve6 implements u35 {
            ButtonContent() {
                super(3);
            }

            public final void content(@NotNull o4a Button, @Nullable yw1 composer3, int changed3) {
                cz5.f(Button, "$this$Button");
                // Mask 0x51 covers the scope and composer bits; the value 16 means unchanged and
                // skippable.
                if ((changed3 & 0x51) == 16 && composer3.i()) {
                    composer3.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(-1192624888, changed3, -1, "com.elbelia.android.feature.deletethread.Content.<anonymous>.<anonymous> (LayoutsDeleteThread.kt:157)");
                }
                String buttonText = ibb.b(StringIds.submitLabel, composer3, 0);
                int textAlign = lqb.b.a();
                // The label color follows isEnabled, which is read again here rather than reused
                // from the outer value.
                ytb.b(buttonText, null, bw1.a(viewModel.isEnabled() ? AccentColorIds.enabledText : AccentColorIds.disabledText, composer3, 0), kvb.e(b19.a(DimenIds.textSize, composer3, 0)), null, ct4.d.k(), null, 0L, null, lqb.h(textAlign), 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 130514);
                if (cx1.I()) {
                    cx1.T();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((o4a) o1, (yw1) o2, ((Number) o3).intValue());
                return pec.a;
            }
        }
        // The button enabled state comes from the view model; while disabled it uses the disabled
        // background color.
        pk0.a(showDialogAction, buttonModifier, isEnabled, null, null, null, null, buttonDefaults.a(buttonColor, 0L, bw1.a(AccentColorIds.disabledBackground, startRestartGroup, 0), 0L, startRestartGroup, kk0.l << 12, 10), null, (u35) mt1.b(startRestartGroup, -1192624888, true, new ButtonContent()), startRestartGroup, 805306368, 376);
        startRestartGroup.Q();
        startRestartGroup.t();
        startRestartGroup.Q();
        startRestartGroup.Q();
        if (cx1.I()) {
            cx1.T();
        }
        // A null scope means nothing read here can invalidate it, so no restart lambda is
        // registered.
        cba endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            // Recomposes this content with the resolved modifier when its scope is invalidated.
            final class ContentRestarter extends ve6 implements s35 {
                ContentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((yw1) o1, ((Number) o2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer3, int changed3) {
                    // Bit 1 forces the restarted call to recompose, and the original defaults mask
                    // is passed through unchanged.
                    DeleteThreadLayoutsKt.ShowContent(contentModifier, viewModel, composer3, ip9.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new ContentRestarter());
        }
    }

    /**
     * Shows the delete confirmation dialog only while the view model's showDialog flag is true.
     */
    private static final void DeleteThreadDialog(DeleteThreadViewModel viewModel, yw1 composer, int changed) {
        yw1 startRestartGroup = composer.h(757626055);
        if (cx1.I()) {
            cx1.U(757626055, changed, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog (LayoutsDeleteThread.kt:173)");
        }
        // When the flag is false nothing is emitted, but a restart scope is still registered so
        // the dialog appears once the flag becomes true.
        if (!((Boolean) viewModel.getShowDialog().getValue_2()).booleanValue()) {
            if (cx1.I()) {
                cx1.T();
            }
            cba endRestartGroup = startRestartGroup.k();
            if (endRestartGroup != null) {
                final class HiddenDialogRestarter extends ve6 implements s35 {
                    HiddenDialogRestarter() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((yw1) o1, ((Number) o2).intValue());
                        return pec.a;
                    }

                    public final void invoke(@Nullable yw1 composer2, int changed2) {
                        DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, ip9.a(changed | 1));
                    }
                }
                endRestartGroup.a(new HiddenDialogRestarter());
            }
            return;
        }
        final class DialogDismissRequest extends ve6 implements c35 {
            DialogDismissRequest() {
                super(0);
            }

            @Override
            public Object invoke() {
                dismiss();
                return pec.a;
            }

            public final void dismiss() {
                viewModel.getShowDialog().setValue(Boolean.FALSE);
            }
        }
        DialogDismissRequest dismissCallback = new DialogDismissRequest();
        // The Cancel content goes into the dialog's confirm slot and the Delete content into the
        // dismiss slot, so their on-screen positions follow the dialog's slot layout.
        final class CancelButtonContent extends ve6 implements s35 {
            CancelButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((yw1) o1, ((Number) o2).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(-224032385, changed2, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog.<anonymous> (LayoutsDeleteThread.kt:194)");
                }
                // Cancel only hides the dialog.
                pk0.c(new DismissDialogAction(viewModel), null, false, null, null, null, null, null, null, DeleteThreadComposables.INSTANCE.cancelLabel(), composer2, 805306368, 510);
                if (cx1.I()) {
                    cx1.T();
                }
            }
        }
        kt1 confirmButton = mt1.b(startRestartGroup, -224032385, true, new CancelButtonContent());
        final class DeleteButtonContent extends ve6 implements s35 {
            DeleteButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((yw1) o1, ((Number) o2).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(186577981, changed2, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog.<anonymous> (LayoutsDeleteThread.kt:207)");
                }
                pk0.c(new ConfirmDeleteAction(viewModel), null, false, null, null, null, null, null, null, DeleteThreadComposables.INSTANCE.deleteLabel(), composer2, 805306368, 510);
                if (cx1.I()) {
                    cx1.T();
                }
            }
        }
        kt1 dismissButton = mt1.b(startRestartGroup, 186577981, true, new DeleteButtonContent());
        DeleteThreadComposables composables = DeleteThreadComposables.INSTANCE;
        // A tap outside or a back press calls dismissCallback, which hides the dialog without
        // deleting.
        ig.a(dismissCallback, (s35) confirmButton, null, (s35) dismissButton, composables.dialogTitle(), composables.dialogText(), null, 0L, 0L, null, startRestartGroup, 224304, 964);
        if (cx1.I()) {
            cx1.T();
        }
        cba endRestartGroup2 = startRestartGroup.k();
        if (endRestartGroup2 != null) {
            final class DialogRestarter extends ve6 implements s35 {
                DialogRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((yw1) o1, ((Number) o2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer2, int changed2) {
                    DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, ip9.a(changed | 1));
                }
            }
            endRestartGroup2.a(new DialogRestarter());
        }
    }

    /**
     * Entry composable for the screen; onBack defaults to a no-op when bit 1 of defaults is set.
     */
    public static final void DeleteThreadScreen(@NotNull DeleteThreadViewModel viewModel, @Nullable c35<pec> onBack, @Nullable yw1 composer, int changed, int defaults) {
        // A null view model fails immediately.
        cz5.f(viewModel, "viewModel");
        yw1 startRestartGroup = composer.h(-1082262666);
        c35 navigateBack;
        if ((defaults & 2) != 0) {
            navigateBack = NoOpAction.INSTANCE;
        } else {
            navigateBack = onBack;
        }
        if (cx1.I()) {
            cx1.U(-1082262666, changed, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread (LayoutsDeleteThread.kt:25)");
        }
        final class TopBarContent extends ve6 implements s35 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((yw1) o1, ((Number) o2).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(-1766250863, changed2, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread.<anonymous> (LayoutsDeleteThread.kt:28)");
                }
                TopAppBars.backNavigationBar(ibb.b(StringIds.screenTitle, composer2, 0), navigateBack, null, 0.0F, composer2, 0, 12);
                if (cx1.I()) {
                    cx1.T();
                }
            }
        }
        kt1 topBar = mt1.b(startRestartGroup, -1766250863, true, new TopBarContent());
        final class BodyContent extends ve6 implements u35 {
            BodyContent() {
                super(3);
            }

            public final void content(@NotNull ug8 it, @Nullable yw1 composer2, int changed2) {
                cz5.f(it, "it");
                // When the padding argument has not been compared yet, its change is checked here
                // and recorded in bits 1 and 2.
                if ((changed2 & 0xe) == 0) {
                    changed2 |= composer2.S(it) ? 4 : 2;
                }
                // Mask 0x5b with the value 18 means both the padding and the composer are
                // unchanged, so the body is skipped.
                if ((changed2 & 0x5b) == 18 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(-2090056200, changed2, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread.<anonymous> (LayoutsDeleteThread.kt:34)");
                }
                androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
                // Applies the scaffold's inner padding so the content is not drawn under the top
                // bar.
                androidx.compose.ui.e boxModifier = q.h(modifierCompanion, it);
                composer2.z(733328855);
                sd.a alignment = sd.a_6;
                s57 boxPolicy = androidx.compose.foundation.layout.f.g(alignment.o(), false, composer2, 0);
                composer2.z(-1323940314);
                int boxHash = dw1.a(composer2, 0);
                ux1 boxLocals = composer2.o();
                tw1.a node = tw1.t;
                c35<tw1> boxFactory = node.a();
                u35<cwa<tw1>, yw1, Integer, pec> boxContent = lh6.c(boxModifier);
                if (!(composer2.j() instanceof pw)) {
                    dw1.c();
                }
                composer2.G();
                if (composer2.f()) {
                    composer2.D(boxFactory);
                } else {
                    composer2.p();
                }
                yw1 boxUpdater = tfc.a(composer2);
                tfc.c(boxUpdater, boxPolicy, node.e());
                tfc.c(boxUpdater, boxLocals, node.g());
                s35 boxHashSetter = node.b();
                if (boxUpdater.f() || !cz5.a(boxUpdater.A(), boxHash)) {
                    boxUpdater.q(boxHash);
                    boxUpdater.v(boxHash, boxHashSetter);
                }
                boxContent.invoke(cwa.a(cwa.b(composer2)), composer2, 0);
                composer2.z(2058660585);
                androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
                // Passes a null modifier with defaults 1 so Content falls back to the empty
                // Modifier.
                DeleteThreadLayoutsKt.ShowContent(null, viewModel, composer2, 64, 1);
                // The dialog and the progress overlay are drawn after the content inside the Box,
                // so they stack above it.
                DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, 8);
                // The progress dialog cannot be dismissed by the user; its dismiss action does
                // nothing.
                ProgressDialogs.progressDialog(viewModel.getProgressState(), NoOpDismissAction.INSTANCE, composer2, 48, 0);
                androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.t.f(modifierCompanion, 0.0F, 1, null);
                fx.m columnArrangement = fx.a.a();
                composer2.z(-483455358);
                s57 columnPolicy = nh1.a(columnArrangement, alignment.k(), composer2, 6);
                composer2.z(-1323940314);
                int columnHash = dw1.a(composer2, 0);
                ux1 columnLocals = composer2.o();
                c35<tw1> columnFactory = node.a();
                u35<cwa<tw1>, yw1, Integer, pec> columnContent = lh6.c(columnModifier);
                if (!(composer2.j() instanceof pw)) {
                    dw1.c();
                }
                composer2.G();
                if (composer2.f()) {
                    composer2.D(columnFactory);
                } else {
                    composer2.p();
                }
                yw1 columnUpdater = tfc.a(composer2);
                tfc.c(columnUpdater, columnPolicy, node.e());
                tfc.c(columnUpdater, columnLocals, node.g());
                s35 columnHashSetter = node.b();
                if (columnUpdater.f() || !cz5.a(columnUpdater.A(), columnHash)) {
                    columnUpdater.q(columnHash);
                    columnUpdater.v(columnHash, columnHashSetter);
                }
                columnContent.invoke(cwa.a(cwa.b(composer2)), composer2, 0);
                composer2.z(2058660585);
                qh1 columnScope = qh1.a;
                // The message host sits in a full-size column so messages overlay the form.
                MessageHosts.messageHost(viewModel.getMessageState(), null, composer2, 0, 2);
                // Closes the column, then the box, each in reverse order of opening.
                composer2.Q();
                composer2.t();
                composer2.Q();
                composer2.Q();
                composer2.Q();
                composer2.t();
                composer2.Q();
                composer2.Q();
                if (cx1.I()) {
                    cx1.T();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((ug8) o1, (yw1) o2, ((Number) o3).intValue());
                return pec.a;
            }
        }
        h8a.b(null, null, (s35) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (u35) mt1.b(startRestartGroup, -2090056200, true, new BodyContent()), startRestartGroup, 384, 12582912, 131067);
        if (cx1.I()) {
            cx1.T();
        }
        cba endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            final class ScreenRestarter extends ve6 implements s35 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((yw1) o1, ((Number) o2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer2, int changed2) {
                    // Passes the resolved navigateBack, so a restart never substitutes the default
                    // again.
                    DeleteThreadLayoutsKt.DeleteThreadScreen(viewModel, navigateBack, composer2, ip9.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new ScreenRestarter());
        }
    }

    /**
     * Public entry point for Content, also used by its restart lambda.
     */
    public static final void ShowContent(androidx.compose.ui.e modifier, DeleteThreadViewModel viewModel, yw1 composer, int changed, int defaults) {
        Content(modifier, viewModel, composer, changed, defaults);
    }

    public static final void ShowDeleteDialog(DeleteThreadViewModel viewModel, yw1 composer, int changed) {
        DeleteThreadDialog(viewModel, composer, changed);
    }
}

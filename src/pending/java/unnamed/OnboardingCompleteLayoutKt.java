package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;

/**
 * Compose UI for the onboarding-complete dialog and its checklist rows.
 */
public final class OnboardingCompleteLayoutKt {

    /**
     * Bit 0 of defaults marks onClick as omitted, in which case NoOpAction is used.
     */
    public static final void layoutOnboardingCompleteDialog(
            @Nullable c35<pec> onClick,
            @Nullable yw1 composer, final int changed, final int defaults) {
        yw1 restartComposer = composer.h(-1797698608);
        int onClickDefaulted = defaults & 1;
        int dirty;
        if (onClickDefaulted != 0) {
            // Setting the low bits to 6 marks onClick as static so it is never compared for
            // changes.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Comparing onClick records 4 when it differs from last time and 2 when it is the
            // same.
            dirty = (restartComposer.C(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip is allowed only when the parameter is unchanged (2) and the composer permits
        // skipping; otherwise the whole dialog recomposes.
        if ((dirty & 11) == 2 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (onClickDefaulted != 0) {
                onClick = NoOpAction.INSTANCE;
            }
            if (cx1.I()) {
                cx1.U(-1797698608, dirty, -1,
                        "com.elbelia.forum.feature.thread.detail.onboarding.LayoutOnboardingCompleteDialog (LayoutOnboardingComplete.kt:30)");
            }
            restartComposer.z(1678270647);
            boolean onClickChanged = (dirty & 14) == 4;
            Object rememberedDismiss = restartComposer.A();
            // The dismiss lambda is rebuilt only if onClick changed or nothing was remembered yet,
            // so an unchanged click keeps the same callback instance.
            if (onClickChanged || rememberedDismiss == yw1.a_6.a()) {
                final c35<pec> dismissCallback = onClick;
                rememberedDismiss = (c35) () -> {
                    dismissCallback.invoke();
                    return pec.a;
                };
                restartComposer.q(rememberedDismiss);
            }
            c35 onDismissRequest = (c35) rememberedDismiss;
            restartComposer.Q();
            final c35<pec> buttonCallback = onClick;
            // Both dismissing the dialog and the button below invoke the same onClick.
            oj.a(onDismissRequest, null, (s35) mt1.b(restartComposer, -835419943, true,
                    (s35<yw1, Integer, pec>) (contentComposer, contentChanged) -> {
                if ((contentChanged & 11) == 2 && contentComposer.i()) {
                    contentComposer.K();
                } else {
                    if (cx1.I()) {
                        cx1.U(-835419943, contentChanged, -1,
                                "com.elbelia.forum.feature.thread.detail.onboarding.LayoutOnboardingCompleteDialog.<anonymous> (LayoutOnboardingComplete.kt:34)");
                    }
                    androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_6;
                    androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.t
                            .h(q.i(androidx.compose.foundation.c.d(modifier,
                                    ThemeAttributeColorKt.colorAttribute(R.attr.kk_rootViewBackground, contentComposer, 6), null, 2, null),
                                    b19.a(R.dimen.space_normal, contentComposer, 6)), 0.0f, 1, null);
                    final c35<pec> exploreCallback = buttonCallback;
                    contentComposer.z(-483455358);
                    fx.m verticalArrangement = fx.a.h();
                    sd.a alignment = sd.a_6;
                    s57 measurePolicy = nh1.a(verticalArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.z(-1323940314);
                    int compositeKeyHash = dw1.a(contentComposer, 0);
                    ux1 localMap = contentComposer.o();
                    tw1.a nodeCompanion = tw1.t;
                    c35<tw1> nodeFactory = nodeCompanion.a();
                    u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(columnModifier);
                    // The node can only be inserted under the expected applier type; otherwise
                    // dw1.c() is called first.
                    if (!(contentComposer.j() instanceof pw)) {
                        dw1.c();
                    }
                    contentComposer.G();
                    // While inserting, a new layout node is created; otherwise the existing one is
                    // reused.
                    if (contentComposer.f()) {
                        contentComposer.D(nodeFactory);
                    } else {
                        contentComposer.p();
                    }
                    yw1 nodeUpdater = tfc.a(contentComposer);
                    tfc.c(nodeUpdater, measurePolicy, nodeCompanion.e());
                    tfc.c(nodeUpdater, localMap, nodeCompanion.g());
                    s35 setKeyHash = nodeCompanion.b();
                    // The key hash is written only for new nodes or when it differs from the
                    // stored one, avoiding redundant updates.
                    if (nodeUpdater.f() || !cz5.a(nodeUpdater.A(), compositeKeyHash)) {
                        nodeUpdater.q(compositeKeyHash);
                        nodeUpdater.v(compositeKeyHash, setKeyHash);
                    }
                    skippableContent.invoke(cwa.a(cwa.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    androidx.compose.ui.e imageModifier = qh1.a.b(modifier, alignment.g());
                    nn5.b(vi8.d(R.drawable.blueguy_mantab, contentComposer, 6),
                            "blueguy",
                            imageModifier, null, null, 0.0f, null, contentComposer, 56, 120);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.e titleModifier = androidx.compose.foundation.layout.t
                            .h(modifier, 0.0f, 1, null);
                    String title = ibb.b(R.string.onboarding_welcome_title, contentComposer, 6);
                    lqb.a alignCompanion = lqb.b;
                    int titleAlign = alignCompanion.a();
                    long titleSize = kvb.e(b19.a(R.dimen.text_hint, contentComposer, 6));
                    qr4.a fontCompanion = qr4.d;
                    e85 titleFont = fontCompanion.d();
                    ct4.a weightCompanion = ct4.d;
                    ct4 titleWeight = weightCompanion.k();
                    ytb.b(title, titleModifier, ThemeAttributeColorKt.colorAttribute(R.attr.kk_textColorPrimary, contentComposer, 6), titleSize, null, titleWeight, titleFont, 0L, null, lqb.h(titleAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_small, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.e pointTitleModifier = androidx.compose.foundation.layout.t
                            .h(modifier, 0.0f, 1, null);
                    String pointTitle = ibb.b(R.string.onboarding_welcome_point_title, contentComposer, 6);
                    int pointTitleAlign = alignCompanion.a();
                    long pointTitleSize = kvb.e(b19.a(R.dimen.text_body, contentComposer, 6));
                    e85 pointTitleFont = fontCompanion.d();
                    ct4 pointTitleWeight = weightCompanion.j();
                    ytb.b(pointTitle, pointTitleModifier, ThemeAttributeColorKt.colorAttribute(R.attr.kk_textColorSecondary, contentComposer, 6), pointTitleSize, null, pointTitleWeight, pointTitleFont, 0L, null, lqb.h(pointTitleAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    access$CheckListItem(ibb.b(R.string.onboarding_welcome_point_threadrelated, contentComposer, 6), contentComposer, 0);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    access$CheckListItem(ibb.b(R.string.onboarding_welcome_point_communityrelated, contentComposer, 6), contentComposer, 0);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    access$CheckListItem(ibb.b(R.string.onboarding_welcome_point_activityrelated, contentComposer, 6), contentComposer, 0);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.e messageModifier = androidx.compose.foundation.layout.t
                            .h(modifier, 0.0f, 1, null);
                    String message = ibb.b(R.string.onboarding_welcome_message, contentComposer, 6);
                    int messageAlign = alignCompanion.a();
                    long messageSize = kvb.e(b19.a(R.dimen.text_body, contentComposer, 6));
                    e85 messageFont = fontCompanion.d();
                    ct4 messageWeight = weightCompanion.j();
                    ytb.b(message, messageModifier, ThemeAttributeColorKt.colorAttribute(R.attr.kk_textColorSecondary, contentComposer, 6), messageSize, null, messageWeight, messageFont, 0L, null, lqb.h(messageAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    n2b.a(androidx.compose.foundation.layout.t
                            .i(modifier, b19.a(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.e buttonModifier = androidx.compose.foundation.layout.t
                            .h(modifier, 0.0f, 1, null);
                    String buttonText = ibb.b(R.string.button_exploremore, contentComposer, 6);
                    // The button click wrapper is remembered the same way, rebuilt only when the
                    // callback changes.
                    contentComposer.z(82303442);
                    boolean callbackChanged = contentComposer.S(exploreCallback);
                    Object rememberedClick = contentComposer.A();
                    if (callbackChanged || rememberedClick == yw1.a_6.a()) {
                        rememberedClick = new DismissAction(exploreCallback);
                        contentComposer.q(rememberedClick);
                    }
                    c35 onButtonClick = (c35) rememberedClick;
                    contentComposer.Q();
                    PrimaryButtonKt.PrimaryButton(buttonModifier, false, buttonText, 0L, null, onButtonClick, contentComposer, 6, 26);
                    // These end calls close the groups opened above in reverse order; removing or
                    // reordering one unbalances the composer.
                    contentComposer.Q();
                    contentComposer.t();
                    contentComposer.Q();
                    contentComposer.Q();
                    if (cx1.I()) {
                        cx1.T();
                    }
                }
                return pec.a;
            }), restartComposer, 384, 2);
            if (cx1.I()) {
                cx1.T();
            }
        }
        // Registers a restart so this function can recompose alone; changed | 1 forces the
        // parameters to be treated as already checked.
        cba restartScope = restartComposer.k();
        if (restartScope != null) {
            final c35<pec> finalOnClick = onClick;
            restartScope.a((s35<yw1, Integer, pec>) (nextComposer, ignoredChanged) -> {
                layoutOnboardingCompleteDialog(finalOnClick, nextComposer, ip9.a(changed | 1), defaults);
                return pec.a;
            });
        }
    }


    /**
     * One checklist row: a tinted check icon, a small gap, then full-width text.
     */
    private static final void CheckListItem(final String text, @Nullable yw1 composer,
                                            final int changed) {
        int dirty = changed;
        yw1 restartComposer = composer.h(-234513062);
        // Only the text parameter is tracked; 4 if it changed, 2 if it matched.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (cx1.I()) {
                cx1.U(-234513062, dirty, -1,
                        "com.elbelia.forum.feature.thread.detail.onboarding.CheckListItem (LayoutOnboardingComplete.kt:102)");
            }
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_6;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.t.h(modifier, 0.0f, 1, null);
            restartComposer.z(693286680);
            s57 measurePolicy = m4a.a(fx.a.g(), sd.a_6.l(), restartComposer, 0);
            restartComposer.z(-1323940314);
            int compositeKeyHash = dw1.a(restartComposer, 0);
            ux1 localMap = restartComposer.o();
            tw1.a nodeCompanion = tw1.t;
            c35<tw1> nodeFactory = nodeCompanion.a();
            u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(rowModifier);
            if (!(restartComposer.j() instanceof pw)) {
                dw1.c();
            }
            restartComposer.G();
            if (restartComposer.f()) {
                restartComposer.D(nodeFactory);
            } else {
                restartComposer.p();
            }
            yw1 nodeUpdater = tfc.a(restartComposer);
            tfc.c(nodeUpdater, measurePolicy, nodeCompanion.e());
            tfc.c(nodeUpdater, localMap, nodeCompanion.g());
            s35 setKeyHash = nodeCompanion.b();
            if (nodeUpdater.f() || !cz5.a(nodeUpdater.A(), compositeKeyHash)) {
                nodeUpdater.q(compositeKeyHash);
                nodeUpdater.v(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(cwa.a(cwa.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            p4a rowScope = p4a.a;
            nn5.b(vi8.d(R.drawable.ic_check, restartComposer, 6), "check list image", null,
                    null, null,
                    0.0f,
                    de1.a.c(de1.b, ye1.a(h13.a(restartComposer, 0) ? R.color.blue_theme_dark : R.color.blue_theme_light, restartComposer, 0), 0, 2, null),
                    restartComposer, 56, 60);
            n2b.a(androidx.compose.foundation.layout.t
                    .w(modifier, b19.a(R.dimen.space_small, restartComposer, 6)), restartComposer, 0);
            androidx.compose.ui.e textModifier = androidx.compose.foundation.layout.t.h(modifier, 0.0f, 1, null);
            int textAlign = lqb.b.f();
            long textSize = kvb.e(b19.a(R.dimen.text_caption, restartComposer, 6));
            long lineHeight = kvb.e(b19.a(R.dimen.text_line_height, restartComposer, 6));
            e85 textFont = qr4.d.d();
            ct4 textWeight = ct4.d.j();
            // The text's change bits (dirty & 14) are forwarded so the inner text call can skip
            // too.
            ytb.b(text, textModifier, ThemeAttributeColorKt.colorAttribute(R.attr.kk_textColorSecondary, restartComposer, 6), textSize, null, textWeight, textFont, 0L, null, lqb.h(textAlign), lineHeight, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 196656, 0, 129424);
            restartComposer.Q();
            restartComposer.t();
            restartComposer.Q();
            restartComposer.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba restartScope = restartComposer.k();
        if (restartScope != null) {
            restartScope.a((s35<yw1, Integer, pec>) (nextComposer, ignoredChanged) -> {
                access$CheckListItem(text, nextComposer, ip9.a(changed | 1));
                return pec.a;
            });
        }
    }

    /**
     * Public bridge so the dialog's lambdas can call the private row function.
     */
    public static final void access$CheckListItem(String text, yw1 composer, int changed) {
        CheckListItem(text, composer, changed);
    }
}

package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose rows for the community category list. Each composable follows the same protocol: begin a
 * restart group, skip when every argument is unchanged, and register a lambda that re-invokes
 * itself with the same arguments.
 */
public final class CommunityCategoriesLayouts {
    /**
     * Shows one channel as a row, with the channel's network image as its icon. Null checks run
     * before any composition starts, so a null channel or callback fails before a group is opened.
     */
    public static final void ItemCategoriesSection(@NotNull final Channel channel, @NotNull final e35<? super String, pec> navigateToCommunityIndex, @Nullable yw1 composer, final int changed) {
        cz5.f(channel, "category");
        cz5.f(navigateToCommunityIndex, "navigateToCommunityIndex");
        yw1 restartComposer = composer.h(101168563);
        if (cx1.I()) {
            cx1.U(101168563, changed, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoriesSection (CategoriesSection.kt:46)");
        }
        final class CategoriesSectionContentLambda extends ve6 implements s35 {
            CategoriesSectionContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((yw1) composerArg, ((Number) changedArg).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
                // Within mask 11, a value of 2 means the flags report nothing changed. When the
                // composer can also skip, the icon body is not re-run.
                if ((innerChanged & 11) == 2 && innerComposer.i()) {
                    innerComposer.K();
                    return;
                }
                if (cx1.I()) {
                    cx1.U(-727424686, innerChanged, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoriesSection.<anonymous> (CategoriesSection.kt:52)");
                }
                ImageComponents.networkImage(androidx.compose.foundation.layout.t.r(androidx.compose.ui.e.a_6, b19.a(Dimens.iconSize, innerComposer, 0)), channel.getIconUrl(), false, 0, 0, g32.a_6.c(), null, innerComposer, 196608, 92);
                if (cx1.I()) {
                    cx1.T();
                }
            }
        }
        // The callback's flag bits are shifted from parameter slot 1 into slot 2 (mask 896), which
        // is where ItemCategory expects them. 3072 fills the icon slot (mask 7168), so
        // ItemCategory never compares the freshly wrapped lambda and treats it as unchanged.
        ItemCategory(channel.getId(), channel.getName(), navigateToCommunityIndex, (s35) mt1.b(restartComposer, -727424686, true, new CategoriesSectionContentLambda()), restartComposer, changed << 3 & 896 | 3072);
        if (cx1.I()) {
            cx1.T();
        }
        cba scope = restartComposer.k();
        if (scope != null) {
            final class CategoriesSectionLambda extends ve6 implements s35 {
                CategoriesSectionLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((yw1) composerArg, ((Number) changedArg).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
                    // Recomposition calls the same function again with the captured arguments. The
                    // lowest bit of the original flags is set before re-entry.
                    CommunityCategoriesLayouts.ItemCategoriesSection(channel, navigateToCommunityIndex, innerComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new CategoriesSectionLambda());
        }
    }

    /**
     * Shared row layout: the icon, a gap, the name filling the remaining width, a gap, and a
     * trailing icon. The whole row is clickable and reports its id.
     */
    private static final void ItemCategory(final String id, final String name, final e35<? super String, pec> navigateToCommunityIndex, final s35<? super yw1, ? super Integer, pec> icon, yw1 composer, final int changed) {
        int dirty = changed;
        yw1 restartComposer = composer.h(1606580039);
        // Each argument owns a 3-bit slot in the flags: id 14, name 112, callback 896, icon 7168.
        // A slot the caller left at 0 is filled here, with the high value (4, 32, 256, 2048) when
        // the value differs from the last composition and the low value (2, 16, 128, 1024) when it
        // is the same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.S(id) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.S(name) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.C(navigateToCommunityIndex) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.C(icon) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, so all four slots say "same". Only then, and only if the
        // composer allows it, is the whole row skipped.
        if ((dirty & 5843) == 1170 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (cx1.I()) {
                cx1.U(1606580039, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategory (CategoriesSection.kt:98)");
            }
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
            androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0f, 1, null);
            restartComposer.z(-815708206);
            // The click handler is remembered until the id or the navigation callback changes.
            boolean keysChanged = ((dirty & 896) == 256) | ((dirty & 14) == 4);
            Object onClick = restartComposer.A();
            // A new click lambda is built only when the id or callback changed, or when the
            // remembered slot is still empty. Otherwise the stored lambda is reused, so the
            // clickable modifier does not see a new handler.
            if (keysChanged || onClick == yw1.a_6.a()) {
                final class ItemCategoryClickLambda extends ve6 implements c35 {
                    ItemCategoryClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return pec.a;
                    }

                    public final void invoke_2() {
                        navigateToCommunityIndex.invoke(id);
                    }
                }
                onClick = new ItemCategoryClickLambda();
                restartComposer.q(onClick);
            }
            c35 clickHandler = (c35) onClick;
            restartComposer.Q();
            androidx.compose.ui.e clickable = androidx.compose.foundation.e.e(fillWidth, false, null, null, clickHandler, 7, null);
            int horizontalSpacing = Dimens.horizontalSpacing;
            androidx.compose.ui.e padded = q.j(clickable, b19.a(horizontalSpacing, restartComposer, 0), b19.a(Dimens.verticalSpacing, restartComposer, 0));
            restartComposer.z(693286680);
            s57 measurePolicy = m4a.a(fx.a.g(), sd.a_6.l(), restartComposer, 0);
            restartComposer.z(-1323940314);
            int compositeKeyHash = dw1.a(restartComposer, 0);
            ux1 localMap = restartComposer.o();
            tw1.a uiNode = tw1.t;
            c35<tw1> nodeConstructor = uiNode.a();
            u35<cwa<tw1>, yw1, Integer, pec> skippableUpdate = lh6.c(padded);
            // The layout node can only be emitted by a composer whose applier has the expected
            // type. Any other applier is reported before the node is inserted.
            if (!(restartComposer.j() instanceof pw)) {
                dw1.c();
            }
            restartComposer.G();
            // While inserting, the node is created. On later passes the existing node is reused.
            if (restartComposer.f()) {
                restartComposer.D(nodeConstructor);
            } else {
                restartComposer.p();
            }
            yw1 updater = tfc.a(restartComposer);
            tfc.c(updater, measurePolicy, uiNode.e());
            tfc.c(updater, localMap, uiNode.g());
            s35 setCompositeKeyHash = uiNode.b();
            // The composite key hash is written only for a new node or when it differs from the
            // stored value, which avoids redundant updates.
            if (updater.f() || !cz5.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
                updater.q(Integer.valueOf(compositeKeyHash));
                updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(cwa.a(cwa.b(restartComposer)), restartComposer, Integer.valueOf(0));
            restartComposer.z(2058660585);
            p4a rowScope = p4a.a;
            // Shifting right by 9 moves the icon slot's bits down into slot 0 for the icon lambda.
            // For example, 2048 >> 9 = 4.
            icon.invoke(restartComposer, Integer.valueOf((dirty >> 9) & 14));
            n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(horizontalSpacing, restartComposer, 0)), restartComposer, 0);
            androidx.compose.ui.e weighted = n4a.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
            long textSize = kvb.e(b19.a(Dimens.textSize, restartComposer, 0));
            ct4 fontWeight = ct4.d.j();
            // The name's slot (bits in 112) is shifted down into the text call's first slot. For
            // example, 32 >> 3 = 4.
            ytb.b(name, weighted, bw1.a(TextColors.label, restartComposer, 0), textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty >> 3) & 14 | 196608, 0, 131024);
            n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(horizontalSpacing, restartComposer, 0)), restartComposer, 0);
            androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(Dimens.iconSize, restartComposer, 0));
            rk5.b(vi8.d(Drawables.trailingIcon, restartComposer, 0), "", iconModifier, ye1.a(IconColors.tint, restartComposer, 0), restartComposer, 56, 0);
            // These end calls close the groups opened above in reverse order, and must stay paired
            // with them.
            restartComposer.Q();
            restartComposer.t();
            restartComposer.Q();
            restartComposer.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = restartComposer.k();
        if (scope != null) {
            final class ItemCategoryLambda extends ve6 implements s35 {
                ItemCategoryLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((yw1) composerArg, ((Number) changedArg).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
                    CommunityCategoriesLayouts.ItemCategory(id, name, navigateToCommunityIndex, icon, innerComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new ItemCategoryLambda());
        }
    }

    /**
     * "All categories" row. It reports id "-1" through the same callback as real channels.
     */
    public static final void ItemCategoryAll(@NotNull final e35<? super String, pec> navigateToCommunityIndex, @Nullable yw1 composer, final int changed) {
        int dirty;
        cz5.f(navigateToCommunityIndex, "navigateToCommunityIndex");
        yw1 restartComposer = composer.h(1898381616);
        // The single callback slot is filled only when the caller left it unset.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.C(navigateToCommunityIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (cx1.I()) {
                cx1.U(1898381616, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoryAll (CategoriesSection.kt:61)");
            }
            // Shifting left by 6 moves the callback from slot 0 into ItemCategory's slot 2. 3072
            // again marks the singleton icon as unchanged.
            ItemCategory("-1", ibb.b(Strings.allCategories, restartComposer, 0), navigateToCommunityIndex, ComposableSingletonsCategoriesSection.INSTANCE.getCategoriesSectionLambda1(), restartComposer, ((dirty << 6) & 896) | 3072);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = restartComposer.k();
        if (scope != null) {
            final class ItemCategoryAllLambda extends ve6 implements s35 {
                ItemCategoryAllLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((yw1) composerArg, ((Number) changedArg).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
                    CommunityCategoriesLayouts.ItemCategoryAll(navigateToCommunityIndex, innerComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new ItemCategoryAllLambda());
        }
    }

    /**
     * "Other categories" row. It reports id "-2", so receivers of the callback must tell it apart
     * from "-1" and from real channel ids.
     */
    public static final void ItemCategoryOthers(@NotNull final e35<? super String, pec> navigateToCommunityIndex, @Nullable yw1 composer, final int changed) {
        int dirty;
        cz5.f(navigateToCommunityIndex, "navigateToCommunityIndex");
        yw1 restartComposer = composer.h(660755536);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.C(navigateToCommunityIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (cx1.I()) {
                cx1.U(660755536, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoryOthers (CategoriesSection.kt:77)");
            }
            ItemCategory("-2", ibb.b(Strings.otherCategories, restartComposer, 0), navigateToCommunityIndex, ComposableSingletonsCategoriesSection.INSTANCE.getCategoriesSectionLambda2(), restartComposer, ((dirty << 6) & 896) | 3072);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = restartComposer.k();
        if (scope != null) {
            final class ItemCategoryOthersLambda extends ve6 implements s35 {
                ItemCategoryOthersLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((yw1) composerArg, ((Number) changedArg).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 innerComposer, int innerChanged) {
                    CommunityCategoriesLayouts.ItemCategoryOthers(navigateToCommunityIndex, innerComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new ItemCategoryOthersLambda());
        }
    }

    /**
     * Gives code outside this class access to the private row composable, with the flags passed
     * through unchanged.
     */
    public static final void ItemCategoryDelegate(String id, String name, e35 navigateToCommunityIndex, s35 icon, yw1 composer, int changed) {
        ItemCategory(id, name, navigateToCommunityIndex, icon, composer, changed);
    }
}

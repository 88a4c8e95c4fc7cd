/*
 * Renders a community call-to-action with Compose: JoinCommunityCta uses the membership status to
 * choose between a join button, a waiting-approval button or nothing. Each of the three
 * composables follows the same steps. It opens a group and folds the caller's $changed bits and
 * its own comparisons into $dirty. It skips the body when nothing changed, otherwise resolves
 * defaults and draws through a shared button composable. Finally it registers a lambda that calls
 * it again with the resolved arguments. Above bit 0, each parameter owns a three-bit slot selected
 * by masks 14, 112, 896 and 7168.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.elbelia.android.R;

public final class JoinCommunityCtaKt {
    /**
     * Draws the join label through primaryButton. Bits 1, 2, 4 and 8 of $default mark modifier,
     * contentPadding, onClick and fontSize as defaulted; a defaulted fontSize comes from a
     * dimension resource.
     */
    public static final void JoinButton(@Nullable Modifier modifier,
                                        @NotNull ContentPadding contentPadding,
                                        @NotNull Function0<Unit> onClick,
                                        long fontSize, @Nullable ComposerHandle parentComposer,
                                        int $changed, int $default) {

        int i$changed = $changed;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        ComposerHandle $composer = parentComposer.startGroup(-1691410606);
        int $dirty = i$changed;

        // In each slot, 2 records an unchanged argument, 4 a changed one and 6 a defaulted one; a
        // slot the caller already filled is left as it is.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if ((i$changed & 14) == 0) {
            $dirty |= ($composer.changedInstance(modifier) ? 4 : 2) | i$changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ((i$changed & 112) == 0) {
            $dirty |= $composer.changedInstance(contentPadding) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if ((i$changed & 896) == 0) {
            $dirty |= $composer.changed(onClick) ? 256 : 128;
        }

        // A defaulted fontSize records 1024, the same mark as an unchanged value, because its real
        // value is only read from resources further down.
        if ((i$changed & 7168) == 0) {
            $dirty |= ($default & 8) != 0 ? 1024 :
                    $composer.changedLong(fontSize) ? 2048 : 1024;
        }

        // The mask 5851 keeps bit 0 plus two bits of each of the four slots. A match with 1170
        // (2+16+128+1024) means no force and every slot equal; then getSkipping decides
        // whether the body is skipped.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();

            Modifier modifier1 = modifier;
            long fontSize2 = fontSize;

            // Defaults are resolved when the force bit is clear or the defaults are invalid;
            // otherwise the passed values are kept.
            if ((i$changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                modifier1 = ($default & 1) != 0 ? Modifier.Companion : modifier1;

                if (($default & 8) != 0) {
                    fontSize2 = TextUnitConverter.fromDimension(DimensionResourceLoader.dimensionResource(
                        R.dimen.join_button_text_size, $composer, 0));
                    // -7169 equals ~7168 and clears the fontSize slot, so the resolved resource
                    // size reaches primaryButton with neither a changed nor an unchanged mark.
                    $dirty &= -7169;
                }
            } else {
                // With the force bit set and valid defaults, this skips to the end of the defaults
                // group and keeps the passed values; on a restart these are the resolved values
                // captured earlier.
                $composer.skipToGroupEnd();

                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            }

            $composer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1691410606, $dirty, -1,
                    "com.elbelia.forum.commonui.composable.JoinButton (JoinCommunityCta.kt:37)");
            }

            String buttonLabel = StringResourceLoader.stringResource(
                R.string.join_button_label, $composer, 0);
            // Shifting by 9 moves contentPadding from bits 4–6 to bits 13–15 and onClick from bits
            // 7–9 to bits 16–18, the fifth and sixth slots where primaryButton takes them.
            // Modifier and fontSize already sit in slots 1 and 4. The trailing 2 sets the default
            // bit of the second parameter.
            int $changed1 = $dirty << 9;

            PrimaryButtonKt.primaryButton(modifier1, false, buttonLabel, fontSize2,
                contentPadding, onClick, $composer,
                ($dirty & 14) | ($dirty & 7168) | ($changed1 & 57344)
                        | ($changed1 & 458752), 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // Writing the resolved values back lets the restart lambda capture them instead of the
            // raw arguments.
            modifier = modifier1;
            fontSize = fontSize2;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
            Modifier capturedModifier = modifier;
            long capturedFontSize = fontSize;

            class JoinButtonContent extends Lambda implements Function2 {
                JoinButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    this.invoke((ComposerHandle) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable ComposerHandle $composer, int $force) {
                    // ORs bit 0 into the caller's original $changed. Bit 0 is what both the skip
                    // test and the defaults branch read.
                    JoinCommunityCtaKt.JoinButton(
                        capturedModifier, contentPadding, onClick,
                        capturedFontSize, $composer,
                        RecomposeScopeKt.updateChangedFlags(i$changed | 1), $default);
                }
            }

            scope.updateScope(new JoinButtonContent());
        }
    }

    /**
     * Chooses the button for status. Bits 1, 2, 4 and 8 of $default mark modifier, contentPadding,
     * status and onClick as defaulted; a defaulted contentPadding comes from ButtonStyleDefaults,
     * while status is used as passed.
     */
    public static final void JoinCommunityCta(@Nullable Modifier modifier,
                                              @Nullable ContentPadding contentPadding,
                                              @Nullable CommunityMembershipStatus status,
                                              @NotNull Function0<Unit> onClick,
                                              @Nullable ComposerHandle parentComposer,
                                              int $changed, int $default) {

        Intrinsics.checkNotNullParameter(onClick, "onClick");

        ComposerHandle $composer = parentComposer.startGroup(-1269405201);
        int $dirty = $changed;

        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 4 : 2;
        }

        // A defaulted contentPadding records 16, the unchanged mark, instead of 48; its slot is
        // cleared once the default is loaded.
        if (($changed & 112) == 0) {
            $dirty |= ($default & 2) == 0 && $composer.changedInstance(contentPadding)
                    ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(status) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(onClick) ? 2048 : 1024;
        }

        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();

            Modifier modifier1 = modifier;
            ContentPadding contentPadding1 = contentPadding;

            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                modifier1 = ($default & 1) != 0 ? Modifier.Companion : modifier1;
                if (($default & 2) != 0) {
                    contentPadding1 = ButtonStyleDefaults.INSTANCE.getContentPadding();
                    // -113 equals ~112 and clears the contentPadding slot after the default value
                    // replaces the argument.
                    $dirty &= -113;
                }
            } else {
                $composer.skipToGroupEnd();

                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }

            $composer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1269405201, $dirty, -1,
                    "com.elbelia.forum.commonui.composable.JoinCommunityCta (JoinCommunityCta.kt:23)");
            }

            // Each branch opens a group with its own key. A null status, or any status other than
            // these two, draws no button.
            if (status == CommunityMembershipStatus.NOT_JOINED) {
                $composer.startGroupWithKey(-1622471110);

                // Slots 1 and 2 pass through unchanged. Shifting right by 3 moves onClick from
                // bits 10–12 into bits 7–9, JoinButton's third slot. $default 8 defaults fontSize,
                // so the 0L here is replaced by the dimension resource.
                JoinButton(modifier1, contentPadding1, onClick, 0L, $composer,
                    ($dirty & 14) | ($dirty & 112) | (($dirty >> 3) & 896), 8);

                $composer.startDefaults();;
            } else if (status == CommunityMembershipStatus.WAITING_APPROVAL) {
                $composer.startGroupWithKey(-1622470975);

                // The null onClick together with $default 4 makes WaitingApprovalButton substitute
                // NoOpClickLambda, so clicking the button does nothing.
                WaitingApprovalButton(modifier1, contentPadding1, null, $composer,
                    ($dirty & 14) | ($dirty & 112), 4);

                $composer.startDefaults();;
            } else {
                $composer.startGroupWithKey(-1622470922);
                $composer.startDefaults();;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            modifier = modifier1;
            contentPadding = contentPadding1;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
            Modifier capturedModifier = modifier;
            ContentPadding capturedPadding = contentPadding;

            class JoinCommunityCtaContent extends Lambda implements Function2 {

                JoinCommunityCtaContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    this.invoke((ComposerHandle) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable ComposerHandle $composer, int $force) {
                    // Restarts with the captured modifier and padding, the original status and
                    // onClick, and bit 0 ORed into $changed.
                    JoinCommunityCtaKt.JoinCommunityCta(
                        capturedModifier, capturedPadding, status, onClick, $composer,
                        RecomposeScopeKt.updateChangedFlags($changed | 1), $default);
                }
            }

            scope.updateScope(new JoinCommunityCtaContent());
        }
    }

    /**
     * Draws the waiting-approval label through SecondaryGrayButton. Bits 1, 2 and 4 of $default
     * mark modifier, contentPadding and onClick as defaulted; a defaulted onClick becomes
     * NoOpClickLambda.
     */
    public static final void WaitingApprovalButton(@Nullable Modifier modifier,
                                                   @NotNull ContentPadding contentPadding,
                             @Nullable Function0<Unit> onClick,
                             @Nullable ComposerHandle parentComposer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");

        ComposerHandle $composer = parentComposer.startGroup(-829644567);
        int $dirty = $changed;

        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changedInstance(contentPadding) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(onClick) ? 256 : 128;
        }

        // Mask 731 keeps bit 0 and the low and high bit of each of the three slots; 146 (2+16+128)
        // means every slot is unchanged and nothing is forced. This body has no defaults group, so
        // its defaults are applied each time it runs.
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            modifier = ($default & 1) != 0 ? Modifier.Companion : modifier;
            onClick = ($default & 4) != 0 ? NoOpClickLambda.INSTANCE : onClick;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-829644567, $dirty, -1,
                    "com.elbelia.forum.commonui.composable.WaitingApprovalButton (JoinCommunityCta.kt:52)");
            }

            String buttonLabel = StringResourceLoader.stringResource(
                R.string.waiting_approval_label, $composer, 0);
            // Shifting by 9 moves contentPadding into slot 5 and onClick into slot 6 for
            // SecondaryGrayButton. $default 6 sets the default bits of its second and third
            // parameters, the false and 0L passed here.
            int $changed1 = $dirty << 9;

            SecondaryGrayButtonKt.SecondaryGrayButton(modifier,
                false, 0L, buttonLabel, contentPadding, onClick, $composer,
                ($dirty & 14) | (57344 & $changed1) | ($changed1 & 458752), 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // modifier and onClick were reassigned above, so the restart lambda reuses the
            // resolved values.
            Modifier capturedModifier = modifier;
            Function0<Unit> capturedOnClick = onClick;

            class WaitingApprovalButtonContent extends Lambda implements Function2 {
                WaitingApprovalButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    this.invoke((ComposerHandle) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable ComposerHandle $composer, int $force) {
                    JoinCommunityCtaKt.WaitingApprovalButton(capturedModifier, contentPadding, capturedOnClick,
                        $composer, RecomposeScopeKt.updateChangedFlags($changed | 1), $default);
                }
            }

            scope.updateScope(new WaitingApprovalButtonContent());
        }
    }
}

/*
 * Shows a community header's join call-to-action, chosen by membership status. Not joined shows a
 * colored join button; waiting approval shows a waiting button with a minimum width and vertical
 * padding; rejected shows a text; null or any other status shows nothing. changed and defaultMask
 * decide which parameters are compared, whether the body is skipped, and whether the modifier and
 * button interaction source take their defaults. The status goes through WhenMappings to a number
 * from 1 to 3 before branching. A restart lambda calls the function again with the resolved
 * modifier and interaction source.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;

/* compiled from: JoinCommunityCta.kt */
public final class JoinCommunityCtaKt2 {
    /**
     * Each parameter has a three-bit slot in changed and dirty: modifier at 14, interactionSource
     * at 112, status at 896 and onClick at 7168. Bit 0 is the force bit, and defaultMask bits 1,
     * 2, 4 and 8 mark omitted arguments in the same order.
     */
    public static final void JoinCommunityCta(@Nullable Modifier modifier, @Nullable InteractionSource interactionSource, @Nullable CommunityMembershipStatus status, @NotNull Function0<Unit> onClick, @Nullable Composer parentComposer, int changed, int defaultMask) {
        int dirty = changed;
        Modifier modifier2;
        InteractionSource interactionSource2;

        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = parentComposer.startRestartGroup(1646307248);
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked Static (6), so it is never compared.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = ($composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 112) == 0) {
            int interactionSourceFlag;
            if ((defaultMask & 2) == 0) {
                interactionSource2 = interactionSource;
                if ($composer2.changed(interactionSource)) {
                    interactionSourceFlag = 32;
                } else {
                    interactionSourceFlag = 16;
                }
            } else {
                interactionSource2 = interactionSource;
                // A defaulted interaction source is recorded as Same (16) without a comparison,
                // because its real value is chosen later.
                interactionSourceFlag = 16;
            }
            dirty |= interactionSourceFlag;
        } else {
            interactionSource2 = interactionSource;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= $composer2.changed(status) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Lambdas are compared by instance, so a new onClick object counts as Different even
            // if it behaves the same.
            dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 means all four parameters are Same and the force bit is clear. The body is skipped
        // only in that case and only when getSkipping() is true.
        if ((dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // With the force bit from the restart lambda set and the defaults still valid, the
            // defaults group is skipped. The interaction source slot is cleared because its value
            // came from a default.
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaultMask & 2) != 0) {
                    // This default is read during composition, so its slot is cleared to unknown.
                    interactionSource2 = ButtonDefaults.INSTANCE.getInteractionSource();
                    dirty &= -113;
                }
            }
            $composer2.endDefaults();
            boolean traceInProgress = ComposerKt.isTraceInProgress();
            // -1 stays when status is null and does not match any branch below.
            int statusIndex = -1;
            if (traceInProgress) {
                ComposerKt.traceEventStart(1646307248, dirty, -1, "com.elbelia.android.communitylanding.header.JoinCommunityCta (JoinCommunityCta.kt:30)");
            }
            if (status != null) {
                statusIndex = WhenMappings.$SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus[status.ordinal()];
            }
            if (statusIndex == 1) {
                $composer2.startReplaceableGroup(361988308);
                // Shifting dirty right by 3 moves the onClick slot (7168) into slot 896, because
                // onClick is JoinButton's third parameter. The modifier and interaction source
                // slots pass through unchanged.
                JoinCommunityCtaKt.JoinButton(modifier2, interactionSource2, onClick, ResourceConverters.convert(ColorsKt3.dimensionResource(R.color.joinButton, $composer2, 0)), $composer2, (dirty & 14) | (dirty & 112) | ((dirty >> 3) & 896), 0);
                $composer2.endReplaceableGroup();
            } else if (statusIndex == 2) {
                $composer2.startReplaceableGroup(361988517);
                // Sets a minimum width of 84 dp and leaves the minimum height at its default (mask
                // 2).
                Modifier widthModifier = ValueClassCalls.defaultMinSize$default(modifier2, DpKt.getDp(84), 0.0f, 2, null);
                float verticalPadding = DpKt.getDp(4);
                // Only the onClick bits are passed on, shifted into the third slot. The modifier
                // and padding here are built in this call.
                JoinCommunityCtaKt.WaitingApprovalButton(widthModifier, ValueClassCalls.PaddingValues(DpKt.getDp(0), verticalPadding), onClick, $composer2, (dirty >> 3) & 896, 0);
                $composer2.endReplaceableGroup();
            } else if (statusIndex != 3) {
                $composer2.startReplaceableGroup(361988903);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(361988760);
                long textColor = MaterialColorHolder.colorResource(ColorScheme.rejectedText, $composer2, 0);
                // Mask 131066 keeps every Text argument except the string and the color at its
                // default.
                TextKt.Text(StringResourcesKt.stringResource(StringKeys.membershipRejected, $composer2, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131066);
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            InteractionSource finalInteractionSource = interactionSource2;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // The status and onClick come from the enclosing call's parameters. The
                    // modifier and interaction source are the resolved values.
                    JoinCommunityCtaKt2.JoinCommunityCta(finalModifier, finalInteractionSource, status, onClick, composer, RecomposeScopeFlags.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Maps enum ordinals to 1, 2 and 3 for the branches above. Any constant not listed stays 0.
     * The NoSuchFieldError catches leave an entry 0 when a listed constant is absent from the enum
     * at runtime.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus;

        static {
            int[] mapping = new int[CommunityMembershipStatus.values().length];
            try {
                mapping[CommunityMembershipStatus.NOT_JOINED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[CommunityMembershipStatus.WAITING_APPROVAL.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[CommunityMembershipStatus.REJECTED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus = mapping;
        }
    }
}

/*
 * Defines a text-style composition local and a Text composable that turns its seventeen parameters
 * and a default mask into one merged TextStyle. Text first records, per parameter, whether it was
 * defaulted, changed or unchanged, in $changed2 and $changed3. If nothing changed and the composer
 * may skip, the earlier output stays. Otherwise it resolves defaults, picks a color, builds the
 * style and passes the text on to BasicTextComposables.b. Last, it registers a restart lambda that
 * calls Text again with the resolved values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextComposables {
    /**
     * Shared by every Text call and read with composer.consume when the style argument is
     * defaulted.
     */
    @NotNull
    private static final LocalTextStyle<TextStyle> localTextStyle;

    @NotNull
    public static final LocalTextStyle<TextStyle> getLocalTextStyle() {
        return localTextStyle;
    }

    static {
        // Built once, when the class loads, with LocalTextStyleDefault.INSTANCE as the second
        // argument.
        localTextStyle = CompositionLocalProviders.c(wza.r(), LocalTextStyleDefault.INSTANCE);
    }

    /**
     * Each $default bit, from 1 for text up to 65536 for style, means the caller left that
     * parameter out. Each parameter also owns a three-bit slot, in $changed for the first ten and
     * in $changed1 for the last seven, and the first slot starts at bit 1.
     */
    public static void Text(@NotNull final String text, @Nullable Modifier modifier, long color, long fontSize, @Nullable FontStyle fontStyle, @Nullable FontWeight fontWeight,
                            @Nullable FontFamilyResolver fontFamily, long letterSpacing, @Nullable TextDecoration textDecoration, @Nullable TextAlign textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            @Nullable Function1<? super TextLayoutResult, Unit> onTextLayout, @Nullable TextStyle style, @Nullable Composer composer, final int $changed, final int $changed1, final int $default) {
        int $changed2 = $changed;
        int $changed3 = $changed1;
        // Everything up to endRestartGroup runs inside one restart group keyed -2055108902, the
        // same key used for tracing.
        Composer wrappedcomposer = composer.startRestartGroup(-2055108902);
        // Worked example for text: when the caller's flags leave the slot empty (6 & $changed is
        // 0), it gets 4 if composer.changed reports a new string, and 2 otherwise; a defaulted
        // parameter gets both bits, 6. The nine checks that follow repeat this pattern, each
        // shifted by three bits.
        if (($default & 1) != 0) $changed2 |= 6; //text
        else if ((6 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(text) ? 4 : 2); //text
        if (($default & 2) != 0) $changed2 |= 48; //modifier
        else if ((48 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(modifier)
                ? 32 : 16); //modifier
        if (($default & 4) != 0) $changed2 |= 384; //color
        else if ((384 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(color)
                ? 256 : 128); //color
        if (($default & 8) != 0) $changed2 |= 3072; // fontsize
        else if ((3072 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(fontSize)
                ? 2048 : 1024); // fontsize
        if (($default & 16) != 0) $changed2 |= 24576; // fontStyle
        else if ((24576 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(fontStyle)
                ? 16384 : 8192); // fontStyle
        if (($default & 32) != 0) $changed2 |= 196608; // fontWeight
        else if ((196608 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(fontWeight)
                ? 131072 : 65536); // fontWeight
        if (($default & 64) != 0) $changed2 |= 1572864; //font family
        else if ((1572864 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(fontFamily)
                ? 1048576 : 524288); //font family
        if (($default & 128) != 0) $changed2 |= 12582912; //letterspacing
        else if ((12582912 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(letterSpacing)
                ? 8388608 : 4194304); //letterspacing
        if (($default & 256) != 0) $changed2 |= 100663296; // textDecoration
        else if ((100663296 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(textDecoration)
                ? 67108864 : 33554432); // textDecoration
        if (($default & 512) != 0) $changed2 |= 805306368; // textAlign
        else if ((805306368 & $changed) == 0) $changed2 |= (wrappedcomposer.changed(textAlign)
                ? 536870912 : 268435456); // textAlign

        // $changed3 repeats the scheme for the last seven parameters, starting again at bit 1.
        // Each changed call compares with the value stored at the same position in the previous
        // composition, so the order of these checks must stay fixed.
        if (($default & 1024) != 0) $changed3 |= 6; //lineheight
        else if ((6 & $changed1) == 0) $changed3 |= (wrappedcomposer.changed(lineHeight)
                ? 4 : 2); //lineheight

        if (($default & 2048) != 0) $changed3 |= 48; //overflow
        else if ((48 & $changed1) == 0) $changed3 |= (wrappedcomposer.changed(overflow)
                ? 32 : 16); //overflow

        if (($default & 4096) != 0) $changed3 |= 384; //softwrap

        else if ((384 & $changed1) == 0) $changed3 |= (wrappedcomposer.changed(
                softWrap)
                ? 256 : 128); //softwrap

        if (($default & 8192) != 0) $changed3 |= 3072; //max lines
        else if ((3072 & $changed1) == 0) $changed3 |= (wrappedcomposer.changed(maxLines)
                ? 2048 : 1024); //max lines
        if (($default & 16384) != 0) $changed3 |= 24576; //min lines
        else if ((24576 & $changed1) == 0) $changed3 |= (wrappedcomposer.changed(minLines)
                ? 16384 : 8192); //min lines
        // The lambda is compared with changedInstance, by identity, rather than with changed.
        if (($default & 32768) != 0) $changed3 |= 196608; //onTextLayout
        else if ((196608 & $changed1) == 0) $changed3 |= (wrappedcomposer.changedInstance(
                onTextLayout)
                ? 131072 : 65536); //onTextLayout
        // Style has no separate default branch: a defaulted style is marked 524288, unchanged, and
        // the && keeps composer.changed from being called for it.
        if (($changed1 & 1572864) == 0)
            $changed3 = $changed3 | (($default & 65536) == 0 &&
                    wrappedcomposer.changed(
                            style) ? 1048576 : 524288);   //style
        Modifier formmodifier;
        long localcolor;
        long fontsize;
        FontStyle fontstyle;
        FontWeight fontweight;
        FontFamilyResolver fontfamiliesresolver;
        long letterspacing;
        TextDecoration textdecoration;
        TextAlign textalign;
        long localLineheight;
        int localOverflow;
        boolean localsoftwrap;
        int localmaxlines;
        int localminlines;
        Function1<? super TextLayoutResult, Unit>  localontextLayout;
        TextStyle mergedStyle;
        // Skip test: the masks pick bit 0 and the bit worth 2 in each slot, and the targets
        // require bit 0 clear and each slot reading 2 (unchanged) or 6 (defaulted), never 4. For
        // example, a changed text sets its slot to 4, so the masked $changed2 misses 306783378 and
        // the body runs again.
        if (($changed2 & 306783379) == 306783378 && (($changed3 & 599187) == 599186) && wrappedcomposer.getSkipping()) {
            wrappedcomposer.skipToGroupEnd();
            // On a skip the arguments pass through as given, so the restart lambda below can
            // capture them.
            formmodifier = modifier;
            localcolor = color;
            fontsize = fontSize;
            fontstyle = fontStyle;
            fontweight = fontWeight;
            fontfamiliesresolver = fontFamily;
            letterspacing = letterSpacing;
            textdecoration = textDecoration;
            textalign = textAlign;
            localLineheight = lineHeight;
            localOverflow = overflow;
            localsoftwrap = softWrap;
            localmaxlines = maxLines;
            localminlines = minLines;
            localontextLayout = onTextLayout;
            mergedStyle = style;
        } else {
            wrappedcomposer.startDefaults();

            // Defaults are computed again when bit 0 of $changed is clear or the composer reports
            // them invalid; otherwise the else branch keeps the arguments as passed.
            if (($changed & 1) == 0 || wrappedcomposer.getDefaultsInvalid()) {
                if (($default & 2) != 0)
                    formmodifier = Modifier.Companion;
                else formmodifier = modifier;
                // The color default is the sentinel Color.Companion.g(), which the color choice
                // below treats as no color given.
                if (($default & 4) != 0)
                    localcolor = Color.Companion.g();
                else localcolor = color;

                if (($default & 8) != 0)
                    fontsize = TextUnit.b.a();
                else fontsize = fontSize;
                if (($default & 16) != 0)
                    fontstyle = null;
                else
                    fontstyle = fontStyle;
                if (($default & 32) != 0)
                    fontweight = null;
                else fontweight = fontWeight;

                if (($default & 64) != 0)
                    fontfamiliesresolver = null;
                else
                    fontfamiliesresolver = fontFamily;
                if (($default & 128) != 0)
                    letterspacing = TextUnit.b.a();
                else
                    letterspacing = letterSpacing;
                if (($default & 256) != 0)
                    textdecoration = null;
                else textdecoration = textDecoration;
                if (($default & 512) != 0)
                    textalign = null;
                else
                    textalign = textAlign;
                if (($default & 1024) != 0)
                    localLineheight = TextUnit.b.a();
                else
                    localLineheight = lineHeight;
                if (($default & 2048) != 0)
                    localOverflow = LayoutUtils.a.a();
                else
                    localOverflow = overflow;
                if (($default & 4096) != 0)
                    localsoftwrap = true;
                else
                    localsoftwrap = softWrap;
                if (($default & 8192) != 0)
                    localmaxlines = Integer.MAX_VALUE;
                else
                    localmaxlines = maxLines;
                if (($default & 16384) != 0)
                    localminlines = 1;
                else
                    localminlines = minLines;
                if (($default & 32768) != 0)
                    localontextLayout = null;
                else
                    localontextLayout = onTextLayout;

                if (($default & 65536) != 0) {
                    // A defaulted style takes the current value of the composition local, as
                    // provided by an enclosing scope.
                    mergedStyle = wrappedcomposer.consume(getLocalTextStyle());

                    // And-ing with -3670017 clears bits 19 to 21, the style slot, because the
                    // value now comes from the local and the caller's flag no longer describes it.
                    $changed3 = $changed3 & -3670017;
                } else
                    mergedStyle = style;

            } else {
                // Skips the stored defaults group; the arguments stay as passed, and a defaulted
                // style still has its slot cleared.
                wrappedcomposer.skipToGroupEnd();
                if (($default & 65536) != 0)
                    $changed3 = $changed3 & -3670017;
                formmodifier = modifier;
                localcolor = color;
                fontsize = fontSize;
                fontstyle = fontStyle;
                fontweight = fontWeight;
                fontfamiliesresolver = fontFamily;
                letterspacing = letterSpacing;
                textdecoration = textDecoration;
                textalign = textAlign;
                localLineheight = lineHeight;
                localOverflow = overflow;
                localsoftwrap = softWrap;
                localmaxlines = maxLines;
                localminlines = minLines;
                localontextLayout = onTextLayout;
                mergedStyle = style;
            }
            wrappedcomposer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2055108902, $changed2, $changed3, "androidx.compose.material3.Text (Text.kt:109)");
            }

            // The color choice sits in a replaceable group, and the fallback path opens a nested
            // one, so compositions that take different branches keep separate group contents.
            wrappedcomposer.startReplaceableGroup(79582827);
            Color.a colorCompanion = Color.Companion;
            boolean hasExplicitColor;

            long selectedcolor;
            // A color different from the sentinel Color.Companion.g() counts as explicit and wins
            // outright; no style color or composition local is read then.
            if (localcolor != colorCompanion.g()) {
                hasExplicitColor = true;
            } else {
                hasExplicitColor = false;
            }
            if (hasExplicitColor) {
                selectedcolor = localcolor;
            } else {
                // fall back to the style's color, then to the content color
                wrappedcomposer.startReplaceableGroup(79582860);
                long colorStyle = mergedStyle.h();
                boolean hasStyleColor;
                if (colorStyle != colorCompanion.g()) {
                    hasStyleColor = true;
                } else {
                    hasStyleColor = false;
                }

                if (hasStyleColor) {
                    selectedcolor = colorStyle;
                } else {
                    // Reached only when both the argument and the style hold the sentinel, so the
                    // ContentColors.a() composition local supplies the value.
                    selectedcolor = wrappedcomposer.consume(ContentColors.a()).A();
                }
                wrappedcomposer.endReplaceableGroup();

            }

            wrappedcomposer.endReplaceableGroup();
            // finalTextStyle comes from TextStyle.K applied to mergedStyle with the chosen color
            // and the resolved size, weight, font style, family, spacing, decoration, alignment
            // and line height; a null textalign is replaced by TextAlign.b.g() before the call.
            TextStyle finalTextStyle = TextStyle.K(mergedStyle, selectedcolor, fontsize, fontweight, fontstyle, null, fontfamiliesresolver, null, letterspacing, null, null, null, 0, textdecoration, null, null, textalign != null ? textalign.n() : TextAlign.b.g(), 0, localLineheight, null, null, 0, 0, null, null, 16609104, null);

            // Each argument's flags move into the three-bit slot of its position in this call.
            // Text (bits 1-3) and modifier (4-6) stay where they are; onTextLayout drops from bits
            // 16-18 of $changed3 to 10-12 by the >> 6; overflow, softWrap, maxLines and minLines
            // move from bits 4-15 up to 13-24 by the << 9. Style, at position 2, gets no flags
            // because finalTextStyle is built here, and the final 256 is bit 8, the position of
            // the trailing null.
            BasicTextComposables.b(text, formmodifier, finalTextStyle, localontextLayout, localOverflow, localsoftwrap, localmaxlines, localminlines, null, wrappedcomposer, $changed2 & 14 | $changed2 & 112 | ($changed3 >> 6 & 7168) |
                    ($changed3 << 9 & 57344) |
                    ($changed3 << 9 & 458752) |
                    ($changed3 << 9 & 3670016) |
                    ($changed3 << 9 & 29360128), 256);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        // endRestartGroup closes the group opened at the top and returns null when no restart is
        // needed; otherwise the lambda registered below lets the composer call Text again on its
        // own.
        ScopeUpdateScope localRecompose = wrappedcomposer.endRestartGroup();
        if (localRecompose != null) {
            // The resolved values, not the original arguments, are captured, so a restart reuses
            // the defaults computed in this pass; $default is passed on unchanged.
            final Modifier modifiercapture = formmodifier;
            final long colorcapture = localcolor;
            final long fontsizecapture = fontsize;
            final FontStyle fontstylecapture = fontstyle;
            final FontWeight fontweightcapture = fontweight;
            final FontFamilyResolver fontfamiliesresolvercapture = fontfamiliesresolver;
            final long letterspacingcapture = letterspacing;
            final TextDecoration textdecorationcapture = textdecoration;
            final TextAlign textAligncapture = textalign;
            final long lineheightcapture = localLineheight;
            final int overflowcapture = localOverflow;
            final boolean softwrapcapture = localsoftwrap;
            final int maxlinescapture = localmaxlines;
            final int minlinescapture = localminlines;
            final Function1<? super TextLayoutResult, Unit> onTextLayoutcapture = localontextLayout;
            final TextStyle stylecapture = mergedStyle;
            localRecompose.updateScope(new Function2() {
                public final void invoke(@Nullable Composer compser1, int nrecompositions) {
                    // The restart call sets bit 0 of $changed before ShuffleBits.shuffleBits. If
                    // that bit arrives, the skip test cannot pass, and the defaults block keeps
                    // the captured values unless the composer reports defaults invalid.
                    TextComposables.Text(text, modifiercapture, colorcapture, fontsizecapture, fontstylecapture, fontweightcapture, fontfamiliesresolvercapture,
                            letterspacingcapture, textdecorationcapture, textAligncapture, lineheightcapture, overflowcapture, softwrapcapture, maxlinescapture,
                            minlinescapture, onTextLayoutcapture, stylecapture, compser1, ShuffleBits.shuffleBits($changed | 1), ShuffleBits.shuffleBits($changed1), $default);
                }

                // Function2 entry point: unboxes the composer and the int and always returns Unit.
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }

    }
}

package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

/**
 * Modifier node that lays out and draws annotated text through a ParagraphCache. It also exposes
 * semantics for showing a substituted text in place of the original. While a substitution is
 * showing and has its own cache, measuring and drawing use that cache.
 */
public final class TextModifierNode
        extends androidx.compose.ui.Modifier.Node
        implements IntrinsicMeasureModifier, ForumView, ThreadState {

    @NotNull
    private AnnotatedText text;
    @NotNull
    private TextStyle textStyle;
    @NotNull
    private FontFamilies.Resolver fontFamilyResolver;
    @Nullable
    private Function1<? super TextLayoutResult, Unit> onTextLayout;
    private int overflow;
    private boolean softWrap;
    private int maxLines;
    private int minLines;
    @Nullable
    private List<AnnotatedText.Range2<SpanStyle>> placeholders;
    @Nullable
    private Function1<? super List<Rect>, Unit> onRectsChanged;
    @Nullable
    private ContentDrawModifier selectionController;
    @Nullable
    private ColorProducer overrideColor;
    @Nullable
    private ParagraphCache paragraphCache;
    @Nullable
    private Map<AlignmentLine, Integer> alignmentLines;
    @Nullable
    private Function1<? super List<TextLayoutResult>, Boolean> onSubstitutionFilter;

    /**
     * Holds the current TextSubstitutionValue. Null means no substitution exists.
     */
    @NotNull
    private final MutableState substitutionState;

    /**
     * Overload that forwards to the private constructor. The marker argument is ignored.
     */
    public TextModifierNode(
            AnnotatedText text,
            TextStyle textStyle,
            FontFamilies.Resolver fontFamilyResolver,
            Function1<? super TextLayoutResult, Unit> onTextLayout,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            List<AnnotatedText.Range2<SpanStyle>> placeholders,
            Function1<? super List<Rect>, Unit> onRectsChanged,
            ContentDrawModifier selectionController,
            ColorProducer overrideColor,
            DefaultConstructorMarker $constructor_marker
    ) {
        this(
                text,
                textStyle,
                fontFamilyResolver,
                onTextLayout,
                overflow,
                softWrap,
                maxLines,
                minLines,
                placeholders,
                onRectsChanged,
                selectionController,
                overrideColor
        );
    }

    @Override
    public void onRefresh() {
        DrawHelper.apply(this);
    }

    @Override
    public boolean isEmpty() {
        return FeatureSupport.isSupported(this);
    }

    /**
     * Applies invalidations from change flags reported by the update methods. Does nothing unless
     * t1() is true.
     */
    public final void updateAfterChange(
            boolean callbackChanged,
            boolean contentChanged,
            boolean layoutChanged,
            boolean placeholdersChanged
    ) {
        if (!t1()) {
            return;
        }

        // && binds tighter than ||. Semantics are rebuilt on any content change, but on a callback
        // change only once handleAction has created the substitution filter.
        if (contentChanged || callbackChanged && onSubstitutionFilter != null) {
            Invalidation.invalidateSemantics(this);
        }

        // Pushes all current parameters into the main cache before layout and draw are
        // invalidated. The substitution cache is not updated here.
        if (contentChanged || layoutChanged || placeholdersChanged) {
            ensureParagraphCache().updateParagraph(
                    text,
                    textStyle,
                    fontFamilyResolver,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    placeholders
            );
            ScreenNavigation.closeCurrentScreen(this);
            DrawInvalidator.invalidateDraw(this);
        }

        // A change to callbacks alone needs a redraw but no new paragraph.
        if (callbackChanged) {
            DrawInvalidator.invalidateDraw(this);
        }
    }

    public final void drawContent(@NotNull Refreshable drawScope) {
        render(drawScope);
    }

    public final int getMinIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return minIntrinsicWidth(scope, measurable, i);
    }

    public final int getMaxIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return maxIntrinsicWidth(scope, measurable, i);
    }

    @NotNull
    public final ItemSizeProvider measure(@NotNull MeasureScope scope, @NotNull Measurable measurable, long constraints) {
        return measureLayout(scope, measurable, constraints);
    }

    public final int getMinIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return minIntrinsicHeight(scope, measurable, i);
    }

    public final int getMaxIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return maxIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public @NotNull ItemSizeProvider measureLayout(@NotNull MeasureScope scope, @NotNull Measurable measurable, long constraints) {
        ParagraphCache cache = resolveParagraphCache(scope);
        // Reports whether layout was recomputed. Callbacks, the selection target and baselines are
        // refreshed only then.
        boolean layoutChanged = cache.updateConstraints(constraints, scope.getLayoutDirection());
        TextLayoutResult layoutResult = cache.getLayoutResult();
        layoutResult.getMultiParagraph().getParagraphs().isStale();
        if (layoutChanged) {
            ScreenNavigation.showDefaultScreen(this);
            Function1<? super TextLayoutResult, Unit> layoutCallback = this.onTextLayout;
            if (layoutCallback != null) {
                layoutCallback.invoke(layoutResult);
            }

            ContentDrawModifier contentDrawModifier = this.selectionController;
            if (contentDrawModifier != null) {
                contentDrawModifier.updateTarget(layoutResult);
            }

            // Baselines are rounded to whole pixels, e.g. 14.6 becomes 15. alignmentLines is
            // assigned only here, so the first measure must report a change or requireNonNull
            // below fails.
            this.alignmentLines = MapsKt.mapOf(
                    PairUtils.pairOf(
                            AlignmentLineKeys.firstBaseline(),
                            MathKt.roundToInt(layoutResult.getFirstBaseline())
                    ),
                    PairUtils.pairOf(
                            AlignmentLineKeys.lastBaseline(),
                            MathKt.roundToInt(layoutResult.getLastBaseline())
                    )
            );
        }

        // Placeholder rects are reported on every measure, not only when layout changed.
        Function1<? super List<Rect>, Unit> rectsCallback = this.onRectsChanged;
        if (rectsCallback != null) {
            rectsCallback.invoke(layoutResult.getPlaceholderRects());
        }

        // The child is measured with fixed constraints taken from the text layout size.
        Placeable placeable = measurable.measure(
                ConstraintsFactory.fixed(
                        Constraints.Companion,
                        PackedSize2.unpackHeight(layoutResult.getSize()),
                        PackedSize2.unpackWidth(layoutResult.getSize())
                )
        );
        int layoutHeight = PackedSize2.unpackHeight(layoutResult.getSize());
        int layoutWidth = PackedSize2.unpackWidth(layoutResult.getSize());

        Map<AlignmentLine, Integer> alignmentLines = this.alignmentLines;
        Intrinsics.checkNotNull(alignmentLines);

        return scope.layout(layoutHeight, layoutWidth, alignmentLines, new DrawTextBlock(placeable));
    }

    @Override
    public int minIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return resolveParagraphCache(scope).getMinIntrinsicWidth(scope.getLayoutDirection());
    }

    @Override
    public boolean isRefreshing() {
        return FeatureSupport.isRestricted(this);
    }

    /**
     * Returns true if any callback or the selection controller differs by equality. A new lambda
     * instance counts as a change.
     */
    public final boolean updateCallbacks(
            @Nullable Function1<? super TextLayoutResult, Unit> onTextLayout,
            @Nullable Function1<? super List<Rect>, Unit> onPlaceholderLayout,
            @Nullable ContentDrawModifier selectionController
    ) {
        boolean changed = false;

        if (!Intrinsics.areEqual(this.onTextLayout, onTextLayout)) {
            this.onTextLayout = onTextLayout;
            changed = true;
        }

        if (!Intrinsics.areEqual(this.onRectsChanged, onPlaceholderLayout)) {
            this.onRectsChanged = onPlaceholderLayout;
            changed = true;
        }

        if (!Intrinsics.areEqual(this.selectionController, selectionController)) {
            this.selectionController = selectionController;
            changed = true;
        }

        return changed;
    }

    /**
     * Returns true when the override color differs or the new style draws differently from the
     * stored one. Only the color is stored here; textStyle is replaced in updateTextParams.
     */
    public final boolean updateOverrideColor(@Nullable ColorProducer overrideColor, @NotNull TextStyle textStyle) {
        boolean colorChanged = Intrinsics.areEqual(overrideColor, this.overrideColor);
        this.overrideColor = overrideColor;
        return !colorChanged || !textStyle.hasSameDrawAs(this.textStyle);
    }

    /**
     * Returns true when any layout input changed. The style is always stored, but it counts as a
     * change only when its layout attributes differ.
     */
    public final boolean updateTextParams(
            @NotNull TextStyle textStyle,
            @Nullable List<AnnotatedText.Range2<SpanStyle>> placeholders,
            int minLines,
            int maxLines,
            boolean softWrap,
            @NotNull FontFamilies.Resolver fontFamilyResolver,
            int overflow
    ) {
        boolean changed = !this.textStyle.hasSameLayoutAs(textStyle);
        this.textStyle = textStyle;

        if (!Intrinsics.areEqual(this.placeholders, placeholders)) {
            this.placeholders = placeholders;
            changed = true;
        }

        if (this.minLines != minLines) {
            this.minLines = minLines;
            changed = true;
        }

        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            changed = true;
        }

        if (this.softWrap != softWrap) {
            this.softWrap = softWrap;
            changed = true;
        }

        if (!Intrinsics.areEqual(this.fontFamilyResolver, fontFamilyResolver)) {
            this.fontFamilyResolver = fontFamilyResolver;
            changed = true;
        }

        if (!LayoutUtils.isOverflowEqual(this.overflow, overflow)) {
            this.overflow = overflow;
            changed = true;
        }

        return changed;
    }

    /**
     * New text drops any substitution, because a substitution pairs with the previous original.
     */
    public final boolean updateText(@NotNull AnnotatedText text) {
        if (Intrinsics.areEqual(this.text, text)) {
            return false;
        }

        this.text = text;
        clearSubstitution();

        return true;
    }

    @Override
    public int minIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return resolveParagraphCache(scope).getHeightForWidth(i, scope.getLayoutDirection());
    }

    /**
     * Builds the semantics for this node. The substitution filter is created once and kept, and
     * updateAfterChange checks it when deciding whether callback changes need new semantics.
     */
    @Override
    public void handleAction(@NotNull SemanticsPropertyReceiver semantics) {
        Function1<? super List<TextLayoutResult>, Boolean> substitutionFilter = this.onSubstitutionFilter;
        if (substitutionFilter == null) {
            final class SubstitutionFilter extends Lambda<Boolean> implements Function1<List<TextLayoutResult>, Boolean> {
                SubstitutionFilter() {
                    super(1);
                }

                @Override
                public final @NotNull Boolean invoke(@NotNull List<TextLayoutResult> textLayoutResults) {
                    // Reads the main cache, not the substitution cache. Adds a copy of the layout
                    // whose style color is the override color, or unspecified if there is none.
                    // With no layout yet it adds nothing and returns false.
                    TextLayoutResult layoutResult = ensureParagraphCache().getLayoutResultOrNull();
                    TextLayoutResult result;

                    if (layoutResult != null) {
                        result = TextLayoutResult.copy(
                                layoutResult,
                                new TextLayoutInput(
                                        layoutResult.getLayoutInput().getText(),
                                        TextStyle.copy(
                                                textStyle,
                                                overrideColor != null
                                                        ? overrideColor.invoke()
                                                        : Color.Companion.getUnspecified(),
                                                0L,
                                                null, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, null, 0, 0, 0L, null, null, 0, 0,
                                                null, null, 16777214,
                                                null
                                        ),
                                        layoutResult.getLayoutInput().getPlaceholders(),
                                        layoutResult.getLayoutInput().getMaxLines(),
                                        layoutResult.getLayoutInput().getSoftWrap(),
                                        layoutResult.getLayoutInput().getOverflow(),
                                        layoutResult.getLayoutInput().getDensity(),
                                        layoutResult.getLayoutInput().getLayoutDirection(),
                                        layoutResult.getLayoutInput().getFontFamilyResolver(),
                                        layoutResult.getLayoutInput().getConstraints(),
                                        null
                                ),
                                0L,
                                2,
                                null
                        );
                        if (result != null) {
                            textLayoutResults.add(result);
                        }
                    } else {
                        result = null;
                    }

                    return result != null;
                }
            }

            substitutionFilter = new SubstitutionFilter();
            this.onSubstitutionFilter = substitutionFilter;
        }

        // The original text is always reported. Substitution properties are reported only while a
        // substitution exists.
        SemanticsProperties.setAnnotatedText(semantics, this.text);

        TextSubstitutionValue substitution = getSubstitution();
        if (substitution != null) {
            SemanticsProperties.setTextSubstitution(semantics, substitution.getSubstitution());
            SemanticsProperties.setShowingTextSubstitution(semantics, substitution.isShowingSubstitution());
        }

        final class SubstitutionSetter extends Lambda<Boolean> implements Function1<AnnotatedText, Boolean> {
            SubstitutionSetter() {
                super(1);
            }

            @Override
            public final @NotNull Boolean invoke(@NotNull AnnotatedText text) {
                substituteText(text);
                Invalidation.invalidateSemantics(TextModifierNode.this);
                ScreenNavigation.closeCurrentScreen(TextModifierNode.this);
                DrawInvalidator.invalidateDraw(TextModifierNode.this);
                return Boolean.TRUE;
            }
        }

        // Setting text through semantics creates or updates the substitution, and always reports
        // success.
        SemanticsProperties.setText(semantics, null, new SubstitutionSetter(), 1, null);

        final class ShowingChangeHandler extends Lambda implements Function1 {
            ShowingChangeHandler() {
                super(1);
            }

            /**
             * Toggling needs an existing substitution. Semantics, layout and draw are invalidated
             * because the active cache may switch.
             */
            public final @NotNull Boolean onShowingChanged(boolean isShowing) {
                if (getSubstitution() == null) {
                    return Boolean.FALSE;
                }

                TextSubstitutionValue prevSubstitution = getSubstitution();
                if (prevSubstitution != null) {
                    prevSubstitution.setShowingSubstitution(isShowing);
                }

                Invalidation.invalidateSemantics(TextModifierNode.this);
                ScreenNavigation.closeCurrentScreen(TextModifierNode.this);
                DrawInvalidator.invalidateDraw(TextModifierNode.this);
                return Boolean.TRUE;
            }

            @Override
            public Object invoke(Object p1) {
                return this.onShowingChanged((Boolean) p1);
            }
        }

        SemanticsProperties.setIsShowingSubstitution(semantics, null, new ShowingChangeHandler(), 1, null);

        final class SubstitutionClearer extends Lambda<Boolean> implements Function0<Boolean> {
            SubstitutionClearer() {
                super(0);
            }

            @Override
            public final @NotNull Boolean invoke() {
                // Clearing switches back to the main cache, so it needs the same three
                // invalidations as toggling.
                clearSubstitution();
                Invalidation.invalidateSemantics(TextModifierNode.this);
                ScreenNavigation.closeCurrentScreen(TextModifierNode.this);
                DrawInvalidator.invalidateDraw(TextModifierNode.this);
                return Boolean.TRUE;
            }
        }

        SemanticsProperties.clearTextSubstitution(
                semantics,
                null,
                new SubstitutionClearer(),
                1,
                null
        );
        SemanticsProperties.setSubstitutionFilter(semantics, null, substitutionFilter, 1, null);
    }

    @Override
    public int maxIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return resolveParagraphCache(scope).getMaxIntrinsicWidth(scope.getLayoutDirection());
    }

    @Override
    public int maxIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull ValueMapper2 measurable, int i) {
        return resolveParagraphCache(scope).getHeightForWidth(i, scope.getLayoutDirection());
    }

    @Override
    public void render(@NotNull Refreshable drawScope) {
        // Draws nothing unless t1() is true. Selection is drawn first, so the text paints over it.
        if (!t1()) {
            return;
        }

        ContentDrawModifier contentDrawModifier = this.selectionController;
        if (contentDrawModifier != null) {
            contentDrawModifier.drawContent(drawScope);
        }

        DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
        TextLayoutResult layoutResult = resolveParagraphCache(drawScope).getLayoutResult();
        MultiParagraph multiParagraph = layoutResult.getMultiParagraph();

        // Clips only when the text overflowed and the overflow mode is not Visible. save and restore
        // are paired in finally, so a paint failure still restores the canvas.
        boolean requiresClip = layoutResult.didOverflow()
                && !LayoutUtils.isOverflowEqual(overflow, LayoutUtils.Companion.getVisible());

        if (requiresClip) {
            float clipWidth = PackedSize2.unpackHeight(layoutResult.getSize());
            float clipHeight = PackedSize2.unpackWidth(layoutResult.getSize());
            Rect clipBounds = RectFactory.rectFromOffsetAndSize2(
                    Duration.Companion.getZero(),
                    GeometryKt.packOffset(clipWidth, clipHeight)
            );
            canvas.save();
            ClipUtils.clip(canvas, clipBounds, 0, 2, null);
        }

        try {
            // A null alignment, direction or line height style falls back to its default.
            TextAlign textAlign = textStyle.getTextAlign();
            if (textAlign == null) {
                textAlign = TextAlign.Companion.getDefault();
            }
            TextDirection textDirection = textStyle.getTextDirection();
            if (textDirection == null) {
                textDirection = TextDirection.Companion.getDefault();
            }
            LineHeightStyle lineHeightStyle = textStyle.getLineHeightStyle();
            if (lineHeightStyle == null) {
                lineHeightStyle = LineHeightStyleDefaults.INSTANCE;
            }

            // A brush wins over every color, including the override color.
            Brush brush = textStyle.getBrush();
            if (brush != null) {
                MultiParagraph.paint(
                        multiParagraph,
                        canvas,
                        brush,
                        textStyle.getAlpha(),
                        textDirection,
                        textAlign,
                        lineHeightStyle,
                        0,
                        64,
                        null
                );
            } else {
                long color = overrideColor != null
                        ? overrideColor.invoke()
                        : Color.Companion.getUnspecified();

                // Color priority: the override color, then the style color, then the palette
                // default.
                boolean resolvedInvalidColor = color == Color.Companion.getUnspecified();
                if (resolvedInvalidColor) {
                    color = textStyle.getColor() != Color.Companion.getUnspecified()
                            ? textStyle.getColor()
                            : Color.Companion.getDefault();
                }

                MultiParagraph.paint(
                        multiParagraph,
                        canvas,
                        color,
                        textDirection,
                        textAlign,
                        lineHeightStyle,
                        0,
                        32,
                        null
                );
            }
        } finally {
            if (requiresClip) {
                canvas.restore();
            }
        }

        // A null or empty placeholder list skips refresh().
        List<AnnotatedText.Range2<SpanStyle>> placeholders = this.placeholders;
        if (placeholders != null && !placeholders.isEmpty()) {
            drawScope.refresh();
        }
    }

    private TextModifierNode(
            AnnotatedText text,
            TextStyle textStyle,
            FontFamilies.Resolver fontFamilyResolver,
            Function1<? super TextLayoutResult, Unit> onTextLayout,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            List<AnnotatedText.Range2<SpanStyle>> placeholders,
            Function1<? super List<Rect>, Unit> onRectsChanged,
            ContentDrawModifier selectionController,
            ColorProducer overrideColor
    ) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onRectsChanged = onRectsChanged;
        this.selectionController = selectionController;
        this.overrideColor = overrideColor;

        // Starts with no substitution.
        this.substitutionState = FlowBuildersKt.mutableStateOf(
                null,
                null,
                2,
                null
        );
    }

    private final void clearSubstitution() {
        setSubstitution(null);
    }

    /**
     * Built lazily from the current parameters. After creation, parameter changes reach it only
     * through updateParagraph.
     */
    private final ParagraphCache ensureParagraphCache() {
        if (paragraphCache == null) {
            paragraphCache = new ParagraphCache(
                    text,
                    textStyle,
                    fontFamilyResolver,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    placeholders,
                    null
            );
        }
        ParagraphCache cache = paragraphCache;
        Intrinsics.checkNotNull(cache);
        return cache;
    }

    /**
     * The substitution cache is used only while it is showing and has a cache. Density is set on
     * every call because the scope may differ.
     */
    private final ParagraphCache resolveParagraphCache(Density density) {
        TextSubstitutionValue substitution = getSubstitution();
        if (substitution != null && substitution.isShowingSubstitution()) {
            ParagraphCache cache = substitution.getLayoutCache();
            if (cache != null) {
                cache.setDensity(density);
                return cache;
            }
        }
        ParagraphCache cache = ensureParagraphCache();
        cache.setDensity(density);
        return cache;
    }

    private final TextSubstitutionValue getSubstitution() {
        return (TextSubstitutionValue) substitutionState.getValue();
    }

    /**
     * Returns true when a substitution was created or changed. Equal text returns false. For an
     * existing substitution without a cache, the text is still stored but the result is false.
     */
    private final boolean substituteText(AnnotatedText newText) {
        TextSubstitutionValue substitution = getSubstitution();
        if (substitution != null) {
            if (Intrinsics.areEqual(newText, substitution.getSubstitution())) {
                return false;
            }

            substitution.setSubstitution(newText);
            ParagraphCache cache = substitution.getLayoutCache();
            Unit cacheUnit;
            if (cache != null) {
                cache.updateParagraph(
                        newText,
                        textStyle,
                        fontFamilyResolver,
                        overflow,
                        softWrap,
                        maxLines,
                        minLines,
                        placeholders
                );
                cacheUnit = Unit.INSTANCE;
            } else {
                cacheUnit = null;
            }
            if (cacheUnit == null) {
                return false;
            }
        } else {
            // Mask 12 starts the substitution hidden with no cache. The new cache takes the main
            // cache density, which builds the main cache if it does not exist yet.
            TextSubstitutionValue created = new TextSubstitutionValue(text, newText, false, null, 12, null);
            ParagraphCache cache = new ParagraphCache(
                    newText,
                    textStyle,
                    fontFamilyResolver,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    placeholders,
                    null
            );
            cache.setDensity(ensureParagraphCache().getDensity());
            created.setLayoutCache(cache);
            setSubstitution(created);
        }

        return true;
    }

    private final void setSubstitution(TextSubstitutionValue value) {
        substitutionState.setValue(value);
    }

    /**
     * Original and substituted text with a showing flag and an optional layout cache. Mutable
     * fields feed equals and hashCode, so mutating a value changes its hash.
     */
    public static final class TextSubstitutionValue {
        @NotNull
        private final AnnotatedText original;
        @NotNull
        private AnnotatedText substitution;
        private boolean isShowingSubstitution;
        @Nullable
        private ParagraphCache layoutCache;

        public TextSubstitutionValue(
                @NotNull AnnotatedText original,
                @NotNull AnnotatedText substitution,
                boolean isShowingSubstitution,
                @Nullable ParagraphCache layoutCache
        ) {
            this.original = original;
            this.substitution = substitution;
            this.isShowingSubstitution = isShowingSubstitution;
            this.layoutCache = layoutCache;
        }

        @Nullable
        public final ParagraphCache getLayoutCache() {
            return layoutCache;
        }

        @NotNull
        public final AnnotatedText getSubstitution() {
            return substitution;
        }

        public final boolean isShowingSubstitution() {
            return isShowingSubstitution;
        }

        public final void setLayoutCache(@Nullable ParagraphCache paragraphCache) {
            this.layoutCache = paragraphCache;
        }

        public final void setShowingSubstitution(boolean isShowing) {
            this.isShowingSubstitution = isShowing;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TextSubstitutionValue)) {
                return false;
            }

            TextSubstitutionValue that = (TextSubstitutionValue) other;
            if (!Intrinsics.areEqual(original, that.original)) {
                return false;
            }

            if (!Intrinsics.areEqual(substitution, that.substitution)) {
                return false;
            }

            if (isShowingSubstitution != that.isShowingSubstitution) {
                return false;
            }

            if (!Intrinsics.areEqual(layoutCache, that.layoutCache)) {
                return false;
            }

            return true;
        }

        public final void setSubstitution(@NotNull AnnotatedText text) {
            this.substitution = text;
        }

        @Override
        public int hashCode() {
            int result = original.hashCode();
            result = (result * 31) + substitution.hashCode();
            result = (result * 31) + Boolean.hashCode(isShowingSubstitution);
            result = (result * 31) + (layoutCache == null ? 0 : layoutCache.hashCode());

            return result;
        }

        @Override
        public @NotNull String toString() {
            return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + isShowingSubstitution + ", layoutCache=" + layoutCache + ")";
        }

        /**
         * Bit 4 defaults the showing flag to false and bit 8 defaults the cache to null. For
         * example, 12 applies both defaults.
         */
        public TextSubstitutionValue(
                AnnotatedText original,
                AnnotatedText substitution,
                boolean isShowingSubstitution,
                ParagraphCache layoutCache,
                int mask,
                DefaultConstructorMarker $constructor_marker
        ) {
            this(
                    original,
                    substitution,
                    (mask & 4) != 0 ? false : isShowingSubstitution,
                    (mask & 8) != 0 ? null : layoutCache
            );
        }
    }
}

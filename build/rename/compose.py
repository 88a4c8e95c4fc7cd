#!/usr/bin/env python3
"""Issue 3, Jetpack Compose family: point every use of a made-up or obfuscated name of an
androidx.compose.* class (and the obfuscated members called on it) at the real Compose 1.7.6 /
material3 1.3.1 class and member.

Run from the project root: python3 build/rename/compose.py [--dry]
Works on every .java/.kt under src/main/java and src/pending/java; idempotent.
Only imports, qualified names, simple-name references (plus an import where a file names a missing
class) and obfuscated member names change. String literals and comments are left alone.
"""
import os, re, sys

ROOTS = ['src/main/java', 'src/pending/java']

# made-up simple name (used from package `unnamed`) -> real class
CLASSES_TXT = """
    Composer                     androidx.compose.runtime.Composer
    ComposerKt                   androidx.compose.runtime.ComposerKt
    ComposableLambdaKt           androidx.compose.runtime.internal.ComposableLambdaKt
    Alignment                    androidx.compose.ui.Alignment
    ComposeUnits                 androidx.compose.ui.unit.DpKt
    Applier                      androidx.compose.runtime.Applier
    CompositionLocalMap          androidx.compose.runtime.CompositionLocalMap
    TextKt                       androidx.compose.material.TextKt
    ComposeUiNode                androidx.compose.ui.node.ComposeUiNode
    ScopeUpdateScope             androidx.compose.runtime.ScopeUpdateScope
    LayoutKt                     androidx.compose.ui.layout.LayoutKt
    Arrangement                  androidx.compose.foundation.layout.Arrangement
    RowKt                        androidx.compose.foundation.layout.RowKt
    RowScopeInstance             androidx.compose.foundation.layout.RowScopeInstance
    Density                      androidx.compose.ui.unit.Density
    RecomposeScopeImplKt         androidx.compose.runtime.RecomposeScopeImplKt
    yw1                          androidx.compose.runtime.Composer
    cx1                          androidx.compose.runtime.ComposerKt
    FontWeight                   androidx.compose.ui.text.font.FontWeight
    ColumnKt                     androidx.compose.foundation.layout.ColumnKt
    Dp                           androidx.compose.ui.unit.Dp
    ColorPalette                 androidx.compose.ui.graphics.Color
    ColumnScopeInstance          androidx.compose.foundation.layout.ColumnScopeInstance
    Placeable                    androidx.compose.ui.layout.Placeable
    IconKt                       androidx.compose.material.IconKt
    cba                          androidx.compose.runtime.ScopeUpdateScope
    ip9                          androidx.compose.runtime.RecomposeScopeImplKt
    PainterResources             androidx.compose.ui.res.PainterResources_androidKt
    s57                          androidx.compose.ui.layout.MeasurePolicy
    ux1                          androidx.compose.runtime.CompositionLocalMap
    ComposeState                 androidx.compose.runtime.State
    lh6                          androidx.compose.ui.layout.LayoutKt
    sd                           androidx.compose.ui.Alignment
    ClipKt                       androidx.compose.ui.draw.ClipKt
    MenuItemScope                androidx.compose.foundation.layout.RowScope
    RoundedCornerShapeKt         androidx.compose.foundation.shape.RoundedCornerShapeKt
    cwa                          androidx.compose.runtime.SkippableUpdater
    mt1                          androidx.compose.runtime.internal.ComposableLambdaKt
    tfc                          androidx.compose.runtime.Updater
    Updater                      androidx.compose.runtime.Updater
    RecomposeScopeOwner          androidx.compose.runtime.ScopeUpdateScope
    StringResources_androidKt    androidx.compose.ui.res.StringResources_androidKt
    b19                          androidx.compose.ui.res.PrimitiveResources_androidKt
    ds3                          androidx.compose.ui.unit.Dp
    dw1                          androidx.compose.runtime.ComposablesKt
    fx                           androidx.compose.foundation.layout.Arrangement
    pw                           androidx.compose.runtime.Applier
    tw1                          androidx.compose.ui.node.ComposeUiNode
    ImageKt                      androidx.compose.foundation.ImageKt
    Measurable                   androidx.compose.ui.layout.Measurable
    kvb                          androidx.compose.ui.unit.TextUnitKt
    MeasureScope                 androidx.compose.ui.layout.MeasureScope
    PrimitiveResources_androidKt androidx.compose.ui.res.PrimitiveResources_androidKt
    LayoutBounds                 androidx.compose.ui.geometry.Rect
    LayoutNode2                  androidx.compose.ui.node.LayoutNode
    TextStyle                    androidx.compose.ui.text.TextStyle
    ColorResources_androidKt     androidx.compose.ui.res.ColorResources_androidKt
    PainterResources_androidKt   androidx.compose.ui.res.PainterResources_androidKt
    RowScope                     androidx.compose.foundation.layout.RowScope
    SnapshotStateKt              androidx.compose.runtime.SnapshotStateKt
    TextUnits                    androidx.compose.ui.unit.TextUnitKt
    Weight                       androidx.compose.ui.text.font.FontWeight
    BoxScope                     androidx.compose.foundation.layout.BoxScope
    Color                        androidx.compose.ui.graphics.Color
    SpanStyle                    androidx.compose.ui.text.SpanStyle
    bw1                          androidx.compose.ui.res.ColorResources_androidKt
    ytb                          androidx.compose.material.TextKt
    AnimationVector              androidx.compose.animation.core.AnimationVector
    ContentScale                 androidx.compose.ui.layout.ContentScale
    ct4                          androidx.compose.ui.text.font.FontWeight
    vi8                          androidx.compose.ui.res.PainterResources_androidKt
    m4a                          androidx.compose.foundation.layout.RowKt
    p4a                          androidx.compose.foundation.layout.RowScopeInstance
    BorderKt                     androidx.compose.foundation.BorderKt
    EditCommand                  androidx.compose.ui.text.input.EditCommand
    kp7                          androidx.compose.runtime.MutableState
    nh1                          androidx.compose.foundation.layout.ColumnKt
    qh1                          androidx.compose.foundation.layout.ColumnScopeInstance
    Offset                       androidx.compose.ui.geometry.Offset
    TextRange                    androidx.compose.ui.text.TextRange
    TextStyle2                   androidx.compose.ui.text.TextStyle
    TwoWayConverter              androidx.compose.animation.core.TwoWayConverter
    ki0                          androidx.compose.foundation.layout.BoxScope
    o4a                          androidx.compose.foundation.layout.RowScope
    ComposeTracing               androidx.compose.runtime.ComposerKt
    IntSize                      androidx.compose.ui.unit.IntSize
    MutableValue                 androidx.compose.runtime.MutableState
    MutableVector                androidx.compose.runtime.collection.MutableVector
    zd1                          androidx.compose.ui.graphics.Color
    ChangedFlags                 androidx.compose.runtime.RecomposeScopeImplKt
    Color2                       androidx.compose.ui.graphics.Color
    Painter                      androidx.compose.ui.graphics.painter.Painter
    ph1                          androidx.compose.foundation.layout.ColumnScope
    si3                          androidx.compose.ui.unit.Density
    AnimationSpec                androidx.compose.animation.core.AnimationSpec
    ColorFilter                  androidx.compose.ui.graphics.ColorFilter
    ColumnScope                  androidx.compose.foundation.layout.ColumnScope
    CompositionContext           androidx.compose.runtime.CompositionContext
    PaddingValues                androidx.compose.foundation.layout.PaddingValues
    TextOverflow                 androidx.compose.ui.text.style.TextOverflow
    de1                          androidx.compose.ui.graphics.ColorFilter
    kt1                          androidx.compose.runtime.internal.ComposableLambda
    AnnotatedString              androidx.compose.ui.text.AnnotatedString
    ButtonKt                     androidx.compose.material.ButtonKt
    ComposableLambda             androidx.compose.runtime.internal.ComposableLambda
    DrawScope                    androidx.compose.ui.graphics.drawscope.DrawScope
    InspectorInfo                androidx.compose.ui.platform.InspectorInfo
    LazyListState                androidx.compose.foundation.lazy.LazyListState
    ProvidableCompositionLocal   androidx.compose.runtime.ProvidableCompositionLocal
    ScaffoldKt                   androidx.compose.material.ScaffoldKt
    SemanticsPropertyReceiver    androidx.compose.ui.semantics.SemanticsPropertyReceiver
    SurfaceKt                    androidx.compose.material.SurfaceKt
    TextAlign                    androidx.compose.ui.text.style.TextAlign
    TextDecoration               androidx.compose.ui.text.style.TextDecoration
    lk                           androidx.compose.material.AndroidMenu_androidKt
    rk5                          androidx.compose.material.IconKt
    ConstraintsUtils             androidx.compose.ui.unit.Constraints
    FontFamily                   androidx.compose.ui.text.font.FontFamily
    ImageBitmap                  androidx.compose.ui.graphics.ImageBitmap
    IntOffset                    androidx.compose.ui.unit.IntOffset
    InteractionSourceKt          androidx.compose.foundation.interaction.InteractionSourceKt
    LayerPaint                   androidx.compose.ui.graphics.Paint
    LazyItemScope                androidx.compose.foundation.lazy.LazyItemScope
    MeasureResult                androidx.compose.ui.layout.MeasureResult
    MutableInteractionSource     androidx.compose.foundation.interaction.MutableInteractionSource
    PointerInputChange           androidx.compose.ui.input.pointer.PointerInputChange
    PullRefreshKt                androidx.compose.material.pullrefresh.PullRefreshKt
    PullRefreshStateKt           androidx.compose.material.pullrefresh.PullRefreshStateKt
    Rect                         androidx.compose.ui.geometry.Rect
    SolidColor                   androidx.compose.ui.graphics.SolidColor
    UiComposer                   androidx.compose.runtime.ComposerImpl
    e4a                          androidx.compose.foundation.shape.RoundedCornerShapeKt
    ug8                          androidx.compose.foundation.layout.PaddingValues
    AnimatedVisibilityScope      androidx.compose.animation.AnimatedVisibilityScope
    AnimationVector4D            androidx.compose.animation.core.AnimationVector4D
    BasicTextFieldKt             androidx.compose.foundation.text.BasicTextFieldKt
    BorderStrokeKt               androidx.compose.foundation.BorderStrokeKt
    ButtonDefaults               androidx.compose.material3.ButtonDefaults
    ClickableTextKt              androidx.compose.foundation.text.ClickableTextKt
    CompositionData              androidx.compose.runtime.tooling.CompositionData
    CompositionLocalKt           androidx.compose.runtime.CompositionLocalKt
    CompositionLocalsKt          androidx.compose.ui.platform.CompositionLocalsKt
    DpOffset                     androidx.compose.ui.unit.DpOffset
    InteractionSource            androidx.compose.foundation.interaction.InteractionSource
    PagerState                   androidx.compose.foundation.pager.PagerState
    ScrollKt                     androidx.compose.foundation.ScrollKt
    SizeKt                       androidx.compose.ui.geometry.SizeKt
    AlignmentLine                androidx.compose.ui.layout.AlignmentLine
    CommitTextCommand            androidx.compose.ui.text.input.CommitTextCommand
    DisplayMode                  androidx.compose.material3.DisplayMode
    GridItemSpan                 androidx.compose.foundation.lazy.grid.GridItemSpan
    IconButtonKt                 androidx.compose.material.IconButtonKt
    IntSizeKt                    androidx.compose.ui.unit.IntSizeKt
    IntervalList                 androidx.compose.foundation.lazy.layout.IntervalList
    IntrinsicMeasureScope        androidx.compose.ui.layout.IntrinsicMeasureScope
    KeyboardType                 androidx.compose.ui.text.input.KeyboardType
    MaterialTheme                androidx.compose.material.MaterialTheme
    ModifierElementHelpers       androidx.compose.ui.Modifier
    RenderEffect                 androidx.compose.ui.graphics.RenderEffect
    RenderNode2                  androidx.compose.ui.platform.RenderNodeApi29
    SnackbarData                 androidx.compose.material.SnackbarData
    VectorResources_androidKt    androidx.compose.ui.res.VectorResources_androidKt
    WindowInsets                 androidx.compose.foundation.layout.WindowInsets
    AlertDialogKt                androidx.compose.material.AlertDialogKt
    Animatable                   androidx.compose.animation.core.Animatable
    AnimationSpecKt              androidx.compose.animation.core.AnimationSpecKt
    AnimationState               androidx.compose.animation.core.AnimationState
    BorderStroke                 androidx.compose.foundation.BorderStroke
    BrushPainter                 androidx.compose.ui.graphics.painter.BrushPainter
    ButtonColors                 androidx.compose.material.ButtonColors
    CanvasKt                     androidx.compose.ui.graphics.CanvasKt
    ColorScheme                  androidx.compose.material3.ColorScheme
    ComposerSupport              androidx.compose.runtime.ComposerKt
    CompositionTracing           androidx.compose.runtime.CompositionTracer
    ContentDrawScope             androidx.compose.ui.graphics.drawscope.ContentDrawScope
    CubicBezierEasing            androidx.compose.animation.core.CubicBezierEasing
    DisposableEffectResult       androidx.compose.runtime.DisposableEffectResult
    DpKt                         androidx.compose.ui.unit.DpKt
    DraggableAnchors             androidx.compose.foundation.gestures.DraggableAnchors
    DropdownMenuPositionProvider androidx.compose.material.DropdownMenuPositionProvider
    EditingBuffer                androidx.compose.foundation.text.input.internal.EditingBuffer
    FilterQuality                androidx.compose.ui.graphics.FilterQuality
    FontSynthesis                androidx.compose.ui.text.font.FontSynthesis
    GenericFontFamily            androidx.compose.ui.text.font.GenericFontFamily
    GroupComposer                androidx.compose.runtime.ComposerImpl
    Icons                        androidx.compose.material.icons.Icons
    Indication                   androidx.compose.foundation.Indication
    IntOffsetKt                  androidx.compose.ui.unit.IntOffsetKt
    IntStateHolder               androidx.compose.runtime.MutableIntState
    KeyboardActionScope          androidx.compose.foundation.text.KeyboardActionScope
    KeyboardActions              androidx.compose.foundation.text.KeyboardActions
    KeyboardCapitalization       androidx.compose.ui.text.input.KeyboardCapitalization
    LazyDslKt                    androidx.compose.foundation.lazy.LazyDslKt
    LazyListScope                androidx.compose.foundation.lazy.LazyListScope
    LazyStaggeredGridItemScope   androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
    LineHeightStyle              androidx.compose.ui.text.style.LineHeightStyle
    MenuKt                       androidx.compose.material.MenuKt
    Modifier                     androidx.compose.ui.Modifier
    ModifierDefaults             androidx.compose.ui.Modifier
    ModifierElementDefaults      androidx.compose.ui.Modifier
    MultiParagraph               androidx.compose.ui.text.MultiParagraph
    MutableIntState              androidx.compose.runtime.MutableIntState
    NodeApplier                  androidx.compose.runtime.Applier
    NodeKind                     androidx.compose.ui.node.NodeKind
    OffsetKt                     androidx.compose.ui.geometry.OffsetKt
    Outline                      androidx.compose.ui.graphics.Outline
    ParagraphIntrinsics          androidx.compose.ui.text.ParagraphIntrinsics
    PathEffect                   androidx.compose.ui.graphics.PathEffect
    PathNode                     androidx.compose.ui.graphics.vector.PathNode
    PointerId                    androidx.compose.ui.input.pointer.PointerId
    ProgressIndicatorKt          androidx.compose.material.ProgressIndicatorKt
    ProvidedValue                androidx.compose.runtime.ProvidedValue
    Recomposer                   androidx.compose.runtime.Recomposer
    RememberSaveableKt           androidx.compose.runtime.saveable.RememberSaveableKt
    RepeatMode                   androidx.compose.animation.core.RepeatMode
    RowMeasurePolicy             androidx.compose.foundation.layout.RowMeasurePolicy
    SemanticsModifierKt          androidx.compose.ui.semantics.SemanticsModifierKt
    Shadow                       androidx.compose.ui.graphics.Shadow
    SnackbarKt                   androidx.compose.material.SnackbarKt
    SnapFlingBehavior            androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
    Stroke                       androidx.compose.ui.graphics.drawscope.Stroke
    TextFieldSelectionManager    androidx.compose.foundation.text.selection.TextFieldSelectionManager
    TextUnitType                 androidx.compose.ui.unit.TextUnitType
    AnchoredDraggableState       androidx.compose.foundation.gestures.AnchoredDraggableState
    AndroidDialog_androidKt      androidx.compose.ui.window.AndroidDialog_androidKt
    AndroidPath                  androidx.compose.ui.graphics.AndroidPath
    AndroidView_androidKt        androidx.compose.ui.viewinterop.AndroidView_androidKt
    AnimateAsStateKt             androidx.compose.animation.core.AnimateAsStateKt
    AnimatedVisibilityKt         androidx.compose.animation.AnimatedVisibilityKt
    AnimationKt                  androidx.compose.animation.core.AnimationKt
    AnimationStateKt             androidx.compose.animation.core.AnimationStateKt
    AnimationVector3D            androidx.compose.animation.core.AnimationVector3D
    AnimationVectorsKt           androidx.compose.animation.core.AnimationVectorsKt
    AnnotatedStringKt            androidx.compose.ui.text.AnnotatedStringKt
    ArrowBackKt                  androidx.compose.material.icons.automirrored.filled.ArrowBackKt
    Autofill                     androidx.compose.ui.autofill.Autofill
    AutofillIdCompat             androidx.compose.ui.platform.coreshims.AutofillIdCompat
    AwaitPointerEventScope       androidx.compose.ui.input.pointer.AwaitPointerEventScope
    BaseTextPreparedSelection    androidx.compose.foundation.text.selection.BaseTextPreparedSelection
    BasicTextKt                  androidx.compose.foundation.text.BasicTextKt
    BeyondBoundsLayout           androidx.compose.ui.layout.BeyondBoundsLayout
    BeyondBoundsLayoutKt         androidx.compose.ui.layout.BeyondBoundsLayoutKt
    BottomSheetDefaults          androidx.compose.material3.BottomSheetDefaults
    BoxScopeInstance             androidx.compose.foundation.layout.BoxScopeInstance
    BringIntoViewParent          androidx.compose.foundation.relocation.BringIntoViewParent
    CheckboxColors               androidx.compose.material.CheckboxColors
    CheckboxDefaults             androidx.compose.material.CheckboxDefaults
    CheckboxKt                   androidx.compose.material.CheckboxKt
    ClearKt                      androidx.compose.material.icons.filled.ClearKt
    ClipOp                       androidx.compose.ui.graphics.ClipOp
    CloseKt                      androidx.compose.material.icons.filled.CloseKt
    ColorMatrix                  androidx.compose.ui.graphics.ColorMatrix
    ColorProducer                androidx.compose.ui.graphics.ColorProducer
    ColorSchemeKt                androidx.compose.material3.ColorSchemeKt
    ColorSpace                   androidx.compose.ui.graphics.colorspace.ColorSpace
    ComposedModifierKt           androidx.compose.ui.ComposedModifierKt
    ComposerTracing              androidx.compose.runtime.ComposerKt
    CompositionLocalConsumerModifierNode androidx.compose.ui.node.CompositionLocalConsumerModifierNode
    CompositionLocalConsumerModifierNodeKt androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
    ConstraintsKt                androidx.compose.ui.unit.ConstraintsKt
    ContentColorKt               androidx.compose.material.ContentColorKt
    DelegatableNode              androidx.compose.ui.node.DelegatableNode
    DelegatableNodeKt            androidx.compose.ui.node.DelegatableNodeKt
    DialogProperties             androidx.compose.ui.window.DialogProperties
    DisposableEffectScope        androidx.compose.runtime.DisposableEffectScope
    DrawModifier                 androidx.compose.ui.draw.DrawModifier
    DrawModifierNode             androidx.compose.ui.node.DrawModifierNode
    DrawModifierNodeKt           androidx.compose.ui.node.DrawModifierNodeKt
    DrawResult                   androidx.compose.ui.draw.DrawResult
    DrawScopeKt                  androidx.compose.ui.graphics.drawscope.DrawScopeKt
    DrawStyle                    androidx.compose.ui.graphics.drawscope.DrawStyle
    DropdownMenuImpl             androidx.compose.material.MenuKt
    EasingKt                     androidx.compose.animation.core.EasingKt
    EffectsKt                    androidx.compose.runtime.EffectsKt
    EmojiSupportMatch            androidx.compose.ui.text.EmojiSupportMatch
    FloatDecaySpec               androidx.compose.animation.core.FloatDecayAnimationSpec
    FlowRowScopeInstance         androidx.compose.foundation.layout.FlowRowScopeInstance
    FocusPropertiesModifierNode  androidx.compose.ui.focus.FocusPropertiesModifierNode
    FocusStateImpl               androidx.compose.ui.focus.FocusStateImpl
    Font                         androidx.compose.ui.text.font.Font
    GraphicsLayer                androidx.compose.ui.graphics.layer.GraphicsLayer
    GridCells                    androidx.compose.foundation.lazy.grid.GridCells
    GridMeasureResult            androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
    GroupComponent               androidx.compose.ui.graphics.vector.GroupComponent
    HitTestResult                androidx.compose.ui.node.HitTestResult
    HorizontalAlignmentLine      androidx.compose.ui.layout.HorizontalAlignmentLine
    IconPathBuilder              androidx.compose.ui.graphics.vector.PathBuilder
    IconsKt                      androidx.compose.material.icons.IconsKt
    ImmutableSet                 androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet
    IndicationInstance           androidx.compose.foundation.IndicationInstance
    InfiniteAnimationPolicy      androidx.compose.ui.platform.InfiniteAnimationPolicy
    InfiniteRepeatableSpec       androidx.compose.animation.core.InfiniteRepeatableSpec
    InfiniteTransition           androidx.compose.animation.core.InfiniteTransition
    InfiniteTransitionKt         androidx.compose.animation.core.InfiniteTransitionKt
    InlineTextContent            androidx.compose.foundation.text.InlineTextContent
    InsetsAnimation              androidx.compose.foundation.layout.InsetsListener
    InspectableValueKt           androidx.compose.ui.platform.InspectableValueKt
    InspectorValueInfo           androidx.compose.ui.platform.InspectorValueInfo
    IntRectKt                    androidx.compose.ui.unit.IntRectKt
    IntState                     androidx.compose.runtime.IntState
    InteractiveComponentSizeKt   androidx.compose.material.InteractiveComponentSizeKt
    ItemPosition                 androidx.compose.ui.semantics.CollectionItemInfo
    ItemRangeState               androidx.compose.foundation.pager.PagerBeyondBoundsState
    LayoutCoordinates            androidx.compose.ui.layout.LayoutCoordinates
    LayoutCoordinatesKt          androidx.compose.ui.layout.LayoutCoordinatesKt
    LayoutHelper                 androidx.compose.ui.text.android.LayoutHelper
    LazyGridDslKt                androidx.compose.foundation.lazy.grid.LazyGridDslKt
    LazyGridItemScope            androidx.compose.foundation.lazy.grid.LazyGridItemScope
    LazyGridMeasureResult        androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
    LazyGridScope                androidx.compose.foundation.lazy.grid.LazyGridScope
    LazyGridState                androidx.compose.foundation.lazy.grid.LazyGridState
    LazyLayoutBeyondBoundsState  androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    LruCache                     androidx.compose.ui.text.caches.LruCache
    MeasurePolicyKt              androidx.compose.ui.node.MeasureBlocks
    ModifierLocal                androidx.compose.ui.modifier.ModifierLocal
    ModifierLocalMap             androidx.compose.ui.modifier.ModifierLocalMap
    ModifierNodeElement          androidx.compose.ui.node.ModifierNodeElement
    MutableIntervalList          androidx.compose.foundation.lazy.layout.MutableIntervalList
    NestedScrollConnection       androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    NestedScrollSource           androidx.compose.ui.input.nestedscroll.NestedScrollSource
    NodeCoordinator              androidx.compose.ui.node.NodeCoordinator
    OffsetMapping                androidx.compose.ui.text.input.OffsetMapping
    PagerBeyondBoundsState       androidx.compose.foundation.pager.PagerBeyondBoundsState
    PagerLayoutInfo              androidx.compose.foundation.pager.PagerLayoutInfo
    PagerScope                   androidx.compose.foundation.pager.PagerScope
    ParagraphStyle               androidx.compose.ui.text.ParagraphStyle
    ParentDataModifier           androidx.compose.ui.layout.ParentDataModifier
    PasswordVisualTransformation androidx.compose.ui.text.input.PasswordVisualTransformation
    PlaceholderExtensions_androidKt androidx.compose.ui.text.platform.extensions.PlaceholderExtensions_androidKt
    PlaceholderVerticalAlign     androidx.compose.ui.text.PlaceholderVerticalAlign
    PlatformImeOptions           androidx.compose.ui.text.input.PlatformImeOptions
    PlatformTextStyle            androidx.compose.ui.text.PlatformTextStyle
    PointMode                    androidx.compose.ui.graphics.PointMode
    PointerInputEvent            androidx.compose.ui.input.pointer.PointerInputEvent
    PointerType                  androidx.compose.ui.input.pointer.PointerType
    PopupProperties              androidx.compose.ui.window.PopupProperties
    ProgressIndicatorDefaults    androidx.compose.material.ProgressIndicatorDefaults
    ProgressSemanticsKt          androidx.compose.foundation.ProgressSemanticsKt
    PullToRefreshState           androidx.compose.material3.pulltorefresh.PullToRefreshState
    RenderLayer                  androidx.compose.ui.platform.RenderNodeApi29
    ResolvedTextDirection        androidx.compose.ui.text.style.ResolvedTextDirection
    Resources_androidKt          androidx.compose.ui.res.Resources_androidKt
    RoundedCornerShape           androidx.compose.foundation.shape.RoundedCornerShape
    ScaleFactor                  androidx.compose.ui.layout.ScaleFactor
    ScrollableState              androidx.compose.foundation.gestures.ScrollableState
    SearchKt                     androidx.compose.material.icons.filled.SearchKt
    SecureFlagPolicy             androidx.compose.ui.window.SecureFlagPolicy
    SelectableKt                 androidx.compose.foundation.selection.SelectableKt
    SelectionHandleInfo          androidx.compose.foundation.text.selection.SelectionHandleInfo
    SelectionMagnifierKt         androidx.compose.foundation.text.selection.SelectionMagnifierKt
    SemanticsProperties          androidx.compose.ui.semantics.SemanticsProperties
    SemanticsPropertiesKt        androidx.compose.ui.semantics.SemanticsPropertiesKt
    ShaderBrush                  androidx.compose.ui.graphics.ShaderBrush
    ShapesKt                     androidx.compose.material.ShapesKt
    SnackbarHostState            androidx.compose.material.SnackbarHostState
    SnapshotStateList            androidx.compose.runtime.snapshots.SnapshotStateList
    SpannableExtensions_androidKt androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
    SpringSpec                   androidx.compose.animation.core.SpringSpec
    StateMapIterator             androidx.compose.runtime.snapshots.StateMapMutableIterator
    StickyHeaderItem             androidx.compose.foundation.lazy.LazyListMeasuredItem
    StrokeCap                    androidx.compose.ui.graphics.StrokeCap
    SubcomposeLayoutKt           androidx.compose.ui.layout.SubcomposeLayoutKt
    SwitchColors                 androidx.compose.material.SwitchColors
    SystemFontFamily             androidx.compose.ui.text.font.SystemFontFamily
    TextActionModeCallback       androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback
    TextFieldColors              androidx.compose.material.TextFieldColors
    TextFieldKt                  androidx.compose.material.TextFieldKt
    TextFieldValue               androidx.compose.ui.text.input.TextFieldValue
    TextLayoutResultProxy        androidx.compose.foundation.text.TextLayoutResultProxy
    TextPreparedSelectionState   androidx.compose.foundation.text.selection.TextPreparedSelectionState
    TileMode                     androidx.compose.ui.graphics.TileMode
    TopAppBarDefaults            androidx.compose.material3.TopAppBarDefaults
    TrieNode                     androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
    TtsAnnotation                androidx.compose.ui.text.TtsAnnotation
    VectorComponent              androidx.compose.ui.graphics.vector.VectorComponent
    VectorNode                   androidx.compose.ui.graphics.vector.VectorNode
    VectorPainterKt              androidx.compose.ui.graphics.vector.VectorPainterKt
    VectorizedAnimationSpec      androidx.compose.animation.core.VectorizedAnimationSpec
    VectorizedDecayAnimationSpec androidx.compose.animation.core.VectorizedDecayAnimationSpec
    VectorizedSpec               androidx.compose.animation.core.VectorizedSnapSpec
    VectorizedTweenSpec          androidx.compose.animation.core.VectorizedTweenSpec
    ViewConfiguration            androidx.compose.ui.platform.ViewConfiguration
    VisualTransformation         androidx.compose.ui.text.input.VisualTransformation
    ZIndexModifierKt             androidx.compose.ui.ZIndexModifierKt
"""
CLASSES = {}
for _l in CLASSES_TXT.strip().splitlines():
    _k, _v = _l.split()
    CLASSES[_k] = _v

# names that the tree declares in `unnamed` for an app class, while other files mean the library
# class: decided per file by the members it calls (library members, app members)
R_ = 'androidx.compose.runtime.'
CLASH = {
    'ComposablesKt': ('androidx.compose.runtime.ComposablesKt',
                      {'invalidApplier', 'getCurrentCompositeKeyHash', 'currentCompositeKeyHash',
                       'invalidApplierError'}, {'isSmallDevice'}),
}

# the same, for names used as types: the library class where the file shows the given evidence
# (unnamed.MeasurePolicy / unnamed.SkippableUpdater are first-commit copies of the library types;
# the Layout code that hands them to ComposeUiNode.SetMeasurePolicy / a modifier materializer
# means the library class)
TYPE_CLASH = {
    'MeasurePolicy': ('androidx.compose.ui.layout.MeasurePolicy',
                      r'\b(?:getSetMeasurePolicy|rowMeasurePolicy|columnMeasurePolicy|rememberBoxMeasurePolicy)\b'),
    'SkippableUpdater': (R_ + 'SkippableUpdater',
                         r'\b(?:modifierMaterializerOf|materializerOf)\b|SkippableUpdater<ComposeUiNode>'),
}

# made-up names that stand for different classes: chosen per file by the members it uses
# (first entry whose member set meets the file's uses; the last entry is the default; None = leave)
MULTI = {
    'SizeKt': [('androidx.compose.ui.geometry.SizeKt', {'ofIntPair', 'toSize', 'Size'}),
               ('androidx.compose.foundation.layout.SizeKt', None)],
    # PathParser names vector path nodes under `Modifier` with invented nested names; left alone
    'Modifier': [(None, {'LineToAbsolute', 'LineToRelative', 'MoveToAbsolute', 'MoveToRelative'}),
                 ('androidx.compose.ui.Modifier', None)],
}

# obfuscated names inside real Compose packages -> real class (nested: Outer.Inner form)
EXT = {
    'androidx.compose.ui.e': 'androidx.compose.ui.Modifier',
    'androidx.compose.ui.e.a': 'androidx.compose.ui.Modifier.Companion',
    'androidx.compose.ui.e.b': 'androidx.compose.ui.Modifier.Element',
    'androidx.compose.ui.e.c': 'androidx.compose.ui.Modifier.Node',
    'androidx.compose.foundation.layout.t': 'androidx.compose.foundation.layout.SizeKt',
    'androidx.compose.foundation.layout.q': 'androidx.compose.foundation.layout.PaddingKt',
    'androidx.compose.foundation.layout.f': 'androidx.compose.foundation.layout.BoxKt',
    'androidx.compose.foundation.layout.h': 'androidx.compose.foundation.layout.BoxScopeInstance',
    'androidx.compose.foundation.layout.c': 'androidx.compose.foundation.layout.AspectRatioKt',
    'androidx.compose.foundation.c': 'androidx.compose.foundation.BackgroundKt',
    'androidx.compose.foundation.e': 'androidx.compose.foundation.ClickableKt',
    'androidx.compose.ui.platform.u': 'androidx.compose.ui.platform.ViewCompositionStrategy',
    'androidx.compose.ui.platform.u.c': 'androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed',
    'androidx.compose.ui.node.a': 'androidx.compose.ui.node.NodeChain',
    'androidx.compose.ui.focus.g': 'androidx.compose.ui.focus.FocusState',
}

# Member maps of the real classes (keys are the real class in dotted form, nested as Outer.Inner).
#  'm': methods  {obf or obf/arity: real}   (static and instance)
#  'f': static or instance fields {obf: (real, type-of-field or None)}
#  't': nested types {obf: real nested simple name}
R = 'androidx.compose.runtime.'
MEMBERS = {
    R + 'Composer': {
        'm': {'h': 'startRestartGroup', 'k': 'endRestartGroup', 'i': 'getSkipping', 'K': 'skipToGroupEnd',
              'z': 'startReplaceableGroup', 'Q': 'endReplaceableGroup', 'f': 'getInserting',
              'A': 'rememberedValue', 'q': 'updateRememberedValue', 'G': 'startReusableNode', 'p': 'useNode',
              't': 'endNode', 'D': 'createNode', 'o': 'getCurrentCompositionLocalMap', 'j': 'getApplier',
              'S': 'changed', 'a/1': 'changed', 'd': 'changed', 'e': 'changed', 'b': 'changed',
              'C': 'changedInstance', 'v': 'apply', 'm': 'consume', 'E': 'startDefaults', 'u': 'endDefaults',
              'M': 'getDefaultsInvalid', 'J': 'startReusableGroup', 'y': 'endReusableGroup',
              'g': 'deactivateToEndGroup', 's': 'startProviders', 'r': 'endProviders',
              # made-up readable names
              'startGroupWithKey': 'startReplaceableGroup', 'startGroup': 'startReplaceableGroup',
              'endRecomposeScope': 'endRestartGroup'},
        'f': {'a_6': ('Companion', R + 'Composer.Companion')},
        't': {'a': 'Companion'},
    },
    R + 'Composer.Companion': {'m': {'a': 'getEmpty'}},
    R + 'ComposerKt': {'m': {'I': 'isTraceInProgress', 'T': 'traceEventEnd', 'U': 'traceEventStart'}},
    R + 'ScopeUpdateScope': {'m': {'a': 'updateScope'}},
    # value classes: the JVM names are constructor-impl / set-impl / box-impl (not callable from
    # Java); written as the tree already writes them elsewhere (constructorImpl, setImpl, boxImpl)
    R + 'Updater': {'m': {'a': 'constructorImpl', 'c': 'setImpl'}},
    R + 'SkippableUpdater': {'m': {'a': 'boxImpl', 'b': 'constructorImpl'}},
    R + 'ComposablesKt': {'m': {'a': 'getCurrentCompositeKeyHash', 'c': 'invalidApplier',
                                'currentCompositeKeyHash': 'getCurrentCompositeKeyHash',
                                'invalidApplierError': 'invalidApplier'}},
    R + 'RecomposeScopeImplKt': {'m': {'a': 'updateChangedFlags', 'update': 'updateChangedFlags'}},
    R + 'internal.ComposableLambdaKt': {'m': {'b': 'composableLambda', 'c': 'composableLambdaInstance'}},
    'androidx.compose.ui.node.ComposeUiNode': {
        'f': {'t': ('Companion', 'androidx.compose.ui.node.ComposeUiNode.Companion')},
        't': {'a': 'Companion'},
    },
    'androidx.compose.ui.node.ComposeUiNode.Companion': {
        'm': {'a': 'getConstructor', 'e': 'getSetMeasurePolicy', 'g': 'getSetResolvedCompositionLocals',
              'b': 'getSetCompositeKeyHash'}},
    'androidx.compose.ui.layout.LayoutKt': {'m': {'c': 'modifierMaterializerOf'}},
    'androidx.compose.ui.Modifier': {
        'f': {'a_6': ('Companion', 'androidx.compose.ui.Modifier.Companion')},
        't': {'a': 'Companion', 'b': 'Element', 'c': 'Node'},
    },
    'androidx.compose.foundation.layout.BoxScopeInstance': {
        'f': {'a': ('INSTANCE', 'androidx.compose.foundation.layout.BoxScopeInstance')}},
    'androidx.compose.foundation.layout.BoxKt': {'m': {'g': 'rememberBoxMeasurePolicy'}},
    'androidx.compose.foundation.layout.AspectRatioKt': {'m': {'b': 'aspectRatio$default'}},
    'androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed': {
        'f': {'b': ('INSTANCE', None)}},
    # round 2: obfuscated static members, matched by JVM signature and call shape (javap of the
    # Compose 1.7.6 AARs; R8 gave the kept members of a class letters in the sorted order of their
    # JVM names). Members whose JVM name is mangled go to BRIDGE below instead.
    'androidx.compose.foundation.layout.SizeKt': {
        'm': {'c/2': 'fillMaxHeight', 'd/4': 'fillMaxHeight$default', 'f/4': 'fillMaxSize$default',
              'g/2': 'fillMaxWidth', 'h/4': 'fillMaxWidth$default', 'A/5': 'wrapContentHeight$default',
              'C/5': 'wrapContentSize$default'}},
    'androidx.compose.foundation.layout.PaddingKt': {'m': {'h/2': 'padding'}},
    'androidx.compose.foundation.layout.Arrangement': {
        'f': {'a': ('INSTANCE', 'androidx.compose.foundation.layout.Arrangement'),
              'INSTANCE': ('INSTANCE', 'androidx.compose.foundation.layout.Arrangement')},
        'm': {'a/0': 'getBottom', 'b/0': 'getCenter', 'c/0': 'getEnd', 'd/0': 'getSpaceAround',
              'e/0': 'getSpaceBetween', 'f/0': 'getSpaceEvenly', 'g/0': 'getStart', 'h/0': 'getTop'},
        't': {'e': 'Horizontal', 'f': 'HorizontalOrVertical', 'm': 'Vertical'}},
    'androidx.compose.ui.Alignment': {
        'f': {'a_6': ('Companion', 'androidx.compose.ui.Alignment.Companion'),
              'Companion': ('Companion', 'androidx.compose.ui.Alignment.Companion')},
        't': {'a': 'Companion', 'b': 'Horizontal', 'c': 'Vertical'}},
    'androidx.compose.ui.Alignment.Companion': {
        'm': {'a/0': 'getBottom', 'b/0': 'getBottomCenter', 'c/0': 'getBottomEnd', 'd/0': 'getBottomStart',
              'e/0': 'getCenter', 'f/0': 'getCenterEnd', 'g/0': 'getCenterHorizontally', 'h/0': 'getCenterStart',
              'i/0': 'getCenterVertically', 'j/0': 'getEnd', 'k/0': 'getStart', 'l/0': 'getTop',
              'm/0': 'getTopCenter', 'n/0': 'getTopEnd', 'o/0': 'getTopStart'}},
    'androidx.compose.foundation.layout.RowKt': {'m': {'a/4': 'rowMeasurePolicy'}},
    'androidx.compose.foundation.layout.ColumnKt': {'m': {'a/4': 'columnMeasurePolicy'}},
    'androidx.compose.foundation.layout.RowScopeInstance': {
        'f': {'a': ('INSTANCE', 'androidx.compose.foundation.layout.RowScopeInstance')}},
    'androidx.compose.foundation.layout.ColumnScopeInstance': {
        'f': {'a': ('INSTANCE', 'androidx.compose.foundation.layout.ColumnScopeInstance')}},
    'androidx.compose.material.TextKt': {'m': {'e/0': 'getLocalTextStyle'}},
    'androidx.compose.ui.res.PrimitiveResources_androidKt': {'m': {'a/3': 'dimensionResource'}},
    'androidx.compose.ui.res.ColorResources_androidKt': {'m': {'a/3': 'colorResource'}},
    'androidx.compose.ui.res.PainterResources_androidKt': {'m': {'d/3': 'painterResource'}},
    'androidx.compose.ui.res.StringResources_androidKt': {'m': {'b/3': 'stringResource'}},
    'androidx.compose.ui.graphics.Color': {
        'f': {'b': ('Companion', 'androidx.compose.ui.graphics.Color.Companion')}},
    # made-up readable names (Kotlin `16.dp`, `Dp(x)`, `24.sp` compile to DpKt.getDp / TextUnitKt.getSp)
    'androidx.compose.ui.unit.DpKt': {'m': {'dp/1': 'getDp', 'dpOf/1': 'getDp', 'toDp/1': 'getDp'}},
    'androidx.compose.ui.unit.TextUnitKt': {
        'm': {'fromDoubleSp/1': 'getSp', 'fromIntSp/1': 'getSp', 'fromFloatSp/1': 'getSp', 'sp/1': 'getSp',
              'e/1': 'getSp', 'f/1': 'getSp'}},
}

# Calls whose real JVM name is mangled for value-class parameters (padding-3ABfNKs ...) and so
# can't be written in Java: `Cls.member(` becomes `ValueClassCalls.bridge(` (src/main/java/unnamed/
# ValueClassCalls.kt forwards each to the real member, same arguments).  class -> {name/arity: bridge}
BRIDGE_CLASS = 'ValueClassCalls'
BRIDGE = {
    'androidx.compose.foundation.layout.SizeKt': {
        'w/2': 'width', 'width/2': 'width', 'i/2': 'height', 'height/2': 'height', 'r/2': 'size',
        'size/2': 'size', 't/3': 'size', 'size/3': 'size', 'b/5': 'defaultMinSize$default'},
    'androidx.compose.foundation.layout.PaddingKt': {
        'i/2': 'padding', 'j/3': 'padding', 'padding/3': 'padding', 'k/5': 'padding$default',
        'l/5': 'padding', 'padding/5': 'padding', 'm/7': 'padding$default', 'padding$default/5': 'padding$default',
        'padding$default/7': 'padding$default', 'b/2': 'PaddingValues', 'e/6': 'PaddingValues$default'},
    'androidx.compose.foundation.BackgroundKt': {
        'c/3': 'background', 'background/3': 'background', 'd/5': 'background$default',
        'background$default/5': 'background$default'},
    'androidx.compose.foundation.ClickableKt': {
        'e/7': 'clickable$default', 'c/9': 'clickable$default', 'clickable$default/7': 'clickable$default',
        'clickable$default/9': 'clickable$default'},
    R + 'Updater': {'setImpl/3': 'updaterSet', 'setimpl/3': 'updaterSet', 'set/3': 'updaterSet'},
    R + 'SkippableUpdater': {'boxImpl/1': 'skippableUpdater', 'boximpl/1': 'skippableUpdater',
                             'box/1': 'skippableUpdater', 'ofComposer/1': 'skippableUpdater'},
}
# value-class constructors (constructor-impl) are the identity on the underlying value: the call is
# dropped and its argument stays (an int literal given as Dp is written as a float literal)
# Kotlin `$default` methods are synthetic, so javac can't see them: `f$default(recv, a.., mask,
# null)` with a literal mask becomes `f(recv, a..)`, each left-out argument written as the
# library's default value.  class -> {name$default: (real name, [default per value parameter])}
DEFAULTS = {
    'androidx.compose.foundation.layout.SizeKt': {
        'fillMaxWidth$default': ('fillMaxWidth', ['1.0F']),
        'fillMaxHeight$default': ('fillMaxHeight', ['1.0F']),
        'fillMaxSize$default': ('fillMaxSize', ['1.0F']),
        'wrapContentWidth$default': ('wrapContentWidth', ['Alignment.Companion.getCenterHorizontally()', 'false']),
        'wrapContentHeight$default': ('wrapContentHeight', ['Alignment.Companion.getCenterVertically()', 'false']),
        'wrapContentSize$default': ('wrapContentSize', ['Alignment.Companion.getCenter()', 'false'])},
    'androidx.compose.foundation.layout.AspectRatioKt': {
        'aspectRatio$default': ('aspectRatio', [None, 'false'])},
}
DEFAULT_IMPORTS = {'Alignment.Companion': 'androidx.compose.ui.Alignment'}

IDENTITY = {
    'androidx.compose.ui.unit.Dp': {'constructorImpl', 'constructorimpl', 'g', 'of', 'dp'},
    R + 'Updater': {'constructorImpl', 'constructorimpl', 'constructor', 'of', 'create', 'composerOf'},
    R + 'SkippableUpdater': {'constructorImpl', 'constructorimpl', 'constructor', 'of', 'create',
                             'identityComposer'},
}

# ---------------------------------------------------------------------------------------------
ID = r'[A-Za-z_$][\w$]*'
ID_RE = re.compile(ID)


def segments(src, kotlin):
    """Split into (is_code, text) pieces; strings, chars and comments are not code."""
    out = []
    i, n, start = 0, len(src), 0
    while i < n:
        c = src[i]
        if c == '/' and i + 1 < n and src[i + 1] in '/*':
            out.append((True, src[start:i]))
            if src[i + 1] == '/':
                j = src.find('\n', i)
                j = n if j < 0 else j
            else:
                j = src.find('*/', i + 2)
                j = n if j < 0 else j + 2
            out.append((False, src[i:j])); i = start = j; continue
        if c == '"' or c == "'":
            out.append((True, src[start:i]))
            if src.startswith('"""', i):
                j = src.find('"""', i + 3)
                j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and src[j] != c and src[j] != '\n':
                    j += 2 if src[j] == '\\' else 1
                j = min(j + 1, n)
            out.append((False, src[i:j])); i = start = j; continue
        i += 1
    out.append((True, src[start:]))
    return out


def code_only(src, kotlin):
    """Same length as src, with non-code replaced by spaces (newlines kept)."""
    parts = []
    for is_code, t in segments(src, kotlin):
        parts.append(t if is_code else re.sub(r'[^\n]', ' ', t))
    return ''.join(parts)


_TREE = None


def tree_index():
    """simple name -> set of packages that declare a top-level type of that name in the tree"""
    global _TREE
    if _TREE is None:
        _TREE = {}
        for root in ROOTS:
            for d, _, fs in os.walk(root):
                pkg = os.path.relpath(d, root).replace(os.sep, '.')
                for f in fs:
                    if f.endswith(('.java', '.kt')):
                        _TREE.setdefault(f.split('.')[0], set()).add(pkg)
    return _TREE


def simple(fqn):
    return fqn.rsplit('.', 1)[-1]


def top_class(fqn):
    """androidx.compose.ui.Modifier.Companion -> androidx.compose.ui.Modifier"""
    parts = fqn.split('.')
    for i, p in enumerate(parts):
        if p[:1].isupper():
            return '.'.join(parts[:i + 1])
    return fqn


class Edit:
    def __init__(self, src, kotlin):
        self.src = src
        self.kotlin = kotlin
        self.edits = []  # (start, end, text)

    def add(self, s, e, t):
        self.edits.append((s, e, t))

    def apply(self):
        out, last = [], 0
        for s, e, t in sorted(set(self.edits)):
            if s < last:
                continue
            out.append(self.src[last:s]); out.append(t); last = e
        out.append(self.src[last:])
        return ''.join(out)


def file_package(code):
    m = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
    return m.group(1) if m else ''


def imports_of(code):
    """list of (start, end, fqn, is_static) for import lines"""
    res = []
    for m in re.finditer(r'^[ \t]*import\s+(static\s+)?([\w$.]+)(\.\*)?[ \t]*;?[ \t]*(?:as\s+\w+)?$', code, re.M):
        res.append((m.start(2), m.end(2), m.group(2), bool(m.group(1)), bool(m.group(3))))
    return res


def declared_types(code):
    return set(re.findall(r'\b(?:class|interface|enum|record|object)\s+(' + ID + ')', code))


def declared_vars(code):
    """identifiers declared as variables/parameters (to avoid renaming a variable that shares
    an obfuscated class name)"""
    s = set()
    for m in re.finditer(r'([\w$]*[\w$>\]])\s+(' + ID + r')\s*(?:=[^=]|[;,):])', code):
        if m.group(1) not in ('super', 'extends', 'return', 'new', 'case', 'throw', 'else', 'instanceof'):
            s.add(m.group(2))
    s |= set(re.findall(r'\b(?:val|var)\s+(' + ID + ')', code))
    s |= set(re.findall(r'\((' + ID + r')\)\s*->', code))
    s |= set(re.findall(r'(?<![\w$.])(' + ID + r')\s*->', code))
    return s


def count_args(code, i):
    """code[i] == '(' ; number of top-level arguments"""
    depth, n, j, seen = 0, 0, i, False
    while j < len(code):
        c = code[j]
        if c in '([{':
            depth += 1
            if depth > 1:
                seen = True
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return n + 1 if seen else 0
        elif c == '<':
            pass
        elif c == ',' and depth == 1:
            n += 1
        elif not c.isspace() and depth == 1:
            seen = True
        j += 1
    return n + 1 if seen else 0


def lookup_member(cls, kind, name, code, pos_paren):
    mm = MEMBERS.get(cls)
    if not mm:
        return None
    tab = mm.get(kind, {})
    if kind == 'm' and pos_paren is not None:
        k = '%s/%d' % (name, count_args(code, pos_paren))
        if k in tab:
            return tab[k]
    return tab.get(name)


def process(path, src):
    kotlin = path.endswith('.kt')
    code = code_only(src, kotlin)
    pkg = file_package(code)
    ed = Edit(src, kotlin)
    tree = tree_index()
    imps = imports_of(code)
    imported_simple = {}
    for s, e, fq, st, star in imps:
        if not st and not star:
            imported_simple.setdefault(simple(fq), set()).add(fq)
    dtypes = declared_types(code)
    dvars = declared_vars(code)

    # 1. which made-up names are in scope in this file, and what they mean
    scope = {}  # token -> real fqn
    for s, e, fq, st, star in imps:
        if st or star:
            continue
        if fq.startswith('unnamed.') and fq[8:] in CLASSES and fq.count('.') == 1:
            scope[fq[8:]] = CLASSES[fq[8:]]
        elif fq in EXT:
            scope[simple(fq)] = EXT[fq]
    if pkg == 'unnamed':
        for name, fq in CLASSES.items():
            if name in scope or name in dtypes or name in imported_simple:
                continue
            if 'unnamed' in tree.get(name, ()):
                continue  # the tree declares it after all
            scope[name] = fq
    for name, choices in MULTI.items():
        if name not in scope:
            continue
        used = set(re.findall(r'(?<![\w$.])' + name + r'\s*\.\s*(' + ID + ')', code))
        for real, members in choices:
            if members is None or used & members:
                break
        if real:
            scope[name] = real
        else:
            del scope[name]
    for name, (real, evidence) in TYPE_CLASH.items():
        if name in dtypes or name in scope or not re.search(evidence, code):
            continue
        imported_tree = 'unnamed.' + name in imported_simple.get(name, set())
        if not (imported_tree or (pkg == 'unnamed' and name not in imported_simple)):
            continue
        scope[name] = real
        if imported_tree:
            for s_, e_, fq, st, star in imps:
                if fq == 'unnamed.' + name and not st:
                    ed.add(s_, e_, '\x00' + real)
    for name, (real, lib, app) in CLASH.items():
        if name in dtypes or name in scope:
            continue
        imported_tree = 'unnamed.' + name in imported_simple.get(name, set())
        if not (imported_tree or (pkg == 'unnamed' and name not in imported_simple)):
            continue
        called = set(re.findall(r'(?<![\w$.])' + name + r'\s*\.\s*(' + ID + r')\s*\(', code))
        if (called & lib or called - app) and not called & app:
            scope[name] = real
            if imported_tree:
                for s_, e_, fq, st, star in imps:
                    if fq == 'unnamed.' + name and not st:
                        ed.add(s_, e_, '\x00' + real)
    # 2. how to write each real class in this file: simple name + import, or full name
    needed_imports = set()

    def free(real):
        sn = simple(real)
        if sn in dtypes:
            return False
        others = imported_simple.get(sn, set()) - {real}
        for o in others:
            if not (o.startswith('unnamed.') and o[8:] in scope) and o not in EXT:
                return False
        if pkg in tree.get(sn, ()):
            return False
        if sn in scope and scope[sn] != real:
            return False
        # another made-up name that keeps its simple name in this file
        return True

    def spell(real):
        top = top_class(real)
        if free(top):
            if top != real or True:
                needed_imports.add(top)
            return simple(top) + real[len(top):]
        return real

    # 3. imports of made-up / obfuscated names
    for s, e, fq, st, star in imps:
        if star:
            continue
        target = None
        if not st:
            if fq.startswith('unnamed.') and fq[8:] in CLASSES and fq.count('.') == 1:
                target = scope.get(fq[8:])
            elif fq in EXT:
                target = EXT[fq]
        if target:
            needed_imports.discard(target)
            ed.add(s, e, '\x00' + target)  # marker: import line, resolved later
    # 4. qualified references unnamed.X and obfuscated androidx.compose.* names
    for m in re.finditer(r'(?<![\w$.])unnamed\.(' + ID + ')', code):
        if m.group(1) in CLASSES and not re.match(r'\s*import', code[code.rfind('\n', 0, m.start()) + 1:m.start()]):
            ed.add(m.start(), m.end(), CLASSES[m.group(1)])
    if EXT:
        for m in re.finditer(r'(?<![\w$.])androidx\.compose(?:\.' + ID + ')+', code):
            if re.match(r'\s*import', code[code.rfind('\n', 0, m.start()) + 1:m.start()]):
                continue
            t = m.group(0)
            parts = t.split('.')
            for i in range(len(parts), 2, -1):
                q = '.'.join(parts[:i])
                if q in EXT:
                    ed.add(m.start(), m.start() + len(q), EXT[q])
                    break
    # 5. bare simple names
    spelled = {}
    names = [n for n in scope if not (n in dvars and len(n) <= 3)]
    if names:
        line_starts = [m.start() for m in re.finditer(r'(?m)^[ \t]*import\s', code)]
        import_lines = set(code.count('\n', 0, p) for p in line_starts)
        pat = re.compile(r'(?<![\w$.])(' + '|'.join(sorted(map(re.escape, names), key=len, reverse=True)) + r')(?![\w$])')
        for m in pat.finditer(code):
            name = m.group(1)
            real = scope[name]
            nxt = code[m.end():m.end() + 1]
            before = code[max(0, m.start() - 8):m.start()]
            if nxt == '(' and not kotlin and not re.search(r'new\s*$', before):
                continue
            if import_lines and code.count('\n', 0, m.start()) in import_lines:
                continue
            if name not in spelled:
                spelled[name] = spell(real)
            if spelled[name] != name:
                ed.add(m.start(), m.end(), spelled[name])
            elif free(top_class(real)):
                needed_imports.add(top_class(real))
    # 6. members
    member_edits(code, ed, scope, spelled, imported_simple, kotlin)
    out = ed.apply()
    # resolve import markers: drop duplicates
    have = set()
    lines = out.split('\n')
    res = []
    for ln in lines:
        if '\x00' in ln:
            ln = ln.replace('\x00', '')
            m = re.match(r'\s*import\s+([\w$.]+)', ln)
            if m:
                if m.group(1) in have:
                    continue
                have.add(m.group(1))
        else:
            m = re.match(r'\s*import\s+([\w$.]+)\s*;?\s*$', ln)
            if m:
                have.add(m.group(1))
        res.append(ln)
    out = '\n'.join(res)
    add = sorted(i for i in needed_imports if i not in have and not i.startswith('java.lang.') )
    if add:
        semi = '' if kotlin else ';'
        text = ''.join('import %s%s\n' % (i, semi) for i in add)
        m = None
        for m in re.finditer(r'^[ \t]*import\s.*\n', out, re.M):
            pass
        if m:
            out = out[:m.end()] + text + out[m.end():]
        else:
            pm = re.search(r'^\s*package\s+[\w.]+\s*;?[ \t]*\n', out, re.M)
            if pm:
                out = out[:pm.end()] + '\n' + text + out[pm.end():]
            else:
                out = text + '\n' + out
    if not kotlin:
        out = value_class_calls(out)
    return out


def call_end(code, i):
    """code[i] == '(' ; index of the matching ')' (or -1)"""
    depth = 0
    for j in range(i, len(code)):
        c = code[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return j
    return -1


def split_args(code, i):
    """code[i] == '(' ; spans (start, end) of the top-level arguments, stripped"""
    q = call_end(code, i)
    spans, depth, st = [], 0, i + 1
    for j in range(i + 1, q + 1):
        c = code[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                spans.append((st, j))
                break
            depth -= 1
        elif c == ',' and depth == 0:
            spans.append((st, j)); st = j + 1
    res = []
    for a, b in spans:
        t = code[a:b]
        a2 = a + len(t) - len(t.lstrip())
        b2 = b - (len(t) - len(t.rstrip()))
        res.append((a2, b2))
    return [] if res == [(i + 1, i + 1)] or (len(res) == 1 and res[0][0] >= res[0][1]) else res


def value_class_calls(src):
    """Java only: mangled-name calls -> ValueClassCalls bridges; value-class constructor-impl
    calls -> their argument; `\\$stable` (a Kotlin string escape left in Java) -> `$stable`."""
    code = code_only(src, False)
    ed = Edit(src, False)
    for m in re.finditer(r'\\\$stable\b', code):
        ed.add(m.start(), m.start() + 1, '')
    # a group start whose result is kept as the Composer is startRestartGroup (startReplaceableGroup
    # returns nothing): the made-up `startGroup` was mapped to startReplaceableGroup everywhere
    for m in re.finditer(r'\bComposer\s+[\w$]+\s*=\s*[\w$]+\s*\.\s*(startReplaceableGroup)\s*\(', code):
        ed.add(m.start(1), m.end(1), 'startRestartGroup')
    pkg = file_package(code)
    imported = {fq for s_, e_, fq, st, star in imports_of(code) if not st and not star}
    toks = {}
    for cls in set(BRIDGE) | set(IDENTITY) | set(DEFAULTS):
        toks[cls] = cls
        sn = simple(cls)
        if cls in imported or (pkg == top_class(cls).rsplit('.', 1)[0]):
            toks[sn] = cls
    pat = re.compile(r'(?<![\w$.])(' + '|'.join(re.escape(t) for t in sorted(toks, key=len, reverse=True))
                     + r')\s*\.\s*(' + ID + r')\s*\(')
    used_bridge = False
    need = set()
    for m in pat.finditer(code):
        cls = toks[m.group(1)]
        name = m.group(2)
        p = m.end() - 1
        key = '%s/%d' % (name, count_args(code, p))
        if name in DEFAULTS.get(cls, {}):
            real, dflt = DEFAULTS[cls][name]
            args = split_args(code, p)
            if len(args) != len(dflt) + 3 or not re.fullmatch(r'\d+', code[args[-2][0]:args[-2][1]].strip()):
                continue
            mask = int(code[args[-2][0]:args[-2][1]].strip())
            if any(mask >> k & 1 and dflt[k] is None for k in range(len(dflt))):
                continue
            ed.add(m.start(2), m.start(2) + len(name), real)
            for k, d in enumerate(dflt):
                if mask >> k & 1:
                    a0, a1 = args[k + 1]
                    ed.add(a0, a1, d)
                    for tok, imp in DEFAULT_IMPORTS.items():
                        if tok in d:
                            need.add(imp)
            ed.add(args[-3][1], args[-1][1], '')
        elif key in BRIDGE.get(cls, {}):
            ed.add(m.start(), m.start(2) + len(name), BRIDGE_CLASS + '.' + BRIDGE[cls][key])
            used_bridge = True
        elif name in IDENTITY.get(cls, ()) and count_args(code, p) == 1:
            q = call_end(code, p)
            if q < 0:
                continue
            arg = code[p + 1:q].strip()
            if re.fullmatch(r'\d+', arg):
                ed.add(m.start(), q + 1, arg + '.0F')
            elif re.fullmatch(r'[\w$.]+(?:\s*\.\s*[\w$]+)*|[\w$.]+\([^()]*\)|[\d.]+[fFdD]?', arg):
                ed.add(m.start(), p + 1, '')
                ed.add(q, q + 1, '')
            else:
                ed.add(m.start(), p, '')
    out = ed.apply()
    for imp in sorted(need):
        sn = simple(imp)
        if ('import %s;' % imp) in out:
            continue
        if re.search(r'^\s*import\s+[\w.]+\.%s\s*;' % sn, out, re.M) or \
                os.path.exists(os.path.join('src/main/java', pkg.replace('.', '/'), sn + '.java')) or \
                os.path.exists(os.path.join('src/pending/java', pkg.replace('.', '/'), sn + '.java')):
            out = out.replace('Alignment.Companion.get', imp + '.Companion.get') if sn == 'Alignment' else out
            continue
        mm = None
        for mm in re.finditer(r'^[ \t]*import\s.*\n', out, re.M):
            pass
        if mm:
            out = out[:mm.end()] + 'import %s;\n' % imp + out[mm.end():]
    if used_bridge and pkg != 'unnamed' and 'import unnamed.' + BRIDGE_CLASS + ';' not in out:
        mm = None
        for mm in re.finditer(r'^[ \t]*import\s.*\n', out, re.M):
            pass
        line = 'import unnamed.%s;\n' % BRIDGE_CLASS
        if mm:
            out = out[:mm.end()] + line + out[mm.end():]
        else:
            pm = re.search(r'^\s*package\s+[\w.]+\s*;[ \t]*\n', out, re.M)
            out = out[:pm.end()] + '\n' + line + out[pm.end():]
    return out


def member_edits(code, ed, scope, spelled, imported_simple, kotlin):
    if not MEMBERS:
        return
    # token (as written before this run, or already real) -> real class
    tokens = {}
    for k in MEMBERS:
        top = top_class(k)
        tokens.setdefault(simple(top), top)
        tokens.setdefault(top, top)
    for name, real in scope.items():
        tokens[name] = real
    for sn, fqs in imported_simple.items():
        for fq in fqs:
            if fq in MEMBERS or any(x.startswith(fq + '.') for x in MEMBERS):
                tokens[sn] = fq
    for name, real in CLASSES.items():
        if real in MEMBERS:
            tokens['unnamed.' + name] = real
    # static chains  Tok.a.b.c(
    chain = re.compile(r'(?<![\w$.])((?:' + ID + r'\.)*?' + ID + r')((?:\s*\.\s*' + ID + r')+)')
    var_types = {}
    tokpat = '|'.join(sorted((re.escape(t) for t in tokens), key=len, reverse=True))
    decl = re.compile(r'(?<![\w$.])(' + tokpat + r')((?:\.' + ID + r')*)\s*(?:<[^;(){}=]*?>)?\s+(' + ID + r')\s*(?=[=;,):])')
    for m in decl.finditer(code):
        cls = resolve_type(tokens[m.group(1)], m.group(2))
        if cls:
            var_types.setdefault(m.group(3), set()).add(cls)
    cast = re.compile(r'\(\s*\(\s*(' + tokpat + r')((?:\.' + ID + r')*)\s*(?:<[^;(){}=]*?>)?\s*\)\s*' + ID + r'\s*\)')
    fq_tops = {top_class(k): top_class(k) for k in MEMBERS}
    fq_tops.update(EXT)
    for name, real in CLASSES.items():
        if top_class(real) in fq_tops:
            fq_tops['unnamed.' + name] = real
    fq_re = re.compile(r'(?<![\w$.])(' + '|'.join(re.escape(t) for t in sorted(fq_tops, key=len, reverse=True))
                       + r')(?![\w$])((?:\s*\.\s*' + ID + r')+)')
    for m in fq_re.finditer(code):
        walk(code, ed, m.start(2), m.group(2), fq_tops[m.group(1)], True)
    for m in re.finditer(r'(?<![\w$.])(' + ID + r')((?:\s*\.\s*' + ID + r')+)', code):
        head = m.group(1)
        rest = m.group(2)
        if head == 'androidx':
            continue
        if head in tokens:
            cur, static = tokens[head], True
        elif head == 'this':
            continue
        elif head in var_types and len({t for t in var_types[head] if t in MEMBERS}) == 1:
            cur, static = next(t for t in var_types[head] if t in MEMBERS), False
        else:
            continue
        walk(code, ed, m.start(2), rest, cur, static)
    for m in cast.finditer(code):
        cls = resolve_type(tokens[m.group(1)], m.group(2))
        if cls:
            j = m.end()
            mm = re.match(r'((?:\s*\.\s*' + ID + r')+)', code[j:])
            if mm:
                walk(code, ed, j, mm.group(1), cls, False)


def resolve_type(top, rest):
    cur = top
    for seg in [s for s in rest.split('.') if s]:
        mm = MEMBERS.get(cur, {})
        if seg in mm.get('t', {}):
            cur = cur + '.' + mm['t'][seg]
        elif (cur + '.' + seg) in MEMBERS or seg[:1].isupper():
            cur = cur + '.' + seg
        else:
            return None
    return cur


def walk(code, ed, pos, rest, cur, static):
    for mm in re.finditer(r'\s*\.\s*(' + ID + ')', rest):
        name = mm.group(1)
        s = pos + mm.start(1)
        e = pos + mm.end(1)
        after = code[e:e + 200].lstrip()
        tab = MEMBERS.get(cur, {})
        if after.startswith('('):
            p = code.index('(', e)
            real = lookup_member(cur, 'm', name, code, p)
            if real and real != name:
                ed.add(s, e, real)
            return
        if static and name in tab.get('t', {}):
            real = tab['t'][name]
            if real != name:
                ed.add(s, e, real)
            cur = cur + '.' + real
            continue
        if static and (cur + '.' + name) in MEMBERS:
            cur = cur + '.' + name
            continue
        if name in tab.get('f', {}):
            real, typ = tab['f'][name]
            if real != name:
                ed.add(s, e, real)
            if not typ:
                return
            cur, static = typ, False
            continue
        return


def main():
    dry = '--dry' in sys.argv
    changed = 0
    for root in ROOTS:
        for d, _, fs in os.walk(root):
            for f in fs:
                if not f.endswith(('.java', '.kt')):
                    continue
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as fh:
                    src = fh.read()
                out = process(p, src)
                if out != src:
                    changed += 1
                    if not dry:
                        with open(p, 'w', encoding='utf-8') as fh:
                            fh.write(out)
    print('compose.py: %d files changed' % changed)


if __name__ == '__main__':
    main()

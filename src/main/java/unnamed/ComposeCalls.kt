/*
 * Kotlin functions under @JvmName names that Java can call in place of Compose and graphics APIs
 * whose own JVM names Java cannot write. Colours arrive as the packed Long and become
 * Color(color.toULong()); in the `$default` forms a set mask bit takes the library default instead
 * of the argument, and marker is never read. Example: RoundedCornerShape$default with mask 5 sets
 * bits 1 and 4, giving 0.dp top-start and bottom-end corners and keeping the given top-end and
 * bottom-start. Some names repeat (AlertDialog, SpanStyle, textStyle, Icon, getCenter), and Java
 * picks among them by parameter types.
 */
@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * Java-callable names for Compose functions whose JVM names are mangled for value-class
 * parameters (Text--4IGK_g, Surface-F-jzlyU, RoundedCornerShape-0680j_4, tint-xETnrds$default ...):
 * Java source cannot name them. Each keeps the library function's parameters, defaults and
 * compiled call shape (value classes as their underlying long/float/int; for @Composable ones then
 * Composer, the $changed ints and the $default mask; `$default` forms take the Kotlin default mask),
 * so a Java call line only changes the class and name it calls; the call is forwarded unchanged.
 */

/** material TextKt.Text--4IGK_g (String text, with minLines) */
@Composable
@JvmName("Text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** material SurfaceKt.Surface-F-jzlyU */
@Composable
@JvmName("Surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit
) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

/** foundation RoundedCornerShapeKt.RoundedCornerShape-0680j_4 (one corner size for all four) */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** foundation RoundedCornerShapeKt.RoundedCornerShape-a9UjIt4$default (each corner defaults to 0.dp) */
@JvmName("RoundedCornerShape\$default")
fun roundedCornerShapeDefault(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int,
                              marker: Any?): RoundedCornerShape =
    RoundedCornerShape(
        Dp(if (mask and 1 != 0) 0f else topStart),
        Dp(if (mask and 2 != 0) 0f else topEnd),
        Dp(if (mask and 4 != 0) 0f else bottomEnd),
        Dp(if (mask and 8 != 0) 0f else bottomStart))

/** foundation BorderKt.border-xT4_qwU (width, color, shape) */
@JvmName("border")
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/** ui-graphics ColorFilter.Companion.tint-xETnrds$default (blendMode defaults to BlendMode.SrcIn) */
@JvmName("tint\$default")
fun tintDefault(companion: ColorFilter.Companion, color: Long, blendMode: BlendMode, mask: Int, marker: Any?): ColorFilter =
    companion.tint(Color(color.toULong()), if (mask and 2 != 0) BlendMode.SrcIn else blendMode)

/** material ButtonDefaults.buttonColors-ro_MJ88 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/** material PullRefreshStateKt.rememberPullRefreshState-UuyPYSY */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("rememberPullRefreshState")
fun rememberPullRefreshStateCall(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset
): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset)

/** material PullRefreshIndicatorKt.PullRefreshIndicator-jB83MbM */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("PullRefreshIndicator")
fun pullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false
) = PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)

/** ui-text TextAlign.Companion.getCenter-e0LSkKk (the underlying int) */
@JvmName("getCenter")
fun textAlignCenter(companion: TextAlign.Companion): TextAlign = companion.Center

/** ui-text TextAlign.Companion.getStart-e0LSkKk (the underlying int) */
@JvmName("getStart")
fun textAlignStart(companion: TextAlign.Companion): TextAlign = companion.Start

/** ui-text TextAlign.box-impl: the boxed TextAlign that Text's nullable textAlign parameter takes */
@JvmName("boxTextAlign")
fun boxTextAlign(value: TextAlign): TextAlign? = value

/** material AppBarDefaults.getTopAppBarElevation-D9Ej5fM */
@JvmName("getTopAppBarElevation")
fun topAppBarElevation(defaults: AppBarDefaults): Dp = defaults.TopAppBarElevation

/** material AppBarKt.TopAppBar-xWeB9-s (title, navigationIcon, actions) */
@Composable
@JvmName("TopAppBar")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) = TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)

/** material IconKt.Icon-ww6aTOc (ImageVector) */
@Composable
@JvmName("Icon")
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(imageVector, contentDescription, modifier, tint)

/** material ScaffoldKt.Scaffold-27mzLpw */
@Composable
@JvmName("Scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
    drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)

/** material CheckboxDefaults.colors-zjMxDiM (the CheckboxDefaults receiver last, in its $changed slot) */
@Composable
@JvmName("checkboxColors")
fun checkboxColors(
    checkedColor: Color = MaterialTheme.colors.secondary,
    uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: Color = MaterialTheme.colors.surface,
    disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    disabledIndeterminateColor: Color = checkedColor.copy(alpha = ContentAlpha.disabled),
    defaults: androidx.compose.material.CheckboxDefaults
): androidx.compose.material.CheckboxColors =
    defaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor)

/** ui-text TextStyle(color = ...) (every other field at its default) */
@JvmName("textStyleOfColor")
fun textStyleOfColor(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

/** ui-graphics SolidColor(Color) */
@JvmName("SolidColor")
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** Color.Companion.getWhite-0d7_KjU(), as the Color's underlying long */
@JvmName("getWhite")
fun white(companion: Color.Companion): Long = companion.White.value.toLong()

/** Color.Companion.getTransparent-0d7_KjU(), as the Color's underlying long */
@JvmName("getTransparent")
fun transparent(companion: Color.Companion): Long = companion.Transparent.value.toLong()

/** material TextFieldDefaults.textFieldColors-dx8h9Zs */
@Composable
@JvmName("textFieldColors")
fun textFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.BackgroundOpacity),
    cursorColor: Color = MaterialTheme.colors.primary,
    errorCursorColor: Color = MaterialTheme.colors.error,
    focusedIndicatorColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.UnfocusedIndicatorLineOpacity),
    disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = ContentAlpha.disabled),
    errorIndicatorColor: Color = MaterialTheme.colors.error,
    leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.IconOpacity),
    disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.IconOpacity),
    disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled),
    errorTrailingIconColor: Color = MaterialTheme.colors.error,
    focusedLabelColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedLabelColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledLabelColor: Color = unfocusedLabelColor.copy(ContentAlpha.disabled),
    errorLabelColor: Color = MaterialTheme.colors.error,
    placeholderColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled)
): androidx.compose.material.TextFieldColors = androidx.compose.material.TextFieldDefaults.textFieldColors(
    textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor,
    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
    errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
)

/** ui-graphics DrawScope.getSize-NH-jbRc (the underlying long) */
@JvmName("getSize")
fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

/** ui-geometry Size.getWidth-impl */
@JvmName("width")
fun sizeWidth(size: androidx.compose.ui.geometry.Size): Float = size.width

/** ui-geometry Size.getHeight-impl */
@JvmName("height")
fun sizeHeight(size: androidx.compose.ui.geometry.Size): Float = size.height

/** ui-unit Density.toPx-0680j_4 */
@JvmName("toPx")
fun toPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

/** ui-graphics Stroke(width, miter, cap, join, pathEffect) with the constructor's default mask */
@JvmName("Stroke\$default")
fun strokeDefault(width: Float, miter: Float, cap: androidx.compose.ui.graphics.StrokeCap,
                  join: androidx.compose.ui.graphics.StrokeJoin, pathEffect: androidx.compose.ui.graphics.PathEffect?,
                  mask: Int, marker: Any?): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(
        if (mask and 1 != 0) 0f else width,
        if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else cap,
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin else join,
        if (mask and 16 != 0) null else pathEffect)

/** ui-graphics DrawScope.drawLine-NGM6Ib0$default (a Color line; the receiver first) */
@JvmName("drawLine\$default")
fun drawLineDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long,
                    start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset,
                    strokeWidth: Float, cap: androidx.compose.ui.graphics.StrokeCap,
                    pathEffect: androidx.compose.ui.graphics.PathEffect?, alpha: Float, colorFilter: ColorFilter?,
                    blendMode: BlendMode, mask: Int, marker: Any?) =
    scope.drawLine(Color(color.toULong()), start, end,
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else cap,
        if (mask and 32 != 0) null else pathEffect,
        if (mask and 64 != 0) 1.0f else alpha,
        if (mask and 128 != 0) null else colorFilter,
        if (mask and 256 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode)

/** ui-graphics DrawScope.drawCircle-VaOC9Bg$default (a Color circle; the receiver first) */
@JvmName("drawCircle\$default")
fun drawCircleDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float,
                      center: androidx.compose.ui.geometry.Offset, alpha: Float,
                      style: androidx.compose.ui.graphics.drawscope.DrawStyle?, colorFilter: ColorFilter?,
                      blendMode: BlendMode, mask: Int, marker: Any?) =
    scope.drawCircle(Color(color.toULong()),
        if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
        if (mask and 4 != 0) scope.center else center,
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else style!!,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode)

/** ui-graphics DrawScope.drawImage-gbVJVH8$default (the image at topLeft; the receiver first) */
@JvmName("drawImage\$default")
fun drawImageDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope,
                     image: androidx.compose.ui.graphics.ImageBitmap, topLeft: androidx.compose.ui.geometry.Offset,
                     alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, colorFilter: ColorFilter?,
                     blendMode: BlendMode, mask: Int, marker: Any?) =
    scope.drawImage(image,
        if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else topLeft,
        if (mask and 4 != 0) 1.0f else alpha,
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else style!!,
        if (mask and 16 != 0) null else colorFilter,
        if (mask and 32 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode)

/** ui-text SpanStyle(color, fontWeight): the constructor's $default form where only these two are given */
@JvmName("SpanStyle")
fun spanStyle(color: Long, fontWeight: FontWeight?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)

/** ui-text SpanStyle(color, fontSize): the constructor's $default form where only these two are given (fontSize in sp) */
@JvmName("SpanStyle")
fun spanStyleOfSize(color: Long, fontSizeSp: Float): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = Color(color.toULong()),
        fontSize = androidx.compose.ui.unit.TextUnit(fontSizeSp, androidx.compose.ui.unit.TextUnitType.Sp))

/** ui-text TextStyle(color, fontSize, fontWeight, textAlign): the constructor's $default form with these four given (fontSize in sp) */
@JvmName("TextStyle")
fun textStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight?, textAlign: TextAlign): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSizeSp, androidx.compose.ui.unit.TextUnitType.Sp),
        fontWeight = fontWeight, textAlign = textAlign)

/** foundation ClickableTextKt.ClickableText-4YKlhWE */
@Suppress("DEPRECATION")
@Composable
@JvmName("ClickableText")
fun clickableText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit
) = androidx.compose.foundation.text.ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)

/** material AlertDialog-wqdebIU (the form with one buttons slot) */
@Composable
@JvmName("AlertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties()
) = androidx.compose.material.AlertDialog(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor,
    contentColor, properties)

/** material TextFieldDefaults.outlinedTextFieldColors-dx8h9Zs */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    backgroundColor: Color = Color.Transparent,
    cursorColor: Color = MaterialTheme.colors.primary,
    errorCursorColor: Color = MaterialTheme.colors.error,
    focusedBorderColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedBorderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    disabledBorderColor: Color = unfocusedBorderColor.copy(alpha = ContentAlpha.disabled),
    errorBorderColor: Color = MaterialTheme.colors.error,
    leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.IconOpacity),
    disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.TextFieldDefaults.IconOpacity),
    disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled),
    errorTrailingIconColor: Color = MaterialTheme.colors.error,
    focusedLabelColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedLabelColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledLabelColor: Color = unfocusedLabelColor.copy(ContentAlpha.disabled),
    errorLabelColor: Color = MaterialTheme.colors.error,
    placeholderColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled)
): androidx.compose.material.TextFieldColors = androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(
    textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedBorderColor,
    unfocusedBorderColor, disabledBorderColor, errorBorderColor, leadingIconColor, disabledLeadingIconColor,
    errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
)

/** ui-text TextStyle.copy-p1EtxEg$default (the style first); a set mask bit keeps the style's own value */
@JvmName("copy\$default")
fun textStyleCopyDefault(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
    letterSpacing: TextUnit, baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?, background: Color, textDecoration: TextDecoration?,
    shadow: androidx.compose.ui.graphics.Shadow?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    textAlign: TextAlign, textDirection: androidx.compose.ui.text.style.TextDirection, lineHeight: TextUnit,
    textIndent: androidx.compose.ui.text.style.TextIndent?, platformStyle: androidx.compose.ui.text.PlatformTextStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?, lineBreak: androidx.compose.ui.text.style.LineBreak,
    hyphens: androidx.compose.ui.text.style.Hyphens, textMotion: androidx.compose.ui.text.style.TextMotion?,
    mask: Int, marker: Any?
): TextStyle {
    // Bit n of mask stands for the n-th parameter after style, from color at 0 to textMotion at
    // 23, and a set bit keeps the style's own field. Example: mask 0x8004 sets bits 2 and 15, so
    // fontWeight and textAlign stay the style's and the other 22 fields take the arguments given.
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    // Every clear bit takes its argument, so a caller changing one field must set the other 23
    // bits. Example: mask 0xFFFFFE, which is all bits but bit 0, changes only color.
    return style.copy(
        color = if (keep(0)) style.color else color,
        fontSize = if (keep(1)) style.fontSize else fontSize,
        fontWeight = if (keep(2)) style.fontWeight else fontWeight,
        fontStyle = if (keep(3)) style.fontStyle else fontStyle,
        fontSynthesis = if (keep(4)) style.fontSynthesis else fontSynthesis,
        fontFamily = if (keep(5)) style.fontFamily else fontFamily,
        fontFeatureSettings = if (keep(6)) style.fontFeatureSettings else fontFeatureSettings,
        letterSpacing = if (keep(7)) style.letterSpacing else letterSpacing,
        baselineShift = if (keep(8)) style.baselineShift else baselineShift,
        textGeometricTransform = if (keep(9)) style.textGeometricTransform else textGeometricTransform,
        localeList = if (keep(10)) style.localeList else localeList,
        background = if (keep(11)) style.background else background,
        textDecoration = if (keep(12)) style.textDecoration else textDecoration,
        shadow = if (keep(13)) style.shadow else shadow,
        drawStyle = if (keep(14)) style.drawStyle else drawStyle,
        textAlign = if (keep(15)) style.textAlign else textAlign,
        textDirection = if (keep(16)) style.textDirection else textDirection,
        lineHeight = if (keep(17)) style.lineHeight else lineHeight,
        textIndent = if (keep(18)) style.textIndent else textIndent,
        platformStyle = if (keep(19)) style.platformStyle else platformStyle,
        lineHeightStyle = if (keep(20)) style.lineHeightStyle else lineHeightStyle,
        lineBreak = if (keep(21)) style.lineBreak else lineBreak,
        hyphens = if (keep(22)) style.hyphens else hyphens,
        textMotion = if (keep(23)) style.textMotion else textMotion
    )
}

/** ui-graphics Color.Companion.getGray-0d7_KjU (the color's packed value) */
@JvmName("getGray")
fun gray(companion: Color.Companion): Long = companion.Gray.value.toLong()

/** foundation SelectableKt.selectable-XHw0xAI$default (mask 2: enabled defaults to true; mask 4: no role) */
@JvmName("selectable\$default")
fun selectableDefault(modifier: Modifier, selected: Boolean, enabled: Boolean, role: androidx.compose.ui.semantics.Role?,
                      onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.selectable(selected, if (mask and 2 != 0) true else enabled, if (mask and 4 != 0) null else role, onClick)

/** ui-text TextStyle(color, fontSize, fontWeight, fontFamily) (the size in sp; every other field at its default) */
@JvmName("textStyle")
fun textStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSizeSp, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = fontWeight, fontFamily = fontFamily)

/** ui-text TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight) (sizes in sp; every other field at its default) */
@JvmName("textStyle")
fun textStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeightSp: Float): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSizeSp, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = fontWeight,
        fontFamily = fontFamily, lineHeight = TextUnit(lineHeightSp, androidx.compose.ui.unit.TextUnitType.Sp))

/** CommunityListComposables EmptyStateView with its content below the message (the Color as its long) */
@Composable
@JvmName("EmptyState")
fun emptyState(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    image: androidx.compose.ui.graphics.painter.Painter,
    title: String,
    message: String,
    content: (@Composable () -> Unit)? = null
) = EmptyStateView(modifier, backgroundColor, image, title, message, content ?: {})

/** Keyboard options of a phone-number field. */
fun phoneKeyboardOptions(): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Phone)

/** Keyboard options of an e-mail field. */
fun emailKeyboardOptions(): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Email)

/** ui-text TextOverflow.Companion.getEllipsis-gIe3tQ8 (the underlying int) */
@JvmName("getEllipsis")
fun textOverflowEllipsis(companion: TextOverflow.Companion): TextOverflow = companion.Ellipsis

/** ui-text TextStyle.copy-p1EtxEg$default with only fontSize given (every other field kept) */
@JvmName("copyFontSize")
fun copyFontSize(style: TextStyle, fontSize: TextUnit): TextStyle = style.copy(fontSize = fontSize)

/** material TextFieldDefaults.textFieldColors-dx8h9Zs with every colour at its default */
@Composable
@JvmName("defaultTextFieldColors")
fun defaultTextFieldColors(): androidx.compose.material.TextFieldColors = androidx.compose.material.TextFieldDefaults.textFieldColors()

/** material Colors.getSecondary-0d7_KjU (the color's packed value) */
@JvmName("getSecondary")
fun secondary(colors: androidx.compose.material.Colors): Long = colors.secondary.value.toLong()

/** material Colors.getError-0d7_KjU (the color's packed value) */
@JvmName("getError")
fun error(colors: androidx.compose.material.Colors): Long = colors.error.value.toLong()

/** compose-material-dialogs MaterialDialog-xxxx (backgroundColor and elevation as value classes) */
@Composable
@JvmName("MaterialDialog")
fun materialDialog(
    dialogState: com.vanpra.composematerialdialogs.MaterialDialogState,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    elevation: Dp = Dp(24f),
    autoDismiss: Boolean = true,
    onCloseRequest: (com.vanpra.composematerialdialogs.MaterialDialogState) -> Unit = { it.hide() },
    buttons: @Composable com.vanpra.composematerialdialogs.MaterialDialogButtons.() -> Unit = {},
    content: @Composable com.vanpra.composematerialdialogs.MaterialDialogScope.() -> Unit
) = com.vanpra.composematerialdialogs.MaterialDialog(dialogState, properties, backgroundColor, shape, border, elevation,
    autoDismiss, onCloseRequest, buttons, content)

/** compose-material-dialogs DatePickerDefaults.colors-xxxx (the DatePickerDefaults receiver last, in its $changed slot) */
@Composable
@JvmName("datePickerColors")
fun datePickerColors(
    headerBackgroundColor: Color = MaterialTheme.colors.primary,
    headerTextColor: Color = MaterialTheme.colors.onPrimary,
    calendarHeaderTextColor: Color = MaterialTheme.colors.onBackground,
    dateActiveBackgroundColor: Color = MaterialTheme.colors.primary,
    dateInactiveBackgroundColor: Color = Color.Transparent,
    dateActiveTextColor: Color = MaterialTheme.colors.onPrimary,
    dateInactiveTextColor: Color = MaterialTheme.colors.onBackground,
    defaults: com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
): com.vanpra.composematerialdialogs.datetime.date.DatePickerColors = defaults.colors(headerBackgroundColor, headerTextColor,
    calendarHeaderTextColor, dateActiveBackgroundColor, dateInactiveBackgroundColor, dateActiveTextColor, dateInactiveTextColor)

/** material AndroidMenu_androidKt.DropdownMenu-4kj-_NE (the DpOffset as its long) */
@Composable
@JvmName("DropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: androidx.compose.ui.unit.DpOffset = androidx.compose.ui.unit.DpOffset(Dp(0f), Dp(0f)),
    scrollState: androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState(),
    properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) = androidx.compose.material.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/** SectionIndex sectionHeight (the Dp as its float) */
@JvmName("getSectionHeight")
fun sectionHeightDp(): Dp = sectionHeight

/** foundation BoxWithConstraintsScope.getMaxWidth-D9Ej5fM */
@JvmName("getMaxWidth")
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Dp = scope.maxWidth

/** foundation BoxWithConstraintsScope.getMaxHeight-D9Ej5fM */
@JvmName("getMaxHeight")
fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Dp = scope.maxHeight

/** foundation BorderStrokeKt.BorderStroke-cXLIe8U (width, color) */
@JvmName("BorderStroke")
fun borderStroke(width: Dp, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width, Color(color.toULong()))

/** material AlertDialog-6oU6zVQ (the form with a confirm and a dismiss button) */
@Composable
@JvmName("AlertDialog")
fun alertDialogWithButtons(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties()
) = androidx.compose.material.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
    backgroundColor, contentColor, properties)

/** material BottomSheetScaffold-HnlDQGw */
@Composable
@JvmName("BottomSheetScaffold")
fun bottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: androidx.compose.material.BottomSheetScaffoldState = androidx.compose.material.rememberBottomSheetScaffoldState(),
    topBar: (@Composable () -> Unit)? = null,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = androidx.compose.material.BottomSheetScaffoldDefaults.SheetElevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Dp = androidx.compose.material.BottomSheetScaffoldDefaults.SheetPeekHeight,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) = androidx.compose.material.BottomSheetScaffold(sheetContent, modifier, scaffoldState, topBar, snackbarHost,
    floatingActionButton, floatingActionButtonPosition, sheetGesturesEnabled, sheetShape, sheetElevation,
    sheetBackgroundColor, sheetContentColor, sheetPeekHeight, backgroundColor, contentColor, content)

/** material DividerKt.Divider-oMI9zvI */
@Composable
@JvmName("Divider")
fun divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = Dp(1f),
    startIndent: Dp = Dp(0f)
) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

/** material IconKt.Icon-ww6aTOc (Painter; the tint as its long) */
@Composable
@JvmName("Icon")
fun iconPainter(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)

/** Color.Companion.getUnspecified-0d7_KjU(), as the Color's underlying long */
@JvmName("getUnspecified")
fun unspecified(companion: Color.Companion): Long = companion.Unspecified.value.toLong()

/** material3 SliderDefaults.colors-q0g_0yA (the receiver first; each colour defaults to Unspecified, which takes the theme's) */
@Composable
@JvmName("sliderColors")
fun sliderColors(
    defaults: androidx.compose.material3.SliderDefaults,
    thumbColor: Color = Color.Unspecified,
    activeTrackColor: Color = Color.Unspecified,
    activeTickColor: Color = Color.Unspecified,
    inactiveTrackColor: Color = Color.Unspecified,
    inactiveTickColor: Color = Color.Unspecified,
    disabledThumbColor: Color = Color.Unspecified,
    disabledActiveTrackColor: Color = Color.Unspecified,
    disabledActiveTickColor: Color = Color.Unspecified,
    disabledInactiveTrackColor: Color = Color.Unspecified,
    disabledInactiveTickColor: Color = Color.Unspecified
): androidx.compose.material3.SliderColors = defaults.colors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
    inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor,
    disabledInactiveTickColor)

/** ui-geometry Offset(x, y) boxed (Offset.box-impl of OffsetKt.Offset), as a list of points holds it */
@JvmName("boxOffset")
fun boxOffset(x: Float, y: Float): Any = androidx.compose.ui.geometry.Offset(x, y)

/** ui-graphics DrawScope.getCenter-F1C5BW0 (the Offset's underlying long) */
@JvmName("getCenter")
fun drawScopeCenter(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Offset = scope.center

/** ui-geometry Offset.getY-impl */
@JvmName("getY")
fun offsetY(offset: androidx.compose.ui.geometry.Offset): Float = offset.y

/** ui-graphics PointMode.Companion.getPoints-r_lszbg (the PointMode's underlying int) */
@JvmName("getPoints")
fun pointModePoints(companion: androidx.compose.ui.graphics.PointMode.Companion): androidx.compose.ui.graphics.PointMode = companion.Points

/** ui-graphics StrokeCap.Companion.getRound-KaPHkGw (the StrokeCap's underlying int) */
@JvmName("getRound")
fun strokeCapRound(companion: androidx.compose.ui.graphics.StrokeCap.Companion): androidx.compose.ui.graphics.StrokeCap = companion.Round

/** ui-graphics DrawScope.drawPoints-F8ZwMP8$default (a Color; the receiver first; points are boxed Offsets) */
@Suppress("UNCHECKED_CAST")
@JvmName("drawPoints\$default")
fun drawPointsDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope, points: List<*>,
                      pointMode: androidx.compose.ui.graphics.PointMode, color: Long, strokeWidth: Float,
                      cap: androidx.compose.ui.graphics.StrokeCap, pathEffect: androidx.compose.ui.graphics.PathEffect?,
                      alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) =
    scope.drawPoints(points as List<androidx.compose.ui.geometry.Offset>, pointMode, Color(color.toULong()),
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0) androidx.compose.ui.graphics.StrokeCap.Butt else cap,
        if (mask and 32 != 0) null else pathEffect,
        if (mask and 64 != 0) 1.0f else alpha,
        if (mask and 128 != 0) null else colorFilter,
        if (mask and 256 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode)

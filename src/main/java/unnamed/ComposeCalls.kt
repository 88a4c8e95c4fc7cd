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

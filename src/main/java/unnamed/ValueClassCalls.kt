@file:JvmName("ValueClassCalls")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/*
 * Java-callable names for the Compose calls whose JVM names are mangled for value-class
 * parameters (padding-3ABfNKs, Updater.set-impl, clickable-XHw0xAI$default ...): Java source
 * cannot name them. Each function forwards one call shape unchanged, the value classes passed
 * as their underlying float (Dp) / long (Color) / Composer. The `$default` forms take the
 * Kotlin default mask (bit i = i-th value parameter left out) and apply the library's defaults.
 */

/** Updater.set-impl(composer, value, block) */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** FontStyle.box-impl(value): a font style from its int (0 normal, 1 italic), boxed as Text takes it */
@JvmName("fontStyle")
fun fontStyle(value: Int): androidx.compose.ui.text.font.FontStyle? = androidx.compose.ui.text.font.FontStyle(value)

/**
 * SkippableUpdater.box-impl(composer), the argument of a modifier materializer; returned boxed
 * (as the materializer's parameter type S) because a SkippableUpdater return type is unboxed.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("skippableUpdater")
fun <S> skippableUpdater(composer: Composer): S = SkippableUpdater<Any>(composer) as S

/** SizeKt.width-3ABfNKs */
@JvmName("width")
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** SizeKt.height-3ABfNKs */
@JvmName("height")
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** SizeKt.size-3ABfNKs */
@JvmName("size")
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** SizeKt.size-VpY3zN4 */
@JvmName("size")
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/** SizeKt.defaultMinSize-VpY3zN4$default (both default to Dp.Unspecified) */
@JvmName("defaultMinSize\$default")
fun defaultMinSizeDefault(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))

/** PaddingKt.padding-3ABfNKs */
@JvmName("padding")
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** PaddingKt.padding-VpY3zN4 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

/** PaddingKt.padding-VpY3zN4$default (defaults 0.dp) */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        Dp(if (mask and 1 != 0) 0f else horizontal),
        Dp(if (mask and 2 != 0) 0f else vertical))

/** PaddingKt.padding-qDBjuR0 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** PaddingKt.padding-qDBjuR0$default (defaults 0.dp) */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int,
                   marker: Any?): Modifier =
    modifier.padding(
        Dp(if (mask and 1 != 0) 0f else start),
        Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end),
        Dp(if (mask and 8 != 0) 0f else bottom))

/** PaddingKt.PaddingValues-YgX7TsA */
@JvmName("PaddingValues")
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

/** PaddingKt.PaddingValues-a9UjIt4$default (defaults 0.dp) */
@JvmName("PaddingValues\$default")
fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(
        Dp(if (mask and 1 != 0) 0f else start),
        Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end),
        Dp(if (mask and 8 != 0) 0f else bottom))

/** BackgroundKt.background-bw27NRU */
@JvmName("background")
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** BackgroundKt.background-bw27NRU$default (shape defaults to RectangleShape) */
@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)

/** ClickableKt.clickable-XHw0xAI$default (enabled = true, onClickLabel = null, role = null) */
@JvmName("clickable\$default")
fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?,
                     onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(
        if (mask and 1 != 0) true else enabled,
        if (mask and 2 != 0) null else onClickLabel,
        if (mask and 4 != 0) null else role,
        onClick)

/** ClickableKt.clickable-O2vRcR0$default (enabled = true, onClickLabel = null, role = null) */
@JvmName("clickable\$default")
fun clickableDefault(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
                     enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int,
                     marker: Any?): Modifier =
    modifier.clickable(
        interactionSource,
        indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        if (mask and 16 != 0) null else role,
        onClick)

/** Arrangement.spacedBy-0680j_4 */
@JvmName("spacedBy")
fun spacedBy(arrangement: Arrangement, space: Float): Arrangement.HorizontalOrVertical = arrangement.spacedBy(Dp(space))

/** foundation Arrangement.spacedBy-D5KLDUw (space, then the horizontal alignment of the row's content) */
@JvmName("spacedBy")
fun spacedBy(arrangement: Arrangement, space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal =
    arrangement.spacedBy(Dp(space), alignment)

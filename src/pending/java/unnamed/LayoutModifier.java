/*
 * A Modifier.Node that hands measurement to a replaceable measureBlock. measure unpacks the packed
 * constraints long with RectUnpacker.unpack and passes it, with the scope and measurable, to the
 * block, returning its result unchanged. The intrinsic size overrides pass this node to
 * IntrinsicMeasureKt helpers, and toString reports the current block.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutModifier extends Modifier.Node implements IntrinsicMeasureModifier {

	/**
	 * Mutable so an existing node can receive a new block without being recreated.
	 */
	@NotNull
	private TriFunction<? super MeasureScope, ? super Measurable, ? super RectUnpacker, ? extends ItemSizeProvider> measureBlock;

	public LayoutModifier(@NotNull TriFunction<? super MeasureScope, ? super Measurable, ? super RectUnpacker, ? extends ItemSizeProvider> measureBlock) {
		this.measureBlock = measureBlock;
	}

	/**
	 * Later measure calls use the new block; nothing here triggers a new measurement by itself.
	 */
	public final void setMeasureBlock(@NotNull TriFunction<? super MeasureScope, ? super Measurable, ? super RectUnpacker, ? extends ItemSizeProvider> measureBlock) {
		this.measureBlock = measureBlock;
	}

	@Override
	@NotNull
	public ItemSizeProvider measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long j) {
		// The long j packs the constraints; RectUnpacker.unpack turns it into the form the block
		// expects.
		return this.measureBlock.invoke(measureScope, measurable, RectUnpacker.unpack(j));
	}

	/**
	 * Each intrinsic override forwards its direction provider, the ValueMapper2 argument and the
	 * int unchanged, together with this node.
	 */
	@Override
	public int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, ValueMapper2 scrollDirection, int i) {
		return IntrinsicMeasureKt.maxIntrinsicHeight(this, layoutDirectionProvider, scrollDirection, i);
	}

	@Override
	public int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, ValueMapper2 scrollDirection, int i) {
		return IntrinsicMeasureKt.minIntrinsicWidth(this, layoutDirectionProvider, scrollDirection, i);
	}

	@Override
	public int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, ValueMapper2 scrollDirection, int i) {
		return IntrinsicMeasureKt.maxIntrinsicWidth(this, layoutDirectionProvider, scrollDirection, i);
	}

	@Override
	@NotNull
	public String toString() {
		return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
	}

	@Override
	public int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, ValueMapper2 scrollDirection, int i) {
		return IntrinsicMeasureKt.minIntrinsicHeight(this, layoutDirectionProvider, scrollDirection, i);
	}
}

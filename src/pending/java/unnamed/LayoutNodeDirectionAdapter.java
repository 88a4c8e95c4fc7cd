/*
 * Feeds LayoutSizeResolver the layout direction and root width of a single LayoutNode, reading
 * both from the node on each call rather than storing them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class LayoutNodeDirectionAdapter extends LayoutSizeResolver.LayoutSizeSource {

	@NotNull
	private final LayoutNode node;

	public LayoutNodeDirectionAdapter(@NotNull LayoutNode node) {
		this.node = node;
	}

	@NotNull
	@Override
	protected LayoutDirection getLayoutDirection() {
		return node.getResolvedLayoutDirection();
	}

	@Override
	protected int getRootWidth() {
		return node.getRoot().getWidth();
	}
}

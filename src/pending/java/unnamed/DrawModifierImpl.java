/*
 * Adapts a ContentDrawer to the DrawModifier interface. Drawing goes straight to the drawer, while
 * the folding, predicate and chaining members are answered by the shared Modifier and
 * ModifierElementWrap helpers with this object as the element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.DrawModifier;

final class DrawModifierImpl implements DrawModifier {
	@NotNull
	private final ContentDrawer drawer;

	public DrawModifierImpl(@NotNull final ContentDrawer drawer) {
		super();
		this.drawer = drawer;
	}

	/**
	 * Each draw pass hands its scope to the drawer unchanged, so all drawing behaviour lives in
	 * the ContentDrawer.
	 */
	@Override
	public void y(@NotNull final Refreshable scope) {
		this.drawer.draw(scope);
	}

	@Override
	public Object j(final Object initial, final Function2 operation) {
		return Modifier.foldIn(this, initial, operation);
	}

	@Override
	public boolean d(final Function1 predicate) {
		return Modifier.all(this, predicate);
	}

	@Override
	public boolean l(final Function1 predicate) {
		return Modifier.any(this, predicate);
	}

	@Override
	public Modifier n(final Modifier other) {
		return ModifierElementWrap.then(this, other);
	}
}

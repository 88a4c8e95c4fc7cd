/*
 * Supplies a DecoratedList<Object> for dependency injection by calling the stored ApiModule's
 * provideDecoratedList on each get, with Preconditions.checkNotNull turning a null result into a
 * failure.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectDependencyFactory implements Factory<DecoratedList<Object>> {
	private final ApiModule module;

	public ObjectDependencyFactory(ApiModule module) {
		this.module = module;
	}

	public static ObjectDependencyFactory create(ApiModule module) {
		return new ObjectDependencyFactory(module);
	}

	public static DecoratedList<Object> provide(ApiModule module) {
		return Preconditions.checkNotNull(module.provideDecoratedList());
	}

	@Override
	public DecoratedList<Object> get() {
		return provide(module);
	}
}

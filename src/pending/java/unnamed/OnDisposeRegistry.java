/*
 * Registry decorator that forwards contains, get, getAll and register to the wrapped registry and
 * adds dispose(), which only invokes the onDispose callback. Disposing does not itself clear or
 * unregister anything in the wrapped registry; any cleanup depends on what the callback does.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnDisposeRegistry implements Registry {
	public OnDisposeRegistry(@NotNull Registry registry, @NotNull Function0<Unit> onDispose) {
		this.onDispose = onDispose;
		this.registry = registry;
	}

	@Override
	public boolean contains(@NotNull Object value) {
		return this.registry.contains(value);
	}

	@Override
	@Nullable
	public Object get(@NotNull String key) {
		return this.registry.get(key);
	}

	@Override
	@NotNull
	public Map<String, List<Object>> getAll() {

		return this.registry.getAll();
	}

	@Override
	@NotNull
	public Registration register(@NotNull String key, @NotNull Function0<?> provider) {
		return this.registry.register(key, provider);
	}

	public final void dispose() {
		this.onDispose.invoke();
	}

	@NotNull
	private final Function0<Unit> onDispose;
	private final Registry registry;
}

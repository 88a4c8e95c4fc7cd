/*
 * A singleton zero-argument Kotlin lambda whose invoke returns null; DefaultValues passes it to
 * LazyFlows.of as the producer.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NullValueFactory extends Lambda<LocalValue> implements Function0<LocalValue> {

	public static final NullValueFactory instance = new NullValueFactory();

	NullValueFactory() {
		super(0);
	}

	@Override
	@Nullable
	public final LocalValue invoke() {
		return null;
	}
}

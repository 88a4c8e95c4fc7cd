/*
 * Coroutine context element holding a float weight in observable state; setWeight and getWeight
 * write and read that state. Every CoroutineContext operation (plus, get, fold, minusKey) is
 * forwarded to ContextElement.DefaultImpls with this element, and its key comes from
 * ContextElementKeys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

final class WeightedFillModifier implements ContextElement {
	@NotNull
	private final FloatStateHolder weight;

	public WeightedFillModifier() {
		// The initial value of 1.0 is what getWeight returns until setWeight is called.
		this.weight = FloatStateFactory.create(1.0F);
	}

	@Override
	@NotNull
	public CoroutineContext plus(@NotNull CoroutineContext context) {
		return ContextElement.DefaultImpls.plus(this, context);
	}

	@Override
	@Nullable
	public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
		return ContextElement.DefaultImpls.get(this, key);
	}

	public void setWeight(float weight) {
		this.weight.setValue(weight);
	}

	@Override
	public CoroutineContext.Key getKey() {
		return ContextElementKeys.keyOf(this);
	}

	@Override
	public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
		return ContextElement.DefaultImpls.fold(this, initial, operation);
	}

	@Override
	@NotNull
	public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
		return ContextElement.DefaultImpls.minusKey(this, key);
	}

	@Override
	public float getWeight() {
		return this.weight.getValue();
	}
}

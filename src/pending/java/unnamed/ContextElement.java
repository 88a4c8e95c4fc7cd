/*
 * Coroutine context element that exposes a float weight and is found through the shared Key.
 * ElementHelpers forwards fold, get, minusKey and plus to
 * CoroutineContextElement.Element.DefaultImpls, so implementers get the default behaviour of those
 * operations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends CoroutineContextElement.Element {

    /**
     * One shared key object; every lookup for this element type uses it.
     */
    @NotNull
    public static final KeyHolder Key = KeyHolder.INSTANCE;

    /**
     * Static helpers that take the element as an explicit first argument and pass each call
     * unchanged to DefaultImpls.
     */
    public static final class ElementHelpers {

        public static <R> R fold(@NotNull ContextElement contextElement, R r, @NotNull Function2<? super R, ? super CoroutineContextElement.Element, ? extends R> function2) {
            return CoroutineContextElement.Element.DefaultImpls.fold(contextElement, r, function2);
        }

        @Nullable
        public static <E extends CoroutineContextElement.Element> E get(@NotNull ContextElement contextElement, @NotNull CoroutineContextElement.Key<E> key) {
            return CoroutineContextElement.Element.DefaultImpls.get(contextElement, key);
        }

        @NotNull
        public static CoroutineContextElement minusKey(@NotNull ContextElement contextElement, @NotNull CoroutineContextElement.Key<?> key) {
            return CoroutineContextElement.Element.DefaultImpls.minusKey(contextElement, key);
        }

        @NotNull
        public static CoroutineContextElement plus(@NotNull ContextElement contextElement, @NotNull CoroutineContextElement coroutineContextElement) {
            return CoroutineContextElement.Element.DefaultImpls.plus(contextElement, coroutineContextElement);
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only key object of this class.
     */
    public static final class KeyHolder implements CoroutineContextElement.Key<ContextElement> {
        static final KeyHolder INSTANCE = new KeyHolder();

        private KeyHolder() {
        }
    }

    float getWeight();
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

class xd1 extends wd1 {
    @NotNull
    public static <R> List<R> filterIsInstance(@NotNull Iterable<?> iterable, @NotNull Class<R> klass) {
        cz5.f(iterable, "<this>");
        cz5.f(klass, "klass");
        return filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(@NotNull Iterable<?> iterable, @NotNull C destination, @NotNull Class<R> klass) {
        cz5.f(iterable, "<this>");
        cz5.f(destination, "destination");
        cz5.f(klass, "klass");
        for (Object element : iterable) {
            if (klass.isInstance(element)) {
                destination.add((R) element);
            }
        }
        return destination;
    }

    /**
     * Reverses the list in place; the list must be modifiable.
     */
    public static <T> void reverse(@NotNull List<T> list) {
        cz5.f(list, "<this>");
        Collections.reverse(list);
    }
}

/*
 * List iterator that yields elements from backingIterator, which is built over objArr, and then
 * from array. Both directions pick their source by comparing c() with backingIterator.d().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayBackedListIterator<T> extends l0<T> {
    @NotNull
    private final T[] array;
    @NotNull
    private final lac<T> backingIterator;

    public ArrayBackedListIterator(@NotNull Object[] objArr, @NotNull T[] array, int i, int i2, int i3) {
        super(i, i2);
        this.array = array;
        int iTailOffset = clc.d(i2);
        this.backingIterator = new lac<>(objArr, xn9.h(i, iTailOffset), iTailOffset, i3);
    }

    public T next() {
        a();
        if (this.backingIterator.hasNext()) {
            e(c() + 1);
            return this.backingIterator.next();
        }
        T[] tArr = this.array;
        int iC = c();
        e(iC + 1);
        // With d() at 32 and c() at 33, this reads array[1] and leaves c() at 34.
        return tArr[iC - this.backingIterator.d()];
    }

    public T previous() {
        b();
        // Starting from c() of 33 with d() of 32, this reads array[0].
        if (c() <= this.backingIterator.d()) {
            e(c() - 1);
            return this.backingIterator.previous();
        }
        T[] tArr = this.array;
        e(c() - 1);
        return tArr[c() - this.backingIterator.d()];
    }
}

/*
 * Read-only Collection view over a list of Locale values, with a companion that returns the
 * current list from PlatformLocales. Queries such as contains, containsAll, isEmpty, iterator,
 * equals and hashCode go straight to the wrapped list, and every mutating method throws
 * UnsupportedOperationException. The stream, spliterator and parallelStream methods bridge the
 * interface defaults and the j$ stream types through wrapper conversions.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

public final class ReadOnlyLocaleList implements Collection, KMappedMarker {
    /**
     * The count is taken once from the list in the constructor; size() returns this stored value,
     * while the other queries read the list on each call.
     */
    private final int size;

    @NotNull
    private final List<Locale> locales;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public ReadOnlyLocaleList(@NotNull List<Locale> localeList) {
        // The list is stored as given, not copied.
        this.locales = localeList;
        this.size = localeList.size();
    }

    @NotNull
    public final Locale getLocale(int i) {
        // Index checks are left to the wrapped list's get.
        return this.locales.get(i);
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Locale, null included, yields false without touching the list.
        return obj instanceof Locale ? containsLocale((Locale) obj) : false;
    }

    @Override
    public boolean containsAll(@NotNull Collection elements) {
        // Unlike contains, the elements are passed to the list unfiltered, so the list's own
        // containsAll rules apply.
        return this.locales.containsAll(elements);
    }

    public boolean containsLocale(@NotNull Locale locale) {
        return this.locales.contains(locale);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadOnlyLocaleList)) {
            return false;
        }
        // Two instances are equal when their wrapped lists are equal, which matches hashCode below
        // returning the list's hash.
        return Intrinsics.areEqual(this.locales, ((ReadOnlyLocaleList) obj).locales);
    }

    @Override
    public void forEach(Consumer consumer) {
        // Goes through the j$ default forEach, which walks the elements from iterator().
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @NotNull
    public final List<Locale> getLocales() {
        return this.locales;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.locales.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<Locale> iterator() {
        return this.locales.iterator();
    }

    @Override
    public Stream parallelStream() {
        // The public java.util.stream entry points convert the j$ results of the *_2 methods,
        // which in turn call the Collection defaults.
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    @NotNull
    public Object[] toArray() {
        // Kotlin's CollectionToArray builds the array from this collection, as does the typed
        // overload further down.
        return CollectionToArray.toArray(this);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label reads LocaleList, not the class name.
        return "LocaleList(localeList=" + this.locales + ')';
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; the constructor only chains to the private one.
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ReadOnlyLocaleList getCurrent() {
            // Reads the current list from whatever delegate PlatformLocales returns at call time.
            return PlatformLocales.getDelegate().getCurrent();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public j$.util.stream.Stream parallelStream_2() {
        return Collection.super.parallelStream();
    }

    @Override
    public j$.util.Spliterator spliterator_2() {
        return Collection.super.spliterator();
    }

    @Override
    public j$.util.stream.Stream stream_2() {
        return Collection.super.stream();
    }

    @Override
    public Object[] toArray(IntFunction function) {
        return Collection.super.toArray(function);
    }
}

/*
 * Caches generated classes in two levels: one inner map per class loader, and inside it one entry
 * per lookup key. Outer keys are WeakLoaderKeys registered with this object, which is itself the
 * ReferenceQueue, so when a loader is collected its key is queued and expungeStaleEntries can drop
 * that loader's whole map. Lookups probe with a short-lived LoaderKey that hashes and compares
 * equal to the stored WeakLoaderKey for the same loader, so no reference is created just to read.
 * Values are stored as weak or soft references, or as the class itself, according to
 * ReferenceStrength. put resolves races with putIfAbsent, and ExpungingClassCache drains the queue
 * after every operation.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;

/**
 * A thread-safe cache of classes, held per class loader and keyed by a lookup key.
 */
public class ClassCache<T> extends ReferenceQueue<ClassLoader> {
    /**
     * Stays null, so a cache miss and a cleared reference both return null, which the compute
     * methods treat as "not cached".
     */
    private static final Class<?> missingClass;

    static {
        missingClass = null;
    }

    /**
     * Chosen once per cache; it decides whether stored classes can be collected while cached.
     */
    protected final ReferenceStrength referenceType;
    /**
     * Outer map from loader key to that loader's key-to-class map; inner values are either a Class
     * or a Reference to one.
     */
    protected final ConcurrentMap<WeakLoaderKey, ConcurrentMap<T, Object>> cacheByLoader;

    public ClassCache(ReferenceStrength referenceType2) {
        referenceType = referenceType2;
        cacheByLoader = new ConcurrentHashMap<>();
    }

    public void clear() {
        cacheByLoader.clear();
    }

    /**
     * poll returns the WeakLoaderKeys whose loaders were collected. Removing by that exact object
     * works even though get() now returns null, because equals first checks this == obj and the
     * hash was fixed at construction.
     */
    public void expungeStaleEntries() {
        while (true) {
            Reference<? extends ClassLoader> reference = poll();
            if (reference != null) {
                cacheByLoader.remove(reference);
            } else {
                return;
            }
        }
    }

    @SuppressFBWarnings(value = {"GC_UNRELATED_TYPES"}, justification = "Cross-comparison is intended.")
    public Class<?> getCached(ClassLoader loader, T key) {
        Object ref;
        ConcurrentMap<T, Object> classByImports = cacheByLoader.get(new LoaderKey(loader));
        if (classByImports != null && (ref = classByImports.get(key)) != null) {
            if (ref instanceof Reference) {
                return (Class) ((Reference) ref).get();
            }
            return (Class) ref;
        }
        return missingClass;
    }

    /**
     * The creator runs without a lock, so concurrent callers may each build a class. put keeps the
     * first live one, and every caller gets that stored class back rather than necessarily its
     * own. Any Throwable from the creator or from put is wrapped in IllegalArgumentException.
     */
    public Class<?> getOrCompute(ClassLoader loader, T key, Callable<Class<?>> creator) {
        Class<?> result = getCached(loader, key);
        if (result != null) {
            return result;
        }
        try {
            return put(loader, key, creator.call());
        } catch (Throwable e) {
            throw new IllegalArgumentException("Could not create type", e);
        }
    }

    /**
     * A first lock-free check, then a second check inside getOrCompute while holding the mutex.
     * Callers that share one mutex therefore run the creator at most once per key, unless the
     * stored entry is later collected.
     */
    public Class<?> getOrComputeSynchronized(ClassLoader loader, T key, Callable<Class<?>> creator, Object mutex) {
        Class<?> result = getCached(loader, key);
        if (result != null) {
            return result;
        }
        synchronized (mutex) {
            return getOrCompute(loader, key, creator);
        }
    }

    @SuppressFBWarnings(value = {"GC_UNRELATED_TYPES"}, justification = "Cross-comparison is intended.")
    public Class<?> put(ClassLoader loader, T key, Class<?> value) {
        ConcurrentMap<T, Object> classByImports;
        // Probes with a LoaderKey first so the usual case allocates no WeakReference.
        ConcurrentMap<T, Object> existing = cacheByLoader.get(new LoaderKey(loader));
        if (existing == null) {
            classByImports = new ConcurrentHashMap();
            // If another thread registered this loader first, putIfAbsent returns its map and that
            // map is used; the new WeakLoaderKey is dropped.
            ConcurrentMap<T, Object> existing2 = cacheByLoader.putIfAbsent(new WeakLoaderKey(loader, this), classByImports);
            if (existing2 != null) {
                classByImports = existing2;
            }
        } else {
            classByImports = existing;
        }
        Object valueInMap = referenceType.wrap(value);
        // A null result means this value was stored; otherwise the loop decides between the
        // existing entry and a retry.
        Object existingValue2 = classByImports.putIfAbsent(key, valueInMap);
        // Retry while the stored entry is a reference whose class has been collected
        while (existingValue2 != null) {
            Object toCompare = existingValue2;
            if (existingValue2 instanceof Reference) {
                toCompare = ((Reference) existingValue2).get();
            }
            // A live existing class wins, and the value passed in is discarded.
            if (toCompare != null) {
                return (Class) toCompare;
            }
            // Two-argument remove succeeds only if the cleared entry is still there, so an entry
            // another thread just replaced is not deleted. If the remove fails, the current entry
            // is re-read, and the loop tries to insert again when it is gone.
            if (classByImports.remove(key, existingValue2)) {
                existingValue2 = classByImports.putIfAbsent(key, valueInMap);
            } else {
                existingValue2 = classByImports.get(key);
                if (existingValue2 == null) {
                    existingValue2 = classByImports.putIfAbsent(key, valueInMap);
                }
            }
        }
        // Reached only once this call's own putIfAbsent succeeded.
        return value;
    }

    /**
     * A cache key built from the names of a set of classes, so order and duplicates do not matter.
     * Classes with the same name from different loaders give equal keys.
     */
    public static class TypeSetKey {
        /**
         * Caches the hash; 0 means "not yet computed". It is transient, so it is not serialized.
         */
        private transient int hashCode;

        private final Set<String> types = new HashSet();

        public TypeSetKey(Class<?> primaryType, Class<?>... types2) {
            this(primaryType, Arrays.asList(types2));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return this.types.equals(((TypeSetKey) obj).types);
        }

        /**
         * Computes from the name set when the cache is 0 and stores any non-zero result. A set
         * whose hash is 0 is never cached and is recomputed on each call, still returning 0.
         */
        @Override
        public int hashCode() {
            int result;
            int i = this.hashCode;
            if (i == 0) {
                result = this.types.hashCode();
            } else {
                result = i;
            }
            if (result == 0) {
                result = this.hashCode;
            } else {
                this.hashCode = result;
            }
            return result;
        }

        public TypeSetKey(Class<?> type, Collection<? extends Class<?>> others) {
            // The combined collection comes from TypeSets.join, given the primary type and a copy
            // of the others, and is passed to the collection constructor.
            this(TypeSets.join(type, new ArrayList(others)));
        }

        /**
         * Stores only getName() of each class, so a null element throws NullPointerException.
         */
        public TypeSetKey(Collection<? extends Class<?>> collection) {
            Iterator<? extends Class<?>> it = collection.iterator();
            while (it.hasNext()) {
                this.types.add(it.next().getName());
            }
        }
    }

    /**
     * Each override delegates and then drains stale loader entries in a finally block, so cleanup
     * runs whether the call returns or throws. Because the inherited compute methods call the
     * overridden getCached and getOrCompute, one compute call can drain the queue several times.
     */
    public static class ExpungingClassCache<S> extends ClassCache<S> {
        public ExpungingClassCache(ReferenceStrength referenceType) {
            super(referenceType);
        }

        @Override
        public Class<?> getCached(ClassLoader loader, S key) {
            try {
                return super.getCached(loader, key);
            } finally {
                expungeStaleEntries();
            }
        }

        @Override
        public Class<?> getOrCompute(ClassLoader loader, S key, Callable<Class<?>> creator) {
            try {
                return super.getOrCompute(loader, key, creator);
            } finally {
                expungeStaleEntries();
            }
        }

        @Override
        public Class<?> getOrComputeSynchronized(ClassLoader loader, S key, Callable<Class<?>> creator, Object mutex) {
            try {
                return super.getOrComputeSynchronized(loader, key, creator, mutex);
            } finally {
                expungeStaleEntries();
            }
        }

        @Override
        public Class<?> put(ClassLoader loader, S key, Class<?> value) {
            try {
                return super.put(loader, key, value);
            } finally {
                expungeStaleEntries();
            }
        }
    }

    /**
     * The identity hash is captured at construction because get() returns null once the loader is
     * collected. A stable hashCode lets the map still find and remove the entry.
     */
    protected static class WeakLoaderKey extends WeakReference<ClassLoader> {
        private final int identityHash;

        protected WeakLoaderKey(ClassLoader referent, ReferenceQueue<? super ClassLoader> q) {
            super(referent, q);
            this.identityHash = System.identityHashCode(referent);
        }

        @Override
        @SuppressFBWarnings(value = {"EQ_CHECK_FOR_OPERAND_NOT_COMPATIBLE_WITH_THIS"}, justification = "Cross-comparison is intended.")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof LoaderKey) {
                LoaderKey other = (LoaderKey) obj;
                // Matches a LoaderKey only when both the hash and the loader identity agree.
                if (this.identityHash != other.identityHash || get() != other.loader) {
                    return false;
                }
                return true;
            } else if (!(obj instanceof WeakLoaderKey)) {
                return false;
            } else {
                WeakLoaderKey other2 = (WeakLoaderKey) obj;
                if (this.identityHash != other2.identityHash || get() != other2.get()) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.identityHash;
        }
    }

    /**
     * A strong, short-lived probe key used only for lookups. Its hash and equals line up with
     * WeakLoaderKey so either kind finds the same map entry.
     */
    protected static class LoaderKey {
        private final ClassLoader loader;
        private final int identityHash;

        protected LoaderKey(ClassLoader loader2) {
            this.loader = loader2;
            this.identityHash = System.identityHashCode(loader2);
        }

        @Override
        @SuppressFBWarnings(value = {"EQ_CHECK_FOR_OPERAND_NOT_COMPATIBLE_WITH_THIS"}, justification = "Cross-comparison is intended.")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof LoaderKey) {
                // Between two LoaderKeys only loader identity is compared; equal loaders imply
                // equal identity hashes.
                if (this.loader != ((LoaderKey) obj).loader) {
                    return false;
                }
                return true;
            } else if (!(obj instanceof WeakLoaderKey)) {
                return false;
            } else {
                WeakLoaderKey other = (WeakLoaderKey) obj;
                if (this.identityHash != other.identityHash || this.loader != other.get()) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.identityHash;
        }
    }

    /**
     * WEAK lets a cached class be collected once nothing else reaches it. SOFT lets the collector
     * clear it in response to memory demand. STRONG stores the class itself, so it stays alive
     * while the entry remains.
     */
    public enum ReferenceStrength {
        WEAK {
            @Override
            protected Reference<Class<?>> wrap(Class<?> value) {
                return new WeakReference(value);
            }
        },
        SOFT {
            @Override
            protected Reference<Class<?>> wrap(Class<?> value) {
                return new SoftReference(value);
            }
        },
        STRONG {
            @Override
            protected Class<?> wrap(Class<?> value) {
                return value;
            }
        };

        /**
         * Returns Object so STRONG can store the class directly instead of a Reference.
         */
        protected abstract Object wrap(Class<?> cls);
    }
}

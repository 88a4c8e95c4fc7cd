/*
 * Caches q values keyed by three classes, with each map access locked on the map. Lookups reuse
 * one MultiClassKey, taken from and returned to an AtomicReference, while puts always allocate a
 * key. A null put is stored as the shared emptyPath, so a caller can tell a cached absence, which
 * isEmptyPath detects, from a miss, for which get returns null.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.q;

import com.bumptech.glide.util.MultiClassKey;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    private static final q<?, ?, ?> emptyPath;
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, q<?, ?, ?>> cache = new ArrayMap<>();

    static {
        emptyPath = new q<>(Object.class, Object.class, Object.class, Collections.singletonList(new com.bumptech.glide.load.engine.i(Object.class, Object.class, Object.class, Collections.emptyList(), new NoOpTranscoder(), null)), null);
    }

    private MultiClassKey getKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Taking the key out means a concurrent get finds null and allocates its own key, so two
        // threads never change the same key.
        MultiClassKey andSet = this.reusableKey.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    public <Data, TResource, Transcode> q<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        MultiClassKey key = getKey(cls, cls2, cls3);
        q<Data, TResource, Transcode> qVar = null;
        synchronized (this.cache) {
            q<Data, TResource, Transcode> qVar2 = (q) this.cache.get(key);
            if (qVar2 != null) {
                qVar = qVar2;
            }
        }
        // Returns the key for reuse; the map never holds this key, because put stores its own.
        this.reusableKey.set(key);
        return qVar;
    }

    public boolean isEmptyPath(q<?, ?, ?> qVar) {
        return emptyPath.equals(qVar);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, q<?, ?, ?> qVar) {
        synchronized (this.cache) {
            ArrayMap<MultiClassKey, q<?, ?, ?>> simpleMap = this.cache;
            // A fresh key is needed here because the reused lookup key is changed on every get.
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            if (qVar == null) {
                qVar = emptyPath;
            }
            simpleMap.put(multiClassKey, qVar);
        }
    }
}

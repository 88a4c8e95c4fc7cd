/*
 * Synchronized registry of transcoders keyed by source and target class and searched in
 * registration order. When the requested target is assignable from the decoded class, both lookups
 * short-circuit: findTypes returns just that class and get returns the identity transcoder.
 * Otherwise the first matching entry wins, so an earlier registration shadows later ones for
 * overlapping types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TranscoderTable {
    private final List<Entry<?, ?>> entries = new ArrayList();

    public synchronized <Z, R> void register(Class<Z> decodedClass, Class<R> transcodedClass, Transcoder<Z, R> transcoder) {
        this.entries.add(new Entry<>(decodedClass, transcodedClass, transcoder));
    }

    public synchronized <Z, R> List<Class<R>> findTypes(Class<Z> decodedClass, Class<R> resourceClass) {
        List<Class<R>> types;
        types = new ArrayList<>();
        if (resourceClass.isAssignableFrom(decodedClass)) {
            types.add(resourceClass);
        } else {
            for (Entry<?, ?> entry : this.entries) {
                // Duplicate target classes are skipped, keeping first-seen order, and no match
                // yields an empty list.
                if (entry.matches(decodedClass, resourceClass) && !types.contains(entry.targetClass)) {
                    types.add((Class<R>) entry.targetClass);
                }
            }
        }
        return types;
    }

    public synchronized <Z, R> Transcoder<Z, R> get(Class<Z> decodedClass, Class<R> transcodedClass) {
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return IdentityTranscoder.getInstance();
        }
        for (Entry<?, ?> entry : this.entries) {
            if (entry.matches(decodedClass, transcodedClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }
        // Finding no match is an error rather than a null return.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + decodedClass + " to " + transcodedClass);
    }

    private static final class Entry<Z, R> {
        final Class<Z> sourceClass;
        final Class<R> targetClass;
        final Transcoder<Z, R> transcoder;

        Entry(Class<Z> sourceClass, Class<R> targetClass, Transcoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            // Matches when the entry accepts the data class or a supertype of it and produces the
            // requested class or a subtype of it.
            return this.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.targetClass);
        }
    }
}

/*
 * Class loader that searches a list of delegate loaders in order before deferring to the
 * superclass lookup. Class and single-resource lookups return the first delegate hit. getResources
 * concatenates every delegate's results and then the superclass's through a lazy enumeration. The
 * nested Builder assembles the delegate list so that no entry equals, or is an ancestor of,
 * another entry. build returns either the sole loader or a new composite. Parallel-capable
 * registration runs once, when the class is initialized.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class CompositeClassLoader extends ParallelCapableClassLoader {
    /**
     * Delegates in search order; the first one to succeed wins.
     */
    private final List<? extends ClassLoader> loaders;

    static {
        registerParallelCapable();
    }

    public CompositeClassLoader(List<? extends ClassLoader> loaders) {
        // Uses f41.q as the parent and passes true for parentFirst.
        this(f41.q, loaders);
    }

    /**
     * Calls ClassLoader.registerAsParallelCapable through reflection; any Throwable is ignored, so
     * class initialization continues whether or not the call succeeds.
     */
    @SuppressFBWarnings(justification = "Must be invoked from targeting class loader type.", value = {"DP_DO_INSIDE_DO_PRIVILEGED"})
    private static void registerParallelCapable() {
        try {
            Method method = ClassLoader.class.getDeclaredMethod("registerAsParallelCapable", new Class[0]);
            method.setAccessible(true);
            method.invoke(null, new Object[0]);
        } catch (Throwable unused) {
        }
    }

    @Override // java.lang.ClassLoader
    public URL getResource(String name) {
        for (ClassLoader classLoader : this.loaders) {
            URL resource = classLoader.getResource(name);
            if (resource != null) {
                return resource;
            }
        }
        // Reached only when no delegate has the resource.
        return super.getResource(name);
    }

    @Override // java.lang.ClassLoader
    public Enumeration<URL> getResources(String name) throws IOException {
        // Sized for every delegate plus the superclass's result; duplicates across loaders are
        // kept, in delegate order.
        List arrayList = new ArrayList(this.loaders.size() + 1);
        for (ClassLoader classLoader : this.loaders) {
            arrayList.add(classLoader.getResources(name));
        }
        arrayList.add(super.getResources(name));
        return new CompositeEnumeration(arrayList);
    }

    @Override // java.lang.ClassLoader
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // A ClassNotFoundException from one delegate moves on to the next, while other exceptions
        // escape. resolve is applied here only to a class a delegate found; otherwise
        // super.loadClass handles it.
        for (ClassLoader classLoader : this.loaders) {
            try {
                Class<?> clsLoadClass = classLoader.loadClass(name);
                if (resolve) {
                    resolveClass(clsLoadClass);
                }
                return clsLoadClass;
            } catch (ClassNotFoundException unused) {
            }
        }
        return super.loadClass(name, resolve);
    }

    public CompositeClassLoader(ClassLoader classLoader, List<? extends ClassLoader> loaders) {
        this(classLoader, loaders, true);
    }

    public static class Builder {
        private final List<? extends ClassLoader> loaders;
        private final boolean parentFirst;

        public Builder() {
            this(true);
        }

        public Builder withClasses(Collection<? extends Class<?>> types) {
            // Classes from the bootstrap loader report a null loader, which withLoaders skips.
            ArrayList arrayList = new ArrayList(types.size());
            Iterator<? extends Class<?>> it = types.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getClassLoader());
            }
            return withLoaders(arrayList);
        }

        public Builder withLoaders(List<? extends ClassLoader> classLoaders) {
            // Starts from a copy of this builder's list and returns a new Builder, leaving this
            // one unchanged. With [A] and a candidate B whose parent is A, A is removed and B
            // appended, giving [B]. Adding A then changes nothing, since A is B's ancestor. Adding
            // B to [B, C] removes B and re-appends it, giving [C, B].
            ArrayList arrayList = new ArrayList(this.loaders.size() + classLoaders.size());
            arrayList.addAll(this.loaders);
            candidates:
            for (ClassLoader next : classLoaders) {
                if (next == null) {
                    continue;
                }
                // Drop the candidate and all of its ancestors from the collected loaders
                ClassLoader current = next;
                do {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (((ClassLoader) it2.next()).equals(current)) {
                            it2.remove();
                        }
                    }
                    current = current.getParent();
                } while (current != null);
                // Skip the candidate if it is already an ancestor of a collected loader
                for (Object element : arrayList) {
                    ClassLoader classLoader = (ClassLoader) element;
                    do {
                        if (classLoader.equals(next)) {
                            continue candidates;
                        }
                        classLoader = classLoader.getParent();
                    } while (classLoader != null);
                }
                arrayList.add(next);
            }
            return new Builder(arrayList, this.parentFirst);
        }

        public Builder withClasses(Class<?>... type) {
            return withClasses(Arrays.asList(type));
        }

        public Builder withLoaders(ClassLoader... classLoader) {
            return withLoaders(Arrays.asList(classLoader));
        }

        @SuppressFBWarnings(justification = "Assuring privilege is explicit user responsibility.", value = {"DP_CREATE_CLASSLOADER_INSIDE_DO_PRIVILEGED"})
        public ClassLoader build() {
            // A single loader is returned as is, with no composite around it; zero or several
            // loaders get a composite with f41.q as parent.
            return this.loaders.size() == 1 ? this.loaders.get(0) : new CompositeClassLoader(f41.q, this.loaders, this.parentFirst);
        }

        public boolean equals(Object o2) {
            if (this == o2) {
                return true;
            }
            // Builders are equal when class, parentFirst and loader list all match; hashCode mixes
            // the same three values.
            if (o2 == null || getClass() != o2.getClass() || this.parentFirst != ((Builder) o2).parentFirst) {
                return false;
            }
            return this.loaders.equals(((Builder) o2).loaders);
        }

        public int hashCode() {
            return this.loaders.hashCode() + (((getClass().hashCode() * 31) + (this.parentFirst ? 1 : 0)) * 31);
        }

        public Builder(boolean parentFirst) {
            // The no-argument constructor passes true, so parentFirst defaults to true.
            this(Collections.emptyList(), parentFirst);
        }

        private Builder(List<? extends ClassLoader> loaders, boolean parentFirst) {
            this.loaders = loaders;
            this.parentFirst = parentFirst;
        }
    }

    protected static class CompositeEnumeration implements Enumeration<URL> {
        private Enumeration<URL> current;
        private final List<Enumeration<URL>> pending;

        protected CompositeEnumeration(List<Enumeration<URL>> pending) {
            this.pending = pending;
        }

        @Override // java.util.Enumeration
        @SuppressFBWarnings(justification = "Null reference is avoided by element check.", value = {"UWF_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR"})
        public URL nextElement() {
            // Calling hasMoreElements first ensures current is set and still has elements before
            // it is read.
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }
            return this.current.nextElement();
        }

        @Override // java.util.Enumeration
        public boolean hasMoreElements() {
            // Takes enumerations from the front of pending, removing each one as it becomes
            // current. The list is consumed, so the enumeration can be read only once. The
            // recursive call skips past empty enumerations.
            Enumeration<URL> enumeration = this.current;
            if (enumeration != null && enumeration.hasMoreElements()) {
                return true;
            }
            if (!this.pending.isEmpty()) {
                this.current = this.pending.remove(0);
                return hasMoreElements();
            }
            return false;
        }
    }

    public CompositeClassLoader(ClassLoader parent, List<? extends ClassLoader> loaders, boolean parentFirst) {
        super(parent, parentFirst);
        this.loaders = loaders;
    }
}

/*
 * Resolves a name to an InputMerger by trying lookup first and falling back to
 * InputMerger.createInstance when lookup returns null; createDefault's lookup always returns null,
 * so it always creates one.
 */
package unnamed;

public abstract class ResourceResolver {
    public static ResourceResolver createDefault() {
        return new ResourceResolver() {
            @Override
            public InputMerger lookup(String str) {
                return null;
            }
        };
    }

    public abstract InputMerger lookup(String str);

    public final InputMerger resolve(String str) {
        InputMerger lookup = lookup(str);
        return lookup == null ? InputMerger.createInstance(str) : lookup;
    }
}

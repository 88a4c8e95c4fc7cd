/*
 * Declares a loader that reports whether it handles a model and, for a given width, height and
 * options, builds LoadData. LoadData carries a source key, alternate keys (an empty list in the
 * two-argument form) and a fetcher, and each one is checked non-null on construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
  boolean handles(Model model);

  LoadData<Data> buildLoadData(Model model, int width, int height, Options2 options);

  class LoadData<Data> {
    public final Key sourceKey;
    public final List<Key> alternateKeys;
    public final NetworkCall<Data> fetcher;

    public LoadData(Key sourceKey, NetworkCall<Data> fetcher) {
      this(sourceKey, Collections.<Key>emptyList(), fetcher);
    }

    public LoadData(Key sourceKey, List<Key> alternateKeys, NetworkCall<Data> fetcher) {
      this.sourceKey = Preconditions3.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions3.checkNotNull(alternateKeys);
      this.fetcher = Preconditions3.checkNotNull(fetcher);
    }
  }
}

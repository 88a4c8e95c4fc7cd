/*
 * Combines several model loaders into one. buildLoadData asks every loader that handles the model
 * for load data and wraps the resulting fetchers in a MultiFetcher, which tries them in list
 * order. If a fetcher fails or delivers null data, MultiFetcher moves to the next one with the
 * same priority and callback. The first non-null data goes straight to the caller's callback, and
 * after the last fetcher fails the caller receives a GlideException. Throwable lists come from a
 * shared pool.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.util.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {

  private final List<ModelLoader<Model, Data>> loaders;
  private final Pool<List<Throwable>> listPool;

  MultiModelLoader(List<ModelLoader<Model, Data>> loaders, Pool<List<Throwable>> listPool) {
    this.loaders = loaders;
    this.listPool = listPool;
  }

  static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
    private final List<DataFetcher<Data>> fetchers;
    private final Pool<List<Throwable>> listPool;
    private int currentIndex;
    private Priority priority;
    private DataFetcher.DataCallback<? super Data> callback;
    private List<Throwable> exceptions;
    /**
     * Set by cancel and checked in loadData and startNextOrFail, so a cancelled fetch neither
     * advances nor reports failure.
     */
    private boolean cancelled;

    MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> listPool) {
      this.listPool = listPool;
      Preconditions.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      currentIndex = 0;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
      this.priority = priority;
      this.callback = callback;
      // A list is acquired from the pool on every call, including each advance that
      // startNextOrFail makes.
      this.exceptions = listPool.acquire();
      fetchers.get(currentIndex).loadData(priority, this);
      // If cancel ran before or while this fetcher started, cancel runs again so the fetcher just
      // started stops too.
      if (cancelled) {
        cancel();
      }
    }

    @Override
    public DataSource getDataSource() {
      // The first fetcher answers for all of them; the constructor's checkNotEmpty guarantees that
      // index 0 exists.
      return fetchers.get(0).getDataSource();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Data> getDataClass() {
      return fetchers.get(0).getDataClass();
    }

    @Override
    public void cleanup() {
      if (exceptions != null) {
        listPool.release(exceptions);
      }
      // Nulled after release so the same list is not returned to the pool twice; onLoadFailed
      // after cleanup then throws in checkNotNull.
      this.exceptions = null;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataReady(Data data) {
      // Null data counts as a miss: the next fetcher is tried without recording an exception.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        startNextOrFail();
      }
    }

    @Override
    public void onLoadFailed(Exception e) {
      Preconditions.checkNotNull(exceptions).add(e);
      startNextOrFail();
    }

    private void startNextOrFail() {
      if (cancelled) {
        return;
      }

      // With three fetchers, failures at index 0 and 1 advance to 1 and 2, and a failure at index
      // 2 reports to the callback.
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        loadData(priority, callback);
      } else {
        Preconditions.checkNotNull(exceptions);
        callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
      }
    }

    @Override
    public void cancel() {
      cancelled = true;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
    ModelLoader.LoadData<Data> result = null;
    Key key = null;
    int size = loaders.size();
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> loader = loaders.get(i);
      if (loader.handles(model)) {
        ModelLoader.LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          // Each loader that returns load data overwrites key, so the last one supplies the source
          // key. With loaders A, B and C, where A and C produce data, the key is C's and the
          // fetchers are A's then C's.
          key = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }

    // Returns null when no loader handled the model or each returned null.
    if (!fetchers.isEmpty() && key != null) {
      result = new ModelLoader.LoadData<>(key, new MultiFetcher<>(fetchers, listPool));
    }
    return result;
  }

  @Override
  public boolean handles(Model model) {
    for (ModelLoader<Model, Data> loader : loaders) {
      if (loader.handles(model)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(loaders.toArray()) + '}';
  }
}

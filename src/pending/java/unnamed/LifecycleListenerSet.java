/*
 * Fans out start, stop and destroy callbacks to registered targets held through a WeakHashMap, so
 * a target reachable from nowhere else can drop out without being removed. Each dispatch loops
 * over a snapshot list, so a callback may add or remove listeners without disturbing the loop in
 * progress.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements LifecycleCallbacks {

  /**
   * Set view over weakly keyed entries; adding the same target twice keeps one entry.
   */
  private final Set<LifecycleTarget<?>> lifecycleObservers = Collections
      .newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());


  public void clearListeners() {
    lifecycleObservers.clear();
  }


  /**
   * Returns a copied list, so later changes to the set do not alter it.
   */
  public List<LifecycleTarget<?>> getListeners() {
    return Util.getSnapshot(lifecycleObservers);
  }


  public void addListener(final LifecycleTarget<?> lifecycleObserver) {
    lifecycleObservers.add(lifecycleObserver);
  }


  public void removeListener(final LifecycleTarget<?> lifecycleObserver) {
    lifecycleObservers.remove(lifecycleObserver);
  }


  @Override
  public void onDestroy() {
    for (final LifecycleTarget<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onDestroy();
    }
  }


  @Override
  public void onStart() {
    for (final LifecycleTarget<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onStart();
    }
  }


  @Override
  public void onStop() {
    for (final LifecycleTarget<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onStop();
    }
  }

}

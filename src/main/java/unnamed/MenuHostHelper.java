/*
 * Keeps an ordered list of MenuProvider objects and sends each menu callback to all of them. It
 * runs the invalidate callback whenever the list changes, so the host can rebuild its menu. A
 * provider can be added plainly or tied to a LifecycleOwner so that it is dropped on ON_DESTROY.
 * It can also be tied to a target Lifecycle.State, joining when the lifecycle rises to that state
 * and leaving when it falls below it. A map keeps at most one lifecycle observer per provider, and
 * re-registration or removal detaches the old observer first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /**
     * Copy-on-write list: the dispatch loops iterate a snapshot, so a provider added or removed
     * inside a callback does not disturb the loop already running.
     */
    private final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, LifecycleContainer> providerLifecycles = new HashMap<>();
    private final Runnable invalidateCallback;

    public MenuHostHelper(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    private void onDestroyEvent(MenuProvider menuProvider, LifecycleOwner lifecycleHolder, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(menuProvider);
        }
    }

    /**
     * For state STARTED, upTo is ON_START and downFrom is ON_STOP. ON_START adds the provider.
     * ON_STOP takes it out of the list but keeps its observer, so a later ON_START adds it again.
     * ON_DESTROY removes both the provider and its observer.
     */
    private void onStateEvent(Lifecycle.State state, MenuProvider menuProvider, LifecycleOwner lifecycleHolder, Lifecycle.Event event) {
        if (event == Lifecycle.Event.upTo(state)) {
            addMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            this.menuProviders.remove(menuProvider);
            this.invalidateCallback.run();
        }
    }

    public void addMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.add(menuProvider);
        this.invalidateCallback.run();
    }

    public void addMenuProvider(final MenuProvider menuProvider, LifecycleOwner lifecycleHolder) {
        addMenuProvider(menuProvider);
        Lifecycle lifecycle = lifecycleHolder.getLifecycle();
        LifecycleContainer remove = this.providerLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        LifecycleEventObserver observer = (owner, event) -> onDestroyEvent(menuProvider, owner, event);
        this.providerLifecycles.put(menuProvider, new LifecycleContainer(lifecycle, observer));
    }

    @SuppressLint("LambdaLast")
    public void addMenuProviderWithState(final MenuProvider menuProvider, LifecycleOwner lifecycleHolder, final Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleHolder.getLifecycle();
        LifecycleContainer remove = this.providerLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        LifecycleEventObserver observer = (owner, event) -> onStateEvent(state, menuProvider, owner, event);
        this.providerLifecycles.put(menuProvider, new LifecycleContainer(lifecycle, observer));
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.onCreateMenu(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.onPrepareMenu(menu);
        }
    }

    /**
     * Stops at the first provider that reports the item as handled, so providers earlier in the
     * list take precedence.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        for (MenuProvider menuProvider : this.menuProviders) {
            if (menuProvider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.onMenuClosed(menu);
        }
    }

    public void removeMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.remove(menuProvider);
        LifecycleContainer remove = this.providerLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.invalidateCallback.run();
    }

    private static class LifecycleContainer {
        final Lifecycle lifecycle;
        private LifecycleEventObserver observer;

        LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        void removeObserver() {
            this.lifecycle.removeObserver(this.observer);
            this.observer = null;
        }
    }
}

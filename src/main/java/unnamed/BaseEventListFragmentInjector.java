/*
 * Static setters that each write one dependency straight into a BaseEventListFragment field, with
 * no checks or side effects. They may therefore run in any order, and a null argument is stored as
 * is. The target fields must be accessible from this package.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.BaseEventListFragment;

/**
 * Injector class for {@link BaseEventListFragment}
 */
public final class BaseEventListFragmentInjector {

    /**
     * Injects {@link BaseEventListFragment#titleResId}.
     */
    public static void injectPosition(BaseEventListFragment fragment, int titleResId) {
        fragment.titleResId = titleResId;
    }

    /**
     * Injects {@link BaseEventListFragment#localizationProvider}.
     */
    public static void injectRouter(BaseEventListFragment fragment, LocaleProvider localizationProvider) {
        fragment.localizationProvider = localizationProvider;
    }

    /**
     * Injects {@link BaseEventListFragment#presenter}.
     */
    public static void injectPresenter(BaseEventListFragment fragment, EventListPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Injects {@link BaseEventListFragment#sessionService}.
     */
    public static void injectSession(BaseEventListFragment fragment, SessionService sessionService) {
        fragment.sessionService = sessionService;
    }
}

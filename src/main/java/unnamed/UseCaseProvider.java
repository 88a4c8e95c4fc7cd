/*
 * Static provider returning the HotTopicListPresenter that
 * HotTopicPresenterFactory.createHotTopicRepository builds from session storage, the hot-topic
 * service and the scheduler composer; it throws on a null result.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class UseCaseProvider {
    public static HotTopicListPresenter provide(HotTopicPresenterFactory hotTopicPresenterFactory, SessionStorage sessionSettings, HotTopicService hotTopicService, NewSchedulerComposer newSchedulerComposer) {
        return Preconditions.checkNotNullFromProvides(hotTopicPresenterFactory.createHotTopicRepository(sessionSettings, hotTopicService, newSchedulerComposer));
    }
}

/*
 * Supplies the event list to EventListPresenter. It passes the session, theme, scheduler and
 * tracker dependencies to the superclass and answers fetchEvents from an EventRepository.
 */
package unnamed;

import com.elbelia.forum.model.Event;

import io.reactivex.Observable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventListPresenterImpl extends EventListPresenter {

    @NotNull
    private final EventRepository eventRepository;

    /**
     * The repository arrives as eventService but is kept as eventRepository. The null checks run
     * after super because Java requires the super call first.
     */
    public EventListPresenterImpl(@NotNull EventRepository eventService, @NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull NewSchedulerComposer schedulerComposer, @NotNull ScreenLifecycleCallbacks baseAnalyticsTracker) {
        super(sessionStorage, themeManager, schedulerComposer, baseAnalyticsTracker);
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(baseAnalyticsTracker, "baseAnalyticsTracker");

        this.eventRepository = eventService;
    }

    /**
     * Asks the repository for events sized with ScreenSizeHolder's getThirdWidth() value. It then
     * converts that result with toObservable() to fit the superclass's Observable contract.
     */
    @NotNull
    @Override
    protected Observable<List<Event>> fetchEvents(int page) {
        return this.eventRepository.getEvents(ScreenSizeHolder.getInstance().getThirdWidth()).toObservable();
    }
}

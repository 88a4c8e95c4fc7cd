package unnamed;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The prayer service of the prayer screens (ObjectFactory.createPrayerService builds it, the
 * activity component hands it out): the city list from the cloud prayer repository, each result
 * passed to the session checker before it is returned, as the app's other services do.
 */
public final class PrayerService {
    @NotNull
    private final CloudPrayerRepository cloudPrayerRepository;

    @NotNull
    private final SessionChecker sessionChecker;

    @Inject
    public PrayerService(@NotNull CloudPrayerRepository cloudPrayerRepository, @NotNull SessionChecker sessionChecker) {
        Intrinsics.checkNotNullParameter(cloudPrayerRepository, "cloudPrayerRepository");
        Intrinsics.checkNotNullParameter(sessionChecker, "sessionChecker");
        this.cloudPrayerRepository = cloudPrayerRepository;
        this.sessionChecker = sessionChecker;
    }

    @NotNull
    public final Resource2<List<City>> getPrayers() {
        Resource2<List<City>> resource2 = this.cloudPrayerRepository.getPrayers();
        this.sessionChecker.check(resource2);
        return resource2;
    }
}

package unnamed;

import dagger.internal.Factory;

/**
 * Injection factory. Each get() builds a new DiskThreadDataSource, and nothing is cached here.
 */
public final class NotificationMapperFactory implements Factory<DiskThreadDataSource> {

    public static NotificationMapperFactory create() {
        return new NotificationMapperFactory();
    }

    public static DiskThreadDataSource newInstance() {
        return new DiskThreadDataSource();
    }

    @Override
    public DiskThreadDataSource get() {
        return newInstance();
    }
}

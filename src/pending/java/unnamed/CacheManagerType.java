/*
 * Disk-side private-message source that keeps folders, message lists and message details as Gson
 * JSON strings in CacheManager. Each save method serializes with an explicit TypeToken and writes
 * under a fixed key. Each get method does the matching storage lookup inside a SchedulerSupplier
 * and hands the string to a GsonCacheReader for the same type. Message lists are stored and read
 * only for the first page. The bulk lookup methods throw UnsupportedOperationException as soon as
 * they are called.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;

public class CacheManagerType implements PrivateMessageDataSource {
    private final Gson gson;
    private final CacheManager storage;

    @Inject
    public CacheManagerType(Gson gson, CacheManager storage) {
        this.gson = gson;
        this.storage = storage;
    }

    private void writeDetail(String detail, String id, boolean extraOption) {
        // The key carries the flag, as in pm_detail_true or pm_detail_false, so the two variants
        // of one id are kept apart; queryDetail must build the same key.
        storage.putStringWithPriority(String.format("pm_detail_%s", extraOption), detail, id, 20);
    }

    private void writeFolder(String folder) {
        storage.putIntValue("pm_folder", folder, 1);
    }

    private void writePm(String pm, String dateTime) {
        final String key = "pm";
        storage.putStringWithExpiry(key, pm, dateTime, 20);
    }

    private String queryDetail(String id, boolean extraOption) {
        return storage.getFallbackString(String.format(Locale.ROOT, "pm_detail_%s", extraOption), id);
    }

    private String queryFolder() {
        return storage.getSecondaryValue("pm_folder");
    }

    private String queryPm(String dateTime) {
        final String key = "pm";
        return storage.getScopedValue(key, dateTime);
    }

    @Override
    public Observable<PrivateMessageMenuResponse> getFolder() {
        // The lookup sits inside the supplier's call(), so storage is read only when that supplier
        // runs, not at the moment getFolder is called.
        return Observable.j(new SchedulerSupplier<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.z(queryFolder());
            }
        }).F(new GsonCacheReader<>(gson, new TypeToken<PrivateMessageMenuResponse>() {
        }));
    }

    @Override
    public void saveDetail(PrivateMessage pm, String id, boolean extraOption) {
        writeDetail(gson.toJson(pm, new TypeToken<PrivateMessage>() {
        }.getType()), id, extraOption);
    }

    /**
     * The exception is thrown by the call itself, not through a returned stream, so callers must
     * not send bulk lookups to this source.
     */
    @Override
    public Observable<ActionResponse> getAllByKeys(String who, String... keys) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> getAllByCollection(Collection<String> collection) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> getAllByQuery(QueryParam interestQueryParam) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<PrivateMessageList> getPm(String argument, PagingParam param) {
        return Observable.j(new SchedulerSupplier<Observable<String>>() {
            @Override
            public Observable<String> call() {
                // Pages after the first pass null to Observables.fromNullable and never read
                // storage; this matches savePm, which stores only the first page.
                return Observables.fromNullable(PagingParam.isFirstPage(param) ? queryPm(argument) : null);
            }
        }).F(new GsonCacheReader<>(gson, new TypeToken<PrivateMessageList>() {
        }));
    }

    @Override
    public void saveFolder(PrivateMessageMenuResponse folder) {
        writeFolder(gson.toJson(folder, new TypeToken<PrivateMessageMenuResponse>() {
        }.getType()));
    }

    @Override
    public Observable<ActionResponse> getAllByIds(Collection<String> collection) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<PrivateMessage> getDetail(String who, String id, boolean extraOption) {
        return Observable.j(new SchedulerSupplier<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.z(queryDetail(id, extraOption));
            }
        }).F(new GsonCacheReader<>(gson, new TypeToken<PrivateMessage>() {
        }));
    }

    @Override
    public void savePm(PrivateMessageList pm, String dateTime, PagingParam param) {
        // Later pages are dropped here, so only first-page lists ever reach the pm entry.
        if (!PagingParam.isFirstPage(param)) {
            return;
        }
        writePm(gson.toJson(pm, new TypeToken<PrivateMessageList>() {
        }.getType()), dateTime);
    }
}

package unnamed

import com.elbelia.core.enums.AppUpdate
import com.elbelia.forum.model.Location
import io.reactivex.Flowable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import rx.Observable
import rx.functions.Action1
import io.reactivex.functions.Consumer

/**
 * The app-wide settings that travel with every request: the language the user chose and the
 * Firebase messaging token. Each is kept in the "User" store (PreferencesAppSettings) and handed
 * to the HeaderInterceptor at once, as NetworkConfig does with the stored values at start, so the
 * next request already carries the new Accept-Language or FCM-Token header.
 *
 * The general data of the app (update status, general settings, forum settings, bridged apps,
 * smileys, locations, ban options, uploads) comes from the general-data repository,
 * NetworkMonitor, which reads the disk and cloud stores. ObjectFactory builds it with the same
 * three session handlers as UserRepositoryFacade; none of the calls here uses them.
 */
open class GeneralService @Inject constructor(
    private val userStorage: NetworkClient,
    private val headerInterceptor: HeaderInterceptor,
    private val networkMonitor: NetworkMonitor,
    sessionChecker: Provider<Action1<Throwable>>,
    newSessionChecker: Provider<Consumer<Throwable>>,
    coroutineSessionChecker: SessionChecker
) {

    /** The chosen language code (the drawer's language spinner sets it). */
    open var language: String
        get() = userStorage.selectedLanguage
        set(value) {
            userStorage.setSelectedLanguage(value)
            headerInterceptor.setAcceptLanguage(value)
        }

    /** Stores a new Firebase messaging token and sends it with the following requests. */
    open fun updateToken(token: String) {
        userStorage.setFcmToken(token)
        headerInterceptor.setFcmToken(token)
    }

    /** Whether this version must or may be updated (v1/versions); a forced update wipes the stored settings. */
    open fun getAppUpdateStatus(): Observable<AppUpdate> = networkMonitor.checkForceUpdate()

    /** The general settings (v1/dbupdate): stored data older than the server's time is dropped. */
    open fun getGeneralSettings(): Observable<ApiPayload<GeneralEntry>> = networkMonitor.observeUpdates()

    /** The forum settings (v1/forum/settings), stored ones first, else fetched and stored. */
    open fun getForumSettings(): Observable<LiveChatInfo> = networkMonitor.getGeneralDataWithFallback()

    /** The forum settings as one result, stored ones first. */
    open fun getGeneral(): Resource2<LiveChatInfo> = networkMonitor.getGeneralData()

    /** The apps the forum bridges to (v1/app_bridging), fetched and stored, the stored ones on failure. */
    open fun getAppBridging(): Resource2<List<AppBridging>> = networkMonitor.loadListFromCloud()

    open fun getBanDurationOptions(): Resource2<BanDurationOptions> = networkMonitor.getCloudSession()

    /** The smiley categories, stored ones first (the cloud list is stored when there are none). */
    open fun getSmileyCategories(): Observable<List<MediaItem>> = networkMonitor.getCachedList()

    /** Countries by code, stored ones first. */
    open fun getCountryMap(): Flowable<Map<String, Location>> = networkMonitor.loadLocationsCache().toFlowable()

    /** Provinces by code, stored ones first. */
    open fun getProvinces(): Flowable<Map<String, Location>> = networkMonitor.loadLocations().toFlowable()

    open fun upload(file: File, type: String): Observable<UrlHashResponse> = networkMonitor.uploadImage(file, type)

    /** Uploads the file and gives its URL. */
    open fun uploadForUrl(file: File): Observable<String> = networkMonitor.uploadFileUrl(file)
}

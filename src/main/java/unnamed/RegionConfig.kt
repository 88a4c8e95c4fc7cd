package unnamed

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Whether the profile's country field is shown as a region field: a remote config flag, read like
 * the SSL pinning flag of RemoteConfigManager. Without a fetched value it is off.
 */
object RegionConfig {

    @JvmStatic
    fun isRegionEnabled(): Boolean = Firebase.remoteConfig["is_region_enabled"].asBoolean()
}

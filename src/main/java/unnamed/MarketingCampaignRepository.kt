package unnamed

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * The marketing campaigns, kept in the General database's MarketingEventCache table. They come
 * from the remote config as a JSON list of MarketingEventCache's fields (campaignName, startDate,
 * endDate in milliseconds, imageUrl, campaignUrl, iconWidth, iconHeight, marketingDismissible);
 * the key is not in the first commit: KEY_MARKETING_CAMPAIGNS is a guess.
 */
class MarketingCampaignRepository {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * The first stored campaign running at the given time, or null.
     */
    fun getActiveCampaign(now: Long): MarketingEventCache? {
        return SQLite.select().from(MarketingEventCache::class.java).queryList()
            .firstOrNull { it.startDate <= now && now <= it.endDate }
    }

    /**
     * Activates the remote config and replaces the stored campaigns with its list; onDone runs
     * after a successful fetch. An empty or unreadable value leaves the stored ones.
     */
    fun reload(onDone: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val json = remoteConfig.getValue(KEY_MARKETING_CAMPAIGNS).asString()
                val campaigns = try {
                    Gson().fromJson(json, Array<MarketingEventCache>::class.java)
                } catch (e: JsonSyntaxException) {
                    AppLogger.error(e)
                    null
                }
                if (campaigns != null) {
                    SQLite.delete(MarketingEventCache::class.java).execute()
                    campaigns.forEach { it.save() }
                }
                onDone()
            }
        }
    }

    companion object {
        const val KEY_MARKETING_CAMPAIGNS = "marketing_campaigns"
    }
}

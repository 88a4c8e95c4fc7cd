package unnamed

/**
 * The Room DAO of the Community table (AppDatabase.communityDao, built as CommunityDaoImpl).
 */
interface CommunityDao {
    suspend fun getAllCommunities(): List<Community2>

    suspend fun insertAll(entities: List<Community2>)
}

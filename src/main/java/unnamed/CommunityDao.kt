package unnamed

/**
 * The Room DAO of the Community table (AppDatabase.communityDao, built as CommunityDaoImpl).
 */
interface CommunityDao {
    suspend fun getAllCommunities(): List<CommunityEntity>

    suspend fun insertAll(entities: List<CommunityEntity>)
}

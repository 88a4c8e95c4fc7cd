package unnamed

import com.elbelia.core.data.api.UserApi
import javax.inject.Inject

/**
 * Asks the server whether the signed-in user may create a community (POST v1/user/permissions
 * with the action "create_community"). A failure (no connection, an error answer) comes back as
 * Resource2.Error holding the exception.
 */
class ValidationService @Inject constructor(private val userApi: UserApi) {

    fun checkPermission(): Resource2<CommunityPermission> {
        return try {
            val result = userApi.checkPermission("create_community").blockingFirst()
            Resource2.Success(CommunityPermission(result.isAllowed, result.conditions.orEmpty()))
        } catch (e: Exception) {
            Resource2.Error(e)
        }
    }
}

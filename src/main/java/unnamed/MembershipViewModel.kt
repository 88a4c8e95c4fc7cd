/*
 * Builds membership UI flags for one community from its category and the current user's
 * permission. loadCommunityInfo starts the permission request in the background, takes the
 * category from the constructor or fetches it, waits for the permission, then maps both through
 * toUiState into permissionState. A non-Success fetch falls back to a default category or
 * permission instead of leaving the state unset. observeCategory and observePermissionState expose
 * the two holders as read-only types.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityPermission
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembershipViewModel(
    private val communityId: String,
    private val category: Category?,
    private val communityService: CommunityService,
    private val userService: UserRepositoryFacade,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Every flag stays false until loadCommunityInfo finishes.
     */
    private val permissionState =
        mutableStateOf(MembershipUiState(false, false, false, false))
    /**
     * Seeded from the constructor category or the default. Only a successful getCategory replaces
     * it later.
     */
    private val categoryState: MutableStateFlow<Category> =
        MutableStateFlow(category ?: DEFAULT_CATEGORY)

    fun observeCategory(): StateFlow<Category> {
        return categoryState
    }

    fun observePermissionState(): State<MembershipUiState> {
        return permissionState
    }

    private suspend fun getCategory(): Category {
        val scope: CoroutineScope = viewModelScope
        val result: Resource2<Category> = withContext(scope.coroutineContext.plus(dispatcher)) {
            communityService.getCommunity(communityId)
        }
        // A non-Success result leaves categoryState unchanged and returns the default, so the
        // flags are computed from a default category.
        return if (result is Resource2.Success) {
            categoryState.value = result.data
            result.data
        } else DEFAULT_CATEGORY
    }

    fun loadCommunityInfo() {
        viewModelScope.launch {
            // Started before the category step so the permission request overlaps a possible
            // category fetch.
            val permissionAsync: Deferred<Resource2<CommunityPermission>> =
                viewModelScope.async(dispatcher) {
                    userService.getCommunityPermission(communityId)
                }
            // When a category was passed in, nothing is fetched and categoryState keeps that
            // value.
            val actualCategory: Category = if (category != null) category else getCategory()
            val permissionResult: Resource2<CommunityPermission> = permissionAsync.await()
            val permission: CommunityPermission =
                if (permissionResult is Resource2.Success) permissionResult.data else DEFAULT_PERMISSION
            permissionState.value = toUiState(actualCategory, permission)
        }
    }

    fun toUiState(
        community: Category,
        permission: CommunityPermission
    ): MembershipUiState {
        // Both restricted flags need a Restricted type, compared by identity, and restricted-view
        // permission. For example, a non-restricted community yields false for both whatever the
        // permission, while the member flags depend only on permission.
        return MembershipUiState(
            community.communityType === CommunityType.Restricted && permission.canViewRestricted(),
            community.communityType === CommunityType.Restricted && permission.canViewRestricted(),
            permission.canManageMembers(),
            permission.canManageMembers()
        )
    }

    companion object {
        val DEFAULT_PERMISSION: CommunityPermission = CommunityPermission()
        private val DEFAULT_CATEGORY: Category = Category.create()
    }
}

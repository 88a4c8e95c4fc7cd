/*
 * Drives a bottom quick-navigation bar: it holds the attached view and the selected tab, and
 * pushes tab highlighting, two badges and the profile avatar onto that view. The selected tab is
 * kept even with no view attached and is replayed through applySelectedTab once a view arrives.
 * Two boolean session streams become StateFlows in a Main-dispatcher scope. The observe methods
 * launch collectors that set badge visibility, and cancelBadgeObserver stops them.
 * bindProfileAvatar needs an attached view and either sets a drawable directly or starts an image
 * load whose result arrives in avatarTarget.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import com.elbelia.android.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QuickNavigationButtonPresenter @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val sessionService: SessionService,
    private val userStorage: UserStorage,
    private val context: Context
) {
    /**
     * Null between attachments; applySelectedTab, bindProfileAvatar and avatarTarget use it with
     * !!, so they rely on a view being set.
     */
    private var view: QuickNavigationButtonView? = null
    private var badgeJob: Job? = null
    private var exploreBadgeJob: Job? = null
    /**
     * Defaults to HOME, so a view attached before any setSelectedTab call shows the home tab.
     */
    private var selectedTab = QuickNavigationTab.HOME

    /**
     * A SupervisorJob keeps a failure in one badge coroutine from cancelling the other one or the
     * scope; the Main dispatcher lets collectors touch views directly.
     */
    private val presenterJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + presenterJob)

    /**
     * With WhileSubscribed, the logged-in flow is only collected while a badge collector runs.
     * Until it first emits, the value is false, so the badge starts hidden. A StateFlow skips
     * values equal to the current one, so collectors run only when the boolean changes.
     */
    private val showNotificationBadge = sessionService.observeLoggedIn()
        .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    private val showExploreBadge = sessionService.observeOnline()
        .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    /**
     * Passing null detaches without touching the old view; a non-null view gets the current tab
     * straight away.
     */
    fun attachView(view: QuickNavigationButtonView?) {
        this.view = view
        if (view != null) {
            applySelectedTab()
        }
    }

    private fun applySelectedTab() {
        // Throws when no view is attached; setSelectedTab and attachView both check for null
        // first.
        view!!.apply {
            when (selectedTab) {
                QuickNavigationTab.HOME -> showHome()
                QuickNavigationTab.EXPLORE -> showExplore()
                QuickNavigationTab.NOTIFICATIONS -> showNotifications()
                QuickNavigationTab.PROFILE_PICTURE -> showProfilePicture()
            }
        }
    }

    fun onPause() {
        view?.clearSelection()
    }

    fun getView() = view

    fun getSelectedTab() = selectedTab

    fun cancelBadgeObserver() {
        badgeJob?.cancel()
        exploreBadgeJob?.cancel()
    }

    fun observeNotificationCountBadge() {
        // Each badge keeps its own job, so cancelBadgeObserver stops both observers.
        badgeJob = scope.launch {
            // Collecting a StateFlow never completes, so this coroutine runs until badgeJob is
            // cancelled.
            showNotificationBadge.collect(NotificationBadgeCollector())
        }
    }

    fun observeShouldShowExploreBadge() {
        exploreBadgeJob = scope.launch {
            showExploreBadge.collect(ExploreBadgeCollector())
        }
    }

    fun refreshAvatar(context: Context) {
        // Does nothing when no view is attached, whereas bindProfileAvatar would throw.
        view?.let { bindProfileAvatar(context) }
    }

    fun setSelectedTab(value: QuickNavigationTab) {
        this.selectedTab = value

        if (view != null) {
            applySelectedTab()
        }
    }

    fun bindProfileAvatar(context: Context) {
        val avatar = view!!.avatar
        if (sessionService.isLoggedIn()) {
            avatar.background = ThemeAttrs.getDrawableAttr(
                context,
                R.attr.kk_bottomNavigationToolbarProfileBackground
            )

            // Equal padding on all four sides insets the image by avatar_border, so the themed
            // background shows as a ring around it.
            val avatarBorder = context.resources.getDimensionPixelSize(R.dimen.avatar_border)
            avatar.setPadding(avatarBorder, avatarBorder, avatarBorder, avatarBorder)

            // When enabled, an avatar drawable built from display name, username and user id is
            // shown and no image load starts.
            if (sessionStorage.isEnabled()) {
                avatar.setImageDrawable(
                    UserUtilsKt.createAvatarDrawable(
                        context,
                        sessionService.getUserDisplayName(),
                        sessionService.getUsername(),
                        sessionService.getUserId()
                    )
                )
            } else {
                // Without an avatar nothing is loaded, so the placeholder, error or fallback
                // drawable is what ends up shown.
                // A request with no model ends on its error drawable, which stands in for the
                // fallback here.
                if (sessionService.getProfileImageUrl().isEmpty()) {
                    ImageLoader.with(context)
                        .load(null as String?)
                        .setPlaceholderResource(R.drawable.profile_avatar)
                        .setErrorResource(R.drawable.profile_avatar)
                        .circleCrop()
                        .intoTarget(avatarTarget)
                } else {
                    // The loaded image goes to avatarTarget rather than into the view; a failed
                    // load shows profile_avatar.
                    ImageLoader.with(context)
                        .load(sessionService.getProfileImageUrl())
                        .setErrorResource(R.drawable.profile_avatar)
                        .circleCrop()
                        .intoTarget(avatarTarget)
                }
            }
        } else {
            // When logged out, the ring background and padding are cleared so the themed profile
            // icon fills the view.
            avatar.background = null
            avatar.setPadding(0, 0, 0, 0)
            avatar.setImageDrawable(
                ThemeAttrs.getDrawableAttr(
                    context,
                    R.attr.kk_bottomNavigationToolbarProfileIcon
                )
            )
        }
    }

    /**
     * One shared target serves every load and writes to whichever view is attached when its
     * callback fires.
     */
    private val avatarTarget = object : ImageLoadTarget<Drawable> {
        override fun onLoadCleared(placeholder: Drawable?) {
            view!!.avatar.setImageDrawable(placeholder)
        }

        override fun onResourceReady(resource: Drawable) {
            // isEnabled is read again on delivery; if it is true by then, the loaded resource is
            // dropped and the generated avatar is shown instead.
            if (sessionStorage.isEnabled()) {
                view!!.avatar.setImageDrawable(
                    UserUtilsKt.createAvatarDrawable(
                        context,
                        sessionService.getUserDisplayName(),
                        sessionService.getUsername(),
                        sessionService.getUserId()
                    )
                )
            } else {
                view!!.avatar.setImageDrawable(resource)
                (resource as? Animatable)?.start()
            }
        }
    }

    private inner class NotificationBadgeCollector : FlowCollector<Boolean> {
        override suspend fun emit(shouldShowBadge: Boolean) {
            // The selected tab is read at emission time. Example: true with HOME selected gives
            // VISIBLE, and true with NOTIFICATIONS selected gives INVISIBLE, which keeps the
            // badge's layout space.
            getView()?.notificationBadge?.visibility = if (
                shouldShowBadge && getSelectedTab() != QuickNavigationTab.NOTIFICATIONS
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private inner class ExploreBadgeCollector : FlowCollector<Boolean> {
        override suspend fun emit(shouldShowBadge: Boolean) {
            // Hidden while the selected tab is EXPLORE, so selecting EXPLORE hides this badge.
            getView()?.exploreBadge?.visibility = if (
                shouldShowBadge && getSelectedTab() != QuickNavigationTab.EXPLORE
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}

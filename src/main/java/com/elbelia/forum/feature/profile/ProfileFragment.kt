/*
 * Shows a forum user's profile and switches between an own-profile layout and a layout for another
 * user. ProfilePresenter loads the user and reports back through PresenterCallback. That callback
 * binds the header, picks the layout, sets the follow-button state, and logs analytics after
 * follow, ignore or unignore changes before reloading. The view binding is only valid between
 * onCreateView and onDestroyView. `user` exists only after the first showUser, and most click
 * handlers read it when tapped. The lifecycle runs in this order: onAttach injects dependencies
 * and takes the host as FragmentListener; onCreate registers the local broadcast receiver;
 * onViewCreated attaches the presenter and loads; onDestroyView detaches the presenter; onDestroy
 * unregisters the receiver.
 */
package com.elbelia.forum.feature.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.feature.accountlevel.AccountLevelActivity
import com.elbelia.android.feature.categoryselection.CategorySelectionActivity
import com.elbelia.forum.feature.changeusername.ChangeUsernameActivity
import com.elbelia.forum.feature.changeusername.ChangeUsernameFragment
import com.elbelia.forum.feature.connection.ConnectionListActivity
import com.elbelia.forum.feature.lastvisitor.LastVisitorActivity
import com.elbelia.forum.feature.mypost.MyPostActivity
import com.elbelia.forum.feature.qrcode.generator.MyQrCodeActivity
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.BroadcastEventSender
import unnamed.CenteredImageSpan
import unnamed.ClickListenerBase
import unnamed.CommerceTitleBuilder
import unnamed.ConfirmationDialog
import unnamed.DismissListener
import unnamed.FilterableView
import unnamed.FragmentProfileBinding
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.ImageZoomDialogFragment
import dagger.android.support.AndroidSupportInjection
import unnamed.ElbeliaAnalyticsTracker
import unnamed.LinkOpener
import unnamed.MenuItemTinter
import unnamed.ProfileSectionPresenter
import unnamed.EventMethod
import unnamed.EmailUtils
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ThemeManager
import unnamed.ViewUtils
import unnamed.DrawableUtils
import unnamed.SpannableStringBuilderExtensions
import unnamed.ThemeAttrs
import unnamed.UserUtilsKt
import unnamed.clicks

/**
 * Fragment that shows the profile of already registered user.
 */
class ProfileFragment : BaseFragment(), FilterableView, ProfileActionsView.Listener,
    ConfirmationDialog.Listener, DismissListener {
    /**
     * Injected in onAttach. Its view is set in onViewCreated and cleared in onDestroyView, and it
     * is disposed in onDestroy.
     */
    @Inject
    lateinit var presenter: ProfilePresenter
    @Inject
    lateinit var themeManager: ThemeManager
    @Inject
    lateinit var sessionStorage: SessionStorage
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker
    /**
     * Records section openings, screen views and referrers. Only the analytics methods of this
     * object are used here.
     */
    @Inject
    lateinit var analyticsTracker: ProfileSectionPresenter

    /**
     * Assigned only by bindUser. Click handlers, applyFilter and showConnectionConfirmation read
     * it without a check, so they throw UninitializedPropertyAccessException if they run before
     * the first showUser. Only onOptionsItemSelected guards it with isInitialized.
     */
    private lateinit var user: User
    /**
     * The hosting activity, cast in onAttach. A host that does not implement FragmentListener
     * makes onAttach throw ClassCastException.
     */
    private lateinit var fragmentListener: FragmentListener
    /**
     * Non-null from onCreateView until onDestroyView. Any access through requireBinding outside
     * that window throws a NullPointerException.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Copied from the loaded user in applyConnectionStatus. bindFollowButton accepts only three of
     * its values and throws on null or any other value.
     */
    private var connectionStatus: ConnectionStatus? = null
    /**
     * Built anew in each onViewCreated and dismissed and nulled in onDestroyView. The safe calls
     * in showLoading and hideLoading do nothing once it is null.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * One receiver instance is registered for three actions in onCreate, so the single unregister
     * call in onDestroy removes all three.
     */
    private lateinit var neededUpdateReceiver: BroadcastReceiver
    /**
     * True only when the fragment is created without saved state. It is consumed by whichever of
     * refreshIfVisible or setUserVisibleHint first sees the fragment visible, so the section-open
     * event fires once for that creation.
     */
    private var pendingRefresh = false
    /**
     * Lives only on this instance and is not written to saved state. It stops the change-username
     * pop-up from reappearing when the view is recreated, but not after the fragment itself is
     * recreated.
     */
    private var changeUsernameDialogShown = false

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment reaches the created state. Results from the launch in showVerificationPrompt arrive
     * in onChangeUsernameResult.
     */
    private val usernameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onChangeUsernameResult(result)
        }

    /**
     * Shorthand that asserts the view currently exists.
     */
    private val requireBinding: FragmentProfileBinding
        get() = binding!!

    /**
     * Set by a broadcast that arrives while the fragment is in the background. onResume reloads
     * the profile and clears it.
     */
    private var needsRefresh = false

    companion object {
        @JvmStatic
        fun newInstanceForUserId(
            userId: String,
            shouldShowChangeUsernamePopUp: Boolean,
            referrer: ElbeliaSectionReferrer?
        ): ProfileFragment {
            // newInstanceForUsername leaves the pop-up flag out, so requireArguments().getBoolean
            // reads false and no pop-up is shown for fragments made by that factory.
            val fragment = ProfileFragment()
            fragment.arguments = bundleOf(
                ARGUMENT_USER_ID to userId,
                ARGUMENT_SHOULD_SHOW_CHANGE_USERNAME_POP_UP to shouldShowChangeUsernamePopUp,
                ARGUMENT_SECTION_REFERRER to referrer
            )
            return fragment
        }

        @JvmStatic
        fun newInstanceForUsername(
            username: String,
            referrer: ElbeliaSectionReferrer?
        ): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.arguments = bundleOf(
                ARGUMENT_USERNAME to username,
                ARGUMENT_SECTION_REFERRER to referrer
            )
            return fragment
        }

        private const val ARGUMENT_USER_ID = "ARGUMENT_USER_ID"
        private const val ARGUMENT_USERNAME = "ARGUMENT_USERNAME"
        private const val ARGUMENT_SECTION_REFERRER = "ARGUMENT_SECTION_REFERRER"
        private const val ARGUMENT_SHOULD_SHOW_CHANGE_USERNAME_POP_UP =
            "ARGUMENT_SHOULD_SHOW_CHANGE_USERNAME_POP_UP"
        /**
         * Shared by both startActivityForResult paths that open the change-username screen.
         * onActivityResult matches on it to show the success message.
         */
        private const val REQUEST_CODE_CHANGE_USERNAME = 1171
        private const val FRAGMENT_TAG_ZOOM_IMAGE_DIALOG = "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG"
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
        /**
         * Inserted at the start of the warning text and then drawn over by an image span of the
         * same length (11 characters).
         */
        private const val WARNING_MESSAGE_ICON_PLACEHOLDER = "warningIcon"
        /**
         * Loaded in place of the user's own border whenever sessionStorage.isEnabled() is true.
         */
        private const val DEFAULT_AVATAR_BORDER_GIF_ANDROID =
            "https://static.example/images/avatarborder/1.gif"
        /**
         * Opened in a custom tab by the error view's action button.
         */
        private const val ACCOUNT_VERIFICATION_URL = "https://help.example/hc/id"
        /**
         * Category and action for every sign-in-intent event. The caller's label tells the events
         * apart.
         */
        private const val GA_CATEGORY_SIGN_IN = "Sign In"
        private const val GA_ACTION_INTENT_TO_SIGN_IN = "intent to sign in"
    }

    /**
     * Callbacks that the hosting activity has to implement.
     */
    interface FragmentListener {
        fun onAboutClicked(userId: String?)
        fun onFollowUser(userId: String?)
        fun onEditProfile(userId: String?)
        fun onReputationClicked()
        fun onMessagesClicked()
        fun onSettingsClicked(canChangeUsername: Boolean)
        fun onBlockUser()
        fun onPostsOpened()
        fun onSettingsSaved()
        fun onAboutOpened()
        fun onLoginRequired()
        fun onLogoutRequested()
        fun onLoginRequested()
        fun onProfileClosed()
        fun onReportRequested()
        fun onSendMessage(user: User?, hasSession: Boolean)
        fun onReportUser()
        fun onVerifyEmailClicked()
        fun showError(userId: String?)
        /**
         * When this returns false, onResume calls refreshIfVisible itself. When it returns true,
         * section-open tracking relies on setUserVisibleHint.
         */
        fun isPagerManaged(): Boolean
        fun onUsernameChanged()
        fun openUserSection(userId: String?)
    }

    /**
     * Creates a new tracker on every call and needs an attached context, because requireContext
     * throws otherwise.
     */
    private fun getGaTracker(): AnalyticsTracker = AnalyticsTracker.create(requireContext(), sessionService)

    /**
     * The event category depends on isOwnProfile, so the same action is logged under the
     * own-profile or other-profile category.
     */
    private fun sendGaAction(action: String) {
        getGaTracker().trackEvent(
            category = getString(
                if (isOwnProfile()) {
                    R.string.profile_own_ga_event
                } else {
                    R.string.profile_other_ga_event
                }
            ),
            action = action
        )
    }

    /**
     * Runs on swipe-to-refresh. It logs a section opening on every pull, independent of
     * pendingRefresh, and then reloads.
     */
    private fun refreshProfile() {
        trackProfileSection()
        presenter.loadProfile()
    }

    /**
     * Positive-button handler of the change-username pop-up. The result comes back through
     * onActivityResult with REQUEST_CODE_CHANGE_USERNAME, which shows a success message only on
     * RESULT_OK.
     */
    private fun onChangeUsernameConfirmed(dialog: MaterialDialog, action: DialogAction) {
        val context = requireContext()
        val intent =
            ChangeUsernameActivity.createIntent(
                context,
                ChangeUsernameFragment.NavigationSource.POP_UP
            )

        startActivityForResult(intent, REQUEST_CODE_CHANGE_USERNAME)
    }

    /**
     * Delegates to the presenter. Before the first load, the layout and options menu follow
     * whatever the presenter reports at that moment.
     */
    private fun isOwnProfile(): Boolean {
        return presenter.isSessionUser
    }

    /**
     * Builds an indeterminate spinner (progress(true, 0)) that neither back nor outside touches
     * can cancel, so only hideLoading or onDestroyView removes it.
     */
    private fun createProgressDialog() {
        progressDialog = MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .content(R.string.profile_changeconnectionstatus_progress)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    private fun getEmailWarningText(): CharSequence {
        return buildWarningText(R.string.profile_unverifieduserbyemail_message_format)
    }

    /**
     * Shows the warning and routes taps to the host's verify-email callback. showFollowButtons
     * hides it again and clears the click handler.
     */
    private fun showEmailWarning() {
        requireBinding.profileHeader.txtEmailWarningMessage.apply {
            text = getEmailWarningText()
            visibility = View.VISIBLE
            clicks {
                onEmailWarningClicked(it)
            }
        }
    }

    /**
     * Builds the warning text. The first argument of the format is the uppercased "activate" text;
     * that substring is then bolded and colored, and an icon is prepended. Example: with a format
     * of "Please %s" and the text "go", the result is "Please GO", the index is 7, and the spans
     * cover 7 to 9. Inserting the placeholder plus two spaces (13 characters) at position 0 shifts
     * those spans to 20 to 22, and the image span covers 0 to 11. If the formatted message does
     * not contain the uppercased text, indexOf returns -1 and setSpan throws.
     */
    private fun buildWarningText(@StringRes messageStringResId: Int): CharSequence {
        val activateTextToUnderline = getString(R.string.profile_activateaccount_message)
        val warningMessageFormatString =
            getString(messageStringResId, activateTextToUnderline.uppercase(Locale.getDefault()))
        val builder = SpannableStringBuilder(warningMessageFormatString)
        val activateTextToUnderlineIndex =
            warningMessageFormatString.indexOf(activateTextToUnderline.uppercase(Locale.getDefault()))
        val context = requireContext()
        // This is a style resource id, not a color. The actual color is the textColor read out of
        // that error text-appearance style on the next line.
        val warningTextColor = ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorTextAppearanceStyle)
        val textColor = ThemeAttrs.getStyledColorAttr(
            requireContext(), warningTextColor,
            android.R.attr.textColor
        )
        val colorSpan = ForegroundColorSpan(textColor)
        builder.setSpan(
            StyleSpan(Typeface.BOLD), activateTextToUnderlineIndex,
            activateTextToUnderlineIndex + activateTextToUnderline.uppercase(Locale.getDefault()).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            colorSpan, activateTextToUnderlineIndex,
            activateTextToUnderlineIndex + activateTextToUnderline.uppercase(Locale.getDefault()).length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val imageSizeInPixels = resources.getDimensionPixelSize(R.dimen.image_xtiny)
        // The icon is tinted with the warning TextView's own default text color, so it matches the
        // surrounding text. The !! throws if the drawable cannot be loaded.
        val originalImageTintList = ContextCompat.getDrawable(context, R.drawable.ic_notif_email)!!
        val iconInverseImage = DrawableUtils.tint(
            originalImageTintList,
            requireBinding.profileHeader.txtEmailWarningMessage.textColors.defaultColor
        )
        // Explicit bounds are needed because an image span draws the drawable at its bounds, and a
        // freshly loaded drawable may have none.
        iconInverseImage.setBounds(0, 0, imageSizeInPixels, imageSizeInPixels)
        // The placeholder text is replaced on screen by the e-mail icon
        builder.insert(0, "$WARNING_MESSAGE_ICON_PLACEHOLDER  ")
        builder.setSpan(
            CenteredImageSpan(iconInverseImage),
            0,
            WARNING_MESSAGE_ICON_PLACEHOLDER.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    private fun onEmailWarningClicked(view: View) {
        fragmentListener.onVerifyEmailClicked()
    }

    /**
     * Both menu actions need a session. Without one, each records a pre-sign-in intent and asks
     * the host to start login instead.
     */
    private fun showMoreMenu(anchorView: View) {
        val context = requireActivity()
        val listener = object : ProfileMoreMenu.Listener {
            override fun onReportClicked() {
                if (presenter.hasSession()) {
                    // Builds the report from the viewer's session id and username plus the profile
                    // owner's trimmed display name.
                    EmailUtils.sendReportEmail(
                        requireContext(), sessionService.userId, sessionService.username,
                        UserUtilsKt.trimmedDisplayName(user)
                    )
                } else {
                    analytics.trackPreSignInIntent(EventMethod.REPORT_USER)
                    fragmentListener.onLoginRequested()
                }
            }

            override fun onIgnoreClicked() {
                if (presenter.hasSession()) {
                    showConnectionConfirmation(ConnectionAction.IGNORE)
                } else {
                    // The label string is passed through unchanged as the sign-in event label.
                    trackSignInIntent("abaikan", EventMethod.IGNORE_USER)
                    fragmentListener.onLoginRequested()
                }
            }
        }

        val profileMoreMenu = ProfileMoreMenu(context, anchorView, listener)
        profileMoreMenu.show()
    }

    /**
     * When the presenter reports no login, the remote URL is ignored and the bundled default
     * avatar is shown. The same drawable serves as placeholder and error image, so a failed load
     * looks the same as the default.
     */
    private fun loadProfilePicture(imageUrl: String) {
        val imageLoader = ImageLoader.with(this)
        val requestBuilder = if (presenter.isLoggedIn) {
            imageLoader.load(imageUrl)
        } else {
            imageLoader.loadResource(R.drawable.profile_avatar)
        }

        requestBuilder
            .setPlaceholderResource(R.drawable.profile_avatar)
            .setErrorResource(R.drawable.profile_avatar)
            .centerCrop()
            .into(requireBinding.profileHeader.imgProfilePicture)
    }

    /**
     * Chooses the border source from the flag. When it is true, every profile shows the same
     * default animated border instead of the user's avatarBorderUrl.
     */
    private fun loadAvatarBorder(useDefaultGifOnly: Boolean) {
        val imageLoader = ImageLoader.with(this)
        val borderUrl =
            if (useDefaultGifOnly) DEFAULT_AVATAR_BORDER_GIF_ANDROID else user.avatarBorderUrl
        val requestBuilder = imageLoader.load(borderUrl)
        requestBuilder.into(requireBinding.profileHeader.imgAvatarBorder)
    }

    /**
     * Sets the layout to own profile layout
     *
     * @param isOwnProfile condition flag. True when the profile is own profile of user
     */
    private fun setOwnProfileLayout(isOwnProfile: Boolean) {
        // The two branches toggle the same views in opposite directions. The username and title
        // are then re-anchored to whichever header icon is visible, QR code or more. The
        // reputation background is set only in the own-profile branch. This runs from
        // onViewCreated, onResume and showUser.
        if (isOwnProfile) {
            (requireBinding.profileActions as ProfileActionsView).showFullItems()
            requireBinding.btnLastVisitors.visibility = View.VISIBLE
            requireBinding.btnMessages.visibility = View.VISIBLE
            requireBinding.otherBtnSendPm.visibility = View.GONE
            requireBinding.otherBtnFollow.visibility = View.GONE
            requireBinding.profileHeader.imgMore.visibility = View.GONE
            requireBinding.profileHeader.imgQrCode.visibility = View.VISIBLE
            constrainUsernameTo(R.id.img_qr_code)
            ViewUtils.setBackground(
                requireBinding.profileHeader.reputation,
                ThemeAttrs.getDrawableAttr(requireContext(), R.attr.kk_flatButtonBackground)
            )
        } else {
            (requireBinding.profileActions as ProfileActionsView).showCompactItems()
            requireBinding.btnLastVisitors.visibility = View.GONE
            requireBinding.btnMessages.visibility = View.GONE
            requireBinding.otherBtnSendPm.visibility = View.VISIBLE
            requireBinding.otherBtnFollow.visibility = View.VISIBLE
            requireBinding.profileHeader.imgMore.visibility = View.VISIBLE
            requireBinding.profileHeader.imgQrCode.visibility = View.GONE
            constrainUsernameTo(R.id.img_more)
        }
    }

    /**
     * Applies the same margin to all four sides. The follow state uses space_mini; following and
     * ignored use 0.
     */
    private fun setOtherFollowMargins(marginPixels: Int) {
        val layoutParams = requireBinding.otherBtnFollow.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(marginPixels, marginPixels, marginPixels, marginPixels)
    }

    /**
     * Stores the user before touching any view, so handlers that read `user` at click time see the
     * newest data. With sessionStorage enabled, a generated avatar built from display name,
     * username and id replaces the network image, and displayName must be non-null or !! throws.
     */
    private fun bindUser(user: User) {
        this.user = user
        requireBinding.layoutProfile.visibility = View.VISIBLE

        val profilePictureUrl = user.avatar.url
        if (sessionStorage.isEnabled()) {
            requireBinding.profileHeader.imgProfilePicture.setImageDrawable(
                UserUtilsKt.createAvatarDrawable(
                    requireContext(), user.displayName!!.toString(),
                    user.username.toString(),
                    user.id
                )
            )
        } else {
            loadProfilePicture(profilePictureUrl!!)
        }

        // The same sessionStorage flag also decides between the default border and the user's own
        // border.
        loadAvatarBorder(sessionStorage.isEnabled())
        requireBinding.profileHeader.reputation.bind(
            user.userReputation.positive,
            user.userReputation.score
        )

        // Only the own profile gets a tappable username, which opens change-username only when the
        // profile allows it, and the token-styled title from setupCoinLayout. Other users' display
        // names are parsed as HTML.
        if (isOwnProfile()) {
            ViewUtils.setBackground(
                requireBinding.profileHeader.reputation,
                ThemeAttrs.getDrawableAttr(requireContext(), R.attr.kk_flatButtonBackground)
            )

            requireBinding.profileHeader.txtUsername.text =
                CommerceTitleBuilder.buildUserName(user, requireContext())
            requireBinding.profileHeader.txtUsername.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    if (user.userProfile.canChangeUsername) {
                        val intent =
                            ChangeUsernameActivity.createIntent(
                                requireContext(), ChangeUsernameFragment
                                    .NavigationSource.PROFILE
                            )
                        startActivityForResult(intent, REQUEST_CODE_CHANGE_USERNAME)
                    }
                }
            })
            setupCoinLayout()
        } else {
            requireBinding.profileHeader.txtUsername.text = HtmlFormatter.fromHtml(user.displayName)
        }

        requireBinding.profileHeader.txtUserTitle.text = user.userTitle
        // Post totals are passed as they are, while follower and following counts are widened to
        // Long before formatting.
        requireBinding.profileHeader.txtTotalPosts.text =
            HtmlFormatter.formatNumber(user.userDetail.totalPosts)
        requireBinding.profileHeader.txtTotalFollowers.text =
            HtmlFormatter.formatNumber(user.userDetail.totalFollowers.toLong())
        requireBinding.profileHeader.txtTotalFollowing.text =
            HtmlFormatter.formatNumber(user.userDetail.totalFollowings.toLong())
    }

    /**
     * Restyles the title as a padded token with a highlight color and opens the account-level
     * screen with the presenter's current user when tapped.
     */
    private fun setupCoinLayout() {
        requireBinding.profileHeader.txtUserTitle.apply {
            setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorHighlight))
            // Add padding
            val paddingH = resources.getDimensionPixelSize(R.dimen.space_normal)
            val paddingV = resources.getDimensionPixelSize(R.dimen.space_small)
            setPadding(paddingH, paddingV, paddingH, paddingV)
            // Add background token
            background = ThemeAttrs.getDrawableAttr(context, R.attr.kk_tokenBackground)
            setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    startActivity(
                        AccountLevelActivity.Companion.createIntent(
                            requireContext(),
                            presenter.user
                        )
                    )
                }
            })
        }
    }

    /**
     * Maps each of the three statuses to a label, text color, start icon, background, margins and
     * tap action. Not following shows a filled theme-color button whose tap follows. Following is
     * transparent with theme-colored text and opens an unfollow confirmation. Ignored uses the
     * error style's color and opens an unignore confirmation. A null or any other status throws
     * IllegalStateException.
     */
    private fun bindFollowButton() {
        when (connectionStatus) {
            ConnectionStatus.NO_CONNECTION -> {
                setFollowButton(
                    R.string.label_follow,
                    ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_followButtonTextColor),
                    R.drawable.ic_follow,
                    ThemeAttrs.getThemeColor(requireContext())
                )
                setOtherFollowMargins(
                    requireContext().resources.getDimensionPixelSize(R.dimen.space_mini)
                )
                requireBinding.otherBtnFollow.clicks {
                    onFollowClicked(it)
                }
            }
            ConnectionStatus.FOLLOWING -> {
                setFollowButton(
                    R.string.label_following, ThemeAttrs.getThemeColor(requireContext()),
                    R.drawable.ic_unfollow, Color.TRANSPARENT
                )
                setOtherFollowMargins(0)
                requireBinding.otherBtnFollow.clicks {
                    onUnfollowClicked(it)
                }
            }
            ConnectionStatus.IGNORED -> {
                val textAppearanceResId = ThemeAttrs.getResourceIdForAttr(
                    requireContext(), R.attr.kk_errorTextAppearanceStyle
                )
                val textColor = ThemeAttrs.getStyledColorAttr(
                    requireContext(), textAppearanceResId,
                    android.R.attr.textColor
                )

                setFollowButton(
                    R.string.label_ignored, textColor, R.drawable.ic_ignore,
                    Color.TRANSPARENT
                )
                setOtherFollowMargins(0)
                requireBinding.otherBtnFollow.clicks {
                    onUnignoreClicked(it)
                }
            }
            else -> {
                throw IllegalStateException("Unknown connection action")
            }
        }
    }

    /**
     * The icon goes at the start with its intrinsic bounds, and the background is a plain color
     * that replaces any previous drawable.
     */
    private fun setFollowButton(
        @StringRes strId: Int, @ColorInt textColor: Int, @DrawableRes
        iconResId: Int, @ColorInt backgroundColor: Int
    ) {
        requireBinding.otherTxtFollow.text = getString(strId)
        requireBinding.otherTxtFollow.setTextColor(textColor)

        val iconDrawable = ContextCompat.getDrawable(requireContext(), iconResId)
        requireBinding.otherTxtFollow.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)

        requireBinding.otherBtnFollow.setBackgroundColor(backgroundColor)
    }

    /**
     * Clones the header's current constraints so everything except the two end constraints is
     * kept. The username and title then end where the anchor icon starts, so they cannot run under
     * it.
     */
    private fun constrainUsernameTo(anchorId: Int) {
        val root = requireBinding.profileHeader.layoutHeader
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.connect(R.id.txt_username, ConstraintSet.END, anchorId, ConstraintSet.START)
        constraintSet.connect(R.id.txt_user_title, ConstraintSet.END, anchorId, ConstraintSet.START)
        constraintSet.applyTo(root)
    }

    /**
     * Called only for other users' profiles. It runs after setOwnProfileLayout in showUser, so
     * hiding the more icon for ignored users overrides the VISIBLE set there.
     */
    private fun applyConnectionStatus(user: User) {
        connectionStatus = user.userDetail.connectionStatus
        bindFollowButton()

        requireBinding.profileHeader.imgMore.visibility = when (connectionStatus) {
            ConnectionStatus.IGNORED -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Follow goes straight to the presenter without a confirmation dialog when a session exists.
     * Otherwise a sign-in intent is recorded and login is requested.
     */
    private fun followUser() {
        if (presenter.hasSession()) {
            presenter.follow()
        } else {
            trackSignInIntent("ikuti", EventMethod.FOLLOW_USER)
            fragmentListener.onLoginRequested()
        }
    }

    /**
     * Public, and it writes to two trackers: a generic sign-in event labeled with `activity`, and
     * a pre-sign-in intent tagged with `eventMethod`.
     */
    fun trackSignInIntent(activity: String, eventMethod: EventMethod) {
        getGaTracker().trackEvent(
            category = GA_CATEGORY_SIGN_IN,
            action = GA_ACTION_INTENT_TO_SIGN_IN,
            label = activity
        )
        analytics.trackPreSignInIntent(eventMethod)
    }

    private fun onFollowClicked(view: View) {
        followUser()
    }

    private fun onUnfollowClicked(view: View) {
        showConnectionConfirmation(ConnectionAction.UNFOLLOW)
    }

    private fun onUnignoreClicked(view: View) {
        showConnectionConfirmation(ConnectionAction.UNIGNORE)
    }

    private fun onMoreClicked(anchorView: View) {
        showMoreMenu(anchorView)
    }

    /**
     * Listeners are attached once per view in onViewCreated. They read `user` only when tapped, so
     * the values they use are the latest ones bound.
     */
    private fun setupClickListeners() {
        requireBinding.profileHeader.imgMore.clicks {
            onMoreClicked(it)
        }

        requireBinding.profileHeader.imgProfilePicture.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // Opens the avatar URL in a zoom dialog hosted by the child fragment manager under
                // a fixed tag.
                val avatarUrl = user.avatar.url
                // The Java class's static Companion field, read as a value
                val zoomDialogs: ImageZoomDialogFragment.Companion = ImageZoomDialogFragment.Companion
                zoomDialogs.newInstance(avatarUrl)
                    .show(childFragmentManager, FRAGMENT_TAG_ZOOM_IMAGE_DIALOG)
            }
        })

        requireBinding.otherBtnSendPm.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                sendGaAction(getString(R.string.profile_other_ga_action_pm))
                fragmentListener.onSendMessage(user, presenter.hasSession())
            }
        })

        // The reputation view is always clickable, but only the own profile forwards the tap.
        requireBinding.profileHeader.reputation.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                if (isOwnProfile()) {
                    fragmentListener.onReputationClicked()
                }
            }
        })

        // Passes the bound user's id and total visit count to the last-visitors screen.
        requireBinding.btnLastVisitors.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                startActivity(
                    LastVisitorActivity.createIntent(
                        requireActivity(), user.id,
                        user.userDetail.totalVisits
                    )
                )
            }
        })

        requireBinding.btnMessages.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                fragmentListener.onMessagesClicked()
            }
        })

        // Always logged under the own-profile category, because setOwnProfileLayout shows this
        // icon only on the own profile.
        requireBinding.profileHeader.imgQrCode.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                getGaTracker().trackEvent(
                    category = getString(R.string.profile_own_ga_event),
                    action = getString(R.string.profile_ga_action_qrcode)
                )

                startActivity(MyQrCodeActivity.createIntent(requireActivity(), user.id))
            }
        })

        requireBinding.profileHeader.totalPostsSection.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                startActivity(
                    MyPostActivity.newIntent(
                        requireActivity(),
                        user.id
                    )
                )
            }
        })

        // Followers open through createIntentWithTab, while the following section below uses
        // createIntent.
        requireBinding.profileHeader.totalFollowersSection.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                startActivity(
                    ConnectionListActivity.createIntentWithTab(
                        requireContext(), user.id
                    )
                )
            }
        })

        requireBinding.profileHeader.totalFollowingSection.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                startActivity(
                    ConnectionListActivity.createIntent(
                        requireContext(), user.id
                    )
                )
            }
        })
    }

    /**
     * Runs before the first load, so the error view is ready if showUserNotFound fires. Its action
     * button is made visible and opens the verification help page.
     */
    private fun setupErrorView() {
        requireBinding.errorView.setTitle(getString(R.string.user_error_title))
        requireBinding.errorView.setText(getString(R.string.user_error_message))

        val actionButton = requireBinding.errorView.findViewById<AppCompatButton>(R.id.btn_action)
        actionButton.setText(R.string.user_error_action)
        actionButton.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                LinkOpener.openCustomTab(
                    requireContext(),
                    Uri.parse(ACCOUNT_VERIFICATION_URL),
                    themeManager.isNightModeActive
                )
            }
        })
        actionButton.visibility = View.VISIBLE
    }

    /**
     * Handles the result of the launch from showVerificationPrompt. Only RESULT_OK notifies the
     * host; any other result is ignored.
     */
    private fun onChangeUsernameResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragmentListener.onUsernameChanged()
        }
    }

    /**
     * Only records the section opening and consumes pendingRefresh; it loads nothing. It needs
     * both a visible hint and a pending flag.
     */
    private fun refreshIfVisible() {
        if (userVisibleHint && pendingRefresh) {
            trackProfileSection()
            pendingRefresh = false
        }
    }

    /**
     * Uses the presenter's user id, which may be read before any profile has loaded.
     */
    fun trackProfileSection() {
        analyticsTracker.openProfileSection(presenter.userId)
    }

    /**
     * Uses the fragment's root view as the anchor, which is null when no view exists.
     */
    override fun getMessageAnchorView(): View? {
        return view
    }

    /**
     * Logs the about action under the own or other category, then forwards the presenter's user id
     * to the host.
     */
    override fun onAboutClicked() {
        sendGaAction(getString(R.string.profile_ga_action_about))
        fragmentListener.onAboutClicked(presenter.userId)
    }

    override fun onPostsClicked() {
        fragmentListener.openUserSection(presenter.userId)
    }

    override fun onThreadsClicked() {
        fragmentListener.onEditProfile(presenter.userId)
    }

    override fun onCommunitiesClicked() {
        fragmentListener.onBlockUser()
    }

    override fun onDraftsClicked() {
        fragmentListener.onReportUser()
    }

    override fun onQuotedPostsClicked() {
        fragmentListener.onSettingsSaved()
    }

    override fun onConnectionsClicked() {
        fragmentListener.onReportRequested()
    }

    override fun onSavedPagesClicked() {
        fragmentListener.onPostsOpened()
    }

    override fun onKaspayClicked() {
        fragmentListener.onAboutOpened()
    }

    override fun onCoinClicked() {
        if (isOwnProfile()) {
            fragmentListener.showError(presenter.userId)
        } else {
            fragmentListener.onFollowUser(presenter.userId)
        }
    }

    override fun onHistoryClicked() {
        fragmentListener.onLogoutRequested()
    }

    override fun onLivePostingClicked() {
        fragmentListener.onProfileClosed()
    }

    /**
     * Switches between the generated avatar and the network image without a reload. `user` must
     * already be bound, and displayName must be non-null on the generated path.
     */
    override fun applyFilter(useGeneratedAvatar: Boolean) {
        if (useGeneratedAvatar) {
            requireBinding.profileHeader.imgProfilePicture.setImageDrawable(
                UserUtilsKt.createAvatarDrawable(
                    requireContext(), user.displayName!!.toString(),
                    user.username.toString(),
                    user.id
                )
            )
        } else {
            loadProfilePicture(user.avatar.url)
        }
    }

    /**
     * Called by the confirmation dialog with the action it was created for. Any action outside the
     * four listed is ignored.
     */
    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        when (connectionAction) {
            ConnectionAction.FOLLOW -> presenter.follow()
            ConnectionAction.UNFOLLOW -> presenter.block()
            ConnectionAction.UNIGNORE -> presenter.unblock()
            ConnectionAction.IGNORE -> presenter.ignore()
            else -> return
        }
    }

    override fun onDismiss() {
        fragmentListener.onLoginRequired()
    }

    /**
     * Non-OK results stop here. Only the change-username request code produces a success message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_CHANGE_USERNAME) {
            showSuccessMessage(getString(R.string.changeusername_success_message))
        }
    }

    /**
     * Injection comes before super.onAttach so injected fields exist before any other lifecycle
     * callback can use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        fragmentListener = context as FragmentListener
    }

    /**
     * All three actions share one receiver. Each broadcast either reloads at once or defers to
     * onResume through updateNeedsRefresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        neededUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updateNeedsRefresh()
            }
        }

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                neededUpdateReceiver,
                IntentFilter("com.elbelia.android.action.AVATAR_INVALIDATED")
            )

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                neededUpdateReceiver,
                IntentFilter("com.elbelia.android.action.USER_GROUP_INVALIDATED")
            )

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                neededUpdateReceiver,
                IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_HAS_CHANGED_USERNAME")
            )

        // Example: a first launch passes null, so the flag is true and one section-open event is
        // owed. A restore after rotation passes a bundle, so the flag is false and no event is
        // repeated.
        pendingRefresh = savedInstanceState == null
    }

    /**
     * The settings menu is inflated only for the own profile, which is also the only case in which
     * onPrepareOptionsMenu looks up its item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isOwnProfile()) {
            inflater.inflate(R.menu.our_profile_action, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The inflater is cloned with a ProfileTheme wrapper, so the layout resolves its theme
     * attributes from that style rather than from the activity's theme.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentProfileBinding.inflate(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.ProfileTheme
                    )
                ),
                container,
                false
            )
        return requireBinding.root
    }

    /**
     * The receiver is unregistered here, matching its registration in onCreate, and the presenter
     * is disposed only when the fragment itself goes away rather than when the view does.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(neededUpdateReceiver)

        presenter.dispose()
        super.onDestroy()
    }

    /**
     * The refresh spinner and the dialog are stopped before the view goes. presenter.view is
     * cleared before binding, because each callback method goes through requireBinding or the
     * context.
     */
    override fun onDestroyView() {
        requireBinding.swipeRefresh.isRefreshing = false
        requireBinding.swipeRefresh.clearAnimation()
        progressDialog?.dismiss()
        progressDialog = null
        presenter.view = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Settings consumes the event even when no user is loaded yet; the host is called only once
     * `user` exists.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_setting -> {
                if (::user.isInitialized) {
                    fragmentListener.onSettingsClicked(user.userProfile.canChangeUsername)
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Tints the settings item under the same own-profile check used for inflation, so findItem
     * finds it.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (isOwnProfile()) {
            val item = menu.findItem(R.id.menu_setting)
            MenuItemTinter.tint(requireContext(), item)
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Re-applies the layout in case the presenter's session state changed while paused, then runs
     * any reload deferred by a background broadcast.
     */
    override fun onResume() {
        super.onResume()
        setOwnProfileLayout(isOwnProfile())
        if (needsRefresh) {
            presenter.loadProfile()
            needsRefresh = false
        }

        if (!fragmentListener.isPagerManaged()) {
            refreshIfVisible()
        }
    }

    /**
     * The progress dialog, listeners and error view are set up before the presenter gets its view
     * and loads, so early callbacks find them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createProgressDialog()
        setupClickListeners()
        setupErrorView()

        presenter.view = PresenterCallback()
        presenter.setEventEmitter(BroadcastEventSender(requireContext()))
        requireBinding.swipeRefresh.setOnRefreshListener { refreshProfile() }
        presenter.loadProfile()

        setOwnProfileLayout(isOwnProfile())
        (requireBinding.profileActions as ProfileActionsView).setListener(this)

        // Shown at most once per instance, and only when the factory's argument asked for it.
        if (!changeUsernameDialogShown &&
            requireArguments().getBoolean(ARGUMENT_SHOULD_SHOW_CHANGE_USERNAME_POP_UP)
        ) {
            val context = requireActivity()
            val dialog = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_confirm_back, false)
                .positiveText(R.string.button_change)
                .onPositive { d, which -> onChangeUsernameConfirmed(d, which) }
                .negativeText(R.string.button_skip)
                .build()

            // Both views come from the custom layout. The casts throw if it lacks these ids.
            val title = dialog.findViewById(R.id.txt_heading) as TextView
            title.setText(R.string.label_changeusername)

            val subheading = dialog.findViewById(R.id.txt_subheading) as TextView
            // Builds the subheading from the format resource with the session username highlighted
            // inside it.
            subheading.text = SpannableStringBuilderExtensions.appendHighlighted(
                SpannableStringBuilder(),
                sessionService.username,
                getString(
                    R.string.profile_changeusername_dialog_subheading_format,
                    sessionService.username
                )
            )

            dialog.show()
            changeUsernameDialogShown = true
        }
    }

    /**
     * The hint is read before the super call so that only a hidden-to-visible change with a
     * pending flag logs the section opening.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val currentValue = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        if (!currentValue && isVisibleToUser && pendingRefresh) {
            trackProfileSection()
            pendingRefresh = false
        }
    }

    /**
     * When isInBackground() is true the reload waits for onResume. Otherwise it runs now and any
     * earlier deferral is cleared.
     */
    private fun updateNeedsRefresh() {
        if (isInBackground()) {
            needsRefresh = true
        } else {
            presenter.loadProfile()
            needsRefresh = false
        }
    }

    /**
     * Every action goes through a confirmation dialog under the same tag. The result comes back
     * through onConfirmed.
     */
    private fun showConnectionConfirmation(action: ConnectionAction) {
        // FOLLOW and any other action throw IllegalStateException, because following goes through
        // followUser without a dialog.
        when (action) {
            ConnectionAction.UNFOLLOW -> {
                val dialog = ConfirmationDialog.newInstance(user, ConnectionAction.UNFOLLOW)
                dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
            }
            ConnectionAction.IGNORE -> {
                val dialog = ConfirmationDialog.newInstance(user, ConnectionAction.IGNORE)
                dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
            }
            ConnectionAction.UNIGNORE -> {
                val dialog = ConfirmationDialog.newInstance(user, ConnectionAction.UNIGNORE)
                dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
            }
            else -> throw IllegalStateException("Unknown connection action")
        }
    }

    /**
     * An inner class, so every callback reaches the fragment's binding, context and trackers. Each
     * one assumes the view currently exists.
     */
    inner class PresenterCallback : ProfilePresenter.ProfileView {
        override fun setRefreshing(value: Boolean) {
            requireBinding.swipeRefresh.isRefreshing = value
        }

        override fun showError(customError: String) {
            showErrorMessage(customError)
        }

        override fun showLoading() {
            progressDialog?.show()
        }

        override fun hideLoading() {
            progressDialog?.hide()
        }

        /**
         * The layout is chosen before binding, and the follow state is applied only for other
         * users, whose follow button is visible. A null status there throws in bindFollowButton.
         */
        override fun showUser(user: User) {
            refreshIfVisible()
            setOwnProfileLayout(isOwnProfile())
            bindUser(user)

            if (!isOwnProfile()) {
                applyConnectionStatus(user)
            }
        }

        /**
         * Swaps the content for the error view prepared in setupErrorView.
         */
        override fun showUserNotFound() {
            requireBinding.errorView.visibility = View.VISIBLE
            requireBinding.layoutContent.visibility = View.GONE
        }

        /**
         * Hides the email warning and removes its click handler, undoing showEmailWarning.
         */
        override fun showFollowButtons() {
            requireBinding.profileHeader.txtEmailWarningMessage.visibility = View.GONE
            requireBinding.profileHeader.txtEmailWarningMessage.clicks(null)
        }

        override fun showEmailConfirmationRequired() {
            showEmailWarning()
        }

        /**
         * Starts the category-selection screen through usernameLauncher, so its OK result calls
         * the host's onUsernameChanged.
         */
        override fun showVerificationPrompt() {
            usernameLauncher.launch(
                CategorySelectionActivity.launcher.createIntent(
                    requireActivity(), ElbeliaSectionReferrer
                        .AutoTrigger.INSTANCE
                )
            )
        }

        /**
         * connectionDimensions returns a pair that is used as the custom dimensions and metrics.
         * Only the ignore event passes an ignore count. The profile is reloaded afterwards, so the
         * button and more icon reflect the new status.
         */
        override fun showIgnoreState(
            userReceiverId: String,
            isFollowing: Boolean,
            ignoreCount: Int?
        ) {
            val (map1, map2) = AnalyticsTracker.connectionDimensions(
                ConnectionAction.IGNORE, sessionService, userReceiverId, ignoreCount
            )
            getGaTracker().trackEvent(
                category = getString(R.string.profile_other_ga_event),
                action = getString(R.string.profile_other_ga_action_ignore),
                label = "",
                value = null,
                customDimensions = map1,
                customMetrics = map2

            )
            analytics.trackIgnoreProfile(userReceiverId, isFollowing, ElbeliaSectionReferrer.OthersProfile.INSTANCE)

            presenter.loadProfile()
        }

        /**
         * Logs the follow to both trackers, then reloads the profile to pick up the new connection
         * status.
         */
        override fun showFollowed(userReceiverId: String) {
            val (map1, map2) = AnalyticsTracker.connectionDimensions(
                ConnectionAction.FOLLOW, sessionService, userReceiverId, null
            )
            getGaTracker().trackEvent(
                category = getString(R.string.profile_other_ga_event),
                action = getString(R.string.profile_other_ga_action_follow),
                label = "",
                value = null,
                customDimensions = map1,
                customMetrics = map2
            )
            analytics.trackFollowProfile(userReceiverId, ElbeliaSectionReferrer.OthersProfile.INSTANCE)

            presenter.loadProfile()
        }

        /**
         * Logs the unignore event to both trackers and reloads, so bindFollowButton leaves the
         * ignored state.
         */
        override fun showUnblocked(userReceiverId: String) {
            val (map1, map2) = AnalyticsTracker.connectionDimensions(
                ConnectionAction.UNIGNORE, sessionService, userReceiverId, null
            )
            getGaTracker().trackEvent(
                category = getString(R.string.profile_other_ga_event),
                action = getString(R.string.profile_other_ga_action_removeignored),
                label = "",
                value = null,
                customDimensions = map1,
                customMetrics = map2
            )
            analytics.trackUnignoreProfile(userReceiverId, ElbeliaSectionReferrer.OthersProfile.INSTANCE)

            presenter.loadProfile()
        }

        /**
         * Logged as an unfollow in both trackers, followed by a reload of the profile.
         */
        override fun showBlocked(userReceiverId: String) {
            val (map1, map2) = AnalyticsTracker.connectionDimensions(
                ConnectionAction.UNFOLLOW,
                sessionService,
                userReceiverId,
                null
            )

            getGaTracker().trackEvent(
                category = getString(R.string.profile_other_ga_event),
                action = getString(R.string.profile_other_ga_action_unfollow),
                label = "",
                value = null,
                customDimensions = map1,
                customMetrics = map2
            )
            analytics.trackUnfollowProfile(userReceiverId, ElbeliaSectionReferrer.OthersProfile.INSTANCE)

            presenter.loadProfile()
        }

        /**
         * Each call logs a screen view through the section tracker.
         */
        override fun showContent() {
            analyticsTracker.logScreenView()
        }

        /**
         * A non-null referrer must be a ElbeliaOpenProfileSectionReferrer, or the cast throws.
         */
        override fun showReferrer(userId: String, referrer: ElbeliaSectionReferrer?) {
            if (referrer != null) {
                analyticsTracker.trackSectionOpened(userId, referrer as ElbeliaOpenProfileSectionReferrer)
            }
        }
    }
}

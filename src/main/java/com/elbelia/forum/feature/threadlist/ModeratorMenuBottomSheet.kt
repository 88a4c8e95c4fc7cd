/*
 * Shows the moderator menu as a bottom sheet whose content is a Compose ModerationMenu hosted in a
 * view-binding container. newInstance packs the permission and night-mode flag into the fragment
 * arguments, and onCreateView reads them back to build the menu. Each menu tap goes through the
 * private actions object, which forwards it to the host's listener and then closes the sheet.
 */
package com.elbelia.forum.feature.threadlist

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elbelia.forum.model.CommunityPermission
import unnamed.ComposeViewContainerBinding
import unnamed.ElbeliaTheme
import unnamed.ModerationMenuLayouts
import androidx.compose.runtime.currentComposer

class ModeratorMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; requireBinding throws if it is read before that.
     */
    private var binding: ComposeViewContainerBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Host callback; it is not kept in the arguments, so after the framework recreates the
     * fragment it stays null until the host sets it again, and taps then only dismiss.
     */
    var listener: ModeratorMenuListener? = null

    /**
     * Passed to the menu instead of listener so that every action also dismisses the sheet, even
     * when listener is null.
     */
    private val actions = object : ModeratorMenuListener {
        override fun onCategorySelected() {
            listener?.onCategorySelected()
            dismiss()
        }

        override fun onReload() {
            listener?.onReload()
            dismiss()
        }

        override fun onPickImage() {
            listener?.onPickImage()
            dismiss()
        }

        override fun onModerationLogOpen() {
            listener?.onModerationLogOpen()
            dismiss()
        }

        override fun onMembershipOpen() {
            listener?.onMembershipOpen()
            dismiss()
        }

        override fun onCommunitySettingsOpen() {
            listener?.onCommunitySettingsOpen()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeViewContainerBinding.inflate(inflater, container, false)

        requireBinding.composeView.apply {
            // Disposes the composition when the view leaves the window, which ties it to the
            // sheet's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ElbeliaTheme {
                    // The arguments come from newInstance; without them requireArguments throws,
                    // and a missing night-mode flag reads as false.
                    ModerationMenuLayouts.ModerationMenu(
                        requireArguments().getParcelable<Parcelable>(ARGUMENT_COMMUNITY_PERMISSION) as CommunityPermission,
                        actions,
                        requireArguments().getBoolean(ARGUMENT_IS_NIGHT_MODE), currentComposer, 0, 0
                    )
                }
            }
        }

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the color of background to transparent, so that we can get our same color of background.
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        private const val ARGUMENT_COMMUNITY_PERMISSION = "ARGUMENT_COMMUNITY_PERMISSION"
        private const val ARGUMENT_IS_NIGHT_MODE = "ARGUMENT_IS_NIGHT_MODE"

        fun newInstance(permission: CommunityPermission, isNightMode: Boolean) =
            ModeratorMenuBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_COMMUNITY_PERMISSION, permission)
                    putBoolean(ARGUMENT_IS_NIGHT_MODE, isNightMode)
                }
            }
    }
}

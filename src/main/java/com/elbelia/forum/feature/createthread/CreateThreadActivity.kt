/*
 * Runs the thread-creation screen for a forum draft. Static factories pack a ParcelableThreadDraft
 * of one ForumThreadType, plus flag extras, into an Intent. onCreate builds or restores
 * CreateThreadVM, sets up a custom action bar with a type-switch popup, and stacks a description
 * fragment and, depending on type and flags, a title fragment under named back-stack entries.
 * Picking another type from the popup resets the draft's content fields, updates the title and
 * menu, and moves between the two fragments, first asking for confirmation when the visible
 * fragment reports so. Back presses go to the current fragment first, and fragment callbacks open
 * event creation or thread detail and then finish this activity.
 */
package com.elbelia.forum.feature.createthread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.core.ui.widget.ScalableImageTextView
import com.elbelia.feature.communityevent.create.CreateEventActivity
import com.elbelia.forum.base.BaseActivity
import unnamed.BaseFragment
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.ThreadGenerationInfo
import com.elbelia.forum.model.enums.ForumThreadType
import com.elbelia.forum.model.enums.ForumThreadType.COMMERCE
import com.elbelia.forum.model.enums.ForumThreadType.IMAGE
import com.elbelia.forum.model.enums.ForumThreadType.TEXT
import com.elbelia.forum.model.enums.ForumThreadType.VIDEO
import com.elbelia.forum.model.param.SortParam
import unnamed.CreateThreadListener
import unnamed.FragmentStackUtils
import unnamed.KeyboardUtils
import unnamed.PopupMenuHelper
import unnamed.ClickListenerBase

class CreateThreadActivity : BaseActivity(), CreateThreadListener {

    companion object {

        /**
         * Every factory below ends here: the draft travels as a Parcelable extra, and
         * isUserPickVideo is read back later by addTitleFragment with false as its default.
         */
        fun createIntent(
            context: Context,
            threadDraft: ParcelableThreadDraft,
            isUserPickVideo: Boolean? = false
        ): Intent {
            return Intent(context, CreateThreadActivity::class.java).apply {
                putExtra("com.elbelia.android.extras.EXTRA_DRAFT", threadDraft)
                putExtra("com.elbelia.android.extras.EXTRA_IS_USER_PICK_VIDEO", isUserPickVideo)
            }
        }

        @JvmStatic
        fun createCommerceIntent(context: Context, category: SimpleCategory?): Intent {
            // Commerce and image drafts start empty apart from the given category and type: blank
            // strings, empty lists, nulls, false and a fresh ThreadGenerationInfo.
            return createIntent(
                context,
                ParcelableThreadDraft(
                    null, "", category, "", emptyList(), "", "", emptyList(),
                    ForumThreadType.COMMERCE, null, null, false,
                    ThreadGenerationInfo(), null, null
                )
            )
        }

        @JvmStatic
        fun createImageIntent(context: Context, category: SimpleCategory?): Intent {
            return createIntent(
                context,
                ParcelableThreadDraft(
                    null, "", category, "", emptyList(), "", "", emptyList(),
                    ForumThreadType.IMAGE, null, null, false,
                    ThreadGenerationInfo(), null, null
                )
            )
        }

        @JvmStatic
        fun createTextIntent(context: Context): Intent {
            return createTextIntentWithOptions(context)
        }

        @JvmStatic
        fun createTextIntentForCategory(context: Context, category: SimpleCategory?): Intent {
            return createTextIntentWithOptions(context, category)
        }

        /**
         * Text drafts also carry two flags, both false by default: open straight on the title
         * step, and the event flag that addTitleFragment passes on to the title fragment.
         */
        fun createTextIntentWithOptions(
            context: Context,
            category: SimpleCategory? = null,
            openCreateThreadTitle: Boolean = false,
            shouldCreateEvent: Boolean = false
        ): Intent {
            return createIntent(
                context,
                ParcelableThreadDraft(
                    null, "", category, "", emptyList(), "", "", emptyList(),
                    ForumThreadType.TEXT, null, null, false,
                    ThreadGenerationInfo(), null, null
                )
            ).apply {
                putExtra("com.elbelia.android.extras.EXTRA_OPEN_CREATE_THREAD_TITLE", openCreateThreadTitle)
                putExtra("com.elbelia.android.extras.EXTRA_SHOULD_CREATE_EVENT", shouldCreateEvent)
            }
        }

        @JvmStatic
        fun createVideoIntent(
            context: Context,
            category: SimpleCategory? = null,
            videoUrl: String,
            isUserPickVideo: Boolean? = false
        ): Intent {
            // The id is the last path segment without its query, e.g. "a/b/xyz?t=1" gives
            // "xyz?t=1" after the last slash and then "xyz"; a string with no slash or "?" is kept
            // whole.
            val videoId = videoUrl.substringAfterLast("/").substringBefore("?")

            return createIntent(
                context,
                ParcelableThreadDraft(
                    null, "", category, "", emptyList(), videoId, videoUrl, emptyList(),
                    ForumThreadType.VIDEO, null, null, false,
                    ThreadGenerationInfo(), null, null
                ),
                isUserPickVideo
            )
        }
    }

    /**
     * customView and title are set in setupActionBarMenu, which must run before updateTypeViews.
     */
    private lateinit var customView: View
    private lateinit var title: TextView
    /**
     * Assigned only for non-commerce drafts; this is enough because updateTypeViews touches the
     * popup only for IMAGE, VIDEO and TEXT.
     */
    private lateinit var popupMenu: PopupMenuHelper

    /**
     * Set in onCreate from saved state or from the intent draft; every later use goes through !!,
     * so it must be set before setupActionBarMenu runs.
     */
    var viewModel: CreateThreadVM? = null
        private set

    /**
     * Passed to the title fragment factory and cleared once the first title transaction is built;
     * it is saved in the instance state so a recreated activity does not report a first time
     * again.
     */
    private var isSecondFragmentFirstTimeInitialized = true

    /**
     * Clears content fields, including the category, but leaves threadType alone, so
     * setDraftThreadType assigns the new type before calling this.
     */
    private fun resetDraft() {
        viewModel?.draft!!.apply {
            title = ""
            tags = emptyList()
            images = emptyList()
            videoId = ""
            videoUrl = ""
            category = null
            content = ""
        }
    }

    /**
     * Order matters: views first, then the draft (which wipes its fields), then fragments. If the
     * description is showing, it gets the new type and the title step is brought forward;
     * otherwise the title fragment is updated in place, and a switch to TEXT pops back to the
     * description entry, keeping that entry.
     */
    private fun applyThreadType(type: ForumThreadType) {
        updateTypeViews(type)
        setDraftThreadType(type)
        if (isDescriptionFragmentVisible()) {
            updateDescriptionFragment(type)
            showTitleFragment()
        } else {
            updateTitleFragment(type)

            if (type == ForumThreadType.TEXT) {
                popDescriptionFragment()
            }
        }
    }

    /**
     * If no fragment has this tag, or it is another class, the call is skipped.
     */
    private fun updateDescriptionFragment(type: ForumThreadType) {
        (
            supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION")
                as? CreateThreadContentFragment
            )?.setThreadType(type)
    }

    private fun updateTitleFragment(type: ForumThreadType) {
        (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_TITLE") as? CreateThreadFragment)
            ?.setThreadType(type)
    }

    /**
     * Each switchable type hides its own popup entry, so the menu offers only the other two;
     * COMMERCE changes just the title because no popup exists for it, and any other type leaves
     * the views as they are.
     */
    private fun updateTypeViews(type: ForumThreadType) {
        when (type) {
            IMAGE -> {
                title.setText(R.string.label_image)
                popupMenu.setItemVisible(R.id.menu_thread_text, true)
                popupMenu.setItemVisible(R.id.menu_thread_video, true)
                popupMenu.setItemVisible(R.id.menu_thread_image, false)
            }
            VIDEO -> {
                title.setText(R.string.createthreadvideo_title)
                popupMenu.setItemVisible(R.id.menu_thread_text, true)
                popupMenu.setItemVisible(R.id.menu_thread_video, false)
                popupMenu.setItemVisible(R.id.menu_thread_image, true)
            }
            TEXT -> {
                title.setText(R.string.createthreadtext_title)
                popupMenu.setItemVisible(R.id.menu_thread_text, false)
                popupMenu.setItemVisible(R.id.menu_thread_video, true)
                popupMenu.setItemVisible(R.id.menu_thread_image, true)
            }
            COMMERCE -> {
                title.setText(R.string.button_jualbeli)
            }
            else -> {}
        }
    }

    /**
     * Needs the action bar's custom view set up in onCreate. A COMMERCE draft loses the title's
     * drawables and gets no popup or click handler, so its type cannot be changed here.
     */
    private fun setupActionBarMenu() {
        val view = supportActionBar?.customView!!.also { customView = it }
        title = view.findViewById<ScalableImageTextView>(R.id.txt_thread_type_choice)
        if (viewModel?.draft!!.threadType == COMMERCE) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            popupMenu = PopupMenuHelper(this, customView).apply {
                inflate(R.menu.menu_thread_type)
                setOnMenuItemClickListener(::onMenuItemSelected)
            }

            customView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    popupMenu.show()
                }
            })
        }
    }

    /**
     * Heading and subheading are filled in after build because they live in the custom layout;
     * confirming runs the same path as an unconfirmed switch, and cancelling leaves the type
     * unchanged.
     */
    private fun showChangeTypeDialog(item: MenuItem) {
        MaterialDialog.Builder(this)
            .customView(R.layout.dialog_confirm_back, false)
            .positiveText(R.string.button_change)
            .onPositive { _, _ ->
                val threadType = threadTypeFromMenuId(item.itemId)
                applyThreadType(threadType)
            }
            .negativeText(R.string.label_cancel)
            .build()
            .apply {
                (findViewById(R.id.txt_heading) as TextView).setText(R.string.label_changetype)
                (findViewById(R.id.txt_subheading) as TextView)
                    .setText(R.string.message_create_confirmation_changetype_message)
                show()
            }
    }

    private fun setDraftThreadType(type: ForumThreadType) {
        viewModel?.draft!!.threadType = type
        resetDraft()
    }

    /**
     * Runs once in onCreate and again on every back-stack change. With the title fragment on top,
     * indicator 0 gives the theme's default up icon; otherwise the close icon is shown.
     */
    private fun configureActionBar() {
        val actionBar = checkNotNull(supportActionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
        if (FragmentStackUtils.currentTag(supportFragmentManager) == "FRAGMENT_TAG_CREATE_THREAD_TITLE") {
            actionBar.setHomeAsUpIndicator(0)
        } else {
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close_white))
        }
    }

    /**
     * Only adds when FragmentStackUtils.shouldAddDescription agrees. The fragment is added, not
     * replaced, under its own back-stack name, which popDescriptionFragment later targets.
     */
    private fun addDescriptionFragment() {
        if (FragmentStackUtils.shouldAddDescription(supportFragmentManager)) {
            supportFragmentManager.beginTransaction().add(
                R.id.main_fragment_container,
                CreateThreadContentFragment.newInstance(true),
                "FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION"
            ).addToBackStack("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION")
                .commit()
        }
    }

    /**
     * Replaces the container's content with slide animations, reading the intent flags on each
     * call.
     */
    private fun addTitleFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(
                R.id.main_fragment_container,
                CreateThreadFragment.Factory.create(
                    isSecondFragmentFirstTimeInitialized,
                    intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_USER_PICK_VIDEO", false),
                    intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_SHOULD_CREATE_EVENT", false)
                ),
                "FRAGMENT_TAG_CREATE_THREAD_TITLE"
            )
            .addToBackStack("FRAGMENT_TAG_CREATE_THREAD_TITLE").apply {
                // Runs while the transaction is being built, before commit, so every later title
                // fragment receives false.
                isSecondFragmentFirstTimeInitialized = false
            }
            .commit()
    }

    /**
     * False when the fragment is absent or hidden.
     */
    private fun isDescriptionFragmentVisible() =
        supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION")?.isVisible == true

    /**
     * Only the three popup ids map to a type; COMMERCE can never come from the menu.
     */
    private fun threadTypeFromMenuId(id: Int): ForumThreadType {
        return when (id) {
            R.id.menu_thread_image -> IMAGE
            R.id.menu_thread_text -> TEXT
            R.id.menu_thread_video -> VIDEO
            else -> throw IllegalStateException("Unknown thread type menu")
        }
    }

    private fun popDescriptionFragment() {
        // Flag 0 pops everything above the description entry but keeps the entry itself.
        supportFragmentManager.popBackStack("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION", 0)
    }

    private fun handleBackNavigation() {
        val threadType = viewModel?.draft!!.threadType
        when {
            // The activity closes outright when only one screen is stacked, when it was
            // opened straight on the title, or for image and video drafts. These have no earlier
            // screen to go back to. Otherwise one back-stack entry is popped.
            FragmentStackUtils.isTitleOnly(supportFragmentManager) ||
                intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_OPEN_CREATE_THREAD_TITLE", false) ||
                threadType == IMAGE ||
                threadType == VIDEO
                -> finish()
            else -> super.onBackPressed()
        }
    }

    private fun showTitleFragment() {
        // The immediate pop also runs pending transactions, so the lookup below sees a title
        // fragment committed just before. If no title entry exists, nothing is popped and a new
        // one is added.
        supportFragmentManager.popBackStackImmediate("FRAGMENT_TAG_CREATE_THREAD_TITLE", 0)

        if (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_TITLE") == null) {
            addTitleFragment()
        }
    }

    /**
     * Before deciding, the visible fragment writes its state into the draft through submitContent
     * or saveFormState. Confirmation follows isEditingDraft on the description step and
     * isCommerceAllowed() on the title step; a missing fragment means no dialog. Returns true to
     * consume the click.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        val hasEditedDraft = when {
            isDescriptionFragmentVisible() -> {
                val fragment = (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION")
                    as? CreateThreadContentFragment)?.also { it.submitContent() }

                fragment?.isEditingDraft ?: false
            }

            else -> {
                val fragment =
                    (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_TITLE") as? CreateThreadFragment)?.also {
                        it.saveFormState()
                    }

                fragment?.isCommerceAllowed() ?: false
            }
        }

        if (hasEditedDraft) {
            showChangeTypeDialog(item)
        } else {
            val threadType = threadTypeFromMenuId(item.itemId)
            applyThreadType(threadType)
        }

        return true
    }

    override fun openCreateEvent(
        title: String,
        threadId: String,
        threadType: ForumThreadType,
        category: Category
    ) {
        // The activity finishes after starting the next screen, so going back does not return to
        // this form.
        val intent = CreateEventActivity.createIntent(this, threadId, title, threadType, category)

        startActivity(intent)
        finish()
    }

    override fun openThreadDetail(
        title: String,
        threadId: String,
        isNew: Boolean
    ) {
        // Opens the thread sorted OLDEST and finishes, as in openCreateEvent.
        startActivity(
            ThreadDetailActivity.newIntent(this, isNew, title, threadId, SortParam.OLDEST, null, null)
        )
        finish()
    }

    override fun onShowTitleRequested() {
        // The keyboard is hidden before the fragment swap.
        KeyboardUtils.hideKeyboard(this)
        showTitleFragment()
    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    override fun finishBackPress() {
        // Lets a fragment ask for the default back behaviour, bypassing this class's onBackPressed
        // and handleBackNavigation.
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded to the top fragment after the default handling.
        FragmentStackUtils.currentFragment(supportFragmentManager)?.run {
            onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The top fragment gets first chance; only when it does not consume the press does the
        // activity decide between finishing and popping.
        val fragment = FragmentStackUtils.currentFragment(supportFragmentManager) as BaseFragment
        if (!fragment.handleBackPressed()) {
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so viewModel is already set while saved fragments are
        // recreated there.
        savedInstanceState?.let {
            viewModel = it.getParcelable<Parcelable>("BUNDLE_VIEW_MODEL")!! as CreateThreadVM
        }
        super.onCreate(savedInstanceState)

        // Always read from the intent, even on recreation. It seeds the view model only on a fresh
        // start, but it always drives the fragment decision below.
        val threadDraft =
            intent.getParcelableExtra<Parcelable>("com.elbelia.android.extras.EXTRA_DRAFT")!! as ParcelableThreadDraft

        if (savedInstanceState == null) {
            // takeIf turns the login state into true or null, never false.
            viewModel = CreateThreadVM(threadDraft, sessionService.isLoggedIn.takeIf { it })
        }
        // Defaults to true on a fresh start or when the key is missing.
        isSecondFragmentFirstTimeInitialized =
            savedInstanceState?.getBoolean("BUNDLE_IS_SECOND_FRAGMENT_FIRST_TIME_INITIALIZED", true) ?: true

        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.create_thread_action_bar)
        }

        // Depends on the custom view set just above; then the title and menu are matched to the
        // draft's type.
        setupActionBarMenu()
        updateTypeViews(viewModel?.draft!!.threadType)

        // Registered before the first configureActionBar so later stack changes keep the icon in
        // sync.
        supportFragmentManager.addOnBackStackChangedListener { configureActionBar() }
        configureActionBar()
        addDescriptionFragment()
        // A TEXT draft without the flag shows only the description step. IMAGE, VIDEO, COMMERCE,
        // or TEXT with the flag, put the title fragment on top of it.
        if (threadDraft.threadType != TEXT ||
            intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_OPEN_CREATE_THREAD_TITLE", false)
        ) {
            addTitleFragment()
            showTitleFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's home button goes through the same path as the system back press.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model and the first-time flag under the keys that onCreate reads.
        outState.putParcelable("BUNDLE_VIEW_MODEL", viewModel)
        outState.putBoolean("BUNDLE_IS_SECOND_FRAGMENT_FIRST_TIME_INITIALIZED", isSecondFragmentFirstTimeInitialized)
    }
}

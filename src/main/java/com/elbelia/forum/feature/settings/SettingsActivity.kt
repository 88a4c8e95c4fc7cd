/*
 * Each page opened from the settings list replaces the content of one container and is pushed on
 * the back stack, so back or up returns page by page. Screens such as profile, e-mail or password
 * open as separate activities instead. The bank account pages form a chain: the list opens the
 * form, and the form opens the bank list. Picking a bank or saving an account pops back and hands
 * the result to the fragment now on top. The global-settings flag survives recreation, so the
 * result still reaches the caller.
 */
package com.elbelia.forum.feature.settings

import com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionActivity
import com.elbelia.forum.feature.changepassword.ChangePasswordActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.bank.BankListFragment
import com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment
import com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment
import com.elbelia.forum.model.Bank
import com.elbelia.forum.feature.editprofile.EditProfileActivity
import com.elbelia.forum.model.BankAccount
import com.elbelia.forum.feature.email.EmailActivity
import com.elbelia.forum.feature.idcard.IdCardActivity
import com.elbelia.forum.feature.phonenumber.PhoneNumberActivity
import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsActivity
import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment

/**
 * Hosts SettingsFragment and the pages it opens (account, push notification and user option
 * settings) in one container. A change of language or a log out is reported back through
 * IS_GLOBAL_SETTINGS_CHANGED so the main screen restarts.
 */
class SettingsActivity : BaseActivity(), SettingsFragment.SettingsListener,
    AccountSettingsFragment.AccountSettingsListener, BankAccountListFragment.BankAccountActionListener,
    BankAccountFormFragment.BankAccountFormListener, BankListFragment.BankPickListener {

    companion object {
        private const val FRAGMENT_TAG_SETTINGS = "FRAGMENT_TAG_SETTINGS"
        private const val EXTRA_CAN_CHANGE_USERNAME = "EXTRA_CAN_CHANGE_USERNAME"
        /**
         * Saved in onSaveInstanceState and read in onCreate; a recreated activity is a new
         * instance whose result starts unset, so this flag lets onCreate set the result again.
         */
        private const val STATE_GLOBAL_SETTINGS_CHANGED = "STATE_GLOBAL_SETTINGS_CHANGED"

        @JvmStatic
        fun createIntent(context: Context?, canChangeUsername: Boolean): Intent =
            Intent(context, SettingsActivity::class.java).putExtra(EXTRA_CAN_CHANGE_USERNAME, canChangeUsername)
    }

    private var globalSettingsChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        // For example, a language change sets the flag and calls recreate; the new instance finds
        // true here and sets RESULT_OK again.
        if (savedInstanceState?.getBoolean(STATE_GLOBAL_SETTINGS_CHANGED) == true) {
            setGlobalSettingsChanged()
        }

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when no fragment carries the tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SETTINGS) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, SettingsFragment(), FRAGMENT_TAG_SETTINGS)
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_GLOBAL_SETTINGS_CHANGED, globalSettingsChanged)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back, so on a sub page it pops that page before it leaves the
            // screen.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pages are added without a tag, so after recreation the tag lookup in onCreate finds only the
     * settings list.
     */
    private fun openPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setGlobalSettingsChanged() {
        globalSettingsChanged = true
        // The key is a literal string, which the caller has to read under the same name.
        setResult(Activity.RESULT_OK, Intent().putExtra("IS_GLOBAL_SETTINGS_CHANGED", true))
    }

    override fun onAccountClicked() {
        openPage(AccountSettingsFragment().apply {
            // The flag from createIntent reaches AccountSettingsFragment here; it is false when
            // the intent did not carry it.
            arguments = bundleOf(
                "ARGUMENT_CAN_CHANGE_USERNAME" to intent.getBooleanExtra(EXTRA_CAN_CHANGE_USERNAME, false)
            )
        })
    }

    override fun onPushNotificationClicked() {
        openPage(PushNotificationSettingsFragment())
    }

    /** The page navigates by action id (its theme row), so it opens as the start of its graph. */
    override fun onUserOptionsClicked() {
        openPage(NavHostFragment.create(R.xml.user_options_navigation))
    }

    override fun onLanguageChanged() {
        setGlobalSettingsChanged()
        recreate()
    }

    override fun onLoggedOut() {
        setGlobalSettingsChanged()
        // The result was set just before this call, so finish delivers it to the caller.
        finish()
    }

    override fun onProfileClick() {
        // Opens as its own activity and leaves this screen's back stack as it is.
        startActivity(EditProfileActivity.navigator.createIntent(this))
    }

    override fun onPasswordClick() {
        startActivity(ChangePasswordActivity.createIntent(this))
    }

    override fun onEmailClick() {
        startActivity(EmailActivity.newIntent(this))
    }

    override fun onPhoneClick() {
        startActivity(PhoneNumberActivity.newIntent(this))
    }

    override fun onVerifyClick() {
        startActivity(IdCardActivity.newIntent(this))
    }

    override fun onBankAccountClick() {
        openPage(BankAccountListFragment.newInstance())
    }

    override fun onAddBankAccountClicked() {
        openPage(BankAccountFormFragment.newInstance())
    }

    override fun onUpdateBankAccountClicked(bankAccount: BankAccount) {
        openPage(BankAccountFormFragment.newInstance(bankAccount))
    }

    override fun onChooseBankClicked(bankId: String?) {
        openPage(BankListFragment.newInstance(bankId))
    }

    /** The bank list goes back to the form, which takes the picked bank. */
    override fun onBankChosen(bank: Bank) {
        // The pop runs immediately, so findFragmentById already returns the form; if another
        // fragment is on top, the cast yields null and the bank is dropped.
        supportFragmentManager.popBackStackImmediate()
        (supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? BankAccountFormFragment)?.onBankChosen(bank)
    }

    /** The account is saved: back to the account list, which loads again. */
    override fun onBankAccountSaved() {
        // Same pattern as onBankChosen: after the immediate pop, the list on top is told to
        // refresh; any other fragment on top gets nothing.
        supportFragmentManager.popBackStackImmediate()
        (supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? BankAccountListFragment)?.refresh()
    }

    override fun onSocialNetworksClick() {
        startActivity(SocialNetworksSettingsActivity.newIntent(this))
    }

    override fun onDeleteAccountClick() {
        startActivity(DeleteAccountOptionActivity.createIntent(this))
    }
}

/*
 * Keeps a signed-in user's session in two stores. A SharedPreferences from KeyValueStore named
 * "Session" holds profile and credential fields that are read synchronously. A DataStore of
 * Preferences holds three boolean flags, which are written by suspend setters and observed as
 * Flows. saveLoginResponse spreads one LoginResponse across the individual setters, and small
 * private Flow classes turn each DataStore snapshot into one boolean with its own default. clear()
 * empties both stores, but the DataStore part runs on a launched IO coroutine, so it may finish
 * after clear() has returned.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SessionSharedPreferences(
    context: Context,
    private val dataStore: DataStore<Preferences>
) : SettingsStore {

    /**
     * Used only by clear() to run the DataStore wipe without making clear() suspend. The scope has
     * no parent job, so nothing here ties that work to a caller's lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Every key read or written through getX/setX below lives in this one "Session" store,
     * separate from the DataStore flags.
     */
    private val prefs: SharedPreferences = KeyValueStore(context, "Session")

    @SuppressLint("CommitPrefEdits")
    override fun setTokenSecret(tokenSecret: String) {
        prefs.edit().putString("token_secret", tokenSecret)
    }

    /**
     * Copies each login field through the matching setter, so the same keys and conversions apply
     * as when the setters are called one by one.
     */
    override fun saveLoginResponse(loginResponse: LoginResponse) {
        loginResponse.run {
            setUsername(username)
            setUserId(userId)
            setToken(token)
            setTokenSecret(tokenSecret)
            setExpired(expired)
            setUserGroupId(userGroupId)
            // The user's type is its user group, as the analytics' user_type reads it; a session
            // that no login saved (or that clear() emptied) has none and is a guest (-1).
            prefs.edit().putInt("user_type", userGroupId.toIntOrNull() ?: -1)
            setEmail(email)
            setPhone(phone)
            // A null isCreator becomes false. A null email or phone status skips its setter, so
            // the earlier stored status stays. A non-null status is converted with toInt() first.
            setIsCreator(isCreator == true)
            emailStatus?.toInt()?.let(::setEmailStatus)
            phoneStatus?.toInt()?.let(::setPhoneStatus)
        }
    }

    override fun getEmail(): String {
        // String getters pass "" as the default, so an absent key yields "" rather than null.
        return prefs.getString("email", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setPhoneStatus(phoneStatus: Int) {
        prefs.edit().putInt("phone_status", phoneStatus)
    }

    /**
     * Each collection reads dataStore.data afresh and emits false until the flag has been set to
     * true.
     */
    override fun observeHasNewNotification(): Flow<Boolean> {
        return HasNewNotificationFlow(upstream = dataStore.data)
    }

    /**
     * Returns 0 when absent, so an unset date reads the same as a stored 0.
     */
    override fun getDateOfBirth(): Long {
        return prefs.getLong("date_of_birth", 0L)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setDateOfBirth(dateOfBirth: Long) {
        prefs.edit().putLong("date_of_birth", dateOfBirth)
    }

    override fun observeHasSignUpGpt(): Flow<Boolean> {
        return HasSignUpGptFlow(upstream = dataStore.data)
    }

    /**
     * Suspends until DataStore has written the flag; collectors of observeHasNewNotification then
     * receive the new snapshot.
     */
    override suspend fun setHasNewNotification(hasNewNotification: Boolean) {
        dataStore.edit { it[hasNewNotificationKey] = hasNewNotification }
    }

    override fun observeShouldShowExploreBadge(): Flow<Boolean> {
        return ShouldShowExploreBadgeFlow(upstream = dataStore.data)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setAge(age: String) {
        prefs.edit().putString("age", age)
    }

    @SuppressLint("CommitPrefEdits")
    fun setExpired(expired: Int) {
        prefs.edit().putInt("expired", expired)
    }

    @SuppressLint("CommitPrefEdits")
    override fun clearIsCreator() {
        prefs.edit().remove("is_creator")
    }

    override fun getUserId(): String {
        return prefs.getString("user_id", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setUsername(username: String) {
        prefs.edit().putString("username", username)
    }

    @SuppressLint("CommitPrefEdits")
    override fun clear() {
        prefs.edit().clear()
        scope.launch { dataStore.edit { it.clear() } }
    }

    override fun getEnvironment(): String {
        // Falls back to the literal "DEFAULT_ELBELIA_ENVIRONMENT" when no environment string is
        // stored under this key.
        return prefs.getString("PREF_ELBELIA_ENVIRONMENT", "DEFAULT_ELBELIA_ENVIRONMENT")!!
    }

    /**
     * Same pattern as setHasNewNotification, for the sign-up flag observed by observeHasSignUpGpt.
     */
    override suspend fun setHasSignUpGpt(hasSignUpGpt: Boolean) {
        dataStore.edit { it[hasSignUpGptKey] = hasSignUpGpt }
    }

    @SuppressLint("CommitPrefEdits")
    override fun setToken(token: String) {
        prefs.edit().putString("token", token)
    }

    override fun getDisplayName(): String {
        return prefs.getString("display_name", "")!!
    }

    override fun getGender(): String {
        return prefs.getString("gender", "")!!
    }

    override fun getToken(): String {
        return prefs.getString("token", "")!!
    }

    override fun getPhoneStatus(): Int {
        // Returns -1 when no phone status is stored.
        return prefs.getInt("phone_status", -1)
    }

    @SuppressLint("CommitPrefEdits")
    override fun clearUserGroupId() {
        prefs.edit().remove("user_group_id")
    }

    override fun getCookiesSession(): String {
        return prefs.getString("cookies_session", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setDisplayName(displayName: String) {
        prefs.edit().putString("display_name", displayName)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setGender(gender: String) {
        prefs.edit().putString("gender", gender)
    }

    override fun getAvatarUrl(): String {
        return prefs.getString("avatar_url", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setUserId(userId: String) {
        prefs.edit().putString("user_id", userId)
    }

    override fun getTokenSecret(): String {
        return prefs.getString("token_secret", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setIsCreator(isCreator: Boolean) {
        prefs.edit().putBoolean("is_creator", isCreator)
    }

    override fun getUserGroupId(): String {
        return prefs.getString("user_group_id", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setPhone(phone: String) {
        prefs.edit().putString("phone", phone)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setUserGroupId(userGroupId: String) {
        prefs.edit().putString("user_group_id", userGroupId)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setEmailStatus(emailStatus: Int) {
        prefs.edit().putInt("email_status", emailStatus)
    }

    /**
     * False when never set and after clearIsCreator has removed the key.
     */
    override fun isCreator(): Boolean {
        return prefs.getBoolean("is_creator", false)
    }

    /**
     * Writing false is what turns the badge off, since a missing key reads as true.
     */
    override suspend fun setShouldShowExploreBadge(shouldShowExploreBadge: Boolean) {
        dataStore.edit { it[shouldShowExploreBadgeKey] = shouldShowExploreBadge }
    }

    @SuppressLint("CommitPrefEdits")
    override fun setEmail(email: String) {
        prefs.edit().putString("email", email)
    }

    override fun getUsername(): String {
        return prefs.getString("username", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setAvatarUrl(avatarUrl: String) {
        prefs.edit().putString("avatar_url", avatarUrl)
    }

    override fun setCookiesSession(cookies: String) {
        prefs.edit().putString("cookies_session", cookies)
    }

    override fun getSessionId(): String {
        return prefs.getString("session_id", "")!!
    }

    /**
     * user_type is written only by saveLoginResponse here, as an Int, so getInt matches the stored
     * type.
     */
    override fun getUserType(): Int {
        // Returns -1, a guest, when no user type has been stored.
        return prefs.getInt("user_type", -1)
    }

    override fun getAccountInfoId(): String {
        return prefs.getString("account_info_id", "")!!
    }

    @SuppressLint("CommitPrefEdits")
    override fun setAccountInfoId(accountInfoId: String) {
        prefs.edit().putString("account_info_id", accountInfoId)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setBalance(balance: Int) {
        prefs.edit().putInt("balance", balance)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setPoints(points: Int) {
        prefs.edit().putInt("points", points)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setReputation(reputation: String) {
        prefs.edit().putString("reputation", reputation)
    }

    /**
     * A cold Flow that does what upstream.map would: collect subscribes to the DataStore flow and
     * passes each Preferences snapshot through the mapper. The mapping runs in the collector's
     * coroutine with no buffering.
     */
    private class HasNewNotificationFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HasNewNotificationMapper(collector))
        }

        /**
         * Emits false when the key is missing, for example before the first setHasNewNotification
         * or after clear().
         */
        private class HasNewNotificationMapper(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[hasNewNotificationKey] ?: false)
            }
        }
    }

    /**
     * Same shape as HasNewNotificationFlow, reading hasSignUpGptKey instead.
     */
    private class HasSignUpGptFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HasSignUpGptMapper(collector))
        }

        /**
         * A missing key maps to false, so a fresh or cleared store reports no sign-up.
         */
        private class HasSignUpGptMapper(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[hasSignUpGptKey] ?: false)
            }
        }
    }

    /**
     * Same shape again, but its mapper defaults to true rather than false.
     */
    private class ShouldShowExploreBadgeFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ShouldShowExploreBadgeMapper(collector))
        }

        private class ShouldShowExploreBadgeMapper(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // The badge is shown until it has been explicitly turned off
                collector.emit(value[shouldShowExploreBadgeKey] ?: true)
            }
        }
    }

    /**
     * These keys are shared by the suspend setters and the mapper classes. The strings are the
     * names stored in the DataStore file, so changing one makes earlier values unreadable and the
     * flag falls back to its default.
     */
    companion object {
        /**
         * Read by HasNewNotificationMapper and written by setHasNewNotification.
         */
        private val hasNewNotificationKey = booleanPreferencesKey("KEY_HAS_NEW_NOTIFICATION")
        private val shouldShowExploreBadgeKey =
            booleanPreferencesKey("KEY_SHOULD_SHOW_EXPLORE_BADGE")
        /**
         * Read by HasSignUpGptMapper and written by setHasSignUpGpt.
         */
        private val hasSignUpGptKey = booleanPreferencesKey("KEY_HAS_SIGNUP_GPT")
    }
}

/*
 * Serves media and legal screens. Login, privacy policy and terms are started immediately, and
 * URLs open in a custom tab. The Giphy and media picker intents are only built and returned, so
 * the caller decides how to launch them. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.forum.feature.giphy.GiphyActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MediaNavigator implements MediaNavigation {

    @Override
    public void openMediaLogin(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    @Override
    public void openPrivacyPolicy(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(PrivacyPolicyActivity.Companion.createIntent(context));
    }

    @Override
    public void openUrl(@NotNull Context context, @NotNull String url, boolean isHideToolbarOnScroll) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse does not validate its input, so whatever string arrives is handed to
        // LinkOpener as it is, together with the unchanged toolbar flag.
        Uri uri = Uri.parse(url);
        LinkOpener.openCustomTab(context, uri, isHideToolbarOnScroll);
    }

    @Override
    @NotNull
    public Intent createGiphyIntent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the intent without starting it; launching it is the caller's job.
        return GiphyActivity.Companion.createIntent(context);
    }

    @Override
    @NotNull
    public Intent createPickMediaIntent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Also returned unlaunched; the all-media intent gets null as its second argument.
        return PickMediaActivity.Companion.createAllMediaIntent(context, null);
    }

    @Override
    public void openTermsAndConditions(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(TermAndConditionsActivity.createIntent(context));
    }

    /**
     * Package-private; instances come from NavigatorFactory.createMediaNavigation.
     */
    MediaNavigator() {}
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import com.elbelia.android.R;
import com.elbelia.forum.ui.WebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * This object act as a facade for the activity and other view elements that want to open a link.
 * It will handle the business logic to send the user to the corresponding view.
 */
public final class LinkOpener {

    @NotNull
    public static final LinkOpener INSTANCE = new LinkOpener();

    private LinkOpener() {
        // DO NOTHING.
    }

    /**
     * Turns a URI whose authority is exactly "tracks:<digits>" into a soundcloud sounds link and
     * asks the user to pick an app. Any other authority, or none, does nothing.
     */
    public static void openSoundCloudTrack(@NotNull Context context, @NotNull Uri uri) {
        // matches() anchors the whole authority, so "tracks:12x" is rejected while "tracks:42"
        // yields id 42.
        Pattern pattern = Pattern.compile("tracks:(\\d+)");
        String uriStr = uri.getAuthority();
        // An opaque or authority-less URI returns null here, so leave quietly rather than fail in
        // the matcher.
        if (uriStr == null) {
            return;
        }

        Matcher matcher = pattern.matcher(uriStr);
        if (matcher.matches()) {
            String trackId = uriStr.substring(matcher.start(1), matcher.end(1));
            Intent soundcloudIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("soundcloud://sounds:" + trackId));
            // A chooser is used so the user picks the handling app instead of a default being used
            // silently.
            Intent intent = Intent.createChooser(soundcloudIntent, context.getString(R.string.thread_detail_appchooser_soundcloud_title));
            context.startActivity(intent);
        }
    }

    public static void openTransactionGuide(@NotNull Context activity, @NotNull String userId, boolean isDarkMode) {
        String urlPattern = "https://plus.forum.example/transaction/#section-guide";
        // The pattern has no format specifier, so userId never changes the resulting URL.
        Uri uri = Uri.parse(String.format(urlPattern, userId));
        openCustomTab(activity, uri, isDarkMode);
    }

    public static void openCustomTab(@NotNull Context context, @NotNull Uri uri, boolean isDarkMode) {
        // The toolbar colour follows the theme: gray_700 in dark mode, plain white otherwise.
        int toolbarColor = ContextCompat.getColor(context, isDarkMode ? R.color.gray_700 : android.R.color.white);
        CustomTabsIntent build = new CustomTabsIntent.Builder()
                .setToolbarColor(toolbarColor)
                .addDefaultShareMenuItem()
                .build();

        // Falls back to the in-app web view when no custom tab can be opened
        CustomTabHelper.openCustomTab(context, build, uri, (context1, uri1) -> openWebView(context, uri, context1, uri1));
    }

    /**
     * Only the captured $context and $uri are used; the callback's own arguments are ignored.
     */
    private static void openWebView(Context $context, Uri $uri, Context context, Uri uri) {
        Intent intent = WebViewActivity.createIntent($context, $uri.toString());
        $context.startActivity(intent);
    }
}

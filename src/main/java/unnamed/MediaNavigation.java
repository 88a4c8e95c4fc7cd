package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Where the web editor (EditorFragment) goes outside itself: sign-in before posting, the join
 * dialog's terms and privacy links, links clicked in the page, and the GIF and media pickers whose
 * results the editor inserts. MediaNavigator is the app's one implementation.
 */
public interface MediaNavigation {

    void openMediaLogin(Context context);

    void openPrivacyPolicy(Context context);

    void openUrl(Context context, String url, boolean isHideToolbarOnScroll);

    Intent createGiphyIntent(Context context);

    Intent createPickMediaIntent(Context context);

    void openTermsAndConditions(Context context);
}

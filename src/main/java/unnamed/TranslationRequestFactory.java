/*
 * Creates an Android ViewTranslationRequest.Builder, passing the autofill id and long straight to
 * its constructor.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {
  public static ViewTranslationRequest.Builder create(AutofillId id, long value) {
    return new ViewTranslationRequest.Builder(id, value);
  }
}

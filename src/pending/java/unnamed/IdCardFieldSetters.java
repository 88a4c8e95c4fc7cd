/*
 * Static setters that assign the analytics, presenter and session service fields of an
 * IdCardFragment, each writing one field with no checks.
 */
package unnamed;

import com.elbelia.forum.feature.idcard.IdCardFragment;
import com.elbelia.forum.feature.idcard.IdCardPresenter;

public final class IdCardFieldSetters {

    public static void setModel(IdCardFragment instance, Analytics model) {
        instance.analytics = model;
    }

    public static void setCallback(IdCardFragment instance, IdCardPresenter callback) {
        instance.presenter = callback;
    }

    public static void setState(IdCardFragment instance, SessionService state) {
        instance.sessionService = state;
    }
}

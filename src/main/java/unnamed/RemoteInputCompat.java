/*
 * Holds the settings of a notification remote input and turns them into platform RemoteInput
 * objects. BuilderApi.buildRemoteInput copies the result key, label, choices, free-form flag and
 * extras into a RemoteInput.Builder. It then adds allowed data types on API 26 and up and the
 * edit-choices setting on API 29 and up. The other nested helpers each wrap one platform call and
 * cast an Object argument where needed.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class RemoteInputCompat {
    private CharSequence[] choices;
    /**
     * Passed unchanged to the builder on API 29 (Q) and up; lower levels ignore it.
     */
    private int editChoicesBeforeSending;
    private Bundle extras;
    private CharSequence label;
    private String resultKey;
    private boolean allowFreeFormInput;
    /**
     * MIME-type strings allowed as data results. Null or empty means no data type is enabled on
     * the builder.
     */
    private Set<String> allowedDataTypes;

    /**
     * Wraps edit-choices calls that buildRemoteInput reaches only on API 29 (Q) and up. The Object
     * argument must be a RemoteInput.
     */
    static class EditChoicesApi {
        static int getEditChoicesBeforeSending(Object obj) {
            return ((RemoteInput) obj).getEditChoicesBeforeSending();
        }

        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }

    /**
     * Wraps data-result calls on the platform RemoteInput; buildRemoteInput uses setAllowDataType
     * only on API 26 (O) and up.
     */
    static class DataResultApi {
        static void addDataResult(RemoteInputCompat remoteInputCompat, Intent intent, Map<String, Uri> map) {
            // Builds a fresh platform RemoteInput from the compat object, then has the platform
            // store the URI map in the intent for that input's result key.
            RemoteInput.addDataResultToIntent(RemoteInputCompat.toRemoteInput(remoteInputCompat), intent, map);
        }

        static Set<String> getAllowedDataTypes(Object obj) {
            return ((RemoteInput) obj).getAllowedDataTypes();
        }

        static Map<String, Uri> getDataResults(Intent intent, String str) {
            return RemoteInput.getDataResultsFromIntent(intent, str);
        }

        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    static class BuilderApi {
        public static RemoteInput buildRemoteInput(RemoteInputCompat remoteInputCompat) {
            // Each setter returns the same builder, so this chain yields one builder that the
            // version-gated steps below keep adding to.
            RemoteInput.Builder addExtras = new RemoteInput.Builder(remoteInputCompat.getResultKey()).setLabel(remoteInputCompat.getLabel()).setChoices(remoteInputCompat.getChoices()).setAllowFreeFormInput(remoteInputCompat.isAllowFreeFormInput()).addExtras(remoteInputCompat.getExtras());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Set<String> allowedDataTypes = remoteInputCompat.getAllowedDataTypes();
                if (allowedDataTypes != null) {
                    for (String str : allowedDataTypes) {
                        // Every listed type is enabled with true; nothing here disables a type.
                        DataResultApi.setAllowDataType(addExtras, str, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                EditChoicesApi.setEditChoicesBeforeSending(addExtras, remoteInputCompat.getEditChoicesBeforeSending());
            }
            return addExtras.build();
        }

        static void addResultsToIntent(Object obj, Intent intent, Bundle bundle) {
            // obj must be a RemoteInput array, or the cast throws ClassCastException.
            RemoteInput.addResultsToIntent((RemoteInput[]) obj, intent, bundle);
        }

        static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }
    }

    static RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat) {
        return BuilderApi.buildRemoteInput(remoteInputCompat);
    }

    /**
     * Null input gives null. Otherwise elements convert in order, so output index i matches input
     * index i. A null element throws NullPointerException in buildRemoteInput.
     */
    static RemoteInput[] toRemoteInputs(RemoteInputCompat[] remoteInputCompatArr) {
        if (remoteInputCompatArr == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputCompatArr.length];
        for (int i = 0; i < remoteInputCompatArr.length; i++) {
            remoteInputArr[i] = toRemoteInput(remoteInputCompatArr[i]);
        }
        return remoteInputArr;
    }

    public boolean isAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    public CharSequence[] getChoices() {
        return this.choices;
    }

    public int getEditChoicesBeforeSending() {
        return this.editChoicesBeforeSending;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public String getResultKey() {
        return this.resultKey;
    }

    public boolean isDataOnly() {
        return (isAllowFreeFormInput() || (getChoices() != null && getChoices().length != 0) || getAllowedDataTypes() == null || getAllowedDataTypes().isEmpty()) ? false : true;
    }
}

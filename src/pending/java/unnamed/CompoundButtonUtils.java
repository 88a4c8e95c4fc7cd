/*
 * CompoundButton helpers. One sets the checked state only when it differs. The other installs a
 * checked-change listener, wrapping it so a change callback also runs when one is given.
 */
package unnamed;

import android.widget.CompoundButton;

public class CompoundButtonUtils {

    public static void setCheckedIfDifferent(CompoundButton compoundButton, boolean z) {
        // Only touches the button when the requested state differs from the current one.
        if (compoundButton.isChecked() != z) {
            compoundButton.setChecked(z);
        }
    }

    public static void setCheckedChangeListener(CompoundButton compoundButton, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final TextChangeCallback textChangeCallback) {
        // Without a callback, the given listener is installed directly; a null listener clears any
        // existing one.
        if (textChangeCallback == null) {
            compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    // The listener may be null here. The callback still runs after it on every
                    // change.
                    CompoundButton.OnCheckedChangeListener listener = onCheckedChangeListener;
                    if (listener != null) {
                        listener.onCheckedChanged(compoundButton, z);
                    }
                    textChangeCallback.onChanged();
                }
            });
        }
    }
}

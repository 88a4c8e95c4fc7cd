package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The app's click listener: a click on the view is handed to {@link #onViewClicked(View)}.
 */
public abstract class ClickListenerBase implements View.OnClickListener {

    @Override
    public void onClick(@NonNull View v) {
        onViewClicked(v);
    }

    public abstract void onViewClicked(@NonNull View v);
}

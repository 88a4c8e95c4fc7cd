/*
 * Abstract data binding for the fragment_create_rule layout, exposing its buttons, text fields and
 * containers as final fields. inflate takes the default data-binding component and delegates to
 * inflateWithComponent. That method inflates through ViewDataBinding.inflateInternal with no
 * parent and casts the result. Because this class is abstract, the object returned is always an
 * instance of a concrete subclass, which calls the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;

public abstract class FragmentCreateRuleBinding extends ViewDataBinding {

    public final ImageButton addExceptionButton;

    public final EditText exceptionEditText;

    public final ImageButton expirationsDownButton;

    public final ImageButton expirationsUpButton;

    public final LinearLayout expirationsView;

    public final TextInputLayout expirationsViewContainer;

    public final TextView keyPhraseTextView;

    public final ImageButton removeExceptionButton;

    /**
     * Receives views already found in the inflated hierarchy; the component and localFieldCount go
     * straight to ViewDataBinding.
     */
    protected FragmentCreateRuleBinding(
            Object $component$,
            View $root$,
            int $localFieldCount,
            ImageButton $addExceptionButton$,
            EditText $exceptionEditText$,
            ImageButton $expirationsDownButton$,
            ImageButton $expirationsUpButton$,
            LinearLayout $expirationsView$,
            TextInputLayout $expirationsViewContainer$,
            TextView $keyPhraseTextView$,
            ImageButton $removeExceptionButton$
    ) {

        super($component$, $root$, $localFieldCount);
        this.addExceptionButton = $addExceptionButton$;
        this.exceptionEditText = $exceptionEditText$;
        this.expirationsDownButton = $expirationsDownButton$;
        this.expirationsUpButton = $expirationsUpButton$;
        this.expirationsView = $expirationsView$;
        this.expirationsViewContainer = $expirationsViewContainer$;
        this.keyPhraseTextView = $keyPhraseTextView$;
        this.removeExceptionButton = $removeExceptionButton$;
    }

    public static FragmentCreateRuleBinding inflate(LayoutInflater inflater) {

        // getDefaultComponent returns the component set globally through DataBindingUtil, which
        // may be null if none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, but it is still the path inflate takes.
     */
    @Deprecated
    public static FragmentCreateRuleBinding inflateWithComponent(
            LayoutInflater inflater,
            Object $component
    ) {

        // With a null parent and attach set to false, the root comes back detached, so the caller
        // must add getRoot() to a container itself. The cast relies on the binding for this layout
        // being a subclass of this type.
        return (FragmentCreateRuleBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_create_rule,
                null,
                false,
                $component
        );
    }

}

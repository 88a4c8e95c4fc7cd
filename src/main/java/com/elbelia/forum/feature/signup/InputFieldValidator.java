/*
 * Builds text-input validation rules with localized error messages and feeds them into one
 * TextInputValidateable that is bound to an error layout. Each addRule call turns a ValidationRule
 * into a MinLengthRule or NotEmptyRule and adds it to that shared handler. attachToLayout hooks a
 * ValidationTextWatcher for the same handler onto each attached field's EditText. Rules can be
 * chained in any order around attachToLayout.
 */
package com.elbelia.forum.feature.signup;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;

import org.junit.Assert;

import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import unnamed.ValidationTextWatcher;
import unnamed.Converter;
import unnamed.MinLengthRule;

/**
 * A class to help validating input field
 */
class InputFieldValidator {

    enum ValidationRule {
        REQUIRED, USERNAME_MIN_LENGTH, PASSWORD_MIN_LENGTH
    }

    private final TextInputValidateable errorHandler;
    private final Context context;
    /**
     * Defaults to 8 unless the three-argument constructor overrides it, and only the
     * PASSWORD_MIN_LENGTH rule reads it.
     */
    private int passwordMinLength = 8;

    InputFieldValidator(Context context, TextInputLayout errorContainer) {
        errorHandler = new TextInputValidateable(errorContainer, false);
        this.context = context;
    }

    InputFieldValidator(Context context, TextInputLayout errorContainer, int passwordMinLength) {
        errorHandler = new TextInputValidateable(errorContainer, false);
        this.context = context;
        this.passwordMinLength = passwordMinLength;
    }

    /**
     * fieldName is a string resource id that only the REQUIRED branch uses, to name the field in
     * the empty-field message. The username limit comes from an integer resource and is also
     * formatted into the message, so a resource value of 3 gives a MinLengthRule of 3 whose text
     * contains 3.
     */
    private Converter<CharSequence> createErrorMessage(ValidationRule rule, int fieldName) {
        Resources res = context.getResources();

        switch (rule) {
            case USERNAME_MIN_LENGTH:
                int minLength =  res.getInteger(R.integer.general_new_username_min_length);

                return new MinLengthRule(
                        res.getInteger(R.integer.general_new_username_min_length),
                        res.getString(R.string.general_error_format_moreusernamerequired, minLength));

            case PASSWORD_MIN_LENGTH:
                return new MinLengthRule(
                        passwordMinLength,
                        res.getString(R.string.general_error_format_morepasswordrequired, passwordMinLength));

            // REQUIRED lands here, and so would any other rule without its own case.
            default:
                return new NotEmptyRule(
                        res.getString(R.string.general_error_format_emptyfield, res.getString(fieldName)));
        }
    }

    /**
     * Returns this so that calls chain, e.g. addRule(REQUIRED, id).addRule(PASSWORD_MIN_LENGTH,
     * id).
     */
    InputFieldValidator addRule(ValidationRule rule, int fieldName) {
        errorHandler.addRule(createErrorMessage(rule, fieldName));
        return this;
    }

    TextInputValidateable getErrorHandler() {
        return errorHandler;
    }

    InputFieldValidator attachToLayout(TextInputLayout inputLayout) {
        // Throws an AssertionError when the layout has no EditText, since the watcher would have
        // nothing to attach to.
        Assert.assertNotNull(inputLayout.getEditText());

        inputLayout.getEditText().addTextChangedListener(new ValidationTextWatcher(errorHandler));
        return this;
    }
}

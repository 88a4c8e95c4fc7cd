/*
 * Builds a TextInputLayoutValidatable for one text field through chained calls. The constructor
 * wraps the layout, and each addValidator call appends a rule built from a Validator constant and
 * app resources. attachToEditText adds a watcher that feeds the field's edits to the same
 * validatable, and getValidatable hands it back. Every builder method returns this, and rules are
 * appended in call order.
 */
package com.elbelia.forum.feature.signup;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.validation.TextInputLayoutValidatable;
import com.elbelia.core.validation.ValidatableTextWatcher;

import org.junit.Assert;

import unnamed.MinLengthValidation;
import unnamed.RequiredFieldValidation;
import unnamed.ValidationRule;

class TextInputLayoutValidatableFactory {
    private final TextInputLayoutValidatable validatable;
    private final Context context;

    TextInputLayoutValidatableFactory(Context context, TextInputLayout textInputLayout) {
        validatable = new TextInputLayoutValidatable(textInputLayout, false);
        this.context = context;
    }

    /**
     * fieldName is a string resource id; only the REQUIRED rule uses it, in its error text.
     */
    TextInputLayoutValidatableFactory addValidator(Validator validator, int fieldName) {
        validatable.addValidation(createValidation(validator, fieldName));
        return this;
    }

    TextInputLayoutValidatableFactory attachToEditText(TextInputLayout textInputLayout) {
        // Assert throws AssertionError when the layout has no EditText, before any listener is
        // added.
        Assert.assertNotNull(textInputLayout.getEditText());

        ValidatableTextWatcher textWatcher = new ValidatableTextWatcher(validatable);
        textInputLayout.getEditText().addTextChangedListener(textWatcher);
        return this;
    }

    TextInputLayoutValidatable getValidatable() {
        return validatable;
    }

    /**
     * Each length rule reads the same integer resource twice, once as the limit and once as the
     * message argument; with a limit of 6 the message is formatted with 6.
     */
    private ValidationRule<CharSequence> createValidation(Validator validator, int fieldName) {
        Resources resources = context.getResources();
        switch (validator) {
            case USERNAME_MIN_LENGTH:
                return new MinLengthValidation(resources.getInteger(R.integer.general_new_username_min_length),
                        resources.getString(R.string.general_error_format_moreusernamerequired, resources.getInteger(R.integer.general_new_username_min_length)));
            case PASSWORD_MIN_LENGTH:
                return new MinLengthValidation(resources.getInteger(R.integer.general_new_password_min_length),
                        resources.getString(R.string.general_error_format_morepasswordrequired, resources.getInteger(R.integer.general_new_password_min_length)));
            // The field's display name, looked up from fieldName, fills the empty-field message
            // format.
            case REQUIRED:
            default:
                return new RequiredFieldValidation(resources.getString(R.string.general_error_format_emptyfield, resources.getString(fieldName)));
        }
    }

    enum Validator {
        REQUIRED,
        USERNAME_MIN_LENGTH,
        PASSWORD_MIN_LENGTH
    }
}

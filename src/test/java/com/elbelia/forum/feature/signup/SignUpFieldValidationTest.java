/*
 * Builds a password field the way the sign-up form does: a TextInputEditText inside a
 * TextInputLayout, checked by an InputFieldValidator with required and minimum-length rules and a
 * minimum of 8. The validator's error handler is registered in a FieldGroupValidateable, and the
 * test checks the layout's error text for empty, 5-character and 11-character input.
 */
package com.elbelia.forum.feature.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.elbelia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FieldGroupValidateable;

/**
 * The sign-up form's password field, as SignUpFragment builds it: required and a minimum length,
 * checked as the user types, inside the form's field group.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFieldValidationTest {

    @Test
    public void passwordFieldFailsEmptyAndShortTextAndPassesLongEnoughText() {
        // TextInputLayout needs a Material Components theme, hence the themed context wrapper.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        EditText editText = new TextInputEditText(layout.getContext());
        layout.addView(editText);
        FieldGroupValidateable form = new FieldGroupValidateable("form incomplete",
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
        form.addRule(new InputFieldValidator(context, layout, 8)
                .addRule(InputFieldValidator.ValidationRule.REQUIRED, R.string.label_password)
                .addRule(InputFieldValidator.ValidationRule.PASSWORD_MIN_LENGTH, R.string.label_password)
                .attachToLayout(layout).getErrorHandler());

        // validate() runs the rules on the empty field; the REQUIRED message is formatted with
        // "Password" for label_password.
        assertFalse(form.validate().isValid());
        assertEquals(context.getString(R.string.general_error_format_emptyfield, "Password"), layout.getError().toString());

        // "short" has 5 characters, fewer than 8, so the minimum-length message formatted with 8
        // shows; isValid alone reads it, because the rules run as the text changes.
        editText.setText("short");
        assertFalse(form.isValid());
        assertEquals(context.getString(R.string.general_error_format_morepasswordrequired, 8), layout.getError().toString());

        // "long enough" has 11 characters, at least 8, so every rule passes and the error is
        // cleared to null.
        editText.setText("long enough");
        assertTrue(form.isValid());
        assertNull(layout.getError());
    }
}

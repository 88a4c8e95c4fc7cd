/*
 * Decides whether a view is a text field whose content should count as sensitive.
 * isSensitiveTextInput runs six private checks on a TextView in a fixed order and stops at the
 * first that matches. Some checks look only at the field's input type, while the card and email
 * checks read its current text.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputTypeChecker {
    @NotNull
    public static final InputTypeChecker INSTANCE = new InputTypeChecker();

    private InputTypeChecker() {
    }

    private final boolean isPasswordInput(TextView textView) {
        // Exact equality with one input-type value, so any other value, including one with extra
        // bits set, fails. The transformation method serves as the fallback test.
        if (textView.getInputType() == 128) {
            return true;
        }
        return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    // Luhn checksum over the text with whitespace removed
    private final boolean isCreditCardInput(TextView textView) {
        String cardNumber = new TextRegex("\\s").replace(TextViewHelper.getText(textView), "");
        // The stripped text must be 12 to 19 characters long; shorter or longer text fails before
        // any digit is read.
        if (cardNumber.length() < 12 || cardNumber.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean alternate = false;
        int index = cardNumber.length() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                char ch = cardNumber.charAt(index);
                // Any character left after stripping that is not a digit, such as a dash, fails at
                // once.
                if (!Character.isDigit(ch)) {
                    return false;
                }
                int digit = CharDigits.digitValue(ch);
                // Every second digit from the right is doubled, and results above 9 become digit %
                // 10 + 1. For example, 7 becomes 14 and then 5.
                if (alternate && (digit = digit * 2) > 9) {
                    digit = (digit % 10) + 1;
                }
                sum += digit;
                alternate = !alternate;
                if (next < 0) break;
                index = next;
            }
        }
        // Example: "4111 1111 1111 1111" gives 8 undoubled ones, 7 doubled ones (14) and the
        // leading 4 doubled (8), for a sum of 30, which passes.
        if (sum % 10 == 0) {
            return true;
        }
        return false;
    }

    private final boolean isNumberPasswordInput(TextView textView) {
        return textView.getInputType() == 96;
    }

    private final boolean isWebPasswordInput(TextView textView) {
        return textView.getInputType() == 112;
    }

    private final boolean isPhoneInput(TextView textView) {
        return textView.getInputType() == 3;
    }

    private final boolean isEmailInput(TextView textView) {
        if (textView.getInputType() == 32) {
            return true;
        }
        CharSequence text = TextViewHelper.getText(textView);
        // Null or empty text cannot be an email. Otherwise the whole text must match the platform
        // email pattern.
        if (text == null || text.length() == 0) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static final boolean isSensitiveTextInput(@Nullable View view) {
        // A null view or a view that is not a TextView always gives false.
        if (view instanceof TextView) {
            InputTypeChecker checker = INSTANCE;
            TextView textView = (TextView) view;
            if (checker.isPasswordInput(textView) || checker.isCreditCardInput(textView) || checker.isNumberPasswordInput(textView) || checker.isWebPasswordInput(textView) || checker.isPhoneInput(textView) || checker.isEmailInput(textView)) {
                return true;
            }
        }
        return false;
    }
}

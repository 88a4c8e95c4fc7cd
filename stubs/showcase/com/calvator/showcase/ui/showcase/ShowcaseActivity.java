// Stands in for the showcase library's ShowcaseActivity (com.calvator.showcase.ui.showcase),
// which the registry does not serve; a plain screen of this stand-in's own.
package com.calvator.showcase.ui.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one showcase step: its title, its message, a positive button and, when given, a
 * negative one. The positive button answers RESULT_OK with data; the negative button and back
 * answer RESULT_CANCELED without data.
 */
public class ShowcaseActivity extends Activity {
    public static final String EXTRA_TITLE = "showcase_title";
    public static final String EXTRA_MESSAGE = "showcase_message";
    public static final String EXTRA_POSITIVE = "showcase_positive";
    public static final String EXTRA_NEGATIVE = "showcase_negative";

    public static Intent newIntent(Context context, String title, String message, String positive, String negative) {
        return new Intent(context, ShowcaseActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_POSITIVE, positive)
                .putExtra(EXTRA_NEGATIVE, negative);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        layout.addView(title);
        TextView message = new TextView(this);
        message.setText(intent.getStringExtra(EXTRA_MESSAGE));
        layout.addView(message);
        Button positive = new Button(this);
        positive.setText(intent.getStringExtra(EXTRA_POSITIVE));
        positive.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
        layout.addView(positive);
        String negativeText = intent.getStringExtra(EXTRA_NEGATIVE);
        if (negativeText != null) {
            Button negative = new Button(this);
            negative.setText(negativeText);
            negative.setOnClickListener(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
            layout.addView(negative);
        }
        setContentView(layout);
    }
}

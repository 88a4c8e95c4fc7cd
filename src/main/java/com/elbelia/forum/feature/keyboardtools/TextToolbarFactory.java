/*
 * Inflates the text-formatting panel on first request and connects its bold, italic, center,
 * justify and font size items to the matching ActionListener callbacks. The click lambdas capture
 * the tools instance rather than its listener, so each tap looks up whichever listener is set at
 * that moment. The returned view is kept by the Lazy in ElbeliaKeyboardTools and reused each time
 * showTextToolbar runs.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextToolbarFactory extends Lambda<View> implements Function0<View> {
    final Context context;
    final ElbeliaKeyboardTools tools;

    /**
     * If no listener is set, the tap is ignored; the other handlers in this class use the same
     * check.
     */
    private static final void boldClicked(ElbeliaKeyboardTools keyboardTools, View view) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onBoldClicked();
        }
    }

    private static final void italicClicked(ElbeliaKeyboardTools keyboardTools, View view) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onItalicClicked();
        }
    }

    private static final void centerClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onCenterClicked();
        }
    }

    private static final void justifyClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onJustifyClicked();
        }
    }

    private static final void fontSizeClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onFontSizeClicked();
        }
    }

    @Override
    public final View invoke() {
        ElbeliaKeyboardTools keyboardTools = tools;
        // The sub-item scroll view serves only as the layout parent here, so the panel gets
        // matching layout params without being attached. Attaching now would give it a parent
        // before showSubItems tries to add it.
        View textItems = LayoutInflater.from(context)
                .inflate(R.layout.toolbar_text_items, ElbeliaKeyboardTools.getBinding(tools).toolbarSubitems, false);

        // findViewById looks only inside this freshly inflated panel, so these ids have to exist
        // in toolbar_text_items.
        ScalableImageTextView bold = textItems.findViewById(R.id.bold);
        bold.setOnClickListener(it -> boldClicked(keyboardTools, it));

        ScalableImageTextView italic = textItems.findViewById(R.id.italic);
        italic.setOnClickListener(it -> italicClicked(keyboardTools, it));

        ScalableImageTextView center = textItems.findViewById(R.id.center);
        center.setOnClickListener(it -> centerClicked(keyboardTools, it));

        ScalableImageTextView justify = textItems.findViewById(R.id.justify);
        justify.setOnClickListener(it -> justifyClicked(keyboardTools, it));

        ScalableImageTextView fontSize = textItems.findViewById(R.id.font_size);
        fontSize.setOnClickListener(it -> fontSizeClicked(keyboardTools, it));

        // Whatever is returned here becomes the Lazy's stored value, so these listeners stay in
        // place for the life of the tools view.
        return textItems;
    }

    TextToolbarFactory(Context context, ElbeliaKeyboardTools tools) {
        // Arity 0 for the Function0 contract.
        super(0);
        this.context = context;
        this.tools = tools;
    }
}

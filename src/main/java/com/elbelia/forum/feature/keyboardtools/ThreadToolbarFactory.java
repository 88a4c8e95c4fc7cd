/*
 * Builds the thread panel with link, quote and spoiler items the first time ElbeliaKeyboardTools
 * needs it, and routes each tap to the matching ActionListener callback. As with the other panels,
 * the tools instance is captured and its listener is read on every tap, so a missing listener just
 * drops the event.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThreadToolbarFactory extends Lambda<View> implements Function0<View> {
    final Context context;
    final ElbeliaKeyboardTools tools;

    /**
     * The listener is looked up at tap time and skipped when null; quoteClicked and spoilerClicked
     * work the same way.
     */
    private static final void linkClicked(ElbeliaKeyboardTools keyboardTools, View view) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onLinkClicked();
        }
    }

    private static final void quoteClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onQuoteClicked();
        }
    }

    private static final void spoilerClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onSpoilerClicked();
        }
    }

    @Override
    public final View invoke() {
        ElbeliaKeyboardTools keyboardTools = tools;
        // The scroll view supplies layout params only; attachToRoot false leaves adding the panel
        // to showSubItems.
        View threadTools = LayoutInflater.from(context)
                .inflate(R.layout.toolbar_thread_items, ElbeliaKeyboardTools.getBinding(tools).toolbarSubitems, false);

        ScalableImageTextView link = threadTools.findViewById(R.id.link);
        link.setOnClickListener(it -> linkClicked(keyboardTools, it));

        ScalableImageTextView quote = threadTools.findViewById(R.id.quote);
        quote.setOnClickListener(it -> quoteClicked(keyboardTools, it));

        ScalableImageTextView spoiler = threadTools.findViewById(R.id.spoiler);
        spoiler.setOnClickListener(it -> spoilerClicked(keyboardTools, it));
        // Returned once to the Lazy, which keeps this instance for every later showThreadToolbar
        // call.
        return threadTools;
    }

    ThreadToolbarFactory(Context context, ElbeliaKeyboardTools tools) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.context = context;
        this.tools = tools;
    }

}

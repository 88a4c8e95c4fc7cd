/*
 * Builds the media sub-item panel the first time the Lazy in ElbeliaKeyboardTools asks for it, and
 * connects its upload and embed items to that view's ActionListener. The Lazy keeps the result, so
 * each tools instance inflates this panel at most once.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediaToolbarFactory extends Lambda<View> implements Function0<View> {
    final Context context;
    final ElbeliaKeyboardTools tools;

    /**
     * The listener is fetched when the item is tapped, not when the panel is inflated, so later
     * setListener calls are honoured. A null listener makes the tap do nothing.
     */
    private static final void uploadMediaClicked(ElbeliaKeyboardTools keyboardTools, View it) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onUploadMediaClicked();
        }
    }

    private static final void embedMediaClicked(ElbeliaKeyboardTools keyboardTools, View view) {
        if (ElbeliaKeyboardTools.getListener(keyboardTools) != null) {
            ElbeliaKeyboardTools.ActionListener listener = ElbeliaKeyboardTools.getListener(keyboardTools);
            listener.onEmbedMediaClicked();
        }
    }

    @Override
    public final View invoke() {
        ElbeliaKeyboardTools keyboardTools = tools;
        // The scroll view is passed as parent with attachToRoot false. The root gets layout params
        // for that parent, while showSubItems does the actual attaching.
        View mediaItems = LayoutInflater.from(context)
                .inflate(R.layout.toolbar_media_items, ElbeliaKeyboardTools.getBinding(tools).toolbarSubitems, false);

        ScalableImageTextView uploadMedia = mediaItems.findViewById(R.id.upload_media);
        uploadMedia.setOnClickListener(it -> uploadMediaClicked(keyboardTools, it));

        ScalableImageTextView embedmedia = mediaItems.findViewById(R.id.embed_media);
        embedmedia.setOnClickListener(it -> embedMediaClicked(keyboardTools, it));
        return mediaItems;
    }

    MediaToolbarFactory(Context context, ElbeliaKeyboardTools tools) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.context = context;
        this.tools = tools;
    }
}

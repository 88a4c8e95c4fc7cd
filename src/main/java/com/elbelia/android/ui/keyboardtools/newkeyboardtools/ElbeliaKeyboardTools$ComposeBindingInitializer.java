/*
 * Lazily inflates the one Compose view that every sub-item panel reuses, the first time the tools
 * view asks for its binding.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import org.jetbrains.annotations.NotNull;

import unnamed.ComposeViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ElbeliaKeyboardTools$ComposeBindingInitializer extends Lambda<ComposeViewBinding>
        implements Function0<ComposeViewBinding> {

    final Context context;
    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$ComposeBindingInitializer(Context context, ElbeliaKeyboardTools tools) {
        super(0);
        this.context = context;
        this.tools = tools;
    }

    @Override
    @NotNull
    public final ComposeViewBinding invoke() {
        // The sub-item container is passed only as the parent for layout params. attachToRoot is
        // false because showSubItem adds the view itself.
        ComposeViewBinding composeViewBinding = ComposeViewBinding.inflate(LayoutInflater.from(context),
                ElbeliaKeyboardTools.access$getBinding$p(tools).subItemContainer, false);
        // Tying disposal to the view tree lifecycle keeps the composition alive while showSubItem
        // removes and re-adds this view when switching sub-items.
        composeViewBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeViewBinding;
    }
}

/*
 * Compose content for the recipient-conflict panel of ComposePrivateMessageFragment. It holds the
 * message and username lists, and each time the composer invokes it, it draws
 * MultipleErrorMessages with them.
 */
package com.elbelia.forum.feature.privatemessage;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ComposerKt;
import unnamed.MultipleErrorMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

final class LoadRecommendationsErrorMessage extends Lambda implements Function2 {
  final List<String> messages;

  final List<String> usernames;

  LoadRecommendationsErrorMessage(List<String> messages, List<String> usernames) {
    super(2);
    this.messages = messages;
    this.usernames = usernames;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer composer, int changed) {
    // The body is skipped through skipToGroupEnd only when the masked flags equal 2 and the
    // composer is skipping; otherwise the lists are drawn, wrapped in trace events when tracing is
    // active.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1229750931, changed, -1, "com.elbelia.forum.feature.privatemessage.ComposePrivateMessageFragment.PresenterListener.showMultipleErrorSending.<anonymous>.<anonymous> (ComposePrivateMessageFragment.kt:438)");
      }

      MultipleErrorMessages.show(null, this.messages, this.usernames, composer, 576, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

  }
}

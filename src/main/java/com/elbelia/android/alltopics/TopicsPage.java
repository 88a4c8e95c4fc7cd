/*
 * Composable body placed inside ElbeliaTheme by AllTopicsActivity.onCreate. On each recomposition
 * that is not skipped, it renders AllTopicsScreen with the activity's view model, a click handler
 * that routes into the activity and a finish handler that closes it.
 */
package com.elbelia.android.alltopics;

import org.jetbrains.annotations.Nullable;

import unnamed.AllTopicsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TopicsPage extends Lambda implements Function2 {
    /**
     * The activity is held for the lambda's lifetime; both handlers are built from it on each run.
     */
    final AllTopicsActivity activity;

    TopicsPage(AllTopicsActivity allTopicsActivity) {
        super(2);
        this.activity = allTopicsActivity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Nothing changed and skipping is allowed: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while a composition trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1087536480, i, -1, "com.elbelia.android.alltopics.AllTopicsActivity.onCreate.<anonymous>.<anonymous> (AllTopicsActivity.kt:59)");
        }
        // New handler objects are created on every run that is not skipped, each pointing at the
        // same activity.
        AllTopicsKt.AllTopicsScreen(this.activity.getViewModel(), new TopicClickHandler(this.activity), new FinishHandler(this.activity), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Dialog scope holding the dialog state, a cancelable flag, an actions object and a registry of
 * callbacks contributed by composable call sites. observeCallback gives each call site an integer
 * id from an atomic counter. It registers the site's callback in a snapshot-state map when the
 * composition effect runs, and on disposal CallbackDisposable puts EmptyCallback in its place.
 * reset empties both maps and restarts the counters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class DialogScopeImpl implements DialogScope {
   @NotNull
   private final DialogState dialogState;
   private final boolean cancelable;
   @NotNull
   private final DialogActions actions;
   /**
    * Maps callback ids to callbacks. On disposal an entry is overwritten with EmptyCallback rather
    * than removed, so its key stays until reset.
    */
   @NotNull
   private final SnapshotStateMap<Integer, Function0<Unit>> pendingCallbacks;
   /**
    * Holds the next id to hand out; counterOf exposes it to the nested id-supplying lambda.
    */
   @NotNull
   private final AtomicInteger callbackIds;
   @NotNull
   private final SnapshotStateMap<Integer, Boolean> callbackStates;
   @NotNull
   private final AtomicInteger generation;

   public DialogScopeImpl(@NotNull DialogState dialogState, boolean cancelable) {
      Intrinsics.checkNotNullParameter(dialogState, "dialogState");
      this.dialogState = dialogState;
      this.cancelable = cancelable;
      // The scope is handed to DialogActions while pendingCallbacks and the fields after it are
      // still unassigned.
      this.actions = new DialogActions(this);
      this.pendingCallbacks = wza.h();
      this.callbackIds = new AtomicInteger(0);
      this.callbackStates = wza.h();
      this.generation = new AtomicInteger(0);
   }

   @Override
   @NotNull
   public SnapshotStateMap<Integer, Boolean> getCallbackStates() {
      return this.callbackStates;
   }

   @Override
   @NotNull
   public DialogState getDialogState() {
      return this.dialogState;
   }

   @Override
   @NotNull
   public SnapshotStateMap<Integer, Function0<Unit>> getPendingCallbacks() {
      return this.pendingCallbacks;
   }

   @Override
   public boolean isCancelable() {
      return this.cancelable;
   }

   @Override
   @NotNull
   public DialogActions getActions() {
      return this.actions;
   }

   @Override
   public void observeCallback(@NotNull final Function0<Unit> callback, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The group opened here must be closed by the endRestartGroup below; the scope returned
      // there is what allows Compose to rerun just this call.
      $composer = $composer.startRestartGroup(-761278404);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-761278404, $changed, -1, "com.vanpra.composematerialdialogs.MaterialDialogScopeImpl.DialogCallback (MaterialDialog.kt:141)");
      }

      // Hands out a new id the first time this call site is composed
      final class NextCallbackId extends Lambda<Integer> implements Function0<Integer> {
         NextCallbackId() {
            super(0);
         }

         @Override
         @NotNull
         public final Integer invoke() {
            return DialogScopeImpl.counterOf(DialogScopeImpl.this).getAndIncrement();
         }
      }
      // getAndIncrement returns the old value and then adds one, so with ids 0 and 1 already
      // issued, the next new call site receives 2.
      int callbackId = ((Number) RememberSaveableKt.b(new Object[0], null, null, new NextCallbackId(), $composer, 8, 6)).intValue();

      final class RegisterCallback extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
         RegisterCallback() {
            super(1);
         }

         @Override
         @NotNull
         public final DisposableEffectResult invoke(@NotNull DisposableEffectScope $this$DisposableEffect) {
            Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
            // Each run of the effect stores the current callback under the id, replacing whatever
            // was there before, including an EmptyCallback placeholder.
            DialogScopeImpl.this.getPendingCallbacks().put(callbackId, callback);
            return new CallbackDisposable(DialogScopeImpl.this, callbackId);
         }
      }
      EffectsKt.a(Unit.INSTANCE, new RegisterCallback(), $composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               // Compose calls this to recompose the group; it reruns this method with the
               // captured callback and passes $changed with its lowest bit set.
               DialogScopeImpl.this.observeCallback(callback, $composer, $changed | 1);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.updateScope(new Recompose());
      }

   }

   /**
    * Clears both maps and zeroes both counters. Ids therefore start again from 0, and every
    * registered callback, EmptyCallback placeholders included, is dropped.
    */
   public void reset() {
      this.getCallbackStates().clear();
      this.getPendingCallbacks().clear();
      this.generation.set(0);
      this.callbackIds.set(0);
   }

   /**
    * Static accessor through which NextCallbackId reaches the callback id counter.
    */
   public static final AtomicInteger counterOf(DialogScopeImpl scope) {
      return scope.callbackIds;
   }
}

/*
 * Builds the community-event creation screen in Jetpack Compose from a CreateEventViewModel. It is
 * a Scaffold whose top bar holds a back action and a post button, and whose body holds two
 * date-picker dialogs, a scrolling column of form sections, a loading overlay and an error
 * snackbar. Every section reads its value and error from viewModel.getCurrentForm() while
 * composing, and sends each edit back as a CreateEventEvent through viewModel.onEvent, so the form
 * state lives in the view model and not in this UI. Date fields only call show() on the view
 * model's MaterialDialogState objects, and the pickers return the chosen date through
 * DateSelectedAction or OtherDateSelectedAction. Each composable opens a restart group and, when
 * Compose returns a scope, registers a lambda that calls the same function again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import com.elbelia.android.R;

import java.time.LocalDate;

import com.afollestad.materialdialogs.MaterialDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.MaterialTheme;
import com.vanpra.composematerialdialogs.MaterialDialogButtons;
import com.vanpra.composematerialdialogs.MaterialDialogScope;
import com.vanpra.composematerialdialogs.MaterialDialogState;
import com.vanpra.composematerialdialogs.datetime.date.DatePickerColors;
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults;
import com.vanpra.composematerialdialogs.datetime.date.DatePickerKt;

public final class CreateEventLayoutKt {
   /**
    * Entry composable for the screen. The function has no skip check of its own, so every call,
    * including a restart, rebuilds the Scaffold and hands the same view model to each slot lambda.
    */
   public static final void CreateCommunityEventLayout(@NotNull CreateEventViewModel viewModel, @Nullable Function0<Unit> onBack, @Nullable Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Composer $composer2 = $composer.startRestartGroup(1604560181);
      Function0 onBackOrDefault;
      // Bit 2 of $default means the caller omitted onBack, and DoNothingAction then stands in for
      // it, so the close control does nothing.
      if (($default & 2) != 0) {
         onBackOrDefault = DoNothingAction.INSTANCE;
      } else {
         onBackOrDefault = onBack;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1604560181, $changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout (CreateEventLayout.kt:41)");
      }

      // The resolved back action is copied into a local that is never reassigned, so the local
      // top-bar class below can capture it.
      Function0 topBarOnBack = onBackOrDefault;
      // Top-bar slot: composes the bar with the title from R.string.communityeventform_title, the
      // back action, and NavigationCloseAppBarContent as the actions row that holds the post
      // button.
      final class CreateEventLambda extends Lambda implements Function2 {
         CreateEventLambda() {
            super(2);
         }

         @Override
         public Object invoke(Object o1, Object o2) {
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(@Nullable Composer composer, int changed) {
            // The lambda takes no changing parameters of its own, so when its flags read 2 under
            // mask 0xb and the composer is skipping, the previous bar is kept; any other flag
            // value rebuilds it.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1673409274, changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous> (CreateEventLayout.kt:44)");
               }

               // The actions content is wrapped by composableLambda under its own key, so Compose
               // tracks it as a separate restartable group; each run creates a new
               // NavigationCloseAppBarContent around the same view model.
               TopAppBars.navigationCloseTopAppBarText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_title, composer, 0), topBarOnBack, (Function3) ComposableLambdaKt.composableLambda(composer, -1096531020, true, new NavigationCloseAppBarContent(viewModel)), 0.0F, composer, 384, 8);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }
      // The slot lambda is registered with the same key that its traceEventStart uses, and it is
      // passed to the Scaffold as the top bar.
      ComposableLambda topBar = ComposableLambdaKt.composableLambda($composer2, 1673409274, true, new CreateEventLambda());
      // A second copy of the resolved back action, captured only by the restart lambda at the end
      // of this function.
      Function0 retryOnBack = onBackOrDefault;
      // Scaffold body: it receives the inner padding that the Scaffold reserves for its bars and
      // passes it on to Content as a modifier.
      final class CreateEventContentLambda extends Lambda implements Function3 {
         CreateEventContentLambda() {
            super(3);
         }

         public final void content(@NotNull PaddingValues it, @Nullable Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(it, "it");
            // When the caller left the padding's change bits (1-3) empty, the composer is asked: 4
            // means the padding changed and 2 means it is the same.
            if ((changed & 0xe) == 0) {
               changed |= composer.changed(it) ? 4 : 2;
            }

            // The body is skipped only when the padding reads as unchanged and the composer is
            // skipping; otherwise both dialogs, the form, the overlay and the snackbar are
            // composed again.
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(82418675, changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous> (CreateEventLayout.kt:67)");
               }

               MaterialDialogState startDialogState = viewModel.getStartDateDialog();
               LocalDate startDate = viewModel.getCurrentForm().getStartDate().getValue();
               // The start picker opens on the stored start date, or on tomorrow while none is
               // set; LocalDate.now() uses the device's default time zone.
               LocalDate initialStartDate = startDate == null ? LocalDate.now().plusDays(1L) : startDate;
               Intrinsics.checkNotNull(initialStartDate);
               // A new DateSelectedAction is built on every run; it forwards the picked date to
               // the view model as StartDateChanged.
               DateSelectedAction onStartDateSelected = new DateSelectedAction(viewModel);
               int dialogStateFlags = MaterialDialogState.$stable;
               // Both dialogs are composed on every run of this body, whether or not they are
               // showing; their MaterialDialogState objects from the view model decide whether
               // they appear.
               CreateEventLayoutKt.access$DatePickerDialog(startDialogState, initialStartDate, onStartDateSelected, composer, dialogStateFlags | 0x40, 0);
               MaterialDialogState endDialogState = viewModel.getEndDateDialog();
               LocalDate endDate = viewModel.getCurrentForm().getEndDate().getValue();
               // Without an end date, fall back to the day after the start date, or else tomorrow
               if (endDate == null) {
                  LocalDate selectedStartDate = viewModel.getCurrentForm().getStartDate().getValue();
                  if (selectedStartDate != null) {
                     endDate = selectedStartDate.plusDays(1L);
                  } else {
                     endDate = null;
                  }

                  if (endDate == null) {
                     endDate = LocalDate.now().plusDays(1L);
                  }
               }

               Intrinsics.checkNotNull(endDate);
               // Worked example: with a start date D and no end date, the end picker opens on D+1,
               // and with neither date set both pickers open on tomorrow. Picks from this dialog
               // go to OtherDateSelectedAction, which sends EndDateChanged.
               CreateEventLayoutKt.access$DatePickerDialog(endDialogState, endDate, new OtherDateSelectedAction(viewModel), composer, dialogStateFlags | 0x40, 0);
               // The Scaffold's inner padding becomes Content's outer modifier, so the form is
               // laid out inside the area left by the bars; $default is 0 here, so Content's own
               // modifier default is not used.
               CreateEventLayoutKt.access$Content(PaddingKt.padding(androidx.compose.ui.Modifier.Companion, it), viewModel, composer, 64, 0);
               // LoadingOverlay follows viewModel.isSubmitting(), and ErrorSnackbar shows messages
               // from the view model's message handler; both are emitted after Content in the same
               // body.
               CommunityListComposablesKt.LoadingOverlay(viewModel.isSubmitting(), null, composer, 0, 2);
               CommunityListComposablesKt.ErrorSnackbar(viewModel.getMessageHandler(), androidx.compose.ui.Modifier.Companion, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object o1, Object o2, Object o3) {
            content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
         }
      }
      // Only the top bar (third argument) and the body lambda (last argument) are supplied. The
      // last flag word marks every other argument before the body as defaulted, so the nulls and
      // zeros in between are placeholders.
      ComposeCalls.Scaffold(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda($composer2, 82418675, true, new CreateEventContentLambda()), $composer2, 384, 12582912, 131067);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when Compose needs no restart scope; otherwise the lambda
      // below calls this composable again with the same view model, the captured back action and
      // the original $default, and sets the low change bit through updateChangedFlags($changed |
      // 1).
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class CreateEventRetryLambda extends Lambda implements Function2 {
            CreateEventRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.CreateCommunityEventLayout(viewModel, retryOnBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new CreateEventRetryLambda());
      }

   }

   /**
    * Location field. Like the other text sections, it stacks a medium-weight label, a small
    * spacer, a full-width ValidateableTextView and a normal spacer. It has no skip check, so each
    * call reads the location value and error from the form again.
    */
   private static final void LocationSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-530277492);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-530277492, $changed, -1, "com.elbelia.feature.communityevent.create.LocationSection (CreateEventLayout.kt:188)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_location, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      int textSizeRes = R.dimen.communityeventform_label_text_size;
      // dimensionResource yields a Dp and getSp reuses its number as sp, so a 14dp resource gives
      // 14sp text; the same size replaces the font size of the ambient text style used for the
      // field below.
      long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0));
      ComposeCalls.Text(title, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      // The field is controlled: it shows whatever the form holds, so typed text stays on screen
      // only if the view model stores the LocationChanged value and the section is composed again.
      String locationValue = viewModel.getCurrentForm().getLocation().getValue();
      TextFieldColors colors = ComposeCalls.defaultTextFieldColors($composer2, 0);
      TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)));
      // A null or empty error leaves out the error line under the field.
      String errorText = viewModel.getCurrentForm().getLocation().getError();
      final class LocationChangedLambda extends Lambda implements Function1 {
         LocationChangedLambda() {
            super(1);
         }

         public final void onLocationChanged(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Each edit sends the full new text, not the difference, as LocationChanged.
            viewModel.onEvent(new CreateEventEvent.LocationChanged(it));
         }

         @Override
         public Object invoke(Object o1) {
            onLocationChanged((String) o1);
            return Unit.INSTANCE;
         }
      }
      // $default 944 sets the default bits for trailingIcon, keyboardOptions, singleLine, enabled
      // and readOnly, so the literal false values passed are replaced: the field is multi-line,
      // enabled and editable, with the default keyboard and no trailing icon.
      ValidateableTextView(fillModifier, locationValue, new LocationChangedLambda(), CreateEventLayoutSingletons.INSTANCE.getLocationPlaceholder(), null, null, colors, false, false, false, errorText, textStyle, $composer2, 3078, 0, 944);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart lambda calls access$LocationSection with the same view model and the low
      // change bit set.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class LocationSectionRetryLambda extends Lambda implements Function2 {
            LocationSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$LocationSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new LocationSectionRetryLambda());
      }

   }

   /**
    * Contact-person field, built like LocationSection but reading getContactPerson() and sending
    * ContactPersonChanged for each edit.
    */
   private static final void PicNameSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-356879376);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-356879376, $changed, -1, "com.elbelia.feature.communityevent.create.PicNameSection (CreateEventLayout.kt:208)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_pic_name, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      int textSizeRes = R.dimen.communityeventform_label_text_size;
      long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0));
      ComposeCalls.Text(title, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      // The displayed text comes from the form's contact-person value, so edits show only after
      // the view model stores them.
      String picName = viewModel.getCurrentForm().getContactPerson().getValue();
      TextFieldColors colors = ComposeCalls.defaultTextFieldColors($composer2, 0);
      TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)));
      String errorText = viewModel.getCurrentForm().getContactPerson().getError();
      final class PicNameChangedLambda extends Lambda implements Function1 {
         PicNameChangedLambda() {
            super(1);
         }

         public final void onPicNameChanged(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            viewModel.onEvent(new CreateEventEvent.ContactPersonChanged(it));
         }

         @Override
         public Object invoke(Object o1) {
            onPicNameChanged((String) o1);
            return Unit.INSTANCE;
         }
      }
      // $default 816 leaves trailingIcon, keyboardOptions, enabled and readOnly to
      // ValidateableTextView's defaults, while singleLine is passed as true and kept, so this
      // field stays on one line.
      ValidateableTextView(fillModifier, picName, new PicNameChangedLambda(), CreateEventLayoutSingletons.INSTANCE.getPicNamePlaceholder(), null, null, colors, true, false, false, errorText, textStyle, $composer2, 12585990, 0, 816);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class PicNameSectionRetryLambda extends Lambda implements Function2 {
            PicNameSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$PicNameSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new PicNameSectionRetryLambda());
      }

   }

   /**
    * Phone field: same layout as the other text sections, reading getContactPhone() and sending
    * ContactPhoneChanged for each edit.
    */
   private static final void PhoneSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-73208407);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-73208407, $changed, -1, "com.elbelia.feature.communityevent.create.PhoneSection (CreateEventLayout.kt:234)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_phone, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      int textSizeRes = R.dimen.communityeventform_label_text_size;
      long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0));
      ComposeCalls.Text(title, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      String phone = viewModel.getCurrentForm().getContactPhone().getValue();
      // The phone keyboard options are passed through and are not defaulted, so the field opens
      // the phone keyboard configured by ComposeCalls.phoneKeyboardOptions().
      androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ComposeCalls.phoneKeyboardOptions();
      TextFieldColors colors = ComposeCalls.defaultTextFieldColors($composer2, 0);
      TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)));
      String errorText = viewModel.getCurrentForm().getContactPhone().getError();
      final class PhoneChangedLambda extends Lambda implements Function1 {
         PhoneChangedLambda() {
            super(1);
         }

         public final void onPhoneChanged(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            viewModel.onEvent(new CreateEventEvent.ContactPhoneChanged(it));
         }

         @Override
         public Object invoke(Object o1) {
            onPhoneChanged((String) o1);
            return Unit.INSTANCE;
         }
      }
      // $default 784 leaves only trailingIcon, enabled and readOnly to defaults; singleLine true
      // and the phone keyboard options are kept as passed.
      ValidateableTextView(fillModifier, phone, new PhoneChangedLambda(), CreateEventLayoutSingletons.INSTANCE.getPhonePlaceholder(), null, keyboardOptions, colors, true, false, false, errorText, textStyle, $composer2, 12782598, 0, 784);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class PhoneSectionRetryLambda extends Lambda implements Function2 {
            PhoneSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$PhoneSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new PhoneSectionRetryLambda());
      }

   }

   /**
    * Vertical gap that ends each section. It takes no parameters, so it is skipped whenever its
    * flags are 0 and the composer is skipping, and its restart lambda passes only the flags on.
    */
   private static final void NormalSpacer(Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-230860025);
      if ($changed == 0 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-230860025, $changed, -1, "com.elbelia.feature.communityevent.create.NormalSpacer (CreateEventLayout.kt:324)");
         }

         // The gap's height is communityeventform_padding, the same dimension Content uses for its
         // outer padding.
         androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_padding, $composer2, 0)), $composer2, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class NormalSpacerRetryLambda extends Lambda implements Function2 {
            NormalSpacerRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$NormalSpacer(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new NormalSpacerRetryLambda());
      }

   }

   /**
    * Date section: a label, then two DateFields separated by a communityeventform_date_spacing
    * gap. Each field shows the form's formatted date and that date's error, and a tap calls show()
    * on the matching dialog state. The dialogs themselves are composed in the Scaffold body, and a
    * pick comes back as StartDateChanged or EndDateChanged.
    */
   private static final void EventDateSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(786267811);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(786267811, $changed, -1, "com.elbelia.feature.communityevent.create.EventDateSection (CreateEventLayout.kt:123)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_event_date, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      ComposeCalls.Text(title, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_label_text_size, $composer2, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      // Bound reference to MaterialDialogState.show with the dialog state as its receiver;
      // invoke() calls show() on that receiver and returns Unit.
      final class ShowStartDateDialog extends FunctionReferenceImpl implements Function0 {
         ShowStartDateDialog(Object receiver) {
            super(0, receiver, MaterialDialogState.class, "show", "show()V", 0);
         }

         @Override
         public Object invoke() {
            show();
            return Unit.INSTANCE;
         }

         public final void show() {
            ((MaterialDialogState) this.receiver).show();
         }
      }
      // A new reference object is built on every run around the view model's current start-dialog
      // state, so DateField's instance check sees a different onClick each time.
      ShowStartDateDialog showStartDateDialog = new ShowStartDateDialog(viewModel.getStartDateDialog());
      String startDateText = viewModel.getCurrentForm().getFormattedStartDate();
      CreateEventLayoutSingletons singletons = CreateEventLayoutSingletons.INSTANCE;
      // DateField takes the formatted date in its label position and the start date's error in its
      // value position; the placeholder from CreateEventLayoutSingletons goes where DateField
      // expects icon, which it uses as the field's placeholder.
      DateField(viewModel, showStartDateDialog, startDateText, singletons.getStartDatePlaceholder(), viewModel.getCurrentForm().getStartDate().getError(), $composer2, 3080);
      androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_date_spacing, $composer2, 0)), $composer2, 0);
      final class ShowEndDateDialog extends FunctionReferenceImpl implements Function0 {
         ShowEndDateDialog(Object receiver) {
            super(0, receiver, MaterialDialogState.class, "show", "show()V", 0);
         }

         @Override
         public Object invoke() {
            show();
            return Unit.INSTANCE;
         }

         public final void show() {
            ((MaterialDialogState) this.receiver).show();
         }
      }
      // Same wiring for the end date: the end-dialog state, the formatted end date, the end
      // placeholder and the end date's error, reusing the singletons holder fetched above.
      DateField(viewModel, new ShowEndDateDialog(viewModel.getEndDateDialog()), viewModel.getCurrentForm().getFormattedEndDate(), singletons.getEndDatePlaceholder(), viewModel.getCurrentForm().getEndDate().getError(), $composer2, 3080);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class EventDateSectionRetryLambda extends Lambda implements Function2 {
            EventDateSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$EventDateSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new EventDateSectionRetryLambda());
      }

   }

   /**
    * Email field: like PhoneSection but reading getContactEmail(), using the email keyboard
    * options and sending ContactEmailChanged for each edit.
    */
   private static final void EmailSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-1655487017);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1655487017, $changed, -1, "com.elbelia.feature.communityevent.create.EmailSection (CreateEventLayout.kt:261)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_email, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      int textSizeRes = R.dimen.communityeventform_label_text_size;
      long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0));
      ComposeCalls.Text(title, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      String email = viewModel.getCurrentForm().getContactEmail().getValue();
      androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ComposeCalls.emailKeyboardOptions();
      TextFieldColors colors = ComposeCalls.defaultTextFieldColors($composer2, 0);
      TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)));
      String errorText = viewModel.getCurrentForm().getContactEmail().getError();
      final class EmailChangedLambda extends Lambda implements Function1 {
         EmailChangedLambda() {
            super(1);
         }

         public final void onEmailChanged(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            viewModel.onEvent(new CreateEventEvent.ContactEmailChanged(it));
         }

         @Override
         public Object invoke(Object o1) {
            onEmailChanged((String) o1);
            return Unit.INSTANCE;
         }
      }
      // With the same $default as PhoneSection, only trailingIcon, enabled and readOnly fall back
      // to defaults; the field is single-line and uses the email keyboard.
      ValidateableTextView(fillModifier, email, new EmailChangedLambda(), CreateEventLayoutSingletons.INSTANCE.getEmailPlaceholder(), null, keyboardOptions, colors, true, false, false, errorText, textStyle, $composer2, 12782598, 0, 784);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class EmailSectionRetryLambda extends Lambda implements Function2 {
            EmailSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$EmailSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new EmailSectionRetryLambda());
      }

   }

   /**
    * Gap of communityeventform_small_spacing placed between a label and its field; it follows the
    * same skip rule as NormalSpacer because it also has no parameters.
    */
   private static final void SmallSpacer(Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-888876413);
      if ($changed == 0 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-888876413, $changed, -1, "com.elbelia.feature.communityevent.create.SmallSpacer (CreateEventLayout.kt:329)");
         }

         androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_small_spacing, $composer2, 0)), $composer2, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class SmallSpacerRetryLambda extends Lambda implements Function2 {
            SmallSpacerRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$SmallSpacer(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new SmallSpacerRetryLambda());
      }

   }

   /**
    * Date field that the user cannot type into. The text in label is shown as the field's value,
    * icon fills the placeholder slot, value is shown as the error line, and the calendar icon from
    * CreateEventLayoutSingletons is the trailing icon. Typed edits are dropped by
    * IgnoreDateTextChange, and a clickable modifier calls onClick; viewModel is only passed on to
    * the restart lambda.
    */
   private static final void DateField(CreateEventViewModel viewModel, Function0<Unit> onClick, String label, Function2<? super Composer, ? super Integer, Unit> icon, String value, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(-1990624976);
      // Each parameter has three bits in $changed. When the caller left a parameter's bits zero,
      // the composer is asked and records either the higher "changed" value (32 for onClick) or
      // the lower "same" value (16). onClick and icon are compared by instance, and label and
      // value by equality.
      if (($changed & 0x70) == 0) {
         $dirty = ($composer2.changedInstance(onClick) ? 32 : 16) | $changed;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= $composer2.changed(label) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         $dirty |= $composer2.changedInstance(icon) ? 2048 : 1024;
      }

      if ((0xe000 & $changed) == 0) {
         $dirty |= $composer2.changed(value) ? 16384 : 8192;
      }

      // The body is skipped only when onClick, label, icon and value all read as "same" (16 + 128
      // + 1024 + 8192 = 9360), the low restart bit is clear, and the composer is skipping;
      // viewModel is not compared at all.
      if ((0xb6d1 & $dirty) == 9360 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1990624976, $dirty, -1, "com.elbelia.feature.communityevent.create.DateField (CreateEventLayout.kt:165)");
         }

         androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
         // The click lambda is remembered in a replaceable group and is rebuilt only when onClick
         // reads as changed (slot value 32) or nothing is stored yet, so a run with the same
         // onClick instance reuses the stored lambda.
         $composer2.startReplaceableGroup(-1634962339);
         int onClickChanged = ($dirty & 0x70) != 32 ? 0 : 1;
         Object rememberedValue = $composer2.rememberedValue();
         if (onClickChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            final class DateFieldClickLambda extends Lambda implements Function0 {
               DateFieldClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onDateFieldClick();
                  return Unit.INSTANCE;
               }

               public final void onDateFieldClick() {
                  onClick.invoke();
               }
            }
            rememberedValue = new DateFieldClickLambda();
            $composer2.updateRememberedValue(rememberedValue);
         }

         Function0 clickAction = (Function0) rememberedValue;
         $composer2.endReplaceableGroup();
         // clickable$default with mask 7 keeps the default enabled flag, click label and role, so
         // only the remembered click lambda is supplied; the modifier is then handed to the
         // TextField inside ValidateableTextView.
         androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(fillModifier, false, null, null, clickAction, 7, null);
         TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_label_text_size, $composer2, 0)));
         TextFieldColors colors = ComposeCalls.defaultTextFieldColors($composer2, 0);
         // The first flag word moves label's slot (bits 7-9) down to ValidateableTextView's value
         // slot (bits 4-6) and keeps icon's slot at bits 10-12 for the placeholder. The second
         // flag word moves value's slot (bits 13-15) to bits 1-3, the errorText slot. $default 160
         // leaves singleLine and keyboardOptions to defaults, while enabled false and readOnly
         // true keep typing out of the field.
         ValidateableTextView(clickableModifier, label, IgnoreDateTextChange.INSTANCE, icon, CreateEventLayoutSingletons.INSTANCE.getCalendarIcon(), null, colors, false, false, true, value, textStyle, $composer2, $dirty >> 3 & 0x70 | 0x36006180 | $dirty & 0x1c00, $dirty >> 12 & 0xe, 160);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class DateFieldRetryLambda extends Lambda implements Function2 {
            DateFieldRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$DateField(viewModel, onClick, label, icon, value, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new DateFieldRetryLambda());
      }

   }

   /**
    * Material date-picker dialog bound to dialogState. It opens on date, or on today when bit 2 of
    * $default marks date as omitted, and passes each chosen date to onDateSelected. The dialog's
    * buttons come from CreateEventLayoutSingletons.
    */
   private static final void DatePickerDialog(MaterialDialogState dialogState, LocalDate date, Function1<? super LocalDate, Unit> onDateSelected, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(1268707910);
      // A defaulted dialogState gets slot value 6 without asking the composer; otherwise, when the
      // caller's bits are empty, 4 means changed and 2 means the same.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = ($composer2.changed(dialogState) ? 4 : 2) | $changed;
      }

      // The date is never compared: its slot only receives 0x10 when the date is defaulted.
      int dateDefault = $default & 2;
      if (dateDefault != 0) {
         $dirty |= 0x10;
      }

      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         $dirty |= $composer2.changedInstance(onDateSelected) ? 256 : 128;
      }

      LocalDate initialDate;
      // Skipping requires dateDefault == 2, meaning the date was left to its default, because an
      // explicit date is never compared. Both calls in this class pass an explicit date with
      // $default 0, so this dialog never skips.
      if (dateDefault == 2 && ($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
         initialDate = date;
      } else {
         // Defaults are resolved between startDefaults and endDefaults. On a restart (low bit set)
         // whose defaults are still valid, the stored defaults group is skipped and the passed
         // date is kept; otherwise an omitted date becomes LocalDate.now().
         $composer2.startDefaults();
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (dateDefault != 0) {
               $dirty &= ~0x70;
            }

            initialDate = date;
         } else if (dateDefault != 0) {
            initialDate = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(initialDate, "now(...)");
            $dirty &= ~0x70;
         } else {
            initialDate = date;
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1268707910, $dirty, -1, "com.elbelia.feature.communityevent.create.DatePickerDialog (CreateEventLayout.kt:338)");
         }

         Function3<MaterialDialogButtons, Composer, Integer, Unit> buttons = CreateEventLayoutSingletons.INSTANCE.getDateDialogButtons();
         // The resolved date is copied to a final local so the content lambda can capture it.
         LocalDate pickerDate = initialDate;
         final class DatePickerContentLambda extends Lambda implements Function3 {
            DatePickerContentLambda() {
               super(3);
            }

            public final void content(@NotNull MaterialDialogScope $this$MaterialDialog, @Nullable Composer composer, int changed) {
               Intrinsics.checkNotNullParameter($this$MaterialDialog, "$this$MaterialDialog");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1754526806, changed, -1, "com.elbelia.feature.communityevent.create.DatePickerDialog.<anonymous> (CreateEventLayout.kt:358)");
               }

               // The year list offers the current year through 2100 inclusive; IntRange includes
               // both ends.
               kotlin.ranges.IntRange yearRange = new kotlin.ranges.IntRange(LocalDate.now().getYear(), 2100);
               DatePickerDefaults pickerDefaults = DatePickerDefaults.INSTANCE;
               MaterialTheme theme = MaterialTheme.INSTANCE;
               int themeKey = MaterialTheme.$stable;
               // Three picker colours come from the theme's secondary colour and two are white;
               // $default 80 marks the two 0L arguments, so those colours stay with
               // DatePickerDefaults.
               long headerBackgroundColor = ComposeCalls.getSecondary(theme.getColors(composer, themeKey));
               long selectedBackgroundColor = ComposeCalls.getSecondary(theme.getColors(composer, themeKey));
               long selectedTextColor = ComposeCalls.getSecondary(theme.getColors(composer, themeKey));
               Color.Companion colorCompanion = Color.Companion;
               DatePickerColors pickerColors = ComposeCalls.datePickerColors(headerBackgroundColor, ComposeCalls.getWhite(colorCompanion), selectedBackgroundColor, selectedTextColor, 0L, ComposeCalls.getWhite(colorCompanion), 0L, pickerDefaults, composer, DatePickerDefaults.$stable << 21 | 0x30030, 80);
               // The picker starts on pickerDate and reports each selection through
               // onDateSelected, which in this class is DateSelectedAction or
               // OtherDateSelectedAction.
               DatePickerKt.datepicker($this$MaterialDialog, pickerDate, null, pickerColors, yearRange, false, null, null, onDateSelected, composer, 36936, 114);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
               content((MaterialDialogScope) o1, (Composer) o2, ((Number) o3).intValue());
               return Unit.INSTANCE;
            }
         }
         // The dialog content is wrapped with composableLambda under the same key that its trace
         // event uses. Of the $dirty bits, only dialogState's slot (mask 0xe) is forwarded.
         ComposeCalls.MaterialDialog(dialogState, null, 0L, null, null, 0.0F, false, null, buttons, (Function3) ComposableLambdaKt.composableLambda($composer2, -1754526806, true, new DatePickerContentLambda()), $composer2, 0x36000000 | MaterialDialogState.$stable | $dirty & 0xe, 254);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the resolved date together with the original flags and
         // $default.
         LocalDate retryDate = initialDate;
         final class DatePickerRetryLambda extends Lambda implements Function2 {
            DatePickerRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$DatePickerDialog(dialogState, retryDate, onDateSelected, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new DatePickerRetryLambda());
      }

   }

   /**
    * Scrollable form body: a Column that fills the space given by the modifier, is padded by
    * communityeventform_padding and scrolls vertically. It holds the six sections in a fixed
    * order, and a missing modifier (bit 1 of $default) falls back to Modifier.Companion.
    */
   private static final void Content(androidx.compose.ui.Modifier modifier, CreateEventViewModel viewModel, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(186416478);
      if (($default & 1) != 0) {
         modifier = androidx.compose.ui.Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(186416478, $changed, -1, "com.elbelia.feature.communityevent.create.Content (CreateEventLayout.kt:87)");
      }

      // Modifiers apply outer to inner: the size is filled first, then the padding, then
      // scrolling, so the padding stays around the scrolling area. rememberScrollState(0) starts
      // at the top and keeps its position across recompositions.
      androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ValueClassCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_padding, $composer2, 0)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false);
      // These lines lay out a Column by hand. They open a group, set a column measure policy with
      // top arrangement and start alignment, and use a reusable layout node that is created while
      // inserting and reused otherwise.
      $composer2.startReplaceableGroup(-483455358);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(scrollModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
         $composer2.createNode(constructor);
      } else {
         $composer2.useNode();
      }

      Composer updater = $composer2;
      ValueClassCalls.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
      // The composite key hash is written to the node only on first insertion or when it differs
      // from the remembered one, so an unchanged hash causes no node update.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      // The modifier chain is materialized on the node only after the measure policy and
      // composition locals have been set.
      materializer.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The sections run top to bottom in this order: title, dates, location, contact person,
      // phone, email. Each receives the view model and the same fixed flag word.
      EventTitleSection(viewModel, $composer2, 8);
      EventDateSection(viewModel, $composer2, 8);
      LocationSection(viewModel, $composer2, 8);
      PicNameSection(viewModel, $composer2, 8);
      PhoneSection(viewModel, $composer2, 8);
      EmailSection(viewModel, $composer2, 8);
      // Groups close in the reverse order they were opened: content group, node, layout group,
      // column group. Each end must pair with the start above it.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The caller's modifier, or Modifier.Companion after defaulting, is captured for the
         // restart lambda.
         androidx.compose.ui.Modifier retryModifier = modifier;
         final class ContentRetryLambda extends Lambda implements Function2 {
            ContentRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$Content(retryModifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new ContentRetryLambda());
      }

   }

   /**
    * Event title at the top of the form. The text comes from the form's title value, while edits
    * go to IgnoreTitleTextChange and are dropped, so this section never changes the title.
    */
   private static final void EventTitleSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-71535819);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-71535819, $changed, -1, "com.elbelia.feature.communityevent.create.EventTitleSection (CreateEventLayout.kt:104)");
      }

      String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.communityeventform_event_title, $composer2, 0);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      int textSizeRes = R.dimen.communityeventform_label_text_size;
      ComposeCalls.Text(title, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131030);
      SmallSpacer($composer2, 0);
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      String eventTitle = viewModel.getCurrentForm().getTitle().getValue();
      // Only the background colour is set, from communityeventform_title_background; every 0L
      // argument is marked defaulted by the trailing flag word and keeps the Material value.
      TextFieldColors colors = ComposeCalls.textFieldColors(0L, 0L, ColorResources_androidKt.colorResource(R.color.communityeventform_title_background, $composer2, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, $composer2, 0, 0, 48, 2097147);
      TextStyle textStyle = ComposeCalls.copyFontSize($composer2.consume(TextKt.getLocalTextStyle()), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, $composer2, 0)));
      // The material TextField is used directly instead of ValidateableTextView, so no error line
      // appears under the title.
      androidx.compose.material.TextFieldKt.TextField(eventTitle, IgnoreTitleTextChange.INSTANCE, fillModifier, false, true, textStyle, null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, $composer2, 25008, 0, 524232);
      NormalSpacer($composer2, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class EventTitleSectionRetryLambda extends Lambda implements Function2 {
            EventTitleSectionRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$EventTitleSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new EventTitleSectionRetryLambda());
      }

   }

   /**
    * Text field with an optional error line: a Column holding a material TextField and, under it,
    * the error text in the theme's error colour. The change states of the first ten parameters are
    * packed three bits each into $changed, and those of errorText and textStyle into $changed1;
    * $default marks omitted parameters.
    */
   private static final void ValidateableTextView(androidx.compose.ui.Modifier modifier, String value, Function1<? super String, Unit> onValueChange,
         Function2<? super Composer, ? super Integer, Unit> placeholder, Function2<? super Composer, ? super Integer, Unit> trailingIcon, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, TextFieldColors colors,
         boolean singleLine, boolean enabled, boolean readOnly, String errorText, TextStyle textStyle, Composer $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(1750298770);
      // For each parameter, a defaulted one is marked as settled without asking the composer.
      // Otherwise, if the caller left its slot empty, the composer chooses between the "changed"
      // and "same" value. For colors and textStyle, a defaulted value counts as "same" because the
      // real value is computed later.
      int modifierDefault = $default & 1;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= $composer2.changed(value) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         $dirty |= $composer2.changedInstance(onValueChange) ? 256 : 128;
      }

      int placeholderDefault = $default & 8;
      Function2 placeholderValue;
      if (placeholderDefault != 0) {
         $dirty |= 0xc00;
         placeholderValue = placeholder;
      } else if (($changed & 0x1c00) == 0) {
         placeholderValue = placeholder;
         $dirty |= $composer2.changedInstance(placeholder) ? 2048 : 1024;
      } else {
         placeholderValue = placeholder;
      }

      int trailingIconDefault = $default & 0x10;
      if (trailingIconDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0xe000) == 0) {
         $dirty |= $composer2.changedInstance(trailingIcon) ? 16384 : 8192;
      }

      int keyboardOptionsDefault = $default & 0x20;
      if (keyboardOptionsDefault != 0) {
         $dirty |= 0x30000;
      } else if (($changed & 0x70000) == 0) {
         $dirty |= $composer2.changed(keyboardOptions) ? 131072 : 65536;
      }

      TextFieldColors colorsValue;
      if (($changed & 0x380000) == 0) {
         colorsValue = colors;
         $dirty |= ($default & 0x40) == 0 && $composer2.changed(colors) ? 1048576 : 524288;
      } else {
         colorsValue = colors;
      }

      int singleLineDefault = $default & 0x80;
      if (singleLineDefault != 0) {
         $dirty |= 0xc00000;
      } else if (($changed & 0x1c00000) == 0) {
         $dirty |= $composer2.changed(singleLine) ? 8388608 : 4194304;
      }

      int enabledDefault = $default & 0x100;
      if (enabledDefault != 0) {
         $dirty |= 0x6000000;
      } else if (($changed & 0xe000000) == 0) {
         $dirty |= $composer2.changed(enabled) ? 67108864 : 33554432;
      }

      int readOnlyDefault = $default & 0x200;
      if (readOnlyDefault != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x70000000) == 0) {
         $dirty |= $composer2.changed(readOnly) ? 536870912 : 268435456;
      }

      int errorTextDefault = $default & 0x400;
      int $dirty1;
      if (errorTextDefault != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 0xe) == 0) {
         $dirty1 = $changed1 | ($composer2.changed(errorText) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      if (($changed1 & 0x70) == 0) {
         $dirty1 |= ($default & 0x800) == 0 && $composer2.changed(textStyle) ? 32 : 16;
      }

      androidx.compose.ui.Modifier modifierValue;
      Function2 trailingIconValue;
      androidx.compose.foundation.text.KeyboardOptions keyboardOptionsValue;
      String errorTextValue;
      TextStyle textStyleValue;
      // The body is skipped only when all twelve slots read as "same", the low restart bit is
      // clear and the composer is skipping; the incoming arguments are then kept for the restart
      // lambda.
      if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 0x5b) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
         modifierValue = modifier;
         trailingIconValue = trailingIcon;
         keyboardOptionsValue = keyboardOptions;
         errorTextValue = errorText;
         textStyleValue = textStyle;
      } else {
         $composer2.startDefaults();
         // On a restart whose defaults are still valid, the stored defaults group is skipped and
         // the arguments are kept as passed; the colors and textStyle slots are cleared when those
         // parameters were defaulted.
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (($default & 0x40) != 0) {
               $dirty &= ~0x380000;
            }

            if (($default & 0x800) != 0) {
               $dirty1 &= ~0x70;
            }

            modifierValue = modifier;
            trailingIconValue = trailingIcon;
            keyboardOptionsValue = keyboardOptions;
            errorTextValue = errorText;
            textStyleValue = textStyle;
         } else {
            // Otherwise each defaulted parameter gets its fallback: Modifier.Companion, no
            // placeholder or trailing icon, KeyboardOptions.Default, the shared default field
            // colours, single line off, enabled on, read-only off, no error text, and the ambient
            // LocalTextStyle.
            if (modifierDefault != 0) {
               modifierValue = androidx.compose.ui.Modifier.Companion;
            } else {
               modifierValue = modifier;
            }

            // errorTextValue starts as null and takes errorText only when that parameter was
            // supplied.
            errorTextValue = null;
            if (placeholderDefault != 0) {
               placeholderValue = null;
            }

            if (trailingIconDefault != 0) {
               trailingIconValue = null;
            } else {
               trailingIconValue = trailingIcon;
            }

            if (keyboardOptionsDefault != 0) {
               keyboardOptionsValue = androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault();
            } else {
               keyboardOptionsValue = keyboardOptions;
            }

            if (($default & 0x40) != 0) {
               colorsValue = ComposeCalls.defaultTextFieldColors($composer2, 0);
               $dirty &= ~0x380000;
            }

            singleLine = singleLineDefault != 0 ? false : singleLine;
            if (enabledDefault != 0) {
               enabled = true;
            }

            if (readOnlyDefault != 0) {
               readOnly = false;
            }

            if (errorTextDefault == 0) {
               errorTextValue = errorText;
            }

            if (($default & 0x800) != 0) {
               textStyleValue = $composer2.consume(TextKt.getLocalTextStyle());
               $dirty1 &= ~0x70;
            } else {
               textStyleValue = textStyle;
            }
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1750298770, $dirty, $dirty1, "com.elbelia.feature.communityevent.create.ValidateableTextView (CreateEventLayout.kt:296)");
         }

         // The Column node is built with Modifier.Companion, while the caller's modifier goes on
         // the TextField itself, so DateField's clickable modifier sits on the field and not on
         // the column.
         $composer2.startReplaceableGroup(-483455358);
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
         if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
         } else {
            $composer2.useNode();
         }

         Composer updater = $composer2;
         ValueClassCalls.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The flags are rearranged to TextField's parameter order. value's slot (bits 4-6) shifts
         // right by 3 into TextField's first slot, onValueChange's moves into the second, and
         // modifier's moves left by 6 into the third. The other shifts place enabled, readOnly,
         // textStyle, placeholder, trailingIcon, keyboardOptions, singleLine and colors in their
         // TextField slots.
         int dirtyShr3 = $dirty >> 3;
         int dirtyShr15 = $dirty >> 15;
         int dirtyShr9 = $dirty >> 9;
         androidx.compose.material.TextFieldKt.TextField(value, onValueChange, modifierValue, enabled, readOnly, textStyleValue, null, placeholderValue, null, trailingIconValue, false, null, keyboardOptionsValue, null, singleLine, 0, 0, null, null, colorsValue, $composer2,
               dirtyShr3 & 0x70 | dirtyShr3 & 0xe | $dirty << 6 & 0x380 | dirtyShr15 & 0x1c00 | dirtyShr15 & 0xe000 | $dirty1 << 12 & 0x70000
               | $dirty << 12 & 0x1c00000 | $dirty << 15 & 0x70000000, dirtyShr9 & 0xe000 | dirtyShr9 & 0x380 | $dirty << 9 & 0x70000000,
               503104);
         // The error line sits in its own replaceable group, so the Column's groups line up
         // whether or not the text is emitted.
         $composer2.startReplaceableGroup(1518089405);
         // The error line is only shown for a non-empty error text
         if (errorTextValue != null && errorTextValue.length() != 0) {
            // The error text is indented at the start by communityeventform_small_spacing (the
            // mask 14 leaves the other sides at zero). It is drawn in the theme's error colour and
            // sized from communityeventform_error_text_size, converted from dp to sp the same way
            // as the labels.
            ComposeCalls.Text(errorTextValue, ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_small_spacing, $composer2, 0), 0.0F, 0.0F, 0.0F, 14, null), ComposeCalls.getError(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)),
                  androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.communityeventform_error_text_size, $composer2, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  $composer2, $dirty1 & 0xe, 0, 131056);
         }

         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved values, not the raw arguments, together with
         // the original flag words and $default.
         androidx.compose.ui.Modifier retryModifier = modifierValue;
         Function2 retryPlaceholder = placeholderValue;
         Function2 retryTrailingIcon = trailingIconValue;
         androidx.compose.foundation.text.KeyboardOptions retryKeyboardOptions = keyboardOptionsValue;
         TextFieldColors retryColors = colorsValue;
         boolean retrySingleLine = singleLine;
         boolean retryEnabled = enabled;
         boolean retryReadOnly = readOnly;
         String retryErrorText = errorTextValue;
         TextStyle retryTextStyle = textStyleValue;
         final class ValidateableTextViewRetryLambda extends Lambda implements Function2 {
            ValidateableTextViewRetryLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int force) {
               CreateEventLayoutKt.access$ValidateableTextView(retryModifier, value, onValueChange, retryPlaceholder, retryTrailingIcon, retryKeyboardOptions, retryColors, retrySingleLine, retryEnabled, retryReadOnly, retryErrorText, retryTextStyle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
            }
         }
         scope.updateScope(new ValidateableTextViewRetryLambda());
      }

   }

   /**
    * Public forwarders to the private composables of this class; the restart lambdas call these.
    */
   public static final void access$Content(androidx.compose.ui.Modifier modifier, CreateEventViewModel viewModel, Composer $composer, int $changed, int $default) {
      Content(modifier, viewModel, $composer, $changed, $default);
   }

   public static final void access$DateField(CreateEventViewModel viewModel, Function0 onClick, String label, Function2 icon, String value, Composer $composer, int $changed) {
      DateField(viewModel, onClick, label, icon, value, $composer, $changed);
   }

   public static final void access$DatePickerDialog(MaterialDialogState dialogState, LocalDate date, Function1 onDateSelected, Composer $composer, int $changed, int $default) {
      DatePickerDialog(dialogState, date, onDateSelected, $composer, $changed, $default);
   }

   public static final void access$EmailSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      EmailSection(viewModel, $composer, $changed);
   }

   public static final void access$EventDateSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      EventDateSection(viewModel, $composer, $changed);
   }

   public static final void access$EventTitleSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      EventTitleSection(viewModel, $composer, $changed);
   }

   public static final void access$LocationSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      LocationSection(viewModel, $composer, $changed);
   }

   public static final void access$NormalSpacer(Composer $composer, int $changed) {
      NormalSpacer($composer, $changed);
   }

   public static final void access$PhoneSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      PhoneSection(viewModel, $composer, $changed);
   }

   public static final void access$PicNameSection(CreateEventViewModel viewModel, Composer $composer, int $changed) {
      PicNameSection(viewModel, $composer, $changed);
   }

   public static final void access$SmallSpacer(Composer $composer, int $changed) {
      SmallSpacer($composer, $changed);
   }

   public static final void access$ValidateableTextView(androidx.compose.ui.Modifier modifier, String value, Function1 onValueChange, Function2 placeholder, Function2 trailingIcon, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, TextFieldColors colors,
         boolean singleLine, boolean enabled, boolean readOnly, String errorText, TextStyle textStyle, Composer $composer, int $changed, int $changed1, int $default) {
      ValidateableTextView(modifier, value, onValueChange, placeholder, trailingIcon, keyboardOptions, colors, singleLine, enabled, readOnly, errorText, textStyle, $composer, $changed, $changed1, $default);
   }
}

package unnamed;

import android.os.Build;

import androidx.compose.foundation.layout.q;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose UI for the upcoming event section: a header with a title and an action text, and one
 * event card. Each of them also has a placeholder version used while loading.
 */
public final class UpcomingEventSectionKt {
   private static final void UpcomingEventHeader(e35<? super LandingAction, pec> onEvent, yw1 parentComposer, int changed) {
      int dirty = changed;
      yw1 composer = parentComposer.h(396599277);
      if ((changed & 0xe) == 0) {
         dirty = (composer.C(onEvent) ? 4 : 2) | changed;
      }

      // Skips only when onEvent is known unchanged (group value 2) and the composer allows
      // skipping. Bit 0 is included in 0xb, so a forced recompose, where changed has been ORed
      // with 1, is never skipped.
      if ((dirty & 0xb) == 2 && composer.i()) {
         composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(396599277, dirty, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventHeader (UpcomingEventSection.kt:79)");
         }

         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
         androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null);
         composer.z(733328855);
         sd.a alignmentCompanion = sd.a_6;
         s57 measurePolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, composer, 0);
         composer.z(-1323940314);
         int compositeKeyHash = dw1.a(composer, 0);
         ux1 localMap = composer.o();
         tw1.a nodeCompanion = tw1.t;
         c35<tw1> factory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(boxModifier);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(factory);
         } else {
            composer.p();
         }

         yw1 updater = tfc.a(composer);
         tfc.c(updater, measurePolicy, nodeCompanion.e());
         tfc.c(updater, localMap, nodeCompanion.g());
         s35 setCompositeKeyHash = nodeCompanion.b();
         if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.v(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         ki0 boxScope = androidx.compose.foundation.layout.h.a;
         String title = ibb.b(lk9.B, composer, 0);
         long titleSize = kvb.e(b19.a(qe9.f, composer, 0));
         ct4.a fontWeights = ct4.d;
         ct4 titleWeight = fontWeights.m();
         long titleColor = bw1.a(bc9.i, composer, 0);
         androidx.compose.ui.e titleModifier = boxScope.a(modifierCompanion, alignmentCompanion.h());
         ztb.a(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         String actionText = ibb.b(lk9.b, composer, 0);
         long actionSize = kvb.e(b19.a(qe9.g, composer, 0));
         ct4 actionWeight = fontWeights.k();
         androidx.compose.ui.e actionModifier = boxScope.a(modifierCompanion, alignmentCompanion.f());
         composer.z(-1703855538);
         // A value of 4 in onEvent's group means the caller passed a different lambda. The
         // remembered click handler is then rebuilt, since the old one would still call the
         // previous onEvent.
         boolean onEventChanged = (dirty & 0xe) == 4;
         Object remembered = composer.A();
         // Builds the handler on first composition, when the slot holds the empty marker, or when
         // onEvent changed; otherwise the stored instance is reused, so the text's clickable
         // modifier gets the same object each time.
         if (onEventChanged || remembered == yw1.a_6.a()) {
            final class HeaderActionClick extends ve6 implements c35 {
               HeaderActionClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return pec.a;
               }

               public final void invoke_2() {
                  // Sends ShowEmptyState when the header's action text is tapped; the shown code
                  // sends no other action from the header.
                  onEvent.invoke(LandingAction.ShowEmptyState.INSTANCE);
               }
            }
            remembered = new HeaderActionClick();
            composer.q(remembered);
         }

         c35 onActionClick = (c35) remembered;
         composer.Q();
         ztb.a(actionText, androidx.compose.foundation.e.e(actionModifier, false, null, null, onActionClick, 7, null), bw1.a(bc9.a, composer, 0), actionSize, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         if (cx1.I()) {
            cx1.T();
         }
      }

      cba scope = composer.k();
      if (scope != null) {
         // re-runs this composable when the scope is invalidated
         final class HeaderRestart extends ve6 implements s35 {
            HeaderRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((yw1) composerArg, ((Number) changedArg).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 recomposer, int ignored) {
               // The restart lambda ORs bit 0 into changed before calling back in, so the
               // restarted call is taken as forced and runs past the skip test. The ignored
               // argument is the recomposer's own flag, which is replaced by this value.
               UpcomingEventHeader(onEvent, recomposer, ip9.a(changed | 1));
            }
         }
         scope.a(new HeaderRestart());
      }

   }

   private static final void UpcomingEventHeaderLoading(yw1 parentComposer, int changed) {
      yw1 composer = parentComposer.h(-4386648);
      // This function has no parameters, so any nonzero changed, including the forced bit, means
      // it must run again; only zero with skipping allowed lets it skip.
      if (changed == 0 && composer.i()) {
         composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(-4386648, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventHeaderLoading (UpcomingEventSection.kt:102)");
         }

         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
         androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null);
         composer.z(733328855);
         sd.a alignmentCompanion = sd.a_6;
         s57 measurePolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, composer, 0);
         composer.z(-1323940314);
         int compositeKeyHash = dw1.a(composer, 0);
         ux1 localMap = composer.o();
         tw1.a nodeCompanion = tw1.t;
         c35<tw1> factory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(boxModifier);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(factory);
         } else {
            composer.p();
         }

         yw1 updater = tfc.a(composer);
         tfc.c(updater, measurePolicy, nodeCompanion.e());
         tfc.c(updater, localMap, nodeCompanion.g());
         s35 setCompositeKeyHash = nodeCompanion.b();
         if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.v(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         ki0 boxScope = androidx.compose.foundation.layout.h.a;
         // Both placeholder bars have 4 dp rounded corners and are 12 dp tall. The left one takes
         // 35% of the width and the right one 25%, matching the title and action text of the real
         // header.
         float corner = 4;
         androidx.compose.ui.e titlePlaceholder = androidx.compose.foundation.layout.t.g(boxScope.a(e51.a(modifierCompanion, e4a.e(ds3.g(corner))), alignmentCompanion.h()), 0.35F);
         float lineHeight = 12;
         jqa.a(androidx.compose.foundation.layout.t.i(titlePlaceholder, ds3.g(lineHeight)), composer, 0);
         jqa.a(androidx.compose.foundation.layout.t.i(androidx.compose.foundation.layout.t.g(boxScope.a(e51.a(modifierCompanion, e4a.e(ds3.g(corner))), alignmentCompanion.f()), 0.25F), ds3.g(lineHeight)), composer, 0);
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         if (cx1.I()) {
            cx1.T();
         }
      }

      cba scope = composer.k();
      if (scope != null) {
         final class HeaderLoadingRestart extends ve6 implements s35 {
            HeaderLoadingRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((yw1) composerArg, ((Number) changedArg).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 recomposer, int ignored) {
               UpcomingEventHeaderLoading(recomposer, ip9.a(changed | 1));
            }
         }
         scope.a(new HeaderLoadingRestart());
      }

   }

   private static final void UpcomingEventItem(UpcomingEventUiState.Content content, e35<? super LandingAction, pec> onEvent, yw1 parentComposer, int changed) {
      yw1 composer = parentComposer.h(-1325589398);
      if (cx1.I()) {
         cx1.U(-1325589398, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventItem (UpcomingEventSection.kt:123)");
      }

      androidx.compose.ui.e shadowModifier;
      // Android 8.0 (API 26) and later get a custom shadow with 8, 12 and 2 dp settings. Older
      // versions fall back to a 4 dp elevation shadow with 12 dp corners, so the card still shows
      // depth on both.
      if (Build.VERSION.SDK_INT >= 26) {
         composer.z(1903256815);
         shadowModifier = su3.b(androidx.compose.ui.e.a_6, bw1.a(bc9.i, composer, 0), 0.0F, ds3.g(8), ds3.g(12), ds3.g(2), 0.0F, 34, null);
         composer.Q();
      } else {
         composer.z(1903257038);
         shadowModifier = yoa.b(androidx.compose.ui.e.a_6, ds3.g(4), e4a.e(ds3.g(12)), false, 0L, bw1.a(bc9.i, composer, 0), 12, null);
         composer.Q();
      }

      // The event item is assumed to carry event info. The following check fails right away if it
      // is missing, rather than throwing later inside the layout.
      EventInfo eventInfo = content.getEventItem().getEventInfo();
      cz5.c(eventInfo);
      LocaleProvider localeProvider = content.getLocaleProvider();
      androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
      final class ItemClick extends ve6 implements c35 {
         ItemClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            invoke_2();
            return pec.a;
         }

         public final void invoke_2() {
            // A tap on the card opens the thread detail for this event item and tags it with the
            // community event section referrer. A new click object is made on every composition
            // because nothing remembers it.
            onEvent.invoke(new NavigateAction(new CommunityLandingAction.ThreadDetail(content.getEventItem(), ElbeliaSectionReferrer.CommunityEventSection.INSTANCE)));
         }
      }
      androidx.compose.ui.e clickableModifier = androidx.compose.foundation.e.e(androidx.compose.foundation.c.d(androidx.compose.foundation.layout.t.h(modifierCompanion.n(shadowModifier), 0.0F, 1, null), bw1.a(bc9.g, composer, 0), null, 2, null), false, null, null, new ItemClick(), 7, null);
      int spacing = qe9.e;
      // Padding is applied on all sides and then the end padding is set again with the same
      // spacing value. The result is clipped to small rounded corners, so the background and the
      // click ripple stay inside the card shape.
      androidx.compose.ui.e rowModifier = e51.a(q.m(q.i(clickableModifier, b19.a(spacing, composer, 0)), 0.0F, 0.0F, b19.a(spacing, composer, 0), 0.0F, 11, null), e4a.e(b19.a(qe9.a, composer, 0)));
      composer.z(693286680);
      fx arrangement = fx.a;
      fx.e horizontalArrangement = arrangement.g();
      sd.a alignmentCompanion = sd.a_6;
      s57 rowPolicy = m4a.a(horizontalArrangement, alignmentCompanion.l(), composer, 0);
      composer.z(-1323940314);
      int rowKeyHash = dw1.a(composer, 0);
      ux1 rowLocals = composer.o();
      tw1.a nodeCompanion = tw1.t;
      c35<tw1> rowFactory = nodeCompanion.a();
      u35<cwa<tw1>, yw1, Integer, pec> rowContent = lh6.c(rowModifier);
      if (!(composer.j() instanceof pw)) {
         dw1.c();
      }

      composer.G();
      if (composer.f()) {
         composer.D(rowFactory);
      } else {
         composer.p();
      }

      yw1 rowUpdater = tfc.a(composer);
      tfc.c(rowUpdater, rowPolicy, nodeCompanion.e());
      tfc.c(rowUpdater, rowLocals, nodeCompanion.g());
      s35 rowSetKeyHash = nodeCompanion.b();
      if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowKeyHash)) {
         rowUpdater.q(rowKeyHash);
         rowUpdater.v(rowKeyHash, rowSetKeyHash);
      }

      rowContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
      composer.z(2058660585);
      p4a rowScope = p4a.a;
      // The image is shown only when the event URL is not null, even though the image comes from
      // getImageUrl. An event with a URL but no image URL still takes up the image space.
      String imageGate = eventInfo.getUrl();
      composer.z(1933861618);
      if (imageGate != null) {
         String imageUrl = content.getImageUrl();
         // The image takes 40% of the row width at an aspect ratio of 1.65. For example, a 300 dp
         // row gives a 120 dp wide image about 72.7 dp tall, and the loading placeholder uses the
         // same size.
         aw7.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.t.g(e51.a(modifierCompanion, e4a.e(b19.a(qe9.b, composer, 0))), 0.4F), 1.65F, false, 2, null), imageUrl, false, 0, 0, g32.a_6.a(), null, composer, 196608, 92);
         pec unit = pec.a;
      }

      composer.Q();
      n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(spacing, composer, 0)), composer, 0);
      composer.z(-483455358);
      s57 columnPolicy = nh1.a(arrangement.h(), alignmentCompanion.k(), composer, 0);
      composer.z(-1323940314);
      int columnKeyHash = dw1.a(composer, 0);
      ux1 columnLocals = composer.o();
      c35<tw1> columnFactory = nodeCompanion.a();
      u35<cwa<tw1>, yw1, Integer, pec> columnContent = lh6.c(modifierCompanion);
      if (!(composer.j() instanceof pw)) {
         dw1.c();
      }

      composer.G();
      if (composer.f()) {
         composer.D(columnFactory);
      } else {
         composer.p();
      }

      yw1 columnUpdater = tfc.a(composer);
      tfc.c(columnUpdater, columnPolicy, nodeCompanion.e());
      tfc.c(columnUpdater, columnLocals, nodeCompanion.g());
      s35 columnSetKeyHash = nodeCompanion.b();
      if (columnUpdater.f() || !cz5.a(columnUpdater.A(), columnKeyHash)) {
         columnUpdater.q(columnKeyHash);
         columnUpdater.v(columnKeyHash, columnSetKeyHash);
      }

      columnContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
      composer.z(2058660585);
      qh1 columnScope = qh1.a;
      // The date text is built from the start date, the end date and the locale given by the
      // content. The formatting therefore follows the locale provider, not the device setting.
      String dateText = bx7.a(eventInfo.getStartDate(), eventInfo.getEndDate(), localeProvider.getLocale());
      int textSize = qe9.g;
      long dateSize = kvb.e(b19.a(textSize, composer, 0));
      ct4.a fontWeights = ct4.d;
      ct4 dateWeight = fontWeights.k();
      long dateColor = bw1.a(bc9.j, composer, 0);
      ztb.a(dateText, null, dateColor, dateSize, null, dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
      int smallSpacing = qe9.c;
      n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, b19.a(smallSpacing, composer, 0)), composer, 0);
      String title = eventInfo.getTitle();
      composer.z(-1143933135);
      if (title != null) {
         long titleSize = kvb.e(b19.a(qe9.f, composer, 0));
         ct4 titleWeight = fontWeights.m();
         // The title is cut with an ellipsis after two lines, while location and URL are kept to
         // one line each. Each optional block is skipped when its value is null, and the spacer
         // after the title goes with it, so no empty gap is left.
         ztb.a(title, null, bw1.a(bc9.i, composer, 0), titleSize, null, titleWeight, null, 0L, null, null, 0L, lub.a.b(), false, 2, 0, null, null, composer, 196608, 3120, 120786);
         n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, b19.a(smallSpacing, composer, 0)), composer, 0);
         pec unit = pec.a;
      }

      composer.Q();
      String location = eventInfo.getLocation();
      composer.z(-1143932613);
      // Each optional row gets its own group key. Whether a row is there or not therefore only
      // changes its own slots, and the items composed after it are unaffected.
      if (location != null) {
         composer.z(693286680);
         s57 locationPolicy = m4a.a(arrangement.g(), alignmentCompanion.l(), composer, 0);
         composer.z(-1323940314);
         int locationKeyHash = dw1.a(composer, 0);
         ux1 locationLocals = composer.o();
         c35<tw1> locationFactory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> locationContent = lh6.c(modifierCompanion);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(locationFactory);
         } else {
            composer.p();
         }

         yw1 locationUpdater = tfc.a(composer);
         tfc.c(locationUpdater, locationPolicy, nodeCompanion.e());
         tfc.c(locationUpdater, locationLocals, nodeCompanion.g());
         s35 locationSetKeyHash = nodeCompanion.b();
         if (locationUpdater.f() || !cz5.a(locationUpdater.A(), locationKeyHash)) {
            locationUpdater.q(locationKeyHash);
            locationUpdater.v(locationKeyHash, locationSetKeyHash);
         }

         locationContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         ui8 locationIcon = vi8.d(ag9.t, composer, 0);
         androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(qe9.d, composer, 0));
         int iconColor = bc9.k;
         rk5.b(locationIcon, "Location", iconModifier, bw1.a(iconColor, composer, 0), composer, 56, 0);
         n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(smallSpacing, composer, 0)), composer, 0);
         long locationSize = kvb.e(b19.a(textSize, composer, 0));
         ztb.a(location, null, bw1.a(iconColor, composer, 0), locationSize, null, null, null, 0L, null, null, 0L, lub.a.b(), false, 1, 0, null, null, composer, 0, 3120, 120818);
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         pec unit = pec.a;
      }

      composer.Q();
      String url = eventInfo.getUrl();
      composer.z(1933864097);
      if (url != null) {
         composer.z(693286680);
         s57 urlPolicy = m4a.a(arrangement.g(), alignmentCompanion.l(), composer, 0);
         composer.z(-1323940314);
         int urlKeyHash = dw1.a(composer, 0);
         ux1 urlLocals = composer.o();
         c35<tw1> urlFactory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> urlContent = lh6.c(modifierCompanion);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(urlFactory);
         } else {
            composer.p();
         }

         yw1 urlUpdater = tfc.a(composer);
         tfc.c(urlUpdater, urlPolicy, nodeCompanion.e());
         tfc.c(urlUpdater, urlLocals, nodeCompanion.g());
         s35 urlSetKeyHash = nodeCompanion.b();
         if (urlUpdater.f() || !cz5.a(urlUpdater.A(), urlKeyHash)) {
            urlUpdater.q(urlKeyHash);
            urlUpdater.v(urlKeyHash, urlSetKeyHash);
         }

         urlContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         rk5.b(vi8.d(ag9.s, composer, 0), "Url", androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(qe9.d, composer, 0)), bw1.a(bc9.k, composer, 0), composer, 56, 0);
         n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(smallSpacing, composer, 0)), composer, 0);
         ztb.a(url, null, bw1.a(bc9.h, composer, 0), kvb.e(b19.a(textSize, composer, 0)), null, fontWeights.k(), null, 0L, null, null, 0L, lub.a.b(), false, 1, 0, null, null, composer, 196608, 3120, 120786);
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         pec unit = pec.a;
      }

      // These closing calls must match every group and node opened above, in reverse order:
      // column, then row, then the outer group. Adding or removing one nested layout means
      // changing them as a pair.
      composer.Q();
      composer.Q();
      composer.t();
      composer.Q();
      composer.Q();
      composer.Q();
      composer.t();
      composer.Q();
      composer.Q();
      if (cx1.I()) {
         cx1.T();
      }

      cba scope = composer.k();
      if (scope != null) {
         final class ItemRestart extends ve6 implements s35 {
            ItemRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((yw1) composerArg, ((Number) changedArg).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 recomposer, int ignored) {
               UpcomingEventItem(content, onEvent, recomposer, ip9.a(changed | 1));
            }
         }
         scope.a(new ItemRestart());
      }

   }

   private static final void UpcomingEventItemLoading(yw1 parentComposer, int changed) {
      yw1 composer = parentComposer.h(1633510702);
      if (changed == 0 && composer.i()) {
         composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(1633510702, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventItemLoading (UpcomingEventSection.kt:232)");
         }

         composer.z(693286680);
         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
         fx arrangement = fx.a;
         fx.e horizontalArrangement = arrangement.g();
         sd.a alignmentCompanion = sd.a_6;
         s57 rowPolicy = m4a.a(horizontalArrangement, alignmentCompanion.l(), composer, 0);
         composer.z(-1323940314);
         int rowKeyHash = dw1.a(composer, 0);
         ux1 rowLocals = composer.o();
         tw1.a nodeCompanion = tw1.t;
         c35<tw1> rowFactory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> rowContent = lh6.c(modifierCompanion);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(rowFactory);
         } else {
            composer.p();
         }

         yw1 rowUpdater = tfc.a(composer);
         tfc.c(rowUpdater, rowPolicy, nodeCompanion.e());
         tfc.c(rowUpdater, rowLocals, nodeCompanion.g());
         s35 rowSetKeyHash = nodeCompanion.b();
         if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowKeyHash)) {
            rowUpdater.q(rowKeyHash);
            rowUpdater.v(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         p4a rowScope = p4a.a;
         float large = 12;
         // The loading layout mirrors the item: a 40% wide block at ratio 1.65 with 12 dp corners,
         // then an 8 dp gap. The column holds a 12 dp date bar, a full-width block at ratio 5.5,
         // and a 55% wide location bar, with 4 dp gaps between them.
         jqa.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.t.g(e51.a(modifierCompanion, e4a.e(ds3.g(large))), 0.4F), 1.65F, false, 2, null), composer, 0);
         float medium = 8;
         n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, ds3.g(medium)), composer, 6);
         androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null);
         composer.z(-483455358);
         s57 columnPolicy = nh1.a(arrangement.h(), alignmentCompanion.k(), composer, 0);
         composer.z(-1323940314);
         int columnKeyHash = dw1.a(composer, 0);
         ux1 columnLocals = composer.o();
         c35<tw1> columnFactory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> columnContent = lh6.c(columnModifier);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(columnFactory);
         } else {
            composer.p();
         }

         yw1 columnUpdater = tfc.a(composer);
         tfc.c(columnUpdater, columnPolicy, nodeCompanion.e());
         tfc.c(columnUpdater, columnLocals, nodeCompanion.g());
         s35 columnSetKeyHash = nodeCompanion.b();
         if (columnUpdater.f() || !cz5.a(columnUpdater.A(), columnKeyHash)) {
            columnUpdater.q(columnKeyHash);
            columnUpdater.v(columnKeyHash, columnSetKeyHash);
         }

         columnContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         qh1 columnScope = qh1.a;
         float small = 4;
         jqa.a(androidx.compose.foundation.layout.t.i(androidx.compose.foundation.layout.t.h(e51.a(modifierCompanion, e4a.e(ds3.g(small))), 0.0F, 1, null), ds3.g(large)), composer, 0);
         n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, ds3.g(small)), composer, 6);
         jqa.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.t.h(e51.a(modifierCompanion, e4a.e(ds3.g(medium))), 0.0F, 1, null), 5.5F, false, 2, null), composer, 0);
         n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, ds3.g(small)), composer, 6);
         jqa.a(androidx.compose.foundation.layout.t.i(androidx.compose.foundation.layout.t.g(e51.a(modifierCompanion, e4a.e(ds3.g(small))), 0.55F), ds3.g(large)), composer, 0);
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         if (cx1.I()) {
            cx1.T();
         }
      }

      cba scope = composer.k();
      if (scope != null) {
         final class ItemLoadingRestart extends ve6 implements s35 {
            ItemLoadingRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((yw1) composerArg, ((Number) changedArg).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 recomposer, int ignored) {
               UpcomingEventItemLoading(recomposer, ip9.a(changed | 1));
            }
         }
         scope.a(new ItemLoadingRestart());
      }

   }

   public static final void UpcomingEventSection(@NotNull UpcomingEventUiState uiState, @NotNull e35<? super LandingAction, pec> onEvent, @Nullable yw1 parentComposer, int changed) {
      cz5.f(uiState, "uiState");
      cz5.f(onEvent, "onEvent");
      yw1 composer = parentComposer.h(1990382814);
      int dirty;
      // Each parameter owns a bit group in changed: bits 1 to 3 for uiState, bits 4 to 6 for
      // onEvent. A zero group means the caller did not know, so equality is checked here; 4 marks
      // changed and 2 marks same, and onEvent's 32 and 16 are the same flags moved three bits up.
      if ((changed & 0xe) == 0) {
         dirty = (composer.S(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.C(onEvent) ? 32 : 16;
      }

      // Skips only when uiState's bit pair reads 2 (unchanged) and onEvent's reads 16 (unchanged);
      // 0x5b also masks bit 0 and bit 3, so 18 means neither argument changed and the call was not
      // forced. Both checks must run before this test, or a stale parameter could be taken as
      // unchanged.
      if ((dirty & 0x5b) == 18 && composer.i()) {
         composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(1990382814, dirty, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventSection (UpcomingEventSection.kt:52)");
         }

         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
         androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null);
         composer.z(-483455358);
         s57 measurePolicy = nh1.a(fx.a.h(), sd.a_6.k(), composer, 0);
         composer.z(-1323940314);
         int compositeKeyHash = dw1.a(composer, 0);
         ux1 localMap = composer.o();
         tw1.a nodeCompanion = tw1.t;
         c35<tw1> factory = nodeCompanion.a();
         u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(columnModifier);
         if (!(composer.j() instanceof pw)) {
            dw1.c();
         }

         composer.G();
         if (composer.f()) {
            composer.D(factory);
         } else {
            composer.p();
         }

         yw1 updater = tfc.a(composer);
         tfc.c(updater, measurePolicy, nodeCompanion.e());
         tfc.c(updater, localMap, nodeCompanion.g());
         s35 setCompositeKeyHash = nodeCompanion.b();
         if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.v(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
         composer.z(2058660585);
         qh1 columnScope = qh1.a;
         // A Loading state draws placeholders only while it is shimmering, and otherwise draws
         // nothing inside the column. Any state other than Loading or Content also draws nothing,
         // but still opens its own group.
         if (uiState instanceof UpcomingEventUiState.Loading) {
            composer.z(343526786);
            if (((UpcomingEventUiState.Loading) uiState).isShimmering()) {
               UpcomingEventHeaderLoading(composer, 0);
               // A 12 dp gap separates the header from the item in both the loading and the
               // content layouts, so the section keeps its height when the content replaces the
               // placeholders.
               n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, ds3.g(12)), composer, 6);
               UpcomingEventItemLoading(composer, 0);
            }

            composer.Q();
         } else if (uiState instanceof UpcomingEventUiState.Content) {
            composer.z(343527069);
            // Shifting dirty right by three moves onEvent's bits into the first group, which is
            // where UpcomingEventHeader reads its only parameter. A header flag of 4 then makes it
            // build its click lambda again.
            UpcomingEventHeader(onEvent, composer, dirty >> 3 & 0xe);
            n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, ds3.g(12)), composer, 6);
            // Passes onEvent's bits through in the second group; the added 8 sets a flag in
            // content's first group rather than a changed or unchanged verdict. UpcomingEventItem
            // never reads changed for skipping, so it always redraws.
            UpcomingEventItem((UpcomingEventUiState.Content) uiState, onEvent, composer, dirty & 0x70 | 8);
            composer.Q();
         } else {
            composer.z(343527242);
            composer.Q();
         }

         composer.Q();
         composer.t();
         composer.Q();
         composer.Q();
         if (cx1.I()) {
            cx1.T();
         }
      }

      cba scope = composer.k();
      if (scope != null) {
         final class SectionRestart extends ve6 implements s35 {
            SectionRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((yw1) composerArg, ((Number) changedArg).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 recomposer, int ignored) {
               UpcomingEventSection(uiState, onEvent, recomposer, ip9.a(changed | 1));
            }
         }
         scope.a(new SectionRestart());
      }

   }
}

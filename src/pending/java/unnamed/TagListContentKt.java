package unnamed;

import androidx.compose.foundation.layout.q;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagListContentKt {
  /**
   * Renders tags in a flow row, one TagKt.tagItem per tag, each with a remembered click lambda.
   */
  private static final void tagList(List<String> tags, e35<? super String, pec> onTagClicked, yw1 parentComposer, int changed) {
    yw1 composer = parentComposer.h(1777980372);
    if (cx1.I()) {
      cx1.U(1777980372, changed, -1, "com.elbelia.forum.feature.threadlist.taglist.TagList (TagListContent.kt:54)");
    }
    androidx.compose.ui.e modifier = q.i(androidx.compose.foundation.layout.t.h(mba.f(androidx.compose.ui.e.a_6,
        mba.c(0, composer, 0, 1), false, null, false, 14, null), 0.0F, 1, null),
        b19.a(com.elbelia.android.R.dimen.space_normal, composer, 6));
    fx arrangement = fx.a;
    fx.f horizontalArrangement = arrangement.o(b19.a(com.elbelia.android.R.dimen.space_small, composer, 6));
    fx.m verticalArrangement = arrangement.h();
    composer.z(1098475987);
    s57 measurePolicy = wo4.m(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer, 48);
    composer.z(-1323940314);
    int compositeKeyHash = dw1.a(composer, 0);
    ux1 localMap = composer.o();
    tw1.a node = tw1.t;
    c35<tw1> factory = node.a();
    u35<cwa<tw1>, yw1, Integer, pec> content = lh6.c(modifier);
    // Every z and G call in this method is matched by the Q and t calls near the end. Adding or
    // removing one unbalances the composer's groups.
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
    tfc.c(updater, measurePolicy, node.e());
    tfc.c(updater, localMap, node.g());
    s35 setCompositeKeyHash = node.b();
    // The key hash is written only when the node is new or the stored value differs from it.
    if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
      updater.q(compositeKeyHash);
      updater.v(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(cwa.a(cwa.b(composer)), composer, 0);
    composer.z(2058660585);
    bp4 flowRowScope = bp4.b;
    composer.z(-1214060324);
    Iterator iterator = ((Iterable) tags).iterator();
    while (iterator.hasNext()) {
      final String tag = (String) iterator.next();
      composer.z(-1730484797);
      // The lambda is rebuilt when the tag changed or when bits 0x30 of changed flag onTagClicked
      // as changed. Otherwise the remembered instance is reused, so tagItem gets the same
      // callback.
      boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.S(onTagClicked) || (changed & 0x30) == 32) | composer.S(tag);
      Object remembered = composer.A();
      // On the first composition nothing is remembered yet, so a lambda is created here too.
      if (invalid || remembered == yw1.a_6.a()) {
        final class OnTagClick extends ve6 implements c35 {
          OnTagClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            onClick();
            return pec.a;
          }

          public final void onClick() {
            onTagClicked.invoke(tag);
          }
        }
        remembered = new OnTagClick();
        composer.q(remembered);
      }
      c35 onClick = (c35) remembered;
      composer.Q();
      TagKt.tagItem(tag, onClick, composer, 0, 0);
    }
    composer.Q();
    composer.Q();
    composer.t();
    composer.Q();
    composer.Q();
    if (cx1.I()) {
      cx1.T();
    }
    // Registers a restart lambda so this list can recompose on its own with the same tags and
    // callback, passing changed | 1.
    cba recomposeScope = composer.k();
    if (recomposeScope != null) {
      final class RecomposeTagList extends ve6 implements s35 {
        RecomposeTagList() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((yw1) composer, ((Number) force).intValue());
          return pec.a;
        }

        public final void invoke(@Nullable yw1 composer, int force) {
          TagListContentKt.accessTagList(tags, onTagClicked, composer, ip9.a(changed | 1));
        }
      }
      recomposeScope.a(new RecomposeTagList());
    }
  }

  /**
   * Pull-to-refresh box that shows either the tag list or an error message, with the refresh
   * indicator drawn over it.
   */
  public static final void tagListContent(@NotNull TagListViewModel viewModel, @NotNull e35<? super String, pec> onTagClicked, @Nullable yw1 parentComposer, int changed) {
    cz5.f(viewModel, "viewModel");
    cz5.f(onTagClicked, "onTagClicked");
    yw1 composer = parentComposer.h(234651613);
    if (cx1.I()) {
      cx1.U(234651613, changed, -1, "com.elbelia.forum.feature.threadlist.taglist.TagListContent (TagListContent.kt:30)");
    }
    final class RefreshReference extends m45 implements c35 {
      RefreshReference(Object receiver) {
        super(0, receiver, TagListViewModel.class, "refresh", "refresh()V", 0);
      }

      @Override
      public Object invoke() {
        invokeRefresh();
        return pec.a;
      }

      public final void invokeRefresh() {
        ((TagListViewModel) this.d).refresh();
      }
    }
    // A pull calls viewModel.refresh through RefreshReference. isRefreshing drives both this state
    // and the indicator.
    v89 pullRefreshState = w89.a(viewModel.isRefreshing(), new RefreshReference(viewModel), 0.0F, 0.0F, composer, 0, 12);
    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
    androidx.compose.ui.e modifier = t89.d(modifierCompanion, pullRefreshState, false, 2, null);
    composer.z(733328855);
    sd.a alignment = sd.a_6;
    s57 measurePolicy = androidx.compose.foundation.layout.f.g(alignment.o(), false, composer, 0);
    composer.z(-1323940314);
    int compositeKeyHash = dw1.a(composer, 0);
    ux1 localMap = composer.o();
    tw1.a node = tw1.t;
    c35<tw1> factory = node.a();
    u35<cwa<tw1>, yw1, Integer, pec> content = lh6.c(modifier);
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
    tfc.c(updater, measurePolicy, node.e());
    tfc.c(updater, localMap, node.g());
    s35 setCompositeKeyHash = node.b();
    if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
      updater.q(compositeKeyHash);
      updater.v(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(cwa.a(cwa.b(composer)), composer, 0);
    composer.z(2058660585);
    ki0 boxScope = androidx.compose.foundation.layout.h.a;
    // Each branch sits in its own group with a distinct key, so switching between the list and the
    // error is not treated as the same content.
    if (!viewModel.isError()) {
      composer.z(917148080);
      // onTagClicked is the second parameter in both functions, so its 0x70 bits pass through
      // without shifting.
      tagList(viewModel.getTags(), onTagClicked, composer, changed & 0x70 | 8);
      composer.Q();
    } else {
      composer.z(917148150);
      ErrorMessageKt.errorMessage(null, 0L, null, null, ibb.b(com.elbelia.android.R.string.general_error_message, composer, 6), null, composer, 0,
          47);
      composer.Q();
    }
    boolean refreshing = viewModel.isRefreshing();
    androidx.compose.ui.e indicatorModifier = boxScope.a(modifierCompanion, alignment.m());
    long indicatorColor = AttributeColorKt.attributeColor(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorColor, composer, 6);
    // Emitted after the content, so the box draws the indicator on top of it.
    r89.d(refreshing, pullRefreshState, indicatorModifier, AttributeColorKt.attributeColor(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorBackground, composer, 6), indicatorColor, false, composer,
        v89.j << 3, 32);
    composer.Q();
    composer.t();
    composer.Q();
    composer.Q();
    if (cx1.I()) {
      cx1.T();
    }
    cba recomposeScope = composer.k();
    if (recomposeScope != null) {
      final class RecomposeTagListContent extends ve6 implements s35 {
        RecomposeTagListContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((yw1) composer, ((Number) force).intValue());
          return pec.a;
        }

        public final void invoke(@Nullable yw1 composer, int force) {
          TagListContentKt.tagListContent(viewModel, onTagClicked, composer, ip9.a(changed | 1));
        }
      }
      recomposeScope.a(new RecomposeTagListContent());
    }
  }

  /**
   * Public bridge that lets the restart lambda inside tagList reach the private method.
   */
  public static final void accessTagList(List tags, e35 onTagClicked, yw1 composer, int changed) {
    tagList(tags, onTagClicked, composer, changed);
  }
}

/*
 * Keeps a moderator picker's selection state. allModerators is the full list of ModeratorItem
 * wrappers, and the moderators LiveData holds the list currently shown, which is either that full
 * list or a keyword-filtered subset of it. selectModerator and deselectModerator flip the flag in
 * both lists and re-post the shown list. selectedCount is derived from moderators through
 * SelectedModeratorCounter, so it counts selected items in the shown list only and updates on each
 * post. getSelectedUsers reads allModerators instead, so it includes selections hidden by the
 * current filter.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import com.elbelia.forum.feature.threadlist.moderationlog.ModeratorItem;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ModeratorViewModel extends ViewModel {
   @NotNull
   private List<ModeratorItem> allModerators;
   @NotNull
   private final LiveData<Integer> selectedCount;
   @NotNull
   private MutableLiveData<List<ModeratorItem>> moderators;

   @NotNull
   public final List<User> getSelectedUsers() {
      List<ModeratorItem> selected = new ArrayList<>();
      Iterator<ModeratorItem> iterator = this.allModerators.iterator();

      while(iterator.hasNext()) {
         ModeratorItem item = iterator.next();
         if (item.isSelected()) {
            selected.add(item);
         }
      }

      List<User> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
      Iterator<ModeratorItem> selectedIterator = selected.iterator();

      while(selectedIterator.hasNext()) {
         users.add(selectedIterator.next().getUser());
      }

      return users;
   }

   @NotNull
   public final LiveData<Integer> getSelectedCountLiveData() {
      return this.selectedCount;
   }

   /**
    * Replaces both lists with new, unselected ModeratorItem objects for the same users. The shown
    * list is rebuilt from its current value, so an active filter stays in effect, and a null value
    * is posted as null.
    */
   public final void resetModerators() {
      MutableLiveData<List<ModeratorItem>> liveData = this.moderators;
      List<ModeratorItem> current = this.getModerators().getValue();
      List<ModeratorItem> resetList;
      if (current != null) {
         resetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
         Iterator<ModeratorItem> iterator = current.iterator();

         while(iterator.hasNext()) {
            resetList.add(new ModeratorItem(iterator.next().getUser(), false));
         }
      } else {
         resetList = null;
      }

      liveData.setValue(resetList);

      // Rebuilt separately from the shown list, so from here on the two lists hold distinct
      // objects.
      List<ModeratorItem> resetAll = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allModerators, 10));
      Iterator<ModeratorItem> allIterator = this.allModerators.iterator();

      while(allIterator.hasNext()) {
         resetAll.add(new ModeratorItem(allIterator.next().getUser(), false));
      }

      this.allModerators = resetAll;
   }

   /**
    * Does a linear search for the first item equal to the argument (by equals), first in
    * allModerators and then in the shown list, and sets selected on each match. An item absent
    * from a list leaves that list unchanged.
    */
   public final void selectModerator(@NotNull ModeratorItem moderator) {
      Intrinsics.checkNotNullParameter(moderator, "moderator");
      Iterator<ModeratorItem> iterator = this.allModerators.iterator();

      ModeratorItem found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!Intrinsics.areEqual(found, moderator));

      if (found != null) {
         found.setSelected(true);
      }

      List<ModeratorItem> visible = this.getModerators().getValue();
      if (visible != null) {
         ModeratorItem match = null;
         Iterator<ModeratorItem> visibleIterator = visible.iterator();

         while(visibleIterator.hasNext()) {
            ModeratorItem item = visibleIterator.next();
            if (Intrinsics.areEqual(item, moderator)) {
               match = item;
               break;
            }
         }

         if (match != null) {
            match.setSelected(true);
         }
      }

      // Re-posting the same list instance still notifies observers, which recomputes
      // selectedCount. setValue must run on the main thread.
      this.moderators.setValue(visible);
   }

   /**
    * Mirror of selectModerator that clears the flag in both lists instead of setting it.
    */
   public final void deselectModerator(@NotNull ModeratorItem moderator) {
      Intrinsics.checkNotNullParameter(moderator, "moderator");
      Iterator<ModeratorItem> iterator = this.allModerators.iterator();

      ModeratorItem found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!Intrinsics.areEqual(found, moderator));

      if (found != null) {
         found.setSelected(false);
      }

      List<ModeratorItem> visible = this.getModerators().getValue();
      if (visible != null) {
         ModeratorItem match = null;
         Iterator<ModeratorItem> visibleIterator = visible.iterator();

         while(visibleIterator.hasNext()) {
            ModeratorItem item = visibleIterator.next();
            if (Intrinsics.areEqual(item, moderator)) {
               match = item;
               break;
            }
         }

         if (match != null) {
            match.setSelected(false);
         }
      }

      this.moderators.setValue(visible);
   }

   /**
    * Keeps the items whose name from UserUtilsKt.trimmedDisplayName contains the keyword, ignoring
    * case; for example "ann" matches both "Joanna" and "ANNA". The results are the same instances
    * as in allModerators.
    */
   public final void filterByKeyword(@NotNull String keyword) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      if (keyword.length() == 0) {
         // Posts the master list instance itself, so both fields then refer to one list.
         this.moderators.setValue(this.allModerators);
      } else {
         List<ModeratorItem> filtered = new ArrayList<>();
         Iterator<ModeratorItem> iterator = this.allModerators.iterator();

         while(iterator.hasNext()) {
            ModeratorItem item = iterator.next();
            String trimmedDisplayName = UserUtilsKt.trimmedDisplayName(item.getUser());
            if (StringsKt.contains(trimmedDisplayName, keyword, true)) {
               filtered.add(item);
            }
         }

         this.moderators.setValue(filtered);
      }

   }

   @NotNull
   public final LiveData<List<ModeratorItem>> getModerators() {
      return this.moderators;
   }

   /**
    * Wraps every user in an unselected ModeratorItem and posts that list as the initial shown
    * list, so selectedCount starts at 0 once observed.
    */
   public ModeratorViewModel(@NotNull List<? extends User> users) {
      super();
      this.moderators = new MutableLiveData<>();
      // moderators must exist before this line because the mapping observes it.
      // Transformations.map runs the counter only while selectedCount has active observers.
      this.selectedCount = Transformations.map(this.getModerators(), SelectedModeratorCounter.INSTANCE);
      List<ModeratorItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
      Iterator<? extends User> iterator = users.iterator();

      while(iterator.hasNext()) {
         User user = iterator.next();
         items.add(new ModeratorItem(user, false));
      }

      this.allModerators = items;
      this.moderators.setValue(this.allModerators);
   }
}

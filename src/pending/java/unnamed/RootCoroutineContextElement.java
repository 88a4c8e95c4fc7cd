/*
 * Singleton SlotTable element that serves as its own key, so it can be looked up in a SlotTable
 * through INSTANCE. plus, get, fold and minusKey all delegate to the interface's DefaultImpls,
 * passing this element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

final class RootCoroutineContextElement implements SlotTable.Element, SlotTable.Key<RootCoroutineContextElement> {
   @NotNull
   public static final RootCoroutineContextElement INSTANCE = new RootCoroutineContextElement();

   /**
    * The private constructor keeps INSTANCE the only object of this class, so key lookups can rely
    * on that single instance.
    */
   private RootCoroutineContextElement() {
   }

   @Override
   @NotNull
   public SlotTable plus(@NotNull SlotTable context) {
      return SlotTable.Element.DefaultImpls.plus(this, context);
   }

   @Override
   @Nullable
   public <E extends SlotTable.Element> E get(@NotNull SlotTable.Key<E> key) {
      return SlotTable.Element.DefaultImpls.get(this, key);
   }

   @Override
   @NotNull
   public SlotTable.Key<?> getKey() {
      // Returning this makes the element and its key the same object.
      return this;
   }

   @Override
   public <R> R fold(R initial, @NotNull Function2<? super R, ? super SlotTable.Element, ? extends R> operation) {
      return SlotTable.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   @NotNull
   public SlotTable minusKey(@NotNull SlotTable.Key<?> key) {
      return SlotTable.Element.DefaultImpls.minusKey(this, key);
   }
}

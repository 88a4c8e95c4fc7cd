/*
 * Composable predicate over an Android Context and a Candidate. and() and or() wrap the receiver
 * and the other filter in an AndFilter or OrFilter. These check their filters in insertion order
 * and stop at the first one that settles the result. Chaining the same operator extends one flat
 * list, while mixing operators nests: a.or(b).and(c) is an AndFilter over an OrFilter and c.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class CompositeFilter {
   public CompositeFilter and(CompositeFilter other) {
      // A null argument returns the receiver unchanged, so no wrapper is created.
      return other == null ? this : new CompositeFilter.AndFilter(this, other);
   }

   public CompositeFilter or(CompositeFilter other) {
      return other == null ? this : new CompositeFilter.OrFilter(this, other);
   }

   public abstract boolean accept(Context context, Candidate candidate);

   private static class AndFilter extends CompositeFilter {
      private final LinkedList<CompositeFilter> filters = new LinkedList<>();

      public AndFilter(CompositeFilter filter1, CompositeFilter filter2) {
         this.filters.add(filter1);
         this.filters.add(filter2);
      }

      @Override
      public boolean accept(Context context, Candidate candidate) {
         Iterator<CompositeFilter> i = this.filters.iterator();

         // Returns true only after every filter has accepted; the first rejection leaves the loop
         // and yields false.
         do {
            if (!i.hasNext()) {
               return true;
            }
         } while(i.next().accept(context, candidate));

         return false;
      }

      @Override
      public CompositeFilter and(CompositeFilter other) {
         if (other == null) {
            return this;
         }
         // Appends to this filter's own list and returns it, so the AndFilter is changed in place
         // and everything holding it sees the added condition.
         this.filters.add(other);
         return this;
      }
   }

   private static class OrFilter extends CompositeFilter {
      private final LinkedList<CompositeFilter> filters = new LinkedList<>();

      public OrFilter(CompositeFilter filter1, CompositeFilter filter2) {
         this.filters.add(filter1);
         this.filters.add(filter2);
      }

      @Override
      public boolean accept(Context context, Candidate candidate) {
         Iterator<CompositeFilter> i = this.filters.iterator();

         // Returns false only when every filter has rejected; the first acceptance leaves the loop
         // and yields true.
         do {
            if (!i.hasNext()) {
               return false;
            }
         } while(!i.next().accept(context, candidate));

         return true;
      }

      @Override
      public CompositeFilter or(CompositeFilter other) {
         if (other == null) {
            return this;
         }
         // Appends in place exactly as AndFilter.and does, but for or chains.
         this.filters.add(other);
         return this;
      }
   }
}

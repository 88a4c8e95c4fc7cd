/*
 * Pairs a fixed record with a changeable flag and defines equality over both, so the same record
 * flagged and unflagged counts as two distinct values.
 */
package unnamed;

final class ReferenceHolder {
   private final Record record;
   private boolean flagged;

   ReferenceHolder(Record record, boolean flagged) {
      this.record = record;
      this.flagged = flagged;
   }

   Record getRecord() {
      return this.record;
   }

   public boolean isFlagged() {
      return this.flagged;
   }

   /**
    * Changing the flag changes equals and hashCode, so update it only while the holder is outside
    * hashed collections.
    */
   void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      }
      if(other != null) {
         Class otherClass = other.getClass();
         if(ReferenceHolder.class == otherClass) {
            ReferenceHolder holder = (ReferenceHolder)other;
            // Equal only when flags match and records are equal under Objects.equals.
            return this.flagged != holder.flagged || !java.util.Objects.equals(this.record, holder.record) ? false : result;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Needs a non-null record. For example, a record hash of 10 gives 10*31+1 = 311 when flagged
      // and 310 when not.
      int recordHash = this.record.hashCode();
      boolean flagged = this.flagged;
      return recordHash * 31 + (flagged ? 1 : 0);
   }
}

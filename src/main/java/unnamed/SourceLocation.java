/*
 * Immutable value holding a line number, an offset, a length, an optional source file name and a
 * packageHash, with equality, hashing and the text form computed over all five. packageHash has no
 * getter. Even so, two locations that differ only in packageHash are unequal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SourceLocation {
   private final int lineNumber;
   private final int offset;
   private final int length;
   @Nullable
   private final String sourceFile;
   private final int packageHash;

   public SourceLocation(int lineNumber, int offset, int length, @Nullable String sourceFile, int packageHash) {
      this.lineNumber = lineNumber;
      this.offset = offset;
      this.length = length;
      this.sourceFile = sourceFile;
      this.packageHash = packageHash;
   }

   public final int getLength() {
      return this.length;
   }

   public final int getLineNumber() {
      return this.lineNumber;
   }

   public final int getOffset() {
      return this.offset;
   }

   @Nullable
   public final String getSourceFile() {
      return this.sourceFile;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceLocation)) {
         return false;
      } else {
         SourceLocation that = (SourceLocation)other;
         if (this.lineNumber != that.lineNumber) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else if (this.length != that.length) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceFile, that.sourceFile)) {
            return false;
         } else {
            return this.packageHash == that.packageHash;
         }
      }
   }

   public int hashCode() {
      int result = (this.lineNumber * 31 + this.offset) * 31 + this.length;
      String file = this.sourceFile;
      int fileHash;
      if (file == null) {
         fileHash = 0;
      } else {
         fileHash = file.hashCode();
      }

      return (result * 31 + fileHash) * 31 + this.packageHash;
   }

   @NotNull
   public String toString() {
      return "SourceLocation(lineNumber=" + this.lineNumber + ", offset=" + this.offset + ", length=" + this.length + ", sourceFile=" + this.sourceFile + ", packageHash=" + this.packageHash + ")";
   }
}

/*
 * Claim progress states. Gson writes and reads them as the strings "0", "1" and "2", and getValue
 * gives the same number as an int.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public enum ClaimStatus {
  @SerializedName("0") STARTED(0), @SerializedName("1") DONE(1), @SerializedName("2") CLAIMED(2);

  /**
   * Built once from values() when the class loads; getEntries returns this same list each time.
   */
  private static final EntryList $ENTRIES = EntryLists.of(values());

  private final int value;

  ClaimStatus(int value) {
    this.value = value;
  }

  @NotNull
  public static EntryList<ClaimStatus> getEntries() {
    return $ENTRIES;
  }

  public final int getValue() {
    return value;
  }
}

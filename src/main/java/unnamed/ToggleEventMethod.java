/*
 * Two toggle actions, each carrying a lowercase string exposed through
 * getValue$core_analytics_release; getEntries returns the list built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ToggleEventMethod {
  ENABLE("enable"),
  DISABLE("disable");

  /**
   * Built during class initialization, after both constants exist.
   */
  private static final EnumEntries<ToggleEventMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
  @NotNull
  private final String value;

  ToggleEventMethod(String value) {
    this.value = value;
  }

  @NotNull
  public static EnumEntries<ToggleEventMethod> getEntries() {
    return $ENTRIES;
  }

  @NotNull
  public final String getValue$core_analytics_release() {
    return value;
  }
}

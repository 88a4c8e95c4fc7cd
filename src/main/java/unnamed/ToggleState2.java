package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ToggleState2 {
  ENABLE("enable"),
  DISABLE("disable");

  /**
   * Built once from values(); getEntries returns this same list on every call.
   */
  private static final EnumEntries<ToggleState2> $ENTRIES = EnumEntriesKt.enumEntries(values());
  @NotNull
  private final String value;

  ToggleState2(String value) {
    this.value = value;
  }

  @NotNull
  public static EnumEntries<ToggleState2> getEntries() {
    return $ENTRIES;
  }

  @NotNull
  public final String getValue$core_analytics_release() {
    return value;
  }
}

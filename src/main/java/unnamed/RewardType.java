/*
 * Reward kinds that Gson maps from the JSON strings none, stamp and lottery; getEntries returns
 * the Kotlin EnumEntries list built once from values().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RewardType {
	@SerializedName("none")
	NONE,

	@SerializedName("stamp")
	STAMP,

	@SerializedName("lottery")
	LOTTERY;

	@NotNull
	private static final EnumEntries<RewardType> entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<RewardType> getEntries() {
		return entries;
	}
}

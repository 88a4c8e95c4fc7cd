/*
 * Two search scopes, each carrying the lowercase string getType returns. SerializedName makes Gson
 * read and write the constants as those same strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchType {
	@SerializedName("content")
	CONTENT("content"),
	@SerializedName("title")
	TITLE("title");

	@NotNull
	private final String type;
	/**
	 * Built once, so getEntries returns the same list each call.
	 */
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	private SearchType(String type) {
		this.type = type;
	}

	@NotNull
	public static EnumEntries<SearchType> getEntries() {
		return ENTRIES;
	}

	@NotNull
	public final String getType() {
		return this.type;
	}
}

/*
 * Enumerates four comment reply kinds, each carrying a fixed lowercase label; getEntries returns
 * the Kotlin EnumEntries list built once from values(), in declaration order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CommentReplyType {
	REPLY_COMMENT("reply comment"),
	NESTED_REPLY_COMMENT("nested reply comment"),
	ADVANCED_REPLY("advanced reply"),
	NEW_ADVANCED_REPLY("new advanced reply");

	@NotNull
	private static final EnumEntries<CommentReplyType> entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	private final String value;

	private CommentReplyType(String value) {
		this.value = value;
	}

	@NotNull
	public static EnumEntries<CommentReplyType> getEntries() {
		return entries;
	}

	@NotNull
	public final String getValue$core_analytics_release() {
		return value;
	}

}

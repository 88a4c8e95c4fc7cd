/*
 * Gson-mapped base for reward entries: the JSON "type" and "received_date" keys fill the fields,
 * and getType throws rather than return null while type is unset.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventBoothRewardResponse {
	@SerializedName("type")
	public String type;

	@SerializedName("received_date")
	@Nullable
	private Long receivedDate;

	@Nullable
	public final Long getReceivedDate() {
		return this.receivedDate;
	}

	@NotNull
	public final String getType() {
		String type = this.type;
		if (type != null) {
			return type;
		}
		// throws because the property was never initialized
		Intrinsics.throwUninitializedPropertyAccessException("type");
		return null;
	}

	@Override
	@NotNull
	public String toString() {
		// This goes through getType, so printing an instance whose type is unset throws as well.
		return "EventBoothRewardResponse(type=\'" + this.getType() + "\', receivedTimestamp=" + this.receivedDate + ")";
	}

	protected EventBoothRewardResponse() {
	}
}

/*
 * Gson-mapped response for an image URL and a flag saying whether it is censored, with value-style
 * equality over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CensorableImageResponse {

	/**
	 * Null when the JSON has no url or it is null; equals and hashCode handle that case.
	 */
	@SerializedName("url")
	@Nullable
	private String url;

	/**
	 * A missing is_censored key leaves the Java default of false.
	 */
	@SerializedName("is_censored")
	private boolean isCensored;

	public final boolean isCensored() {
		return this.isCensored;
	}

	@Nullable
	public final String getUrl() {
		return this.url;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CensorableImageResponse)) {
			return false;
		}
		CensorableImageResponse data = (CensorableImageResponse) obj;
		if (!Intrinsics.areEqual(this.url, data.url)) {
			return false;
		}
		if (this.isCensored != data.isCensored) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null url hashes to 0, so two responses with no url and the same flag hash alike.
		int result = this.url == null ? 0 : this.url.hashCode();
		int result2 = Boolean.hashCode(this.isCensored);
		// Example: url null and isCensored true give 0 * 31 + Boolean.hashCode(true), which is
		// 1231.
		return (result * 31) + result2;
	}

	@Override
	@NotNull
	public String toString() {
		// Prints the name ImageResponse, not CensorableImageResponse.
		return "ImageResponse(url=" + this.url + ", isCensored=" + this.isCensored + ')';
	}
}

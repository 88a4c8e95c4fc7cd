/*
 * Contract for a source that returns suggestion strings for the current input and accepts a
 * listener.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SuggestionSource {

	@NotNull
	List<String> getSuggestions(@NotNull String currentString);

	void setListener(@NotNull WorkNameAndId workNameAndId);
}

/*
 * BaseSaver for sets of strings, built on SetSerializers.stringSetSerializer.
 */
package unnamed;

import java.util.Set;

public final class StringSetSaver extends BaseSaver<Set<? extends String>> {
	public StringSetSaver() {
		super(SetSerializers.stringSetSerializer);
	}
}

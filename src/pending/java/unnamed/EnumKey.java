/*
 * Represents an enum constant as a key made of an enum type description and a constant name. One
 * implementation is built from a description and a name; the other wraps a live constant.
 * AbstractEnumKey gives both the same equality, hashing and string form, all derived from
 * getEnumType and getValue. Keys of either kind therefore compare equal when both parts match.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface EnumKey extends Named2 {

	/**
	 * Returns this key's value.
	 */
	public String getValue();

	/**
	 * Returns this key's enum type context.
	 */
	public TypeDescription getEnumType();

	/**
	 * Returns this key's value as the requested Enum constant.
	 * @param enumType specified enum type to look Enum constant up
	 * @param <T> enum type
	 * @return Enum constant
	 */
	public <T extends java.lang.Enum<T>> T toEnum(Class<T> enumType);

	/**
	 * Key made of an enum type context and a constant name.
	 */
	public class EnumKeyWithType extends AbstractEnumKey {

		private final TypeDescription enumType;
		private final String value;

		public EnumKeyWithType(TypeDescription enumType, String value) {
			super();
			this.enumType = enumType;
			this.value = value;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public TypeDescription getEnumType() {
			return enumType;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends java.lang.Enum<T>> T toEnum(Class<T> requestedEnumType) {
			// Rejects a class that the stored description does not represent before any lookup by
			// name.
			if (!enumType.represents(requestedEnumType))
				throw new IllegalArgumentException(requestedEnumType
					+ " does not represent " + enumType);
			// Enum.valueOf throws IllegalArgumentException when the enum has no constant with this
			// name.
			return (T) java.lang.Enum.valueOf((Class) requestedEnumType, value);
		}

	}

	public class EnumKeyFromEnum extends AbstractEnumKey {

		private final java.lang.Enum<?> enumValue;

		public EnumKeyFromEnum(Enum<?> enumValue) {
			super();
			this.enumValue = enumValue;
		}

		@Override
		public String getValue() {
			return enumValue.name();
		}

		@Override
		public TypeDescription getEnumType() {
			return TypeDescription.ForLoadedType.of(enumValue.getDeclaringClass());
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends java.lang.Enum<T>> T toEnum(Class<T> requestedEnumType) {
			// The same enum class returns the wrapped constant; any other class is searched by
			// name and throws if it lacks that constant.
			if (enumValue.getDeclaringClass() == requestedEnumType)
				return (T) enumValue;
			return (T) java.lang.Enum.valueOf((Class) requestedEnumType, enumValue.name());
		}

	}

	public abstract class AbstractEnumKey implements EnumKey {

		/**
		 * Zero means the hash is not yet computed, so a hash that works out to zero is recomputed
		 * on every call.
		 */
		private transient int hashCache;

		public AbstractEnumKey() {
			super();
		}

		@Override
		public String getName() {
			return getValue();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (!(obj instanceof EnumKey))
				return false;
			EnumKey other = (EnumKey) obj;
			if (!getEnumType().equals(other.getEnumType()))
				return false;
			if (!getValue().equals(other.getValue()))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int result = hashCache;
			if (result == 0) {
				// Combines the two parts as typeHash * 31 + nameHash, matching the two parts that
				// equals compares.
				result = getEnumType().hashCode() * 31;
				result += getValue().hashCode();
				hashCache = result;
			}
			return result;
		}

		@Override
		public String toString() {
			return getValue();
		}

	}

}

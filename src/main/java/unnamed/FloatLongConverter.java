/*
 * Exposes a float value and converts values between float and long in both directions.
 */
package unnamed;

public interface FloatLongConverter {
	float getFloat();

	long toLong(float value);

	float toFloat(long value);
}

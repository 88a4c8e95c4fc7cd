package unnamed;

import java.util.Vector;

public class TextCodec
{
	private static int[] shifts = new int[]{16, 8, 0};
	private static byte[] masks = new byte[]{(byte)0xC0, 0x30, 0xC, 0x3};
	private static int[] shiftsPerByte = new int[]{6, 4, 2, 0};

	public static byte[] intsToBytes(int[] ints)
	{
		// Each int yields three bytes, big-endian, and its top eight bits are discarded.
		byte[] result = new byte[ints.length * 3];
		for (int i = 0; i < ints.length; ++i) {
			int index = i * 3;

			result[index] = (byte)((ints[i] >> 16) & 0xFF);
			result[index + 1] = (byte)((ints[i] >> 8) & 0xFF);
			result[index + 2] = (byte)(ints[i] & 0xFF);
		}

		return result;
	}

	public static String startMarker = "@!#";
	public static String endMarker = "#!@";

	public static String decodeMessage(byte[] data, int start, int length) {
		String result = "";			    // the result of the code we're running here
		int c = shiftsPerByte.length; 	// how many items we'll have in total, for the modulo
		int index = c;					// the index for the masks and shifts.
		byte thisByte = 0;				// for keeping track of the byte as we're looking at it.
		Vector partial = new Vector();

		// step through the entire data, taking two bits from each byte and appending each completed character.
		for (int i = 0; i < data.length; i++) {
			// Each byte contributes only its low two bits, shifted into the slot for this
			// position; four input bytes build one output byte, high bits first.
			byte d = (byte)(data[i] << shiftsPerByte[index % c]);
			thisByte |= (d & masks[index % c]);
			index++;

			// A character is complete after every fourth input byte, so trailing bytes that don't
			// fill a group are dropped.
			if (index % c == 0) {
				partial.addElement(new Byte(thisByte));
				byte[] byteArr = {(Byte)partial.elementAt(partial.size() - 1)};
				String str = new String(byteArr);

				// The end check runs before appending, so decoding stops on the character after
				// the end marker is seen.
				if (result.endsWith(endMarker)) {
					break;
				}

				result += str;

				// Once three characters are collected they must match the start marker, otherwise
				// the data carries no message and null is returned.
				if (result.length() == startMarker.length() && !startMarker.equals(result)) {
					return null;
				}

				thisByte = 0;
			}
		}

		// Strips the three-character start and end markers; a result shorter than six characters
		// makes substring throw.
		return result == null ? result : result.substring(startMarker.length(), result.length() - endMarker.length());
	}
}

/*
 * Contract for magic value types. A type converts a test string, extracts a value from file bytes,
 * renders it, and reports whether the extracted value matches the test. It can advance the shared
 * offset past what it consumed.
 */
package org.zenritec.sdk.file.metadata.magic.entries;

// ----------------------------------------------------------------------------
public interface MagicMatcher {

	/**
	 * Boxes an int so isMatch can move it; the 16-bit string type adds two bytes per matched char.
	 */
	class MutableOffset {
		public int	offset;

		// --------------------------------------------------------------------

		public MutableOffset(int offset) {
			this.offset = offset;
		}

		@Override
		public String toString() {
			return Integer.toString(offset);
		}
	}

	// ----------------------------------------------------------------------------

	Object convertTestString(String withoutCommas, String entryField);

	Object extractValueFromBytes(int offset, byte[] allBytes, boolean tryExtraction);

	void renderValue(StringBuilder out, Object value, MagicFormatter magicFormatter);

	byte[] getStartingBytes(Object obj);

	/**
	 * See if there is a match of some type.
	 */
	Object isMatch(Object testValue, Long andValue, boolean formatIsUnsigned,
				   Object extractedValue, MutableOffset offsetHolder, byte[] allBytes);

}

package org.zenritec.sdk.toolkit.endian;

// ----------------------------------------------------------------------------

/**
 * Byte order of a number in a byte array.
 */
public enum EndianType {

	/**
	 * Most significant byte first.
	 */
	BIG,

	/**
	 * Least significant byte first.
	 */
	LITTLE;

	// ------------------------------------------------------------------------

	/**
	 * Reads size bytes from offset as an unsigned long in this byte order; the caller keeps
	 * offset + size within the bytes.
	 */
	public long convert(byte[] bytes, int offset, int size) {
		long value = 0;
		for (int i = 0; i < size; i++) {
			int index = (this == BIG ? offset + i : offset + size - 1 - i);
			value = (value << 8) | (bytes[index] & 0xff);
		}
		return value;
	}
}

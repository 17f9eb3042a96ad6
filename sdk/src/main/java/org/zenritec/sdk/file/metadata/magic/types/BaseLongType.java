/*
 * Matches fixed-width integers in magic entries. convertTestString turns the test text into an
 * operator and a number, and extractValueFromBytes reads getBytesPerType() bytes through the
 * EndianType. isMatch then masks and compares the value, and on success advances the shared offset
 * holder. Subclasses supply only the width, and getStartingBytes lays out an "=" test's number as
 * the bytes a match must begin with.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.file.metadata.magic.entries.MagicFormatter;
import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;
import org.zenritec.sdk.toolkit.endian.EndianType;

// ----------------------------------------------------------------------------

/**
 * A number of getBytesPerType() bytes in a given byte order, tested against a number after an
 * optional operator: "=" (the default), "!", "<" or ">"; a lone "x" matches any value.
 */
public abstract class BaseLongType implements MagicMatcher {

	protected final EndianType	endianType;

	// ------------------------------------------------------------------------

	public BaseLongType(EndianType endianType) {
		this.endianType = endianType;
	}

	// ------------------------------------------------------------------------

	public abstract int getBytesPerType();

	/**
	 * Keeps the low getBytesPerType() bytes.
	 */
	public long maskValue(long val) {
		// The guard is needed because Java takes shift counts mod 64, so 1L << 64 is 1 and the
		// mask would be 0; for 4 bytes the mask is 0xFFFFFFFF.
		return getBytesPerType() >= 8 ? val : (val & ((1L << (8 * getBytesPerType())) - 1));
	}

	/**
	 * Signed format reads both values as numbers of getBytesPerType() bytes with a sign.
	 */
	public int compare(boolean unsignedFormat, Number extractedValue, Number testValue) {
		long x = extractedValue.longValue();
		long y = testValue.longValue();
		if (unsignedFormat) {
			return Long.compareUnsigned(x, y);
		}
		// Shifting left and then arithmetically right sign-extends from the top byte. For 4 bytes,
		// 0xFFFFFFFF becomes -1, so it is below 0x10 in signed format but above it in unsigned
		// format.
		int shift = 64 - 8 * getBytesPerType();
		return Long.compare((x << shift) >> shift, (y << shift) >> shift);
	}

	// ------------------------------------------------------------------------

	@Override
	public Object convertTestString(String withoutCommas, String entryField) {
		String test = withoutCommas.trim();
		if (test.equals("x")) {
			return new TestInfo('x', 0);
		}
		char operator = '=';
		if (!test.isEmpty() && "=!<>".indexOf(test.charAt(0)) >= 0) {
			operator = test.charAt(0);
			test = test.substring(1).trim();
		}
		boolean negative = test.startsWith("-");
		if (negative) {
			test = test.substring(1);
		}
		int radix = 10;
		if (test.startsWith("0x") || test.startsWith("0X")) {
			radix = 16;
			test = test.substring(2);
		} else if (test.length() > 1 && test.startsWith("0")) {
			radix = 8;
			test = test.substring(1);
		}
		try {
			// The digits are parsed without a sign and negated afterwards, so "-1" is stored as
			// the full long -1. The signed compare sign-extends both sides, so this equals an
			// extracted 0xFFFFFFFF.
			long value = Long.parseUnsignedLong(test, radix);
			return new TestInfo(operator, negative ? -value : value);
		} catch (NumberFormatException e) {
			// A test that cannot be read gives null.
			return null;
		}
	}

	@Override
	public Object extractValueFromBytes(int offset, byte[] allBytes, boolean tryExtraction) {
		// Reading past the end gives null, which isMatch treats as no match.
		if (offset < 0 || offset + getBytesPerType() > allBytes.length) {
			return null;
		}
		return endianType.convert(allBytes, offset, getBytesPerType());
	}

	@Override
	public Object isMatch(Object testValue, Long andValue, boolean formatIsUnsigned, Object extractedValue,
			MagicMatcher.MutableOffset offsetHolder, byte[] allBytes) {
		if (extractedValue == null) {
			return null;
		}
		TestInfo testInfo = (TestInfo) testValue;
		long value = (Long) extractedValue;
		if (andValue != null) {
			value &= andValue;
		}
		// The and-mask is applied first, then the value is cut to the type's width: 0xFFFFFFFF &
		// 0xFF gives 0xFF.
		value = maskValue(value);
		// "x" matches any value without a compare, and only a match moves the offset past the
		// bytes read.
		if (testInfo.operator == 'x' || testInfo.matches(compare(formatIsUnsigned, value, testInfo.value))) {
			offsetHolder.offset += getBytesPerType();
			return value;
		}
		return null;
	}

	@Override
	public void renderValue(StringBuilder out, Object value, MagicFormatter magicFormatter) {
		magicFormatter.format(out, value);
	}

	@Override
	public byte[] getStartingBytes(Object testValue) {
		TestInfo testInfo = (TestInfo) testValue;
		// Only an exact "=" test fixes the leading bytes; every other operator gives null.
		if (testInfo.operator != '=') {
			return null;
		}
		byte[] bytes = new byte[getBytesPerType()];
		for (int i = 0; i < bytes.length; i++) {
			// BIG puts the most significant byte first, so 0xCAFEBABE in LITTLE order lays out as
			// BE BA FE CA.
			int shift = 8 * (endianType == EndianType.BIG ? bytes.length - 1 - i : i);
			bytes[i] = (byte) (testInfo.value >>> shift);
		}
		return bytes;
	}

	// ------------------------------------------------------------------------

	private static final class TestInfo {

		private final char	operator;

		private final long	value;

		private TestInfo(char operator, long value) {
			this.operator = operator;
			this.value = value;
		}

		/**
		 * "=" falls to the default equality branch, and "x" never reaches here because isMatch
		 * short-circuits it.
		 */
		private boolean matches(int comparison) {
			switch (operator) {
			case '!':
				return comparison != 0;
			case '<':
				return comparison < 0;
			case '>':
				return comparison > 0;
			default:
				return comparison == 0;
			}
		}
	}
}

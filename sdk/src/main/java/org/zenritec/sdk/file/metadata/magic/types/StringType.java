package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.file.metadata.magic.entries.MagicFormatter;
import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;

// ----------------------------------------------------------------------------

/**
 * A string of bytes, each taken as the char of its unsigned value, tested against a string with C
 * escapes.
 */
public class StringType implements MagicMatcher {

	// ----------------------------------------------------------------------------

	@Override
	public Object convertTestString(String withoutCommas, String entryField) {
		StringBuilder sb = new StringBuilder();
		int len = withoutCommas.length();
		for (int i = 0; i < len; i++) {
			char c = withoutCommas.charAt(i);
			if (c != '\\' || i + 1 >= len) {
				sb.append(c);
				continue;
			}
			c = withoutCommas.charAt(++i);
			switch (c) {
			case 'n':
				sb.append('\n');
				break;
			case 'r':
				sb.append('\r');
				break;
			case 't':
				sb.append('\t');
				break;
			case 'x': {
				// Up to two hex digits.
				int end = i + 1;
				while (end < len && end < i + 3 && Character.digit(withoutCommas.charAt(end), 16) >= 0) {
					end++;
				}
				if (end == i + 1) {
					sb.append(c);
				} else {
					sb.append((char) Integer.parseInt(withoutCommas.substring(i + 1, end), 16));
					i = end - 1;
				}
				break;
			}
			default:
				if (c >= '0' && c <= '7') {
					// Up to three octal digits; "\0" is the zero char.
					int end = i + 1;
					while (end < len && end < i + 3 && withoutCommas.charAt(end) >= '0' && withoutCommas.charAt(end) <= '7') {
						end++;
					}
					sb.append((char) (Integer.parseInt(withoutCommas.substring(i, end), 8) & 0xff));
					i = end - 1;
				} else {
					// "\\", "\ " and any other escaped char stand for themselves.
					sb.append(c);
				}
			}
		}
		return new TestInfo(sb.toString().toCharArray());
	}

	@Override
	public Object extractValueFromBytes(int offset, byte[] allBytes, boolean tryExtraction) {
		if (offset >= allBytes.length) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < allBytes.length && allBytes[i] != 0; i++) {
			sb.append((char) (allBytes[i] & 0xff));
		}
		return sb.toString();
	}

	@Override
	public Object isMatch(Object testValue, Long andValue, boolean formatIsUnsigned, Object extractedValue,
			MagicMatcher.MutableOffset offsetHolder, byte[] allBytes) {
		return findOffsetMatch((TestInfo) testValue, offsetHolder.offset, offsetHolder, allBytes, null,
				allBytes.length);
	}

	@Override
	public void renderValue(StringBuilder out, Object value, MagicFormatter magicFormatter) {
		magicFormatter.format(out, value instanceof char[] ? new String((char[]) value) : value);
	}

	@Override
	public byte[] getStartingBytes(Object testValue) {
		char[] chars = ((TestInfo) testValue).chars;
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) chars[i];
		}
		return bytes;
	}

	// ----------------------------------------------------------------------------

	/**
	 * Sets the test's chars against bytes (each taken & 0xff), or against chars where bytes is
	 * null, from startOffset and not past maxPos. On a match the holder's offset moves to the end
	 * of the match and the matched text is returned; else null.
	 */
	protected Object findOffsetMatch(TestInfo testInfo, int startOffset, MagicMatcher.MutableOffset offsetHolder,
			byte[] bytes, char[] chars, int maxPos) {
		int end = startOffset + testInfo.chars.length;
		if (startOffset < 0 || end > maxPos) {
			return null;
		}
		for (int i = 0; i < testInfo.chars.length; i++) {
			char c = (bytes != null ? (char) (bytes[startOffset + i] & 0xff) : chars[startOffset + i]);
			if (c != testInfo.chars[i]) {
				return null;
			}
		}
		offsetHolder.offset = end;
		return new String(testInfo.chars);
	}

	// ----------------------------------------------------------------------------

	/**
	 * The test string with its escapes decoded.
	 */
	protected static class TestInfo {

		private final char[]	chars;

		public TestInfo(char[] chars) {
			this.chars = chars;
		}
	}
}

package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;

// ----------------------------------------------------------------------------
public class BigEndianString16Type extends StringType {

	@Override
	public Object extractValueFromBytes(int offset, byte[] allBytes, boolean tryExtraction) {
		int len = offset;
		// Steps two bytes at a time until it finds a pair of zero bytes or fewer than two bytes
		// remain.
		while (len < allBytes.length - 1 && (allBytes[len] != 0 || allBytes[len + 1] != 0)) {
			len += 2;
		}
		char[] chars = new char[(len - offset) / 2];
		for (int i = 0; i < chars.length; i++) {
			// Big-endian: the first byte of each pair becomes the high eight bits of the char.
			chars[i] = bytesToChar(allBytes[offset + i * 2], allBytes[offset + i * 2 + 1]);
		}
		return chars;
	}

	@Override
	public Object isMatch(Object thisObj, Long andValue, boolean formatIsUnsigned,
			Object extractedValue, MagicMatcher.MutableOffset offsetHolder, byte[] allBytes) {
		TestInfo testInfo = (TestInfo) thisObj;
		char[] allBytesAsChars = (char[]) extractedValue;
		// Matching runs on the extracted chars alone, so allBytes is passed on as null.
		// The chars start at the holder's offset, so matching starts at char 0.
		Object result = super.findOffsetMatch(testInfo, 0, new MagicMatcher.MutableOffset(0), null, allBytesAsChars,
				allBytesAsChars.length);
		if (result != null) {
			// The holder moves past the matched chars, two bytes each.
			offsetHolder.offset += 2 * ((String) result).length();
		}
		return result;
	}

	// ----------------------------------------------------------------------------

	protected char bytesToChar(int b1, int b2) {
		return (char) ((b1 << 8) + (b2 & 0xff));
	}

}

package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;

// ----------------------------------------------------------------------------
public class PStringType extends StringType {

	@Override
	public Object extractValueFromBytes(int offset, byte[] allBytes, boolean tryExtraction) {
		if (!tryExtraction) {
			// When extraction is not tried, an empty string stands in for the value.
			return "";
		} else if (offset >= allBytes.length) {
			return null;
		}
		// The first byte is an unsigned length from 0 to 255, and the chars follow it.
		int len = (allBytes[offset] & 0xff);
		// make sure that the length is actually within our allBytes or chop it off
		if (len > allBytes.length - offset - 1) {
			// With 10 bytes, offset 7 and a length byte of 200, len becomes 2.
			len = allBytes.length - offset - 1;
		}
		char[] chars = new char[len];
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (allBytes[offset + 1 + i] & 0xff);
		}
		return new String(chars);
	}

	@Override
	public Object isMatch(Object thisObj, Long andValue, boolean formatIsUnsigned,
			Object extractedValue, MagicMatcher.MutableOffset offsetHolder, byte[] allBytes) {
		if (offsetHolder.offset >= allBytes.length) {
			return null;
		}
		TestInfo testInfo = (TestInfo) thisObj;
		// The plus one counts the length byte itself, and matching starts just after it at offset
		// + 1.
		int len = (allBytes[offsetHolder.offset] & 0xff) + 1;
		// make sure that the length is actually within our allBytes or cap it
		if (len > allBytes.length) {
			len = allBytes.length;
		}
		return findOffsetMatch(testInfo, offsetHolder.offset + 1, offsetHolder, allBytes,
				null, len);
	}

}

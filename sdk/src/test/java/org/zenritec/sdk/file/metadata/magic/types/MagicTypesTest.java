/*
 * Drives each magic type through the same steps a magic entry uses: convert the test, extract at
 * the offset holder's position, match, then render. The cases cover byte order, operators, masks,
 * signedness, dates, escapes and the string variants. The shared holder shows how far each match
 * advanced.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.zenritec.sdk.file.metadata.magic.entries.MagicFormatter;
import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;
import org.zenritec.sdk.toolkit.endian.EndianType;

class MagicTypesTest {

	/**
	 * The first four bytes are the class-file magic, and the last four read big-endian as 52.
	 */
	private static final byte[]	CAFEBABE	= { (byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE, 0, 0, 0, 52 };

	@Test
	void integerTypeInBothByteOrders() {
		MagicMatcher.MutableOffset offset = new MagicMatcher.MutableOffset(0);
		assertNotNull(match(new IntegerType(EndianType.BIG), "0xCAFEBABE", CAFEBABE, offset));
		// A match moves the offset past the four bytes that were read.
		assertEquals(4, offset.offset);
		// LITTLE reads the same bytes reversed, as 0xBEBAFECA.
		assertNull(match(new IntegerType(EndianType.LITTLE), "0xCAFEBABE", CAFEBABE));
		assertNotNull(match(new IntegerType(EndianType.LITTLE), "0xBEBAFECA", CAFEBABE));
		assertArrayEquals(new byte[] { (byte) 0xBE, (byte) 0xBA, (byte) 0xFE, (byte) 0xCA },
				new IntegerType(EndianType.LITTLE).getStartingBytes(new IntegerType(EndianType.LITTLE).convertTestString("0xCAFEBABE", "")));

		StringBuilder out = new StringBuilder();
		IntegerType version = new IntegerType(EndianType.BIG);
		// Extracting at offset 4 reads 0, 0, 0, 52, which "%d" renders as 52.
		version.renderValue(out, version.extractValueFromBytes(4, CAFEBABE, true), new MagicFormatter("version %d"));
		assertEquals("version 52", out.toString());
	}

	@Test
	void integerTypeOperatorsMasksAndFailures() {
		IntegerType type = new IntegerType(EndianType.BIG);
		byte[] allOnes = { -1, -1, -1, -1 };
		// Signed, the four 0xFF bytes are -1 and below 0x10; unsigned, they are 0xFFFFFFFF and
		// above it.
		assertNotNull(isMatch(type, "<0x10", false, null, allOnes));
		assertNull(isMatch(type, "<0x10", true, null, allOnes));
		assertNotNull(isMatch(type, "!0", true, null, allOnes));
		assertNotNull(isMatch(type, "x", true, null, allOnes));
		// The and-value 0xFF cuts the extracted value to 0xFF before the compare.
		assertNotNull(isMatch(type, "0xFF", true, 0xFFL, allOnes));
		assertNotNull(isMatch(type, "-1", false, null, allOnes));
		// Offset 2 leaves only two of the four bytes needed, so extraction gives null.
		assertNull(type.extractValueFromBytes(2, allOnes, true));
		// The test "0xZZ" does not parse as hex, so conversion gives null instead of throwing.
		assertNull(type.convertTestString("0xZZ", "0 belong 0xZZ"));
	}

	@Test
	void shortTypeSignedAgainstUnsigned() {
		ShortType type = new ShortType(EndianType.LITTLE);
		byte[] bytes = { (byte) 0xFF, (byte) 0xFF };
		// Two 0xFF bytes are -1 when signed and 65535 when unsigned, and a match returns the
		// masked value as a Long.
		assertNotNull(isMatch(type, "<0", false, null, bytes));
		assertNotNull(isMatch(type, ">0", true, null, bytes));
		assertEquals(65535L, isMatch(type, "=65535", true, null, bytes));
	}

	@Test
	void longDatesRender() {
		long millis = 1700000000123L;
		byte[] bytes = ByteBuffer.allocate(8).putLong(millis).array();
		// As the expected text shows, the long date types read eight bytes as milliseconds, and
		// the formatter drops the 123 ms.
		assertEquals("at 2023-11-14 22:13:20", render(new UtcLongDateType(EndianType.BIG), bytes));

		SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The expected text is built with the JVM's default zone, so the assertion holds in any
		// zone.
		assertEquals("at " + local.format(new Date(millis)), render(new LocalLongDateType(EndianType.BIG), bytes));
		assertEquals("at 1970-01-01 00:00:01", render(new UtcDateType(EndianType.BIG), new byte[] { 0, 0, 0, 1 }));
	}

	@Test
	void stringTypeEscapesAndMiss() {
		StringType type = new StringType();
		// The 13 bytes before "tail" end with a zero byte, and ISO-8859-1 keeps é as the single
		// byte 0xE9.
		byte[] bytes = "%PDF-1.4\n\u00e9 x\0tail".getBytes(StandardCharsets.ISO_8859_1);
		MagicMatcher.MutableOffset offset = new MagicMatcher.MutableOffset(0);
		// \x25 is '%', \351 is octal 0xE9 (é), "\ " is a space and \0 is the zero char.
		assertEquals("%PDF-1.4\n\u00e9 x\0", match(type, "\\x25PDF-1.4\\n\\351\\ x\\0", bytes, offset));
		// The offset ends at 13, the length of the decoded test.
		assertEquals(13, offset.offset);
		assertNull(match(type, "%PDF-2", bytes));
		// Extraction stops at the array end when no zero byte follows.
		assertEquals("tail", type.extractValueFromBytes(13, bytes, true));
	}

	@Test
	void pStringTypeReadsItsLengthByte() {
		PStringType type = new PStringType();
		byte[] bytes = { 3, 'a', 'b', 'c', 'd' };
		// The expected values show the leading byte as a length, so "abcd" misses after three
		// chars.
		assertEquals("abc", type.extractValueFromBytes(0, bytes, true));
		assertEquals("abc", match(type, "abc", bytes));
		assertNull(match(type, "abcd", bytes));

		byte[] capped = { (byte) 200, 'a', 'b' };
		// A length of 200 runs past the end, and the expected result is only the two bytes
		// present.
		assertEquals("ab", type.extractValueFromBytes(0, capped, true));
		assertEquals("ab", match(type, "ab", capped));
	}

	@Test
	void bigEndianString16Type() {
		BigEndianString16Type type = new BigEndianString16Type();
		// Each char is a high byte then a low byte, and a zero pair ends the text.
		byte[] bytes = { 0, 'H', 0, 'i', 0, 0 };
		assertArrayEquals("Hi".toCharArray(), (char[]) type.extractValueFromBytes(0, bytes, true));
		assertEquals("Hi", match(type, "Hi", bytes));
		assertNull(match(type, "Ho", bytes));

		byte[] shifted = { 'x', 'x', 0, 'H', 0, (byte) 0xe9, 0, 0 };
		assertArrayEquals("H\u00e9".toCharArray(), (char[]) type.extractValueFromBytes(2, shifted, true));
		MagicMatcher.MutableOffset offset = new MagicMatcher.MutableOffset(2);
		assertEquals("H", match(type, "H", shifted, offset));
		// Matching one char from offset 2 advances the offset by two bytes, to 4.
		assertEquals(4, offset.offset);
	}

	// ----------------------------------------------------------------------------

	private static Object match(MagicMatcher type, String test, byte[] bytes) {
		return match(type, test, bytes, new MagicMatcher.MutableOffset(0));
	}

	/**
	 * Extracts at the holder's current offset and matches signed, with no and-mask; the test text
	 * also serves as the entry field.
	 */
	private static Object match(MagicMatcher type, String test, byte[] bytes, MagicMatcher.MutableOffset offset) {
		Object value = type.extractValueFromBytes(offset.offset, bytes, true);
		return type.isMatch(type.convertTestString(test, test), null, false, value, offset, bytes);
	}

	private static Object isMatch(MagicMatcher type, String test, boolean unsigned, Long andValue, byte[] bytes) {
		// Always extracts at offset 0 and matches with a fresh holder, so only the result is
		// checked.
		Object value = type.extractValueFromBytes(0, bytes, true);
		return type.isMatch(type.convertTestString(test, test), andValue, unsigned, value, new MagicMatcher.MutableOffset(0), bytes);
	}

	private static String render(MagicMatcher type, byte[] bytes) {
		StringBuilder out = new StringBuilder();
		// Extracts at offset 0 and renders into "at %s".
		type.renderValue(out, type.extractValueFromBytes(0, bytes, true), new MagicFormatter("at %s"));
		return out.toString();
	}
}

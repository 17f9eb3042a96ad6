/*
 * Parses mime text into a ParsedMimeType. A single scan records the first slash, the first plus
 * and the first semicolon, then surrounding whitespace is trimmed. The ContentType overload also
 * attaches the simple name and file extensions.
 */
package org.zenritec.sdk.mime;

import java.util.Objects;

import org.zenritec.sdk.file.metadata.magic.ContentType;

final class MimeTypeParser {

	// ------------------------------------------------------------------------

	static ParsedMimeType parse(ContentType contentType) {
		ParsedMimeType parsedMimeType = parse(Objects.requireNonNull(contentType).getMimeType());
		parsedMimeType
		.withSimpleName(contentType.getSimpleName())
		.withFileExtensions(contentType.getFileExtensions());
		return parsedMimeType;
	}

	// ------------------------------------------------------------------------

	static ParsedMimeType parse(CharSequence seq) {
		return parse("",seq);
	}

	// ------------------------------------------------------------------------

	static ParsedMimeType parse(String explain,CharSequence seq) {
		int len;
		int start;
		int end;
		int slashLocation;
		int plusLocation;
		int firstSemiLocation;
		start = 0;
		slashLocation = -1;
		plusLocation = -1;
		firstSemiLocation = -1;
		len = seq.length();
		boolean nonWhitespaceFound = false;
		for (int i = 0; i < len; i++) {
			char c = seq.charAt(i);
			if (!nonWhitespaceFound && !Character.isWhitespace(c)) {
				nonWhitespaceFound = true;
				start = i;
			}
			switch (c) {
			case '/': {
				if (slashLocation == -1) {
					// Offsets count from the first non-blank char, so they index the trimmed
					// sequence. In "  text/plain" the slash is at i=6 with start=2, so 4 is
					// stored.
					slashLocation = i - start;
				}
				break;
			}
			case '+': {
				if (plusLocation == -1) {
					plusLocation = i - start;
				}
				break;
			}
			case ';': {
				// Only the first parameter separator is recorded; scanning stops here
				firstSemiLocation = i - start;
				// Setting i to len ends the loop, so a slash or plus inside the parameters is
				// never recorded.
				i = len;
				break;
			}
			}
		}
		// An empty or all-blank input yields null instead of a parsed value.
		if (!nonWhitespaceFound) {
			return null;
		}
		// Walks back to the last non-blank char. A non-blank char exists, so this breaks before
		// end-1 goes negative.
		for (end = len; end >= 0; end--) {
			if (!Character.isWhitespace(seq.charAt(end - 1))) {
				break;
			}
		}
		if (start > 0 || end < len) {
			seq = seq.subSequence(start, end);
		}
		return new ParsedMimeType(explain,seq, slashLocation, plusLocation, firstSemiLocation);
	}

}

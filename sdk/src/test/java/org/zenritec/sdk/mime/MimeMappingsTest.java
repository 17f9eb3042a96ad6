/*
 * Checks the bundled mime mappings for their order and lookups, and edits a separate instance. It
 * also checks how MimeType.parse trims input and splits the type from the subtype.
 */
package org.zenritec.sdk.mime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.zenritec.sdk.file.FileMappings;

class MimeMappingsTest {

	@Test
	void bundledMappingsInFileOrder() {
		List<String> extensions = new ArrayList<>();
		for (MimeMappings.Mapping mapping : MimeMappings.getInstance()) {
			extensions.add(mapping.getExtension());
		}
		// The expected count, first and last extensions pin the bundled order, css first and java
		// last.
		assertEquals(22, extensions.size());
		assertEquals("css", extensions.get(0));
		assertEquals("java", extensions.get(21));
	}

	@Test
	void lookups() {
		MimeMappings mappings = MimeMappings.getInstance();
		assertEquals("image/png", mappings.getExtensionMimeType("png"));
		assertEquals("image/png", mappings.getFileSuffixMimeType(".png"));
		assertEquals("image/jpeg", mappings.getFileSuffixMimeType(FileMappings.JPEG_FILE_SUFFIX));
		// A suffix lookup needs the leading dot, so a bare "png" gives null.
		assertNull(mappings.getFileSuffixMimeType("png"));
		assertNull(mappings.getFileSuffixMimeType(".unknown"));
		assertEquals("jpeg", mappings.getMimeExtension("image/jpeg"));
		assertEquals(".css", mappings.getMimeFileSuffix("text/css"));
		assertEquals(".jpeg", FileMappings.JPEG_FILE_SUFFIX);
	}

	@Test
	void addAndRemove() {
		// An anonymous subclass gives a fresh instance, so the edits below leave getInstance()
		// untouched, as the last assertion checks.
		MimeMappings mappings = new MimeMappings() {
		};
		// add trims " css " to "css" and returns the mime it replaced.
		assertEquals("text/css", mappings.add(" css ", MimeType.parse("text/x-css")));
		assertEquals("text/x-css", mappings.getExtensionMimeType("css"));

		assertEquals("image/png", mappings.removeByExtension("png"));
		// Removing by extension also drops the reverse lookup from mime to extension.
		assertNull(mappings.getMimeExtension("image/png"));
		assertEquals("pdf", mappings.removeByMime("application/pdf"));
		assertNull(mappings.getExtensionMimeType("pdf"));
		assertEquals("image/png", MimeMappings.getInstance().getExtensionMimeType("png"));
	}

	@Test
	void hashCodeAndEqualsReturn() {
		MimeMappings mappings = new MimeMappings() {
		};
		assertEquals(mappings.hashCode(), mappings.hashCode());
		// The test expects a fresh instance not to equal the shared one.
		assertNotEquals(MimeMappings.getInstance(), mappings);
	}

	@Test
	void parseTrimsAndKeepsParameters() {
		ParsedMimeType parsed = (ParsedMimeType) MimeType.parse(" text/html; charset=UTF-8 ");
		assertEquals("text/html; charset=UTF-8", parsed.toString());
		assertEquals("text", parsed.getType());
		// The subtype ends at the first semicolon, so "html" excludes "; charset=UTF-8".
		assertEquals("html", parsed.getSubtype());
		// Equality compares the trimmed text, so leading whitespace does not matter.
		assertEquals(MimeType.parse("image/png"), MimeType.parse(" image/png"));
		// Input that is only whitespace parses to null.
		assertNull(MimeType.parse(" \t"));
	}
}

/*
 * Names charsets as strings, for APIs that take a charset name rather than a Charset.
 */
package org.zenritec.sdk.toolkit.constants;

//------------------------------------------------------------------------

/**
 * Charset name constants
 */
public interface CharsetConstants {

	static final String ISO_8859_1_NAME = "ISO-8859-1";

	static final String UTF_8_NAME = "UTF-8";
}

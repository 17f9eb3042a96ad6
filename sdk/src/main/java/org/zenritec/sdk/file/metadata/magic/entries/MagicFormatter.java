package org.zenritec.sdk.file.metadata.magic.entries;

// ----------------------------------------------------------------------------

/**
 * The message of a magic entry, with at most one printf-style conversion such as "version %d" or
 * "name %s" that takes the matched value.
 */
public class MagicFormatter {

	private final String	message;

	// ------------------------------------------------------------------------

	public MagicFormatter(String message) {
		this.message = message;
	}

	// ------------------------------------------------------------------------

	/**
	 * Appends the message with the value put in; a message without a conversion is appended as
	 * it is.
	 */
	public void format(StringBuilder out, Object value) {
		out.append(String.format(message, value));
	}
}

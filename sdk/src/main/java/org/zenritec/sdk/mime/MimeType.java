package org.zenritec.sdk.mime;

// ------------------------------------------------------------------------

/**
 * A mime type; equality and hash go by its mime text.
 */
public abstract class MimeType {

	// ------------------------------------------------------------------------

	/**
	 * Surrounding whitespace is trimmed; empty or all-whitespace input gives null.
	 */
	public static MimeType parse(CharSequence seq) {
		return MimeTypeParser.parse(seq);
	}

	// ------------------------------------------------------------------------

	/**
	 * The mime text, parameters included.
	 */
	@Override
	public abstract String toString();

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MimeType && toString().equals(obj.toString());
	}
}

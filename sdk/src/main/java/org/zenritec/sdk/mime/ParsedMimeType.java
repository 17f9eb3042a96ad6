package org.zenritec.sdk.mime;

// ------------------------------------------------------------------------

/**
 * The MimeType that MimeTypeParser builds: the trimmed text and the locations found in it, each -1
 * when absent.
 */
public class ParsedMimeType extends MimeType {

	private final String		explain;

	private final CharSequence	seq;

	private final int			slashLocation;

	private final int			plusLocation;

	private final int			firstSemiLocation;

	private String				simpleName;

	private String[]			fileExtensions;

	// ------------------------------------------------------------------------

	public ParsedMimeType(String explain, CharSequence seq, int slashLocation, int plusLocation, int firstSemiLocation) {
		this.explain = explain;
		this.seq = seq;
		this.slashLocation = slashLocation;
		this.plusLocation = plusLocation;
		this.firstSemiLocation = firstSemiLocation;
	}

	// ------------------------------------------------------------------------

	public ParsedMimeType withSimpleName(String simpleName) {
		this.simpleName = simpleName;
		return this;
	}

	public ParsedMimeType withFileExtensions(String... fileExtensions) {
		this.fileExtensions = fileExtensions;
		return this;
	}

	// ------------------------------------------------------------------------

	/**
	 * The part before the slash, e.g. "text" in "text/html; charset=UTF-8".
	 */
	public String getType() {
		return seq.subSequence(0, slashLocation != -1 ? slashLocation : endOfType()).toString().trim();
	}

	/**
	 * The part between the slash and the parameters, e.g. "html" in "text/html; charset=UTF-8";
	 * null without a slash.
	 */
	public String getSubtype() {
		return slashLocation == -1 ? null : seq.subSequence(slashLocation + 1, endOfType()).toString().trim();
	}

	private int endOfType() {
		return firstSemiLocation != -1 ? firstSemiLocation : seq.length();
	}

	@Override
	public String toString() {
		return seq.toString();
	}
}

package org.zenritec.sdk.file.metadata.magic;

// ----------------------------------------------------------------------------

/**
 * A content type as a mime text with its simple name and file extensions.
 */
public interface ContentType {

	String getMimeType();

	String getSimpleName();

	String[] getFileExtensions();
}

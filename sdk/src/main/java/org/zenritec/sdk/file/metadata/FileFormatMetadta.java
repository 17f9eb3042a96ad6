/*
 * Serializable file format metadata that gives access to the header, and through the header to the
 * signature.
 */
package org.zenritec.sdk.file.metadata;

import java.io.Serializable;

public interface FileFormatMetadta extends Serializable {

    FileFormatHeader getHeader();

}

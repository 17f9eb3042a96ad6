/*
 * Serializable header of a file format that exposes its identifying signature.
 */
package org.zenritec.sdk.file.metadata;

import java.io.Serializable;

public interface FileFormatHeader extends Serializable {

    FileFormatSignature getSignature();

}

/*
 * Eight-byte date magic type that turns the extracted long straight into a Date, taking it as
 * milliseconds since the epoch with no scaling.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import java.util.Date;

import org.zenritec.sdk.toolkit.endian.EndianType;

// ----------------------------------------------------------------------------
public class LocalLongDateType extends LocalDateType {

	public LocalLongDateType(EndianType endianType) {
		super(endianType);

	}

	// ----------------------------------------------------------------------------

	@Override
	protected Date dateFromExtractedValue(long extracted) {
		return new Date(extracted);
	}

	@Override
	public int getBytesPerType() {
		return 8;
	}

}

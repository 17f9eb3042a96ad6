/*
 * Eight-byte date type that builds a Date straight from the extracted long, read as milliseconds
 * since the epoch.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import java.util.Date;

import org.zenritec.sdk.toolkit.endian.EndianType;

// ----------------------------------------------------------------------------
public class UtcLongDateType extends UtcDateType {

	public UtcLongDateType(EndianType endianType) {
		super(endianType);
	}

	@Override
	protected Date dateFromExtractedValue(long extracted) {
		return new Date(extracted);
	}

	@Override
	public int getBytesPerType() {
		return 8;
	}

}

package org.zenritec.sdk.file.metadata.magic.types;

import java.util.TimeZone;

import org.zenritec.sdk.toolkit.endian.EndianType;

// ----------------------------------------------------------------------------

/**
 * A date of 4 bytes of seconds since the epoch, rendered in UTC.
 */
public class UtcDateType extends LocalDateType {

	public UtcDateType(EndianType endianType) {
		super(endianType);
	}

	@Override
	protected TimeZone timeZone() {
		return TimeZone.getTimeZone("UTC");
	}

}

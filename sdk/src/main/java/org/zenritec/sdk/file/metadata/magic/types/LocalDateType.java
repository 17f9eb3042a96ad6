/*
 * Reads a 4-byte count of seconds as a date and renders it through the formatter as "yyyy-MM-dd
 * HH:mm:ss". The time zone comes from timeZone(), which subclasses override.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.zenritec.sdk.file.metadata.magic.entries.MagicFormatter;
import org.zenritec.sdk.toolkit.endian.EndianType;

// ----------------------------------------------------------------------------

/**
 * A date of 4 bytes of seconds since the epoch, rendered in the JVM's default time zone.
 */
public class LocalDateType extends BaseLongType {

	public LocalDateType(EndianType endianType) {
		super(endianType);
	}

	// ----------------------------------------------------------------------------

	protected Date dateFromExtractedValue(long extracted) {
		// Seconds become milliseconds, so an extracted value of 1 is 1970-01-01 00:00:01 UTC.
		return new Date(extracted * 1000);
	}

	@Override
	public int getBytesPerType() {
		return 4;
	}

	@Override
	public void renderValue(StringBuilder out, Object value, MagicFormatter magicFormatter) {
		// A new formatter is built on each call, and its zone is set from timeZone() before
		// formatting.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(timeZone());
		// The value must be the Long that extractValueFromBytes returned.
		magicFormatter.format(out, format.format(dateFromExtractedValue((Long) value)));
	}

	protected TimeZone timeZone() {
		return TimeZone.getDefault();
	}

}

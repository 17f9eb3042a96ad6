/*
 * Two-byte magic type. It keeps the low 16 bits of a value and compares either through NumUtil or
 * as signed shorts.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.toolkit.endian.EndianType;
import org.zenritec.sdk.toolkit.util.lang.NumUtil;

// ----------------------------------------------------------------------------
public class ShortType extends BaseLongType {

	public ShortType(EndianType endianType) {
		super(endianType);
	}

	@Override
	public int getBytesPerType() {
		return 2;
	}

	@Override
	public long maskValue(long val) {
		return (val & 0xffffL);
	}

	@Override
	public int compare(boolean unsignedFormat, Number extractedValue, Number testLong) {
		if (unsignedFormat) {
			return NumUtil.compare(extractedValue, testLong);
		} else {
			// Signed mode narrows to 16 bits, so 0xFFFF reads as -1 and sorts below 1.
			short x = extractedValue.shortValue();
			short y = testLong.shortValue();
			if (x > y) {
				return 1;
			} else if (x < y) {
				return -1;
			} else {
				return 0;
			}
		}
	}

}

/*
 * Four-byte integer magic type. It keeps the low 32 bits of a value and compares either through
 * NumUtil or as signed ints.
 */
package org.zenritec.sdk.file.metadata.magic.types;

import org.zenritec.sdk.toolkit.endian.EndianType;
import org.zenritec.sdk.toolkit.util.lang.NumUtil;

// ----------------------------------------------------------------------------
public class IntegerType extends BaseLongType {

	public IntegerType(EndianType endianType) {
		super(endianType);
	}

	@Override
	public int getBytesPerType() {
		return 4;
	}

	@Override
	public long maskValue(long val) {
		return (val & 0xffffffffL);
	}

	@Override
	public int compare(boolean unsignedFormat, Number extractedValue, Number testLong) {
		if (unsignedFormat) {
			return NumUtil.compare(extractedValue, testLong);
		} else {
			// Signed mode keeps the low 32 bits as an int, so 0xFFFFFFFF reads as -1 and sorts
			// below 0.
			int x = extractedValue.intValue();
			int y = testLong.intValue();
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

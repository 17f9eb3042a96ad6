/*
 * Answers whether text is non-blank, returning false for null, empty or all-whitespace input.
 */
package org.zenritec.sdk.json.util;

/**
 * Holds only static helpers, like SQLUtil.
 */
public abstract class StringUtil {

    protected StringUtil() {
    }

    /**
     * 非空白字符串：非 null 且至少含一个非空白字符
     */
    public static boolean isNotBlank(CharSequence cs) {
        if (null == cs) {
            return false;
        }
        // Stops at the first char that Character.isWhitespace rejects, so only all-whitespace text
        // scans to the end.
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}

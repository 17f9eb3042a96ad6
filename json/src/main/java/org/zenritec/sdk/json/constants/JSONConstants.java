package org.zenritec.sdk.json.constants;

/**
 * JSON 常量
 */
public interface JSONConstants {

    /**
     * 空字符数组
     */
    char[] EMPTY_CHAR_ARRAY = new char[0];

    /**
     * 空字节数组
     */
    byte[] EMPTY_BYTE_ARRAY = new byte[0];
}

/*
 * Round-trips text through SQLUtil's Clob and Blob helpers and checks the null handling of each.
 */
package org.zenritec.sdk.json.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.sql.Blob;

import org.junit.jupiter.api.Test;

class SQLUtilTest {

    @Test
    void clobRoundTrip() throws Exception {
        assertEquals("{\"a\":\"é\"}", SQLUtil.clobToString(SQLUtil.clob("{\"a\":\"é\"}")));
        // A null string still gives a Clob that reads back as empty text, while a null Clob reads
        // back as null.
        assertEquals("", SQLUtil.clobToString(SQLUtil.clob((String) null)));
        assertNull(SQLUtil.clobToString(null));
    }

    @Test
    void blobEncodesWithCharset() throws Exception {
        // "é" is one byte in ISO-8859-1 and two in UTF-8, so the test tells the named charset from
        // the default one.
        assertArrayEquals("é".getBytes(StandardCharsets.ISO_8859_1), bytes(SQLUtil.blob("é", "ISO-8859-1")));
        assertArrayEquals("é".getBytes(StandardCharsets.UTF_8), bytes(SQLUtil.blob("é")));
        // Null text gives an empty Blob before the blank charset name is used.
        assertEquals(0, SQLUtil.blob((CharSequence) null, " ").length());
    }

    private static byte[] bytes(Blob blob) throws Exception {
        // Blob positions start at 1, and the int cast limits this helper to small blobs.
        return blob.getBytes(1, (int) blob.length());
    }
}

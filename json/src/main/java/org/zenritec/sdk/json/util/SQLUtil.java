/*
 * Converts between Java text or bytes and JDBC Clob/Blob values. clobToString drains a Clob's
 * character stream into a String and turns any failure into JSONSQLRuntimeException. The clob and
 * blob overloads each funnel down to the char[] or byte[] variant, which wraps the array in an
 * in-memory SerialClob or SerialBlob. A null argument at any step becomes an empty array, so the
 * result is an empty Clob or Blob rather than an error.
 */
package org.zenritec.sdk.json.util;

import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.function.Supplier;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;
import javax.sql.rowset.serial.SerialException;

import org.zenritec.sdk.json.constants.JSONConstants;
import org.zenritec.sdk.json.exception.JSONSQLRuntimeException;

public abstract class SQLUtil {

    protected SQLUtil() {
    }

    /**
     * 将 clob 转 string
     */
    public static String clobToString(Clob clob) {
        if (null == clob) {
            // A null Clob gives null, not an empty string.
            return null;
        }

        Reader reader = null;
        StringBuilder buf = new StringBuilder();
        try {
            reader = clob.getCharacterStream();
            // Reads in 2048-char chunks until read returns -1; a 5000-char Clob takes reads of
            // 2048, 2048 and 904 before end of stream.
            char[] chars = new char[2048];
            int len = -1;
            while ((len = reader.read(chars, 0, chars.length)) >= 0) {
                buf.append(chars, 0, len);
            }
        } catch (Exception ex) {
            // Any failure, including a SQLException from getCharacterStream, is rethrown
            // unchecked, after the reader is closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeEx) {
                    // The close failure is attached to the read failure so the original cause is
                    // not lost.
                    ex.addSuppressed(closeEx);
                }
            }
            throw new JSONSQLRuntimeException("Read string from Clob failed.", ex);
        }
        String text = buf.toString();
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception ex) {
                // Even after a full read, a failing close discards the text and throws.
                throw new JSONSQLRuntimeException("Read string from Clob failed.", ex);
            }
        }
        return text;
    }

    public static Clob clob(CharSequence data) throws SerialException, SQLException {
        // Null becomes "", which then becomes an empty char array.
        return clob(null == data ? "" : data.toString());
    }

    public static Clob clob(String data) throws SerialException, SQLException {
        return clob(null == data ? JSONConstants.EMPTY_CHAR_ARRAY : data.toCharArray());
    }

    public static Clob clob(Supplier<char[]> dataSupplier) throws SerialException, SQLException {
        // A supplier that itself returns null is still handled by the char[] overload.
        return clob(null == dataSupplier ? JSONConstants.EMPTY_CHAR_ARRAY : dataSupplier.get());
    }


    public static Clob clob(char[] data) throws SerialException, SQLException {
        return new SerialClob(null == data ? JSONConstants.EMPTY_CHAR_ARRAY : data);
    }

    public static Blob blob(CharSequence data) throws SerialException, SQLException {
        // An empty charset name counts as blank, so the bytes are encoded as UTF-8.
        return blob(data, "");
    }

    public static Blob blob(CharSequence data, String charset) throws SerialException, SQLException {
        // Charset.forName throws an unchecked exception for an unknown or illegal name.
        return blob(data, StringUtil.isNotBlank(charset) ? Charset.forName(charset) : null);
    }

    public static Blob blob(CharSequence data, Charset charset) throws SerialException, SQLException {
        return blob(null == data ? null : data.toString(), charset);
    }

    public static Blob blob(String data) throws SerialException, SQLException {
        return blob(data, "");
    }

    public static Blob blob(String data, String charset) throws SerialException, SQLException {
        return blob(data, StringUtil.isNotBlank(charset) ? Charset.forName(charset) : null);
    }

    /**
     * 未指定字符集时按 UTF-8 编码
     */
    public static Blob blob(String data, Charset charset) throws SerialException, SQLException {
        // Null data yields an empty Blob whatever the charset; otherwise "é" becomes two bytes
        // under UTF-8 but one under ISO-8859-1.
        return blob(null == data ? JSONConstants.EMPTY_BYTE_ARRAY : data.getBytes(null != charset ? charset : StandardCharsets.UTF_8));
    }


    public static Blob blob(Supplier<byte[]> dataSupplier) throws SerialException, SQLException {
        // A supplier that returns null is mapped to an empty array by the byte[] overload.
        return blob(null == dataSupplier ? JSONConstants.EMPTY_BYTE_ARRAY : dataSupplier.get());
    }


    public static Blob blob(byte[] data) throws SerialException, SQLException {
        return new SerialBlob(null == data ? JSONConstants.EMPTY_BYTE_ARRAY : data);
    }
}

/*
 * Describes how a file format is recognized: optional magic bytes or their hex text, the int
 * values magicStart and magicOffset, an optional typical extension, and an explanation. As a
 * Supplier it returns the hex magic, or null if there is none.
 */
package org.zenritec.sdk.file.metadata;

import java.io.Serializable;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * 文档格式签名信息
 */
public interface FileFormatSignature extends Comparable<FileFormatSignature>, Supplier<String>, Serializable {

    default Optional<byte[]> magic() {
        return Optional.empty();
    }

    default Optional<String> hexMagic() {
        return Optional.empty();
    }

    int magicStart();

    int magicOffset();

    default Optional<String> typicalExtension(){
        return Optional.empty();
    }

    String getExplain();

    /**
     * Alias for {@link #hexMagic()}, or {@code null} if absent.
     */
    @Override
    default String get() {
        return hexMagic().orElse(null);
    }
}

package org.zenritec.sdk.example;

import java.io.DataInputStream;
import java.io.InputStream;
import java.sql.Clob;

import org.zenritec.commons.config.util.ClassCommentProvider;
import org.zenritec.sdk.file.metadata.magic.entries.MagicMatcher;
import org.zenritec.sdk.file.metadata.magic.types.IntegerType;
import org.zenritec.sdk.javadoc.reader.ClassCommentProviderFactoryImpl;
import org.zenritec.sdk.json.BuildMetaInfo;
import org.zenritec.sdk.json.util.SQLUtil;
import org.zenritec.sdk.mime.MimeMappings;
import org.zenritec.sdk.mime.MimeType;
import org.zenritec.sdk.toolkit.endian.EndianType;
import org.zenritec.sdk.tracer.KafkaComponent;

/**
 * Uses each part of the SDK as a caller would and prints what it returns.
 */
public class SdkExample {

    /**
     * The port the example server listens on.
     */
    int port = 8080;

    public static void main(String[] args) throws Exception {
        // sdk: mime mappings and the magic number of a real class file
        MimeMappings mappings = MimeMappings.getInstance();
        System.out.println("mime of .jpeg: " + mappings.getFileSuffixMimeType(".jpeg"));
        System.out.println("extension of image/png: " + mappings.getMimeExtension("image/png"));
        System.out.println("parsed: " + MimeType.parse("  text/html; charset=UTF-8 "));

        byte[] head = new byte[4];
        try (InputStream in = SdkExample.class.getResourceAsStream("SdkExample.class")) {
            new DataInputStream(in).readFully(head);
        }
        IntegerType type = new IntegerType(EndianType.BIG);
        Object match = type.isMatch(type.convertTestString("0xCAFEBABE", "0 belong 0xCAFEBABE"), null, true,
                type.extractValueFromBytes(0, head, true), new MagicMatcher.MutableOffset(0), head);
        System.out.println("SdkExample.class starts with 0xCAFEBABE: " + (match != null));

        // json: a string to a Clob and back, and the build version
        Clob clob = SQLUtil.clob("{\"name\":\"example\"}");
        System.out.println("clob: " + SQLUtil.clobToString(clob));
        System.out.println("version: " + BuildMetaInfo.buiildVersion());

        // reader: this class's own comments
        ClassCommentProvider comments = new ClassCommentProviderFactoryImpl().apply(SdkExample.class);
        System.out.println("class comment: " + comments.getClassComment());
        System.out.println("port comment: " + comments.getFieldComment("port"));

        // tracer: a consumer run inside an entry span
        KafkaComponent.onMessage(() -> System.out.println("consumer ran"));
    }
}

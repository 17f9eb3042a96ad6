/*
 * Reads the Javadoc of a nested class through the factory and checks the formatted class comment,
 * a field comment and an undocumented field.
 */
package org.zenritec.sdk.javadoc.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.zenritec.commons.config.util.ClassCommentProvider;

class ClassCommentProviderFactoryImplTest {

    /**
     * A documented settings class.
     */
    static class Documented {

        /**
         * The port to listen on.
         */
        int port;

        /**
         * Has no Javadoc, so the provider is expected to give an empty string rather than null.
         */
        int timeout;
    }

    @Test
    void readsClassAndFieldComments() {
        ClassCommentProvider provider = new ClassCommentProviderFactoryImpl().apply(Documented.class);
        assertEquals("A documented settings class.", provider.getClassComment());
        assertEquals("The port to listen on.", provider.getFieldComment("port"));
        assertEquals("", provider.getFieldComment("timeout"));
    }
}

/*
 * Checks that BuildMetaInfo.buiildVersion equals the project.version system property, and expects
 * null when that property is unset.
 */
package org.zenritec.sdk.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuildMetaInfoTest {

    @Test
    void buildVersionIsThePomVersion() {
        assertEquals(System.getProperty("project.version"), BuildMetaInfo.buiildVersion());
    }
}

/*
 * Package-private contract for objects that take a replaceable Properties delegate.
 */
package org.zenritec.sdk.settings;

import java.util.Properties;

/**
 *  Properties Container
 *
 */
interface PropertiesContainer {

    /**
     * Returning a PropertiesContainer lets calls be chained.
     */
    PropertiesContainer setDelegate (Properties delegate);
}

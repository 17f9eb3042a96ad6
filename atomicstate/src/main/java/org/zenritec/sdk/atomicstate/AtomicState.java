package org.zenritec.sdk.atomicstate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AtomicState {
    /**
     * Whether to generate the {@link java.beans.PropertyChangeEvent} and associated methods.
     *
     * @return {@code true} if the {@code propertyChange} helper methods should be generated, {@code false} otherwise.
     */
    boolean generateChangeSupport() default false;
}

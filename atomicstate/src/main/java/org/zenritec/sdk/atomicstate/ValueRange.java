package org.zenritec.sdk.atomicstate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unset bounds use inverted sentinels: a minimum of Long.MAX_VALUE or maximum of Long.MIN_VALUE
 * means unenforced, never a real limit.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ValueRange {

    /**
     * The minimum value to enforce.
     *
     * @return The minimum value, or {@code Long.MAX_VALUE} if the value should not be enforced.
     */
    long minimum() default Long.MAX_VALUE;

    /**
     * The maximum value to enforce.
     *
     * @return The maximum value, or {@code Long.MIN_VALUE} if the value should not be enforced.
     */
    long maximum() default Long.MIN_VALUE;
}

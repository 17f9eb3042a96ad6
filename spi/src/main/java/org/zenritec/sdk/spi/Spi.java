/*
 * Defines a type-level annotation kept at runtime, which carries an optional name, singleton and
 * default flags, and an integer order that defaults to zero.
 */
package org.zenritec.sdk.spi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface Spi {

    // These two constants are the int extremes, so they bound every value order() can hold.
    int ORDER_HIGHEST = Integer.MIN_VALUE;
    int ORDER_LOWEST = Integer.MAX_VALUE;

    String value() default "";

    boolean isSingleton() default true;

    boolean isDefault() default false;

    int order() default 0;

}

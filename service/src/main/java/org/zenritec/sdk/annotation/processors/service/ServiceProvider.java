package org.zenritec.sdk.annotation.processors.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type as a service provider implementation.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface ServiceProvider {

  // Required, with no default; kept only in source, so only compile-time processors can read it.
  Class<?> value();

  /**
   * The order of the service provider. The default value is 1073741823.
   *
   * @return the order.
   */
  int order() default 1073741823;
}

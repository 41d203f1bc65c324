/*
 * Marker annotation for methods, with SOURCE retention, so it is not available at runtime.
 */
package com.jalvovex.creator.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface AnimateMethod {
}

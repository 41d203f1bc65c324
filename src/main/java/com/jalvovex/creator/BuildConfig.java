/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.jalvovex.creator;

public final class BuildConfig {
  // Field from build type: debug
  public static final boolean IS_PROD_ENV = false;
}

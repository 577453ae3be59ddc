package com.zenrania.solarmax2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenrania.solarmax2";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String VERSION_NAME = "1.1";
  public static final int VERSION_CODE = 101;
}

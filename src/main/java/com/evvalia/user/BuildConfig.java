package com.evvalia.user;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvalia.user";
  public static final String BUILD_TYPE = "release";
  public static final String NAME_PREFIX = "Gf_";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.7.5";
  public static final long BUILD_TIMESTAMP = 1608538745506L;
}

package com.pelbelio.smart.mingyueshan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelbelio.smart.mingyueshan";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2.1";
  public static final String api = "http://api.scenic.example/api/";
}

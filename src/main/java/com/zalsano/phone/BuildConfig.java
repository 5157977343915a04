package com.zalsano.phone;

public final class BuildConfig {
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

  public static final String JIGUANG_KEY = "YOUR_JIGUANG_KEY";

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zalsano.phone";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME = "1.0";

  public static final String LOGIN_TYPE = "50";
}

package com.brirefen.zbthz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.QARiverH.render";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rk_zqss";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.1.5";
  public static final String URL_BASE = "https://api.example";
}

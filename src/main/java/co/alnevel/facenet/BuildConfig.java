package co.alnevel.facenet;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "co.alnevel.facenet";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}

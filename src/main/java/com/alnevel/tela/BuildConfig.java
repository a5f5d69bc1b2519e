package com.alnevel.tela;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "co.alnevel.tela";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 30600004;
    public static final String VERSION_NAME = "3.6.0";
}

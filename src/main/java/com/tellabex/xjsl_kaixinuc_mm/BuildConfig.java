package com.tellabex.xjsl_kaixinuc_mm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

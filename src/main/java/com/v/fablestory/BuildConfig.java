package com.v.fablestory;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

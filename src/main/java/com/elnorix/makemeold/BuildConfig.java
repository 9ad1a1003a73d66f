package com.elnorix.makemeold;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

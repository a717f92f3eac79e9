package com.fenletro.bibletriviachallenge;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

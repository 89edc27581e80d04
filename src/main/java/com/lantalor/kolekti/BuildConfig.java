package com.lantalor.kolekti;

/**
 * The build's flags (the Android Gradle plugin generates this class; nothing does here).
 */
public final class BuildConfig {
  /** Stetho and debug logging in a release build. */
  public static final boolean DEBUG_TOOLS_ACTIVE_IN_RELEASE = false;
}

/*
 * Supplies the app's fixed build facts to the SDK through AppBuildConfig: version, name, deep link
 * scheme, remote folder and production flag. Keys, client ids and tokens are not held in Java.
 * Each of those getters passes its debugEnvironment flag to a native method in a library loaded
 * when the class initializes. One shared instance is handed out through a holder class.
 */
package com.pelnenix.app;

import com.pelnenix.iap.R;
import com.pelnenix.library.PelnenixLibBuildConfig;
import com.pelnenix.sdk.config.AppBuildConfig;

public class StudyIAppBuildConfig implements AppBuildConfig {
  /**
   * The holder idiom: INSTANCE is built only when getInstance first touches this class, and the
   * JVM's class initialization makes that creation happen once across threads.
   */
  private static class SingletonHolder {
    private static final AppBuildConfig INSTANCE = new StudyIAppBuildConfig();
  }

  private StudyIAppBuildConfig() {}

  @Deprecated
  public static AppBuildConfig getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean isProduction() {
    // True only when the library's backdoor switch is off.
    return !PelnenixLibBuildConfig.ENABLE_BACKDOOR;
  }

  @Override
  public int getVersionCode() {
    return 406;
  }

  @Override
  public String getVersionName() {
    return "12.3.0";
  }

  @Override
  public String getAppName() {
    // Needs the application instance to exist, so this can't be called before PelnenixStudyApp is
    // created.
    return PelnenixStudyApp.instance().getString(R.string.app_name);
  }

  @Override
  public String getRemoteFolderName() {
    return "cheggstudy";
  }

  @Override
  public String getDeepLinkScheme() {
    return "pelnenix://";
  }

  @Override
  public String getPublicApigeeKey(boolean debugEnvironment) {
    // Each flag-taking getter passes debugEnvironment through unchanged, and the string returned
    // comes entirely from native code.
    return pelnenixPublicKey(debugEnvironment);
  }

  @Override
  public String getPrivateApigeeKey(boolean debugEnvironment) {
    return pelnenixPrivateKey(debugEnvironment);
  }

  @Override
  public String getAndroidClientId(boolean debugEnvironment) {
    return androidClientId(debugEnvironment);
  }

  @Override
  public String getFeatureConfigurationId(boolean debugEnvironment) {
    return featureConfigurationId(debugEnvironment);
  }

  /**
   * The bodies are in the loaded native library. If no matching native symbol is found, the call
   * throws UnsatisfiedLinkError.
   */
  public native String featureConfigurationId(boolean debugEnvironment);

  public native String pelnenixPublicKey(boolean debugEnvironment);

  public native String pelnenixPrivateKey(boolean debugEnvironment);

  public native String androidClientId(boolean debugEnvironment);

  @Override
  public String getLogEntriesToken(boolean debugEnvironment) {
    return logEntriesToken(debugEnvironment);
  }

  @Override
  public String getNewRelicToken(boolean debugEnvironment) {
    return newRelicToken(debugEnvironment);
  }

  public native String newRelicToken(boolean debugEnvironment);

  public native String logEntriesToken(boolean debugEnvironment);

  static {
    // Runs once at class initialization, before the singleton can exist. If the library can't
    // load, initialization fails and every later use of the class fails too.
    System.loadLibrary("config-lib");
  }
}

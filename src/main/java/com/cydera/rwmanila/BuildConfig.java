package com.cydera.rwmanila;

/**
 * Build constants the code reads. FLAVOR "LIVE" picks the production sign-up page; both pages are
 * placeholders, used only when the server's sign-up config gives no URL.
 */
public final class BuildConfig {
  public static final String FLAVOR = "LIVE";
  public static final String SIGN_UP_URL_PROD = "https://signup.rewards.example/";
  public static final String SIGN_UP_URL_DEV = "https://signup-dev.rewards.example/";
}

package com.cydera.rwmanila;

public final class BuildConfig {
}

/*
 * Marker class whose annotation gathers the Hilt component tree's dependencies.
 */
package com.cydera.rwmanila;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}

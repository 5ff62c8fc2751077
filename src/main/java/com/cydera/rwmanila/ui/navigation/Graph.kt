/*
 * Declares Graph, an empty class with no members or parameters.
 */
package com.cydera.rwmanila.ui.navigation

class Graph

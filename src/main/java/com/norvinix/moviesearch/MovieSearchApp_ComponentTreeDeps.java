/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.norvinix.moviesearch;

public final class MovieSearchApp_ComponentTreeDeps {
}

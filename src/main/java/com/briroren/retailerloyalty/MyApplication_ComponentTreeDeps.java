/*
 * Empty class with no members and no behaviour of its own.
 */
package com.briroren.retailerloyalty;

public final class MyApplication_ComponentTreeDeps {
}

/*
 * An empty package-private class that declares no fields or methods.
 */
package com.nornelin.loallout;

class MainApplication_ComponentTreeDeps {
}

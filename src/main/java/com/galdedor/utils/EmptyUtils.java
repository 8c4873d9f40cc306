/*
 * Declares a package-private class with no fields or methods.
 */
package com.galdedor.utils;

class EmptyUtils {


}

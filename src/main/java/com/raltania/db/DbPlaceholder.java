/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.raltania.db;

class DbPlaceholder {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.applovin.impl.a;

class X$m$
{
}

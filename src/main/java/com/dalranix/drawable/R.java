package com.dalranix.drawable;

public final class R
{
    public static final class string
    {
        private string() {
        }
    }
}

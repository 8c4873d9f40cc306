package defpackage;

public class Placeholder {}

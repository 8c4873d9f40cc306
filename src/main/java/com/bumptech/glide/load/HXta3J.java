package com.bumptech.glide.load;

public interface HXta3J<T> extends $b$_s3<com.bumptech.glide.load.engine.Resource<T>> { }

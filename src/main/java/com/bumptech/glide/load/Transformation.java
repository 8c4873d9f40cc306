package com.bumptech.glide.load;

public interface Transformation<T> {
  com.bumptech.glide.load.engine.sWl3n$<T> X$m$(com.bumptech.glide.load.engine.sWl3n$<T> resource, int outWidth, int outHeight);

  String X$m$();
}

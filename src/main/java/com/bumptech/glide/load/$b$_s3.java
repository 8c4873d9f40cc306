package com.bumptech.glide.load;

import java.io.OutputStream;

public interface $b$_s3<T> {
  String X$m$();

  boolean X$m$(T data, OutputStream os);
}

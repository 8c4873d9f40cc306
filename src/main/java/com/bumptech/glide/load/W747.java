package com.bumptech.glide.load;

import java.io.IOException;

public interface W747<T, Z> {

  com.bumptech.glide.load.engine.Resource<Z> X$m$(T source, int width, int height) throws IOException;

  String X$m$();
}

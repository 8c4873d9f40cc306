package com.bumptech.glide.load;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface m$51I4 {

  void X$m$(MessageDigest messageDigest) throws UnsupportedEncodingException;
}

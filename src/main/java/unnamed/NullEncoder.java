/*
 * Supplies one shared encoder for every type that writes nothing and reports an empty id.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.io.OutputStream;

/**
 * Always returns false.
 */
public class NullEncoder<T> implements Encoder<T> {
   private static final NullEncoder<?> INSTANCE = new NullEncoder<>();

   /**
    * The unchecked cast holds because the instance has no state that depends on T.
    */
   public static <T> Encoder<T> getInstance() {
      return (Encoder<T>)INSTANCE;
   }

   @Override
   public String getId() {
      return "";
   }

   @Override
   public boolean encode(T data, OutputStream os) {
      return false;
   }
}

package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * 本地缓存接口
 */
public interface DiskCache {

  /**
   * 返回保存真实数据的文件
   */
  File getFile(Key key);

  /**
   * 通过writer写入真实数据到本地文件
   */
  void put(Key key, CacheWriter writer);

  /**
   * 删除本地文件
   */
  void delete(Key key);

  interface CacheWriter {
    boolean write(File file);
  }

}

package unnamed;

/**
 * 显示隐藏监听器
 */
public interface VisibilityListener {

  void onShow();

  void onHide();

}

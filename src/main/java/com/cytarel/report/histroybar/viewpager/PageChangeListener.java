package com.cytarel.report.histroybar.viewpager;

/**
 * ViewPager的Page滚动监听器.
 */
public interface PageChangeListener {

    /**
     * isBottom is true only for the value getItemCount() minus one.
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * 当page从RecyclerView上移除的时候调用
     *
     * @param isNext 是否是下一个
     * @param item   被移除的item的位置
     */
    void onPageScrolled(boolean isNext, int item);

    // 第一个子View附着时调用
    void onPageIdle();
}

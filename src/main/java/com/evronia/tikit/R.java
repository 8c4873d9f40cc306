package com.evronia.tikit;

/**
 * Tickit 资源定义
 */
public final class R {

    /**
     * 获取字符串
     */
    public static final class string {

        private string() {
        }
    }

    /**
     * 获取布局
     */
    public static final class layout {

        public static final int layoutTikitDialog = 2131492868;
        public static final int layoutTikitList = 2131492865;
        public static final int layoutTikitItem = 2131492869;
        public static final int layoutTikitHeader = 2131492867;
        public static final int layoutTikitFooter = 2131492870;

        private layout() {
        }
    }

    /**
     * 获取视图ID
     */
    public static final class id {

        public static final int idTikitTitle = 2131296576;
        public static final int idTikitIcon = 2131296262;
        public static final int idTikitContainer = 2131297127;
        public static final int idTikitButton = 2131296322;

        private id() {
        }
    }

    /**
     * 获取位图资源ID
     */
    public static final class drawable {

        public static final int drawableTikitIcon = 2131230730;

        private drawable() {
        }
    }
}

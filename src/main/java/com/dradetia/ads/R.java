package com.dradetia.ads;

public final class R
{
    public static final class xml
    {
        private xml() {
        }
    }
    
    public static final class styleable
    {
        public static final int[] attrSet01;
        public static final int[] attrSet02;
        public static final int[] attrSet03;
        public static final int[] attrSet04;
        public static final int[] attrSet05;
        public static final int[] attrSet06;
        public static final int[] attrSet07;
        public static final int[] attrSet08;
        public static final int[] attrSet09;
        public static final int[] attrSet10;
        public static final int[] attrSet11;
        public static final int[] attrSet12;
        public static final int[] attrSet13;
        public static final int[] attrSet14;
        public static final int[] attrSet15;
        public static final int[] attrSet16;
        public static final int[] attrSet17;
        public static final int[] attrSet18;
        public static final int[] attrSet19;
        public static final int[] attrSet20;
        public static final int[] attrSet21;
        public static final int[] attrSet22;
        public static final int[] attrSet23;
        public static final int[] attrSet24;
        public static final int[] attrSet25;
        public static final int[] attrSet26;
        public static final int[] attrSet27;
        public static final int[] attrSet28;
        public static final int[] attrSet29;
        public static final int[] attrSet30;
        public static final int[] attrSet31;
        public static final int[] attrSet32;
        public static final int[] attrSet33;
        public static final int[] attrSet34;
        public static final int[] attrSet35;
        public static final int[] attrSet36;
        public static final int[] attrSet37;
        public static final int[] attrSet38;
        public static final int[] attrSet39;
        public static final int[] attrSet40;
        public static final int[] attrSet41;
        public static final int[] attrSet42;
        public static final int[] attrSet43;
        
        static {
            attrSet01 = new int[0];
            attrSet02 = new int[] { 16842931 };
            attrSet03 = new int[] { 16843071 };
            attrSet04 = new int[] { 2130968632, 2130968633, 2130968722, 2130968836, 2130969115, 2130969198 };
            attrSet05 = new int[] { 2130968794, 2130968863 };
            attrSet06 = new int[] { 2130968611, 2130968612, 2130968613 };
            attrSet07 = new int[0];
            attrSet08 = new int[] { 16843033, 2130969092, 2130969186, 2130969187 };
            attrSet09 = new int[] { 16843074, 2130969183, 2130969184, 2130969185 };
            attrSet10 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
            attrSet11 = new int[0];
            attrSet12 = new int[0];
            attrSet13 = new int[] { 2130969049 };
            attrSet14 = new int[] { 2130968620 };
            attrSet15 = new int[] { 16843173, 16843551, 2130968621 };
            attrSet16 = new int[] { 16843015, 2130968680, 2130968681 };
            attrSet17 = new int[0];
            attrSet18 = new int[0];
            attrSet19 = new int[] { 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824 };
            attrSet20 = new int[0];
            attrSet21 = new int[0];
            attrSet22 = new int[] { 16842931, 16842996, 16842997, 16843137 };
            attrSet23 = new int[] { 16843436, 16843437 };
            attrSet24 = new int[] { 2130968714, 2130968859, 2130968860 };
            attrSet25 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
            attrSet26 = new int[0];
            attrSet27 = new int[0];
            attrSet28 = new int[] { 2130968758, 2130968814, 2130969051, 2130969080 };
            attrSet29 = new int[] { 16843126, 16843465, 2130969012 };
            attrSet30 = new int[0];
            attrSet31 = new int[] { 2130969013, 2130969016 };
            attrSet32 = new int[0];
            attrSet33 = new int[0];
            attrSet34 = new int[] { 2130968677, 2130968737, 2130969060 };
            attrSet35 = new int[0];
            attrSet36 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969029 };
            attrSet37 = new int[0];
            attrSet38 = new int[0];
            attrSet39 = new int[0];
            attrSet40 = new int[] { 16842752, 16842970, 2130969014, 2130969015, 2130969178 };
            attrSet41 = new int[] { 16842964, 2130968635, 2130968636 };
            attrSet42 = new int[] { 16842960, 16842994, 16842995 };
            attrSet43 = new int[] { 2130968651, 2130968652, 2130968653 };
        }
        
        private styleable() {
        }
    }
    
    public static final class style
    {
        public static final int theme01 = 2131821096;
        public static final int theme02 = 2131821094;
        public static final int theme03 = 2131821095;
        
        private style() {
        }
    }
    
    public static final class string
    {
        public static final int label01 = 2131755048;
        
        private string() {
        }
    }
    
    public static final class layout
    {
        public static final int layout01 = 2131492923;
        public static final int layout02 = 2131492921;
        public static final int layout03 = 2131492924;
        public static final int layout04 = 2131492922;
        public static final int layout05 = 2131492925;
        
        private layout() {
        }
    }
    
    public static final class integer
    {
        private integer() {
        }
    }
    
    public static final class id
    {
        public static final int view01 = 2131296966;
        public static final int view02 = 2131296290;
        public static final int view03 = 2131296322;
        public static final int view04 = 2131296320;
        public static final int view05 = 2131296262;
        public static final int view06 = 2131296874;
        public static final int view07 = 2131296873;
        public static final int view08 = 2131296875;
        public static final int view09 = 2131296297;
        public static final int view10 = 2131297127;
        public static final int view11 = 2131296576;
        public static final int view12 = 2131296289;
        public static final int view13 = 2131296319;
        public static final int view14 = 2131296324;
        public static final int view15 = 2131296516;
        public static final int view16 = 2131296385;
        public static final int ad_choices = view05;
        public static final int ad_choices_container = view12;
        public static final int body = view02;
        public static final int call_to_action = view09;
        public static final int cover_image = view13;
        public static final int gms_media_view = view04;
        public static final int icon = view03;
        public static final int image = view14;
        public static final int media_view = view16;
        public static final int native_ad_cta = view15;
        public static final int native_ad_icon = view11;
        public static final int native_ad_main_image = view07;
        public static final int native_ad_privacy_icon = view06;
        public static final int native_ad_text = view08;
        public static final int native_ad_title = view01;
        public static final int title = view10;
        
        private id() {
        }
    }
    
    public static final class drawable
    {
        private drawable() {
        }
    }
    
    public static final class dimen
    {
        private dimen() {
        }
    }
    
    public static final class color
    {
        private color() {
        }
    }
    
    public static final class bool
    {
        private bool() {
        }
    }
    
    public static final class attr
    {
        private attr() {
        }
    }
    
    public static final class anim
    {
        private anim() {
        }
    }
}

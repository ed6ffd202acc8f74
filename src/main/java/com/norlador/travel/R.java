package com.norlador.travel;

public final class R {
    public static final class anim {
        public static final int zoomin=0x7f040000;
        public static final int zoomout=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn=0x7f020000;
        public static final int custom_title_bar_bg=0x7f020001;
        public static final int main=0x7f020002;
    }
    public static final class id {
        public static final int hotel_book_webWiew=0x7f060002;
        public static final int search_panel=0x7f060000;
        public static final int title_bar_text_name=0x7f060001;
    }
    public static final class layout {
        public static final int custom_title_bar=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}

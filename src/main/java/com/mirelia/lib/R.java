package com.mirelia.lib;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 0x7f010002;
        public static final int cropEnabled = 0x7f01000e;
        public static final int cropMode = 0x7f010001;
        public static final int frameColor = 0x7f010004;
        public static final int frameStrokeWeight = 0x7f01000c;
        public static final int guideColor = 0x7f010006;
        public static final int guideShowMode = 0x7f010007;
        public static final int guideStrokeWeight = 0x7f01000d;
        public static final int handleColor = 0x7f010005;
        public static final int handleShowMode = 0x7f010008;
        public static final int handleSize = 0x7f010009;
        public static final int imgSrc = 0x7f010000;
        public static final int initialFrameScale = 0x7f01000f;
        public static final int minFrameSize = 0x7f01000b;
        public static final int overlayColor = 0x7f010003;
        public static final int touchPadding = 0x7f01000a;
    }
    public static final class color {
        public static final int gelap = 0x7f060002;
        public static final int text_color_blue = 0x7f060000;
        public static final int text_color_blue_dark = 0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070007;
        public static final int activity_vertical_margin = 0x7f070008;
        public static final int button_font_size = 0x7f07000a;
        public static final int button_padding = 0x7f070010;
        public static final int item_text_large = 0x7f070011;
        public static final int item_text_medium = 0x7f070012;
        public static final int item_text_small = 0x7f070013;
        public static final int item_text_very_small = 0x7f070014;
        public static final int layout_padding = 0x7f070009;
        public static final int listview_margin = 0x7f07000f;
        public static final int my_button_space = 0x7f070001;
        public static final int my_layout_padding = 0x7f070000;
        public static final int my_text_size = 0x7f070002;
        public static final int my_text_size_large = 0x7f070004;
        public static final int my_text_size_small = 0x7f070003;
        public static final int my_view_margin = 0x7f070005;
        public static final int my_view_margin_small = 0x7f070006;
        public static final int text_font_size = 0x7f07000b;
        public static final int title_bottom_margin = 0x7f07000d;
        public static final int title_font_size = 0x7f07000c;
        public static final int view_top_margin = 0x7f07000e;
    }
    public static final class drawable {
        public static final int button_drawable1 = 0x7f02000a;
        public static final int default_img = 0x7f02000e;
        public static final int list_back = 0x7f020025;
        public static final int progress_layout = 0x7f02002f;
    }
    public static final class id {
        public static final int btnCancel = 0x7f050010;
        public static final int btnMapType = 0x7f050013;
        public static final int btnNav = 0x7f050014;
        public static final int btnOK = 0x7f050011;
        public static final int circle = 0x7f050008;
        public static final int imgBig = 0x7f05000d;
        public static final int lytMap = 0x7f050012;
        public static final int lytPage = 0x7f05006a;
        public static final int not_show = 0x7f05000b;
        public static final int ratio_16_9 = 0x7f050004;
        public static final int ratio_1_1 = 0x7f050003;
        public static final int ratio_3_4 = 0x7f050002;
        public static final int ratio_4_3 = 0x7f050001;
        public static final int ratio_9_16 = 0x7f050005;
        public static final int ratio_custom = 0x7f050007;
        public static final int ratio_fit_image = 0x7f050000;
        public static final int ratio_free = 0x7f050006;
        public static final int rlMain = 0x7f05000c;
        public static final int scrollView1 = 0x7f050044;
        public static final int show_always = 0x7f050009;
        public static final int show_on_touch = 0x7f05000a;
        public static final int txtBaseAddress = 0x7f05000f;
        public static final int viewPager = 0x7f05000e;
    }
    public static final class layout {
        public static final int layout_floating_image = 0x7f030000;
        public static final int layout_floating_image_container = 0x7f030001;
        public static final int layout_floating_image_fragment = 0x7f030002;
        public static final int layout_get_base_address = 0x7f030003;
        public static final int layout_map = 0x7f030004;
        public static final int util_paging_empty = 0x7f030012;
    }
    public static final class string {
        public static final int action_settings = 0x7f080001;
        public static final int hello_world = 0x7f080000;
        public static final int localhost = 0x7f080002;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
    }
    public static final class styleable {
        public static final int[] CropImageView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };
        public static final int CropImageView_backgroundColor = 2;
        public static final int CropImageView_cropEnabled = 14;
        public static final int CropImageView_cropMode = 1;
        public static final int CropImageView_frameColor = 4;
        public static final int CropImageView_frameStrokeWeight = 12;
        public static final int CropImageView_guideColor = 6;
        public static final int CropImageView_guideShowMode = 7;
        public static final int CropImageView_guideStrokeWeight = 13;
        public static final int CropImageView_handleColor = 5;
        public static final int CropImageView_handleShowMode = 8;
        public static final int CropImageView_handleSize = 9;
        public static final int CropImageView_imgSrc = 0;
        public static final int CropImageView_initialFrameScale = 15;
        public static final int CropImageView_minFrameSize = 11;
        public static final int CropImageView_overlayColor = 3;
        public static final int CropImageView_touchPadding = 10;
    }
}

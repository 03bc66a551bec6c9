package com.miratia.spell;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010002;
        public static final int cropEnabled=0x7f01000e;
        public static final int cropMode=0x7f010001;
        public static final int frameColor=0x7f010004;
        public static final int frameStrokeWeight=0x7f01000c;
        public static final int guideColor=0x7f010006;
        public static final int guideShowMode=0x7f010007;
        public static final int guideStrokeWeight=0x7f01000d;
        public static final int handleColor=0x7f010005;
        public static final int handleShowMode=0x7f010008;
        public static final int handleSize=0x7f010009;
        public static final int imgSrc=0x7f010000;
        public static final int initialFrameScale=0x7f01000f;
        public static final int minFrameSize=0x7f01000b;
        public static final int overlayColor=0x7f010003;
        public static final int touchPadding=0x7f01000a;
    }
    public static final class color {
        public static final int gelap=0x7f060002;
        public static final int text_color_blue=0x7f060000;
        public static final int text_color_blue_dark=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070007;
        public static final int activity_vertical_margin=0x7f070008;
        public static final int button_font_size=0x7f07000a;
        public static final int button_padding=0x7f070010;
        public static final int item_text_large=0x7f070011;
        public static final int item_text_medium=0x7f070012;
        public static final int item_text_small=0x7f070013;
        public static final int item_text_very_small=0x7f070014;
        public static final int layout_padding=0x7f070009;
        public static final int listview_margin=0x7f07000f;
        public static final int my_button_space=0x7f070001;
        public static final int my_layout_padding=0x7f070000;
        public static final int my_text_size=0x7f070002;
        public static final int my_text_size_large=0x7f070004;
        public static final int my_text_size_small=0x7f070003;
        public static final int my_view_margin=0x7f070005;
        public static final int my_view_margin_small=0x7f070006;
        public static final int text_font_size=0x7f07000b;
        public static final int title_bottom_margin=0x7f07000d;
        public static final int title_font_size=0x7f07000c;
        public static final int view_top_margin=0x7f07000e;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int about=0x7f020001;
        public static final int alphabet=0x7f020002;
        public static final int animal=0x7f020003;
        public static final int b=0x7f020004;
        public static final int back=0x7f020005;
        public static final int background=0x7f020006;
        public static final int background1=0x7f020007;
        public static final int background_play=0x7f020008;
        public static final int benar=0x7f020009;
        public static final int button_drawable1=0x7f02000a;
        public static final int c=0x7f02000b;
        public static final int colour=0x7f02000c;
        public static final int d=0x7f02000d;
        public static final int default_img=0x7f02000e;
        public static final int e=0x7f02000f;
        public static final int eight=0x7f020010;
        public static final int exit=0x7f020011;
        public static final int f=0x7f020012;
        public static final int five=0x7f020013;
        public static final int four=0x7f020014;
        public static final int g=0x7f020015;
        public static final int h=0x7f020016;
        public static final int help=0x7f020017;
        public static final int help_learning=0x7f020018;
        public static final int help_play=0x7f020019;
        public static final int i=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int j=0x7f02001c;
        public static final int k=0x7f02001d;
        public static final int l=0x7f02001e;
        public static final int l1=0x7f02001f;
        public static final int l2=0x7f020020;
        public static final int l3=0x7f020021;
        public static final int l4=0x7f020022;
        public static final int l5=0x7f020023;
        public static final int learning=0x7f020024;
        public static final int list_back=0x7f020025;
        public static final int lock=0x7f020026;
        public static final int logo=0x7f020027;
        public static final int m=0x7f020028;
        public static final int n=0x7f020029;
        public static final int nine=0x7f02002a;
        public static final int o=0x7f02002b;
        public static final int one=0x7f02002c;
        public static final int p=0x7f02002d;
        public static final int play=0x7f02002e;
        public static final int progress_layout=0x7f02002f;
        public static final int q=0x7f020030;
        public static final int r=0x7f020031;
        public static final int record=0x7f020032;
        public static final int s=0x7f020033;
        public static final int salah=0x7f020034;
        public static final int search=0x7f020035;
        public static final int seven=0x7f020036;
        public static final int six=0x7f020037;
        public static final int t=0x7f020038;
        public static final int t1=0x7f020039;
        public static final int t10=0x7f02003a;
        public static final int t11=0x7f02003b;
        public static final int t12=0x7f02003c;
        public static final int t13=0x7f02003d;
        public static final int t2=0x7f02003e;
        public static final int t3=0x7f02003f;
        public static final int t4=0x7f020040;
        public static final int t5=0x7f020041;
        public static final int t6=0x7f020042;
        public static final int t7=0x7f020043;
        public static final int t8=0x7f020044;
        public static final int t9=0x7f020045;
        public static final int three=0x7f020046;
        public static final int two=0x7f020047;
        public static final int u=0x7f020048;
        public static final int unlock=0x7f020049;
        public static final int v=0x7f02004a;
        public static final int voice=0x7f02004b;
        public static final int w=0x7f02004c;
        public static final int win=0x7f02004d;
        public static final int x=0x7f02004e;
        public static final int y=0x7f02004f;
        public static final int z=0x7f020050;
        public static final int zero=0x7f020051;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f050068;
        public static final int RelativeLayout1=0x7f050062;
        public static final int TextView01=0x7f05004f;
        public static final int TextView02=0x7f05004c;
        public static final int TextView03=0x7f050049;
        public static final int TextView04=0x7f050046;
        public static final int action_settings=0x7f05006b;
        public static final int btnCancel=0x7f050010;
        public static final int btnMapType=0x7f050013;
        public static final int btnNav=0x7f050014;
        public static final int btnOK=0x7f050011;
        public static final int circle=0x7f050008;
        public static final int edtCari=0x7f050053;
        public static final int imagRecord=0x7f050066;
        public static final int imageView1=0x7f050016;
        public static final int imageView2=0x7f050059;
        public static final int imageView3=0x7f05005b;
        public static final int imageView4=0x7f05005f;
        public static final int img0=0x7f050040;
        public static final int img1=0x7f050037;
        public static final int img2=0x7f050038;
        public static final int img3=0x7f050039;
        public static final int img4=0x7f05003a;
        public static final int img5=0x7f05003b;
        public static final int img6=0x7f05003c;
        public static final int img7=0x7f05003d;
        public static final int img8=0x7f05003e;
        public static final int img9=0x7f05003f;
        public static final int imgA=0x7f05001d;
        public static final int imgAbout=0x7f050061;
        public static final int imgAksi=0x7f050067;
        public static final int imgB=0x7f05001e;
        public static final int imgBig=0x7f05000d;
        public static final int imgC=0x7f05001f;
        public static final int imgD=0x7f050020;
        public static final int imgDetail=0x7f050041;
        public static final int imgE=0x7f050021;
        public static final int imgF=0x7f050022;
        public static final int imgG=0x7f050023;
        public static final int imgH=0x7f050024;
        public static final int imgHelp=0x7f050060;
        public static final int imgHelpLearning=0x7f050055;
        public static final int imgHelpPlay=0x7f050056;
        public static final int imgI=0x7f050025;
        public static final int imgJ=0x7f050026;
        public static final int imgK=0x7f050027;
        public static final int imgL=0x7f050028;
        public static final int imgM=0x7f050029;
        public static final int imgN=0x7f05002a;
        public static final int imgO=0x7f05002b;
        public static final int imgP=0x7f05002c;
        public static final int imgQ=0x7f05002d;
        public static final int imgR=0x7f05002e;
        public static final int imgS=0x7f05002f;
        public static final int imgSoal=0x7f050064;
        public static final int imgT=0x7f050030;
        public static final int imgTime=0x7f050063;
        public static final int imgU=0x7f050031;
        public static final int imgV=0x7f050032;
        public static final int imgVoice=0x7f050043;
        public static final int imgW=0x7f050033;
        public static final int imgX=0x7f050034;
        public static final int imgY=0x7f050035;
        public static final int imgZ=0x7f050036;
        public static final int llAlphabet=0x7f050057;
        public static final int llAnimal=0x7f050058;
        public static final int llColour=0x7f05005a;
        public static final int llExit=0x7f05005e;
        public static final int llLearning=0x7f05005c;
        public static final int llLevel1=0x7f050045;
        public static final int llLevel2=0x7f050048;
        public static final int llLevel3=0x7f05004b;
        public static final int llLevel4=0x7f05004e;
        public static final int llLevel5=0x7f050051;
        public static final int llPlay=0x7f05005d;
        public static final int lsvLearn=0x7f050054;
        public static final int lytMap=0x7f050012;
        public static final int lytPage=0x7f05006a;
        public static final int not_show=0x7f05000b;
        public static final int progressBar=0x7f050069;
        public static final int ratio_16_9=0x7f050004;
        public static final int ratio_1_1=0x7f050003;
        public static final int ratio_3_4=0x7f050002;
        public static final int ratio_4_3=0x7f050001;
        public static final int ratio_9_16=0x7f050005;
        public static final int ratio_custom=0x7f050007;
        public static final int ratio_fit_image=0x7f050000;
        public static final int ratio_free=0x7f050006;
        public static final int rlMain=0x7f05000c;
        public static final int rtgLevel1=0x7f050047;
        public static final int rtgLevel2=0x7f05004a;
        public static final int rtgLevel3=0x7f05004d;
        public static final int rtgLevel4=0x7f050050;
        public static final int rtgLevel5=0x7f050052;
        public static final int scrollView1=0x7f050044;
        public static final int show_always=0x7f050009;
        public static final int show_on_touch=0x7f05000a;
        public static final int textView1=0x7f05001b;
        public static final int textView3=0x7f050017;
        public static final int textView4=0x7f050018;
        public static final int textView5=0x7f050019;
        public static final int textView6=0x7f05001a;
        public static final int textView7=0x7f05001c;
        public static final int txtBaseAddress=0x7f05000f;
        public static final int txtJawaban=0x7f050065;
        public static final int txtNamaDetail=0x7f050042;
        public static final int txtNamaLearn=0x7f050015;
        public static final int viewPager=0x7f05000e;
    }
    public static final class layout {
        public static final int layout_floating_image=0x7f030000;
        public static final int layout_floating_image_container=0x7f030001;
        public static final int layout_floating_image_fragment=0x7f030002;
        public static final int layout_get_base_address=0x7f030003;
        public static final int layout_map=0x7f030004;
        public static final int list_learn=0x7f030005;
        public static final int lyt_about=0x7f030006;
        public static final int lyt_abzad=0x7f030007;
        public static final int lyt_detail_learn=0x7f030008;
        public static final int lyt_help_learnig=0x7f030009;
        public static final int lyt_help_play=0x7f03000a;
        public static final int lyt_level=0x7f03000b;
        public static final int lyt_list_learn=0x7f03000c;
        public static final int lyt_menu_help=0x7f03000d;
        public static final int lyt_menu_learn=0x7f03000e;
        public static final int lyt_menu_utama=0x7f03000f;
        public static final int lyt_play=0x7f030010;
        public static final int lyt_splash_screen=0x7f030011;
        public static final int util_paging_empty=0x7f030012;
    }
    public static final class menu {
        public static final int frm_splash_screen=0x7f0a0000;
    }
    public static final class raw {
        public static final int backgroud=0x7f040000;
        public static final int benar=0x7f040001;
        public static final int click=0x7f040002;
        public static final int kembali=0x7f040003;
        public static final int no=0x7f040004;
        public static final int salah=0x7f040005;
        public static final int win=0x7f040006;
        public static final int yes=0x7f040007;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080003;
        public static final int hello_world=0x7f080000;
        public static final int localhost=0x7f080002;
    }
    public static final class style {

        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int No=0x7f090002;
    }
    public static final class styleable {
        /** Offsets of the attributes in the {@link #CropImageView} array. */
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
        /** Attributes that can be used with a CropImageView. */
        public static final int[] CropImageView = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
    }
}

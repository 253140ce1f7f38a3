package galrolor.app.swifnixtech;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim1=0x7f02000c;
        public static final int anim2=0x7f02000d;
        public static final int anim_a=0x7f02000e;
        public static final int anim_b=0x7f02000f;
        public static final int down_from_top=0x7f020020;
        public static final int one=0x7f02002f;
        public static final int two=0x7f020030;
        public static final int up_from_bottom=0x7f020031;

        private anim() {}
    }

    public static final class array {
        public static final int array_dot_active=0x7f030000;
        public static final int array_dot_inactive=0x7f030001;
        public static final int audio_file_array=0x7f030002;
        public static final int audio_file_array_en=0x7f030003;
        public static final int fest_img_name=0x7f030004;
        public static final int gods_name_chalisa=0x7f030005;
        public static final int gods_name_mantra=0x7f030006;
        public static final int media_url_id=0x7f030007;
        public static final int options_array=0x7f030008;
        public static final int tab_array=0x7f030009;
        public static final int vidhiya_name=0x7f03000a;
        public static final int vratkatha_name=0x7f03000b;

        private array() {}
    }

    public static final class color {
        public static final int article_title=0x7f06001d;
        public static final int articlecolor=0x7f06001e;
        public static final int black=0x7f060023;
        public static final int blue=0x7f060024;
        public static final int blueback=0x7f060025;
        public static final int cachecolor=0x7f060032;
        public static final int colorAccent=0x7f060037;
        public static final int colorPrimary=0x7f060038;
        public static final int colorPrimaryDark=0x7f060039;
        public static final int date_color=0x7f060045;
        public static final int dot_dark_screen1=0x7f060070;
        public static final int dot_dark_screen2=0x7f060071;
        public static final int dot_dark_screen3=0x7f060072;
        public static final int dot_dark_screen4=0x7f060073;
        public static final int dot_light_screen1=0x7f060074;
        public static final int dot_light_screen2=0x7f060075;
        public static final int dot_light_screen3=0x7f060076;
        public static final int dot_light_screen4=0x7f060077;
        public static final int gold=0x7f06007c;
        public static final int gray=0x7f06007d;
        public static final int orange=0x7f06028a;
        public static final int red=0x7f060294;
        public static final int red_l=0x7f060295;
        public static final int red_ll=0x7f060296;
        public static final int transparent=0x7f0602a5;
        public static final int white=0x7f0602a6;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070051;
        public static final int activity_vertical_margin=0x7f070052;
        public static final int desc_padding=0x7f070062;
        public static final int dots_height=0x7f070095;
        public static final int dots_margin_bottom=0x7f070096;
        public static final int img_width_height=0x7f0700a1;
        public static final int rl_centerdesign_margintop=0x7f0702c9;
        public static final int slide1_desc=0x7f0702ca;
        public static final int slide_desc=0x7f0702cb;
        public static final int slide_head=0x7f0702cc;
        public static final int slide_title=0x7f0702cd;

        private dimen() {}
    }

    public static final class drawable {
        public static final int a1=0x7f080028;
        public static final int a2=0x7f080029;
        public static final int a3=0x7f08002a;
        public static final int a4=0x7f08002b;
        public static final int a5=0x7f08002c;
        public static final int a6=0x7f08002d;
        public static final int a7=0x7f08002e;
        public static final int a8=0x7f08002f;
        public static final int a9=0x7f080030;
        public static final int aboutt=0x7f080080;
        public static final int action_sear=0x7f080081;
        public static final int action_search=0x7f080082;
        public static final int appiconn=0x7f080085;
        public static final int banner1=0x7f080088;
        public static final int banner2=0x7f080089;
        public static final int banner3=0x7f08008a;
        public static final int banner4=0x7f08008b;
        public static final int bcc=0x7f08008c;
        public static final int bd_color=0x7f08008d;
        public static final int bg_btn=0x7f08008e;
        public static final int bnr1=0x7f08008f;
        public static final int bnrmaa2=0x7f080090;
        public static final int brahamcharinii_mage=0x7f080091;
        public static final int brahamcharni=0x7f080092;
        public static final int brahmcharnibanner=0x7f080093;
        public static final int c1=0x7f08009c;
        public static final int c2=0x7f08009d;
        public static final int c3=0x7f08009e;
        public static final int c4=0x7f08009f;
        public static final int c5=0x7f0800a0;
        public static final int c6=0x7f0800a1;
        public static final int c7=0x7f0800a2;
        public static final int c8=0x7f0800a3;
        public static final int c9=0x7f0800a4;
        public static final int chalisa=0x7f0800a5;
        public static final int chandraghanta=0x7f0800a6;
        public static final int chandraghanta_image=0x7f0800a7;
        public static final int chandraghantabanner=0x7f0800a8;
        public static final int close1=0x7f0800a9;
        public static final int close2=0x7f0800aa;
        public static final int closes=0x7f0800ab;
        public static final int d1=0x7f0800bf;
        public static final int d2=0x7f0800c0;
        public static final int d3=0x7f0800c1;
        public static final int d4=0x7f0800c2;
        public static final int d5=0x7f0800c3;
        public static final int d6=0x7f0800c4;
        public static final int d7=0x7f0800c5;
        public static final int d8=0x7f0800c6;
        public static final int d9=0x7f0800c7;
        public static final int diya=0x7f0800cd;
        public static final int downloaded=0x7f0800ce;
        public static final int downloaded1=0x7f0800cf;
        public static final int drawer_shadow=0x7f0800d0;
        public static final int durgasplash1=0x7f0800d1;
        public static final int geeta=0x7f0800d2;
        public static final int greendott=0x7f0800d5;
        public static final int header1=0x7f0800d6;
        public static final int homee=0x7f0800d7;
        public static final int ic_drawer=0x7f0800dc;
        public static final int ic_launcher=0x7f0800de;
        public static final int ic_menu_manage=0x7f0800e2;
        public static final int ic_menu_send=0x7f0800e3;
        public static final int ic_menu_share=0x7f0800e4;
        public static final int ic_music=0x7f0800e9;
        public static final int iconsong=0x7f0800eb;
        public static final int image=0x7f0800ec;
        public static final int image_1=0x7f0800ed;
        public static final int image_2=0x7f0800ee;
        public static final int image_3=0x7f0800ef;
        public static final int image_4=0x7f0800f0;
        public static final int image_5=0x7f0800f1;
        public static final int image_6=0x7f0800f2;
        public static final int image_7=0x7f0800f3;
        public static final int image_8=0x7f0800f4;
        public static final int image_9=0x7f0800f5;
        public static final int image_forward=0x7f0800f6;
        public static final int image_pause=0x7f0800f7;
        public static final int image_play=0x7f0800f8;
        public static final int image_rewind=0x7f0800f9;
        public static final int k1=0x7f0800fa;
        public static final int k2=0x7f0800fb;
        public static final int k3=0x7f0800fc;
        public static final int k4=0x7f0800fd;
        public static final int k5=0x7f0800fe;
        public static final int kalashsathpna=0x7f0800ff;
        public static final int kali_img=0x7f080100;
        public static final int kalratribanner=0x7f080101;
        public static final int kalratrimaa=0x7f080102;
        public static final int katyanibanner=0x7f080103;
        public static final int katyayanimaa=0x7f080104;
        public static final int katyni1=0x7f080105;
        public static final int katyni2=0x7f080106;
        public static final int katyni3=0x7f080107;
        public static final int katyni4=0x7f080108;
        public static final int katyni5=0x7f080109;
        public static final int katyni6=0x7f08010a;
        public static final int katyni7=0x7f08010b;
        public static final int katyni8=0x7f08010c;
        public static final int katyni9=0x7f08010d;
        public static final int katyni_img=0x7f08010e;
        public static final int khush1=0x7f08010f;
        public static final int khush2=0x7f080110;
        public static final int khush3=0x7f080111;
        public static final int khush4=0x7f080112;
        public static final int khush5=0x7f080113;
        public static final int khush6=0x7f080114;
        public static final int khush7=0x7f080115;
        public static final int khush8=0x7f080116;
        public static final int khush9=0x7f080117;
        public static final int khusmudhamaa=0x7f080118;
        public static final int kushmanda_image=0x7f080119;
        public static final int kushmunda1=0x7f08011a;
        public static final int like_us_on_fb=0x7f08011b;
        public static final int list_item_bg_normal=0x7f08011c;
        public static final int list_item_bg_pressed=0x7f08011d;
        public static final int list_selector=0x7f08011e;
        public static final int mahagauri_image=0x7f08012a;
        public static final int mahagauri_imge=0x7f08012b;
        public static final int mahagori=0x7f08012c;
        public static final int mahagori1=0x7f08012d;
        public static final int mahagori2=0x7f08012e;
        public static final int mahagori3=0x7f08012f;
        public static final int mahagori4=0x7f080130;
        public static final int mahagori5=0x7f080131;
        public static final int mahagori6=0x7f080132;
        public static final int mahagori7=0x7f080133;
        public static final int mahagori8=0x7f080134;
        public static final int mahagoribanner=0x7f080135;
        public static final int matarani1=0x7f080136;
        public static final int nav_facebook_support=0x7f080166;
        public static final int nav_homee=0x7f080167;
        public static final int nav_ratee_us=0x7f080168;
        public static final int nav_sharee=0x7f080169;
        public static final int notify_pause=0x7f080177;
        public static final int notify_play=0x7f080178;
        public static final int omm=0x7f080179;
        public static final int pic1=0x7f08017a;
        public static final int pic2=0x7f08017b;
        public static final int play_button=0x7f08017c;
        public static final int playvideoo=0x7f08017d;
        public static final int png=0x7f08017e;
        public static final int prayy=0x7f08017f;
        public static final int pujaavidhi=0x7f080181;
        public static final int randdd=0x7f080182;
        public static final int rouned_corner_shadow=0x7f080183;
        public static final int shailpurti8=0x7f080184;
        public static final int shailpurti9=0x7f080185;
        public static final int shailputri1=0x7f080186;
        public static final int shailputri2=0x7f080187;
        public static final int shailputri3=0x7f080188;
        public static final int shailputri4=0x7f080189;
        public static final int shailputri5=0x7f08018a;
        public static final int shailputri6=0x7f08018b;
        public static final int shailputri7=0x7f08018c;
        public static final int shailputri_image=0x7f08018d;
        public static final int shailputribanner1=0x7f08018e;
        public static final int shelputrimaa=0x7f08018f;
        public static final int siddhidatri_image=0x7f080190;
        public static final int side_nav_bar=0x7f080191;
        public static final int sidhi1=0x7f080192;
        public static final int sidhi2=0x7f080193;
        public static final int sidhi3=0x7f080194;
        public static final int sidhi4=0x7f080195;
        public static final int sidhi5=0x7f080196;
        public static final int sidhi6=0x7f080197;
        public static final int sidhi7=0x7f080198;
        public static final int sidhidatribanner=0x7f080199;
        public static final int skand1=0x7f08019a;
        public static final int skand2=0x7f08019b;
        public static final int skand3=0x7f08019c;
        public static final int skand4=0x7f08019d;
        public static final int skand5=0x7f08019e;
        public static final int skand6=0x7f08019f;
        public static final int skand7=0x7f0801a0;
        public static final int skand8=0x7f0801a1;
        public static final int skand9=0x7f0801a2;
        public static final int skandbanner=0x7f0801a3;
        public static final int skandmata=0x7f0801a4;
        public static final int skandmata_image=0x7f0801a5;
        public static final int splash=0x7f0801a6;
        public static final int star=0x7f0801a7;

        private drawable() {}
    }

    public static final class id {
        public static final int ImageView01=0x7f090005;
        public static final int aarti=0x7f09000f;
        public static final int about=0x7f090010;
        public static final int action_download=0x7f090040;
        public static final int action_end=0x7f090041;
        public static final int action_settings=0x7f090048;
        public static final int action_websearch=0x7f09004a;
        public static final int adMob=0x7f09004d;
        public static final int adMob_2=0x7f09004e;
        public static final int adMob_main_act=0x7f09004f;
        public static final int add_to_queue=0x7f090051;
        public static final int admob=0x7f090054;
        public static final int arti=0x7f090060;
        public static final int banner1=0x7f090067;
        public static final int banner2=0x7f090068;
        public static final int banner3=0x7f090069;
        public static final int btn_Remove=0x7f09007a;
        public static final int btn_Share=0x7f09007b;
        public static final int btn_next=0x7f09007c;
        public static final int btn_skip=0x7f09007d;
        public static final int button_layout=0x7f09007f;
        public static final int card=0x7f090083;
        public static final int chalisa=0x7f09008d;
        public static final int chalisaView=0x7f09008e;
        public static final int currTime=0x7f0900a5;
        public static final int drawer_layout=0x7f0900c7;
        public static final int durga=0x7f0900c9;
        public static final int email=0x7f0900d0;
        public static final int facebook=0x7f0900d9;
        public static final int firstbanner=0x7f0900df;
        public static final int forward=0x7f0900e9;
        public static final int geeta_icon=0x7f0900ed;
        public static final int godImgae=0x7f0900f1;
        public static final int godList=0x7f0900f2;
        public static final int godName=0x7f0900f3;
        public static final int icon=0x7f090100;
        public static final int imageView=0x7f090108;
        public static final int imageView1=0x7f090109;
        public static final int imagelayout=0x7f09010a;
        public static final int imagenotileft=0x7f09010b;
        public static final int imagenotiright=0x7f09010c;
        public static final int img_god=0x7f09010d;
        public static final int img_thumbnail=0x7f09010e;
        public static final int iv=0x7f090117;
        public static final int ivPlace=0x7f090118;
        public static final int kalash=0x7f09011b;
        public static final int kalash_icon=0x7f09011c;
        public static final int kanya=0x7f09011d;
        public static final int katha=0x7f090001;
        public static final int layout=0x7f09011f;
        public static final int layoutDots=0x7f090120;
        public static final int layoutplay=0x7f090121;
        public static final int layouttx=0x7f090122;
        public static final int linearLayout1=0x7f09012a;
        public static final int list_item=0x7f09012c;
        public static final int ll_top=0x7f09012d;
        public static final int mantra=0x7f090002;
        public static final int name=0x7f09016c;
        public static final int nav_home=0x7f09016d;
        public static final int nav_view=0x7f09016e;
        public static final int nextGodImg=0x7f090179;
        public static final int ofline_toolbar=0x7f090183;
        public static final int online_toolbar=0x7f090186;
        public static final int pager=0x7f09018b;
        public static final int pausePlay=0x7f090194;
        public static final int play=0x7f090198;
        public static final int play_next=0x7f090199;
        public static final int prevGodImg=0x7f0901a0;
        public static final int prey_icon=0x7f0901a1;
        public static final int progressBar1=0x7f0901a2;
        public static final int puja=0x7f0901a5;
        public static final int puja_icon=0x7f0901a6;
        public static final int pujavidhi=0x7f0901a7;
        public static final int rating=0x7f0901a9;
        public static final int recycler=0x7f0901ac;
        public static final int recycler_view=0x7f0901ad;
        public static final int recycler_view2=0x7f0901ae;
        public static final int recycler_view3=0x7f0901af;
        public static final int rewind=0x7f0901b1;
        public static final int rl=0x7f0901b6;
        public static final int rl_media=0x7f0901b7;
        public static final int rl_playPause=0x7f0901b8;
        public static final int rladd=0x7f0901b9;
        public static final int rladd2=0x7f0901ba;
        public static final int rlblank=0x7f0901bb;
        public static final int rlplus=0x7f0901bc;
        public static final int rlplus1=0x7f0901bd;
        public static final int rlseekBar=0x7f0901be;
        public static final int root_layout=0x7f0901bf;
        public static final int seekBar=0x7f0901e5;
        public static final int separator=0x7f0901eb;
        public static final int setwallpepar=0x7f0901ec;
        public static final int share=0x7f0901ed;
        public static final int sliding_tabs=0x7f0901f8;
        public static final int song=0x7f0901fd;
        public static final int song_artist=0x7f0901fe;
        public static final int song_title=0x7f0901ff;
        public static final int splashid=0x7f090204;
        public static final int sv=0x7f09021a;
        public static final int text=0x7f09022a;
        public static final int text1=0x7f09022b;
        public static final int textView=0x7f090232;
        public static final int textView1=0x7f090233;
        public static final int textView2=0x7f090234;
        public static final int textView3=0x7f090235;
        public static final int textplay=0x7f09023f;
        public static final int title=0x7f090241;
        public static final int toolbar=0x7f090245;
        public static final int top_content_frame=0x7f090248;
        public static final int top_layout=0x7f090249;
        public static final int totalTime=0x7f09024a;
        public static final int tv=0x7f090254;
        public static final int tv_species=0x7f090255;
        public static final int tv_vdo_desc=0x7f090256;
        public static final int tx_layout=0x7f090257;
        public static final int version=0x7f09025d;
        public static final int viewPager=0x7f09025f;
        public static final int view_pager=0x7f090261;
        public static final int viewpager=0x7f090267;
        public static final int webView=0x7f09026a;
        public static final int website=0x7f09026b;
        public static final int youtube_view=0x7f090276;

        private id() {}
    }

    public static final class layout {
        public static final int about_uss=0x7f0c001c;
        public static final int act_aarti=0x7f0c001d;
        public static final int act_bhajan=0x7f0c001e;
        public static final int act_main=0x7f0c001f;
        public static final int act_offline_data=0x7f0c0020;
        public static final int act_online_data=0x7f0c0021;
        public static final int act_second=0x7f0c0022;
        public static final int act_splash=0x7f0c0023;
        public static final int act_video_play=0x7f0c0024;
        public static final int act_welcome=0x7f0c0025;
        public static final int activity_video_play_new=0x7f0c0026;
        public static final int app_bar_main=0x7f0c0028;
        public static final int chalisa_list=0x7f0c002b;
        public static final int content_main=0x7f0c002c;
        public static final int dashboard_rv_item=0x7f0c002e;
        public static final int detail_activity=0x7f0c003e;
        public static final int drawer_list=0x7f0c003f;
        public static final int frag_durga_chlisa=0x7f0c0041;
        public static final int frag_main=0x7f0c0042;
        public static final int frag_pujann=0x7f0c0043;
        public static final int frag_top_contnt=0x7f0c0044;
        public static final int fragchalisaa=0x7f0c0045;
        public static final int img_item=0x7f0c0047;
        public static final int itemm=0x7f0c0048;
        public static final int music=0x7f0c007c;
        public static final int music_list=0x7f0c007d;
        public static final int nav_header_main=0x7f0c007e;
        public static final int notify=0x7f0c0085;
        public static final int recycler_item1=0x7f0c0096;
        public static final int recycler_view_list_item=0x7f0c0097;
        public static final int recyclerr_item=0x7f0c0098;
        public static final int recyclerview_custom=0x7f0c0099;
        public static final int roww_item=0x7f0c009a;
        public static final int songs=0x7f0c009e;
        public static final int video_visits=0x7f0c00a0;
        public static final int vieww_pager=0x7f0c00a1;
        public static final int welcome1_slide=0x7f0c00a2;
        public static final int welcome2_slide=0x7f0c00a3;
        public static final int welcome3_slide=0x7f0c00a4;

        private layout() {}
    }

    public static final class menu {
        public static final int act_main_drawer=0x7f0e0000;
        public static final int main=0x7f0e0001;
        public static final int oflineaudiomenu=0x7f0e0002;
        public static final int onlineaudiomenu=0x7f0e0003;
        public static final int option_item=0x7f0e0004;
        public static final int second2=0x7f0e0005;
        public static final int splash=0x7f0e0006;

        private menu() {}
    }

    public static final class string {
        public static final int Next=0x7f100000;
        public static final int Previous=0x7f100001;
        public static final int aarti=0x7f100002;
        public static final int action_settings=0x7f10001e;
        public static final int action_websearch=0x7f10001f;
        public static final int add_to_queue=0x7f100020;
        public static final int app_name=0x7f100022;
        public static final int app_not_available=0x7f100023;
        public static final int banner_ad_id=0x7f100025;
        public static final int bhajan=0x7f100026;
        public static final int descr_overflow_button=0x7f100045;
        public static final int dialog=0x7f100046;
        public static final int drawer_close=0x7f100047;
        public static final int drawer_open=0x7f100048;
        public static final int festival_heading=0x7f100052;
        public static final int forward=0x7f100053;
        public static final int hanuman_chalisa=0x7f100054;
        public static final int hello_world=0x7f100055;
        public static final int interstitial_ad_id=0x7f100058;
        public static final int menu_gallery=0x7f10007b;
        public static final int menu_home=0x7f10007c;
        public static final int menu_send=0x7f10007d;
        public static final int menu_share=0x7f10007e;
        public static final int menu_slideshow=0x7f10007f;
        public static final int menu_tools=0x7f100080;
        public static final int nav_header_desc=0x7f1000c2;
        public static final int nav_header_subtitle=0x7f1000c3;
        public static final int nav_header_title=0x7f1000c4;
        public static final int navigation_drawer_close=0x7f1000c5;
        public static final int navigation_drawer_open=0x7f1000c6;
        public static final int pause=0x7f1000d4;
        public static final int play=0x7f1000d5;
        public static final int play_next=0x7f1000d6;
        public static final int rewind=0x7f1000d8;
        public static final int rta_dialog_cancel=0x7f1000d9;
        public static final int rta_dialog_message=0x7f1000da;
        public static final int rta_dialog_no=0x7f1000db;
        public static final int rta_dialog_ok=0x7f1000dc;
        public static final int rta_dialog_title=0x7f1000dd;
        public static final int slide1_desc=0x7f1000eb;
        public static final int slide1_head=0x7f1000ec;
        public static final int slide2_desc=0x7f1000ed;
        public static final int slide2_head=0x7f1000ee;
        public static final int slide3_desc=0x7f1000ef;
        public static final int slide3_head=0x7f1000f0;
        public static final int text_arti=0x7f1000f3;
        public static final int text_god_name=0x7f1000f4;
        public static final int title_activity_second=0x7f1000f5;
        public static final int title_activity_splash=0x7f1000f6;
        public static final int visit=0x7f1000f9;
        public static final int youtube_dev_api_key=0x7f1000fb;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f110009;
        public static final int AppTheme=0x7f11000a;
        public static final int AppTheme_AppBarOverlay=0x7f11000b;
        public static final int AppTheme_PopupOverlay=0x7f11000c;
        public static final int Theme_MusicPlayer=0x7f1102f7;

        private style() {}
    }
}

package com.elnorix.makemeold;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int animation=0x7f010013;
        public static final int banner_type=0x7f010012;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int canShowMR=0x7f010015;
        public static final int mapType=0x7f010003;
        public static final int placementType=0x7f010014;
        public static final int test_mode=0x7f010011;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;

        public attr() {
        }
        
    }
    public static final class color {
        public static final int black=0x7f04000b;
        public static final int blue=0x7f04000f;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040011;
        public static final int common_signin_btn_text_light=0x7f040012;
        public static final int green=0x7f04000c;
        public static final int grey=0x7f040010;
        public static final int lite_blue=0x7f04000e;
        public static final int orange=0x7f04000d;
        public static final int white=0x7f04000a;

        public color() {
        }
        
    }
    public static final class drawable {
        public static final int add_icon=0x7f020000;
        public static final int age=0x7f020001;
        public static final int age_1=0x7f020002;
        public static final int age_2=0x7f020003;
        public static final int age_3=0x7f020004;
        public static final int age_4=0x7f020005;
        public static final int album1=0x7f020006;
        public static final int album_button=0x7f020007;
        public static final int albumselector=0x7f020008;
        public static final int background1=0x7f020009;
        public static final int background_img=0x7f02000a;
        public static final int beared1=0x7f02000b;
        public static final int beared_icon=0x7f02000c;
        public static final int bearedselector=0x7f02000d;
        public static final int camera1=0x7f02000e;
        public static final int camera_button=0x7f02000f;
        public static final int camraselector=0x7f020010;
        public static final int close_icon=0x7f020011;
        public static final int common_signin_btn_icon_dark=0x7f020012;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020013;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020014;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020015;
        public static final int common_signin_btn_icon_disabled_light=0x7f020016;
        public static final int common_signin_btn_icon_focus_dark=0x7f020017;
        public static final int common_signin_btn_icon_focus_light=0x7f020018;
        public static final int common_signin_btn_icon_light=0x7f020019;
        public static final int common_signin_btn_icon_normal_dark=0x7f02001a;
        public static final int common_signin_btn_icon_normal_light=0x7f02001b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02001c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02001d;
        public static final int common_signin_btn_text_dark=0x7f02001e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02001f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020020;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020021;
        public static final int common_signin_btn_text_disabled_light=0x7f020022;
        public static final int common_signin_btn_text_focus_dark=0x7f020023;
        public static final int common_signin_btn_text_focus_light=0x7f020024;
        public static final int common_signin_btn_text_light=0x7f020025;
        public static final int common_signin_btn_text_normal_dark=0x7f020026;
        public static final int common_signin_btn_text_normal_light=0x7f020027;
        public static final int common_signin_btn_text_pressed_dark=0x7f020028;
        public static final int common_signin_btn_text_pressed_light=0x7f020029;
        public static final int confirm1=0x7f02002a;
        public static final int confirm_icon=0x7f02002b;
        public static final int confirmselector=0x7f02002c;
        public static final int ddelete=0x7f02002d;
        public static final int delete_icon=0x7f02002e;
        public static final int dnext=0x7f02002f;
        public static final int done1=0x7f020030;
        public static final int done_icon=0x7f020031;
        public static final int doneselector=0x7f020032;
        public static final int exit1=0x7f020033;
        public static final int exit_button=0x7f020034;
        public static final int extselector=0x7f020035;
        public static final int eybroselector=0x7f020036;
        public static final int eye_brow=0x7f020037;
        public static final int eyebrow1=0x7f020038;
        public static final int f_a=0x7f020039;
        public static final int f_a_small=0x7f02003a;
        public static final int f_b=0x7f02003b;
        public static final int f_c=0x7f02003c;
        public static final int f_c_small=0x7f02003d;
        public static final int f_d=0x7f02003e;
        public static final int f_d_small=0x7f02003f;
        public static final int facebook=0x7f020040;
        public static final int facebook1=0x7f020041;
        public static final int facebook_icon=0x7f020042;
        public static final int fb_small=0x7f020043;
        public static final int fbselector=0x7f020044;
        public static final int gallery1=0x7f020045;
        public static final int gallery_button=0x7f020046;
        public static final int galleryselector=0x7f020047;
        public static final int goggles1=0x7f020048;
        public static final int goggles_icon=0x7f020049;
        public static final int goggleselector=0x7f02004a;
        public static final int ic_action_search=0x7f02004b;
        public static final int ic_plusone_medium_off_client=0x7f02004c;
        public static final int ic_plusone_small_off_client=0x7f02004d;
        public static final int ic_plusone_standard_off_client=0x7f02004e;
        public static final int ic_plusone_tall_off_client=0x7f02004f;
        public static final int icon=0x7f020050;
        public static final int icon_bagmaker=0x7f020051;
        public static final int icon_cakemaker=0x7f020052;
        public static final int icon_sundae=0x7f020053;
        public static final int install_icon=0x7f020054;
        public static final int login=0x7f020055;
        public static final int login_button=0x7f020056;
        public static final int login_down=0x7f020057;
        public static final int logout=0x7f020058;
        public static final int logout_button=0x7f020059;
        public static final int logout_down=0x7f02005a;
        public static final int m_a=0x7f02005b;
        public static final int m_a_small=0x7f02005c;
        public static final int m_b=0x7f02005d;
        public static final int m_b_small=0x7f02005e;
        public static final int m_c=0x7f02005f;
        public static final int m_c_small=0x7f020060;
        public static final int model1=0x7f020061;
        public static final int model_button=0x7f020062;
        public static final int modelselector=0x7f020063;
        public static final int more_apps1=0x7f020064;
        public static final int more_button=0x7f020065;
        public static final int moreselector=0x7f020066;
        public static final int mostacselector=0x7f020067;
        public static final int moustache_icon=0x7f020068;
        public static final int moustache_icon1=0x7f020069;
        public static final int next_icon=0x7f02006a;
        public static final int next_icon1=0x7f02006b;
        public static final int nextselector=0x7f02006c;
        public static final int op_1a=0x7f02006d;
        public static final int op_1b=0x7f02006e;
        public static final int op_1c=0x7f02006f;
        public static final int op_1d=0x7f020070;
        public static final int op_1e=0x7f020071;
        public static final int op_2a=0x7f020072;
        public static final int op_2b=0x7f020073;
        public static final int op_2c=0x7f020074;
        public static final int op_2d=0x7f020075;
        public static final int op_2e=0x7f020076;
        public static final int op_3a=0x7f020077;
        public static final int op_3b=0x7f020078;
        public static final int op_3d=0x7f020079;
        public static final int op_3e=0x7f02007a;
        public static final int op_3f=0x7f02007b;
        public static final int op_3g=0x7f02007c;
        public static final int op_4a=0x7f02007d;
        public static final int op_4b=0x7f02007e;
        public static final int op_4c=0x7f02007f;
        public static final int op_4d=0x7f020080;
        public static final int op_4e=0x7f020081;
        public static final int op_4f=0x7f020082;
        public static final int push_icon=0x7f020083;
        public static final int saveselector=0x7f020084;
        public static final int setselector=0x7f020085;
        public static final int share_1=0x7f020086;
        public static final int share_11=0x7f020087;
        public static final int share_3=0x7f020088;
        public static final int share_33=0x7f020089;
        public static final int share_4=0x7f02008a;
        public static final int share_44=0x7f02008b;
        public static final int shareselector=0x7f02008c;
        public static final int splash_screen=0x7f02008d;
        public static final int start1=0x7f02008e;
        public static final int start_button=0x7f02008f;
        public static final int start_over=0x7f020090;
        public static final int start_over1=0x7f020091;
        public static final int startselector=0x7f020092;
        public static final int stoverselector=0x7f020093;
        public static final int zoomin=0x7f020094;
        public static final int zoomout=0x7f020095;

        public drawable() {
        }
        
    }
    public static final class id {
        public static final int LinearLayout1=0x7f050037;
        public static final int ScrollView01=0x7f050064;
        public static final int Zoomin=0x7f05000d;
        public static final int Zoomout=0x7f05000e;
        public static final int age=0x7f05005b;
        public static final int agedLayout=0x7f050005;
        public static final int ageimgcheek=0x7f050009;
        public static final int ageimgeye=0x7f05000a;
        public static final int ageimgforehead=0x7f05000b;
        public static final int apiOutput=0x7f050065;
        public static final int apiOutputLabel=0x7f050063;
        public static final int bghg=0x7f050011;
        public static final int btnlayout=0x7f05002b;
        public static final int buttonLayout=0x7f05000c;
        public static final int buttonMore=0x7f050044;
        public static final int buttonalbum=0x7f05003f;
        public static final int buttoncamera=0x7f050040;
        public static final int buttonconfirm=0x7f050020;
        public static final int buttonexit=0x7f050045;
        public static final int buttonfacebook=0x7f050041;
        public static final int buttongallery=0x7f050043;
        public static final int buttonmodel=0x7f05003e;
        public static final int buttonstart=0x7f050042;
        public static final int chin=0x7f050058;
        public static final int chint=0x7f05005a;
        public static final int chinv=0x7f050059;
        public static final int delete=0x7f050010;
        public static final int delete_post_button=0x7f050067;
        public static final int displayc=0x7f050060;
        public static final int displaycimg=0x7f050061;
        public static final int displayl=0x7f05005c;
        public static final int displaylimg=0x7f05005d;
        public static final int displayr=0x7f05005e;
        public static final int displayrimg=0x7f05005f;
        public static final int done=0x7f05000f;
        public static final int drag_layer=0x7f050007;
        public static final int draglayout=0x7f050006;
        public static final int fimage=0x7f05002a;
        public static final int friend_item=0x7f050030;
        public static final int friends_list=0x7f050034;
        public static final int fulllayout=0x7f05004e;
        public static final int gridView1=0x7f05003a;
        public static final int gridgudgets=0x7f050038;
        public static final int horizontalScrollView1=0x7f050036;
        public static final int hybrid=0x7f050004;
        public static final int imageValue=0x7f050039;
        public static final int imagerow=0x7f050062;
        public static final int imagescroll=0x7f050021;
        public static final int imgView=0x7f050035;
        public static final int info=0x7f050033;
        public static final int info2=0x7f05004d;
        public static final int itemCheckBox=0x7f05003c;
        public static final int laout=0x7f050029;
        public static final int lefteye=0x7f050052;
        public static final int lefteyet=0x7f050054;
        public static final int lefteyev=0x7f050053;
        public static final int login=0x7f050048;
        public static final int main_api_item=0x7f05004a;
        public static final int main_list=0x7f050049;
        public static final int menu_settings=0x7f05006d;
        public static final int model1=0x7f050022;
        public static final int model2=0x7f050023;
        public static final int model3=0x7f050024;
        public static final int model4=0x7f050025;
        public static final int model5=0x7f050026;
        public static final int model6=0x7f050027;
        public static final int model7=0x7f050028;
        public static final int modelimage=0x7f05001f;
        public static final int name=0x7f050032;
        public static final int name2=0x7f05004c;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int op1=0x7f050012;
        public static final int op1lay=0x7f050016;
        public static final int op2=0x7f050013;
        public static final int op2lay=0x7f050017;
        public static final int op3=0x7f050014;
        public static final int op3lay=0x7f050018;
        public static final int op4=0x7f050015;
        public static final int op4lay=0x7f050019;
        public static final int option=0x7f05001a;
        public static final int option1=0x7f05001b;
        public static final int option2=0x7f05001c;
        public static final int option3=0x7f05001d;
        public static final int option4=0x7f05001e;
        public static final int profile_pic=0x7f050031;
        public static final int profile_pic2=0x7f05004b;
        public static final int righteye=0x7f050055;
        public static final int righteyet=0x7f050057;
        public static final int righteyev=0x7f050056;
        public static final int satellite=0x7f050002;
        public static final int scrollView1=0x7f05003d;
        public static final int selectedimage=0x7f050050;
        public static final int selectedimagef=0x7f050008;
        public static final int selectedlayout=0x7f05004f;
        public static final int share1=0x7f05002c;
        public static final int share2=0x7f05002f;
        public static final int share3=0x7f05002e;
        public static final int share4=0x7f05002d;
        public static final int tag_photo_button=0x7f05006b;
        public static final int terrain=0x7f050003;
        public static final int textView1=0x7f050051;
        public static final int thumbImage=0x7f05003b;
        public static final int tip_label=0x7f050068;
        public static final int txt=0x7f050047;
        public static final int uploadedPhoto=0x7f05006c;
        public static final int usefulTip=0x7f050069;
        public static final int user_pic=0x7f050046;
        public static final int view_photo_button=0x7f05006a;
        public static final int view_post_button=0x7f050066;

        public id() {
        }
        
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;

        public integer() {
        }
        
    }
    public static final class layout {
        public static final int aged=0x7f030000;
        public static final int border=0x7f030001;
        public static final int choosemodel=0x7f030002;
        public static final int done=0x7f030003;
        public static final int friend_item=0x7f030004;
        public static final int friends_list=0x7f030005;
        public static final int gadgets=0x7f030006;
        public static final int gallery=0x7f030007;
        public static final int galleryitem=0x7f030008;
        public static final int getphotofrom=0x7f030009;
        public static final int homeactivity=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int main_list_item=0x7f03000c;
        public static final int photo_item=0x7f03000d;
        public static final int photoedit=0x7f03000e;
        public static final int row=0x7f03000f;
        public static final int splash=0x7f030010;
        public static final int update_post_response=0x7f030011;
        public static final int upload_photo_response=0x7f030012;

        public layout() {
        }
        
    }
    public static final class menu {
        public static final int splash=0x7f090000;

        public menu() {
        }
        
    }
    public static final class string {
        public static final int api_response=0x7f060022;
        public static final int app_action=0x7f060029;
        public static final int app_desc=0x7f060028;
        public static final int app_name=0x7f06001b;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int delete_post=0x7f06002c;
        public static final int exception=0x7f060024;
        public static final int facebook_error=0x7f060023;
        public static final int hide_photo=0x7f060026;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int menu_settings=0x7f06001d;
        public static final int no=0x7f06002f;
        public static final int photo_tip=0x7f060027;
        public static final int please_wait=0x7f060025;
        public static final int post_tip=0x7f06002d;
        public static final int request_message=0x7f06002a;
        public static final int tag_photo=0x7f060020;
        public static final int text=0x7f06001c;
        public static final int tip_label=0x7f060021;
        public static final int title_activity_splash=0x7f06001e;
        public static final int view_photo=0x7f06001f;
        public static final int view_post=0x7f06002b;
        public static final int yes=0x7f06002e;

        public string() {
        }
        
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;

        public style() {
        }
        
    }
    public static final class styleable {
        public static final int[] AdView={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int AdView_test_mode=0;
        public static final int AdView_banner_type=1;
        public static final int AdView_animation=2;
        public static final int AdView_placementType=3;
        public static final int AdView_canShowMR=4;
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;

        public styleable() {
        }
        
    }
}

package pl.landanex;

public final class R {

  private R() {
  }

  public static final class anim {

    private anim() {
    }

    public static final int fade_in = 0x7f01001d;
    public static final int slide_down = 0x7f010028;
    public static final int slide_fade_in = 0x7f010029;
    public static final int slide_fade_out = 0x7f01002a;
    public static final int slide_up = 0x7f01002b;
  }

  public static final class attr {

    private attr() {
    }

    public static final int innerColor = 0x7f030233;
    public static final int innerRadius = 0x7f030234;
    public static final int mColor = 0x7f0302c7;
    public static final int mSize = 0x7f0302c8;
    public static final int mTitle = 0x7f0302c9;
    public static final int outColor = 0x7f03036a;
    public static final int outRadius = 0x7f03036b;
    public static final int subColor = 0x7f03040b;
    public static final int subSize = 0x7f03040d;
    public static final int subTitle = 0x7f03040e;
    public static final int width = 0x7f0304e4;
  }

  public static final class color {

    private color() {
    }

    public static final int colorAccent = 0x7f05002e;
    public static final int colorBackground = 0x7f05002f;
    public static final int colorBackgroundTop = 0x7f050030;
    public static final int colorFacebook = 0x7f05003a;
    public static final int colorLocation = 0x7f05003b;
    public static final int colorPrimary = 0x7f05003c;
    public static final int colorPrimaryDark = 0x7f05003d;
    public static final int colorRed = 0x7f05003e;
    public static final int colorRoute = 0x7f05003f;
    public static final int ic_launcher_background = 0x7f05007c;
    public static final int map_blue = 0x7f0501bc;
    public static final int map_green = 0x7f0501bd;
    public static final int map_grey = 0x7f0501be;
    public static final int map_light_blue = 0x7f0501bf;
    public static final int map_light_grey = 0x7f0501c0;
    public static final int map_orange = 0x7f0501c1;
    public static final int map_pink = 0x7f0501c2;
    public static final int map_purple = 0x7f0501c3;
    public static final int map_red = 0x7f0501c4;
    public static final int map_yellow = 0x7f0501c5;
    public static final int state_false = 0x7f05027f;
    public static final int state_true = 0x7f050280;
    public static final int tent_basic = 0x7f050287;
    public static final int tent_premium = 0x7f050288;
    public static final int tent_standard = 0x7f050289;
    public static final int tent_vip = 0x7f05028a;
    public static final int transparent = 0x7f050290;
    public static final int white = 0x7f050291;
  }

  public static final class dimen {

    private dimen() {
    }

    public static final int activity_horizontal_margin = 0x7f060053;
    public static final int activity_vertical_margin = 0x7f060054;
    public static final int fab_margin = 0x7f0600b7;
    public static final int nav_header_height = 0x7f060275;
    public static final int nav_header_vertical_spacing = 0x7f060276;
    public static final int padding_half = 0x7f060286;
    public static final int padding_standard = 0x7f060287;
  }

  public static final class drawable {

    private drawable() {
    }

    public static final int annotation_info = 0x7f070057;
    public static final int annotation_mdt = 0x7f070058;
    public static final int annotation_music = 0x7f070059;
    public static final int annotation_sunrise = 0x7f07005a;
    public static final int annotation_token = 0x7f07005b;
    public static final int annotation_vip = 0x7f07005c;
    public static final int annotation_wc = 0x7f07005d;
    public static final int arrow_left = 0x7f07005e;
    public static final int arrow_right = 0x7f07005f;
    public static final int bg_bottom = 0x7f070063;
    public static final int bg_start = 0x7f070064;
    public static final int bg_top = 0x7f070065;
    public static final int booking = 0x7f070066;
    public static final int codeagency = 0x7f070070;
    public static final int collection_blue = 0x7f070071;
    public static final int collection_green = 0x7f070072;
    public static final int collection_grey = 0x7f070073;
    public static final int collection_lightblue = 0x7f070074;
    public static final int collection_lightgrey = 0x7f070075;
    public static final int collection_orange = 0x7f070076;
    public static final int collection_pink = 0x7f070077;
    public static final int collection_purple = 0x7f070078;
    public static final int collection_red = 0x7f070079;
    public static final int collection_yellow = 0x7f07007a;
    public static final int color_green = 0x7f07007b;
    public static final int color_white = 0x7f07007c;
    public static final int default_avatar = 0x7f070092;
    public static final int group_settings_normal_cell = 0x7f07009c;
    public static final int hud_maska = 0x7f07009d;
    public static final int hud_maska_glow_1 = 0x7f07009e;
    public static final int ic_add = 0x7f07009f;
    public static final int ic_add_px = 0x7f0700a0;
    public static final int ic_augmented_reality = 0x7f0700a1;
    public static final int ic_close_big = 0x7f0700a3;
    public static final int ic_close_small = 0x7f0700a4;
    public static final int ic_collection_arrow_left = 0x7f0700a5;
    public static final int ic_collection_arrow_right = 0x7f0700a6;
    public static final int ic_dashboard_black_24dp = 0x7f0700a7;
    public static final int ic_default_avatar = 0x7f0700a8;
    public static final int ic_direction = 0x7f0700a9;
    public static final int ic_group_accept = 0x7f0700ac;
    public static final int ic_group_cancel = 0x7f0700ad;
    public static final int ic_group_chat = 0x7f0700ae;
    public static final int ic_group_map = 0x7f0700af;
    public static final int ic_group_share = 0x7f0700b0;
    public static final int ic_help = 0x7f0700b1;
    public static final int ic_home_black_24dp = 0x7f0700b2;
    public static final int ic_info_dojazd = 0x7f0700b3;
    public static final int ic_info_info = 0x7f0700b4;
    public static final int ic_info_miasto = 0x7f0700b5;
    public static final int ic_info_news = 0x7f0700b6;
    public static final int ic_info_nocleg = 0x7f0700b7;
    public static final int ic_info_people = 0x7f0700b8;
    public static final int ic_info_settings = 0x7f0700b9;
    public static final int ic_info_social = 0x7f0700ba;
    public static final int ic_info_ticket = 0x7f0700bb;
    public static final int ic_keyboard_arrow_left_white_24dp = 0x7f0700bc;
    public static final int ic_launcher_foreground = 0x7f0700be;
    public static final int ic_menu_camera = 0x7f0700c3;
    public static final int ic_menu_gallery = 0x7f0700c4;
    public static final int ic_menu_manage = 0x7f0700c5;
    public static final int ic_menu_options = 0x7f0700c6;
    public static final int ic_menu_send = 0x7f0700c7;
    public static final int ic_menu_share = 0x7f0700c8;
    public static final int ic_menu_slideshow = 0x7f0700c9;
    public static final int ic_navi_gallery = 0x7f0700ce;
    public static final int ic_navi_lineup = 0x7f0700cf;
    public static final int ic_navi_location = 0x7f0700d0;
    public static final int ic_navi_quiz = 0x7f0700d1;
    public static final int ic_navi_sunrise = 0x7f0700d2;
    public static final int ic_notifications_black_24dp = 0x7f0700d3;
    public static final int ic_social_facebook = 0x7f0700d6;
    public static final int ic_social_instagram = 0x7f0700d7;
    public static final int ic_social_twitter = 0x7f0700d8;
    public static final int ic_social_youtube = 0x7f0700d9;
    public static final int ic_stat_sunrise_logo = 0x7f0700da;
    public static final int ic_sunrise = 0x7f0700db;
    public static final int ic_sunrise_logo = 0x7f0700dc;
    public static final int ic_system_back = 0x7f0700dd;
    public static final int ic_tent_basic = 0x7f0700de;
    public static final int ic_transparent_background = 0x7f0700df;
    public static final int ic_user = 0x7f0700e0;
    public static final int icon_bookmark = 0x7f0700e3;
    public static final int icon_bookmark_outline = 0x7f0700e4;
    public static final int icon_fullscreen = 0x7f0700e5;
    public static final int icon_gallery_heart = 0x7f0700e6;
    public static final int icon_gallery_heart_outside = 0x7f0700e7;
    public static final int icon_heart = 0x7f0700e8;
    public static final int icon_heart_outline = 0x7f0700e9;
    public static final int icon_lineup_az = 0x7f0700ea;
    public static final int icon_sponsors = 0x7f0700eb;
    public static final int image_hotel = 0x7f0700ec;
    public static final int image_info = 0x7f0700ed;
    public static final int image_kolobrzeg = 0x7f0700ee;
    public static final int info_dojazd = 0x7f0700ef;
    public static final int info_info = 0x7f0700f0;
    public static final int info_miasto = 0x7f0700f1;
    public static final int info_nocleg = 0x7f0700f2;
    public static final int info_social = 0x7f0700f3;
    public static final int info_ticket = 0x7f0700f4;
    public static final int info_www = 0x7f0700f5;
    public static final int location_pin_blue = 0x7f0700f7;
    public static final int location_pin_green = 0x7f0700f8;
    public static final int location_pin_grey = 0x7f0700f9;
    public static final int location_pin_light_grey = 0x7f0700fa;
    public static final int location_pin_lightblue = 0x7f0700fb;
    public static final int location_pin_orange = 0x7f0700fc;
    public static final int location_pin_pink = 0x7f0700fd;
    public static final int location_pin_purple = 0x7f0700fe;
    public static final int location_pin_red = 0x7f0700ff;
    public static final int location_pin_yellow = 0x7f070100;
    public static final int logo_sunrise = 0x7f070101;
    public static final int logo_sunrise_big = 0x7f070102;
    public static final int miasto = 0x7f070122;
    public static final int pocztowka = 0x7f07013b;
    public static final int powered_bg = 0x7f07013c;
    public static final int progress_bar_red = 0x7f07013d;
    public static final int rama_kwadrat = 0x7f070140;
    public static final int rounded_button_fb = 0x7f070141;
    public static final int rounded_button_red = 0x7f070142;
    public static final int rounded_button_red_border = 0x7f070143;
    public static final int rounded_button_text_color = 0x7f070144;
    public static final int rounded_button_verify = 0x7f070145;
    public static final int shadow = 0x7f070146;
    public static final int shadow_bottom = 0x7f070147;
    public static final int shadow_view_bottom = 0x7f070148;
    public static final int shadow_view_bottom_center = 0x7f070149;
    public static final int shadow_view_bottom_start = 0x7f07014a;
    public static final int shadow_view_top = 0x7f07014b;
    public static final int side_nav_bar = 0x7f07014d;
    public static final int sunrise_map_2 = 0x7f07014e;
    public static final int sunrise_pin = 0x7f07014f;
    public static final int ticket_background = 0x7f070152;
    public static final int ticket_bg = 0x7f070153;
    public static final int trivago = 0x7f070156;
    public static final int weather01d = 0x7f070157;
    public static final int weather01n = 0x7f070158;
    public static final int weather02d = 0x7f070159;
    public static final int weather02n = 0x7f07015a;
    public static final int weather03d = 0x7f07015b;
    public static final int weather03n = 0x7f07015c;
    public static final int weather04d = 0x7f07015d;
    public static final int weather04n = 0x7f07015e;
    public static final int weather09d = 0x7f07015f;
    public static final int weather09n = 0x7f070160;
    public static final int weather10d = 0x7f070161;
    public static final int weather10n = 0x7f070162;
    public static final int weather11d = 0x7f070163;
    public static final int weather11n = 0x7f070164;
    public static final int weather13d = 0x7f070165;
    public static final int weather13n = 0x7f070166;
    public static final int weather50d = 0x7f070167;
    public static final int weather50n = 0x7f070168;
  }

  public static final class font {

    private font() {
    }

    public static final int cerapro_bold = 0x7f080000;
    public static final int cerapro_bolditalic = 0x7f080001;
    public static final int cerapro_medium = 0x7f080002;
    public static final int cerapro_mediumitalic = 0x7f080003;
    public static final int cerapro_regular = 0x7f080004;
    public static final int cerapro_regularitalic = 0x7f080005;
  }

  public static final class id {

    private id() {
    }

    public static final int action_sunrise_artists = 0x7f090044;
    public static final int action_sunrise_map = 0x7f090045;
    public static final int addTicketTitle = 0x7f09004a;
    public static final int app_bar_sunrise = 0x7f090058;
    public static final int artist_image = 0x7f09005a;
    public static final int artist_name = 0x7f09005b;
    public static final int backButton = 0x7f090062;
    public static final int blurView = 0x7f090069;
    public static final int booking = 0x7f09006a;
    public static final int bottom = 0x7f09006b;
    public static final int bottom_navigation = 0x7f09006c;
    public static final int button1 = 0x7f090078;
    public static final int button2 = 0x7f090079;
    public static final int button3 = 0x7f09007a;
    public static final int button4 = 0x7f09007b;
    public static final int button5 = 0x7f09007c;
    public static final int buttonBottom = 0x7f09007d;
    public static final int chargeWristband = 0x7f09008c;
    public static final int close = 0x7f09009b;
    public static final int container = 0x7f0900a1;
    public static final int content = 0x7f0900a2;
    public static final int country = 0x7f0900aa;
    public static final int date = 0x7f0900b2;
    public static final int day1 = 0x7f0900b4;
    public static final int day2 = 0x7f0900b5;
    public static final int day3 = 0x7f0900b6;
    public static final int dojazd = 0x7f0900ca;
    public static final int drawer_layout = 0x7f0900d3;
    public static final int edit = 0x7f0900de;
    public static final int facebook = 0x7f0900ec;
    public static final int fragment3 = 0x7f0900fb;
    public static final int frameLayout = 0x7f0900fd;
    public static final int fullscreen = 0x7f0900ff;
    public static final int gallery = 0x7f090102;
    public static final int genre = 0x7f090103;
    public static final int guideline = 0x7f09010d;
    public static final int guideline3 = 0x7f09010e;
    public static final int guideline4 = 0x7f09010f;
    public static final int guideline_remote = 0x7f090110;
    public static final int guideline_static = 0x7f090111;
    public static final int horizontalScrollView = 0x7f090118;
    public static final int hotnews = 0x7f09011a;
    public static final int hour = 0x7f09011b;
    public static final int hud = 0x7f09011c;
    public static final int hud_frame = 0x7f09011d;
    public static final int hud_gold_glow = 0x7f09011e;
    public static final int hud_gold_glow_2 = 0x7f09011f;
    public static final int ib_close = 0x7f090121;
    public static final int image = 0x7f090128;
    public static final int imageView10 = 0x7f090129;
    public static final int imageView11 = 0x7f09012a;
    public static final int imageView12 = 0x7f09012b;
    public static final int imageView13 = 0x7f09012c;
    public static final int imageView14 = 0x7f09012d;
    public static final int imageView15 = 0x7f09012e;
    public static final int imageView16 = 0x7f09012f;
    public static final int imageView17 = 0x7f090130;
    public static final int imageView2 = 0x7f090131;
    public static final int imageView3 = 0x7f090132;
    public static final int imageView4 = 0x7f090133;
    public static final int imageView8 = 0x7f090134;
    public static final int imageView9 = 0x7f090135;
    public static final int info_quiz = 0x7f090139;
    public static final int informacje = 0x7f09013a;
    public static final int instagram = 0x7f09013b;
    public static final int kv = 0x7f090142;
    public static final int label = 0x7f090143;
    public static final int label_points = 0x7f090144;
    public static final int linearLayout = 0x7f09014e;
    public static final int linearLayout2 = 0x7f09014f;
    public static final int loading = 0x7f090153;
    public static final int logo = 0x7f090155;
    public static final int main = 0x7f090157;
    public static final int map = 0x7f090158;
    public static final int miasto = 0x7f090184;
    public static final int musicButtons = 0x7f0901a6;
    public static final int name = 0x7f0901a7;
    public static final int name_scene_1 = 0x7f0901a8;
    public static final int name_scene_2 = 0x7f0901a9;
    public static final int nav_view = 0x7f0901ac;
    public static final int navigation_fragment = 0x7f0901b3;
    public static final int nd = 0x7f0901b5;
    public static final int nextdayImage = 0x7f0901b9;
    public static final int nextdayLabel = 0x7f0901ba;
    public static final int nextdayTempDay = 0x7f0901bb;
    public static final int nextdayTempNight = 0x7f0901bc;
    public static final int nocleg = 0x7f0901bf;
    public static final int photoArtist = 0x7f0901d8;
    public static final int photo_cell = 0x7f0901d9;
    public static final int points = 0x7f0901dc;
    public static final int profile = 0x7f0901df;
    public static final int profileFrame = 0x7f0901e0;
    public static final int progressBarQuiz = 0x7f0901e2;
    public static final int pt = 0x7f0901e5;
    public static final int recyclerView = 0x7f0901e9;
    public static final int recyclerview = 0x7f0901eb;
    public static final int rl_custom_layout = 0x7f0901f1;
    public static final int root = 0x7f0901f2;
    public static final int sb = 0x7f0901fa;
    public static final int segmented = 0x7f09020d;
    public static final int shadow = 0x7f090211;
    public static final int shadow_layer = 0x7f090212;
    public static final int shadow_light = 0x7f090213;
    public static final int snippet = 0x7f090224;
    public static final int socialmedia = 0x7f090225;
    public static final int sponsor = 0x7f09022c;
    public static final int stackDays = 0x7f090234;
    public static final int start = 0x7f090236;
    public static final int switchNotification = 0x7f090242;
    public static final int tentCase = 0x7f090251;
    public static final int tentImage = 0x7f090252;
    public static final int tentLabel = 0x7f090253;
    public static final int textView13 = 0x7f090260;
    public static final int textView5 = 0x7f090261;
    public static final int textView8 = 0x7f090262;
    public static final int ticket = 0x7f09026c;
    public static final int title = 0x7f09026e;
    public static final int title_news = 0x7f090270;
    public static final int title_toolbar = 0x7f090272;
    public static final int todayImage = 0x7f090273;
    public static final int todayLabel = 0x7f090274;
    public static final int todayTempDay = 0x7f090275;
    public static final int todayTempNight = 0x7f090276;
    public static final int tomorrowImage = 0x7f090278;
    public static final int tomorrowLabel = 0x7f090279;
    public static final int tomorrowTempDay = 0x7f09027a;
    public static final int tomorrowTempNight = 0x7f09027b;
    public static final int toolbar = 0x7f09027c;
    public static final int top_bg = 0x7f09027f;
    public static final int transitionProgressBarQuiz = 0x7f090281;
    public static final int transitions_container = 0x7f090289;
    public static final int transitions_top = 0x7f09028a;
    public static final int trivago = 0x7f09028c;
    public static final int twitter = 0x7f09028d;
    public static final int weather = 0x7f09029f;
    public static final int webview = 0x7f0902a0;
    public static final int www = 0x7f0902a9;
    public static final int youtube = 0x7f0902ac;
  }

  public static final class layout {

    private layout() {
    }

    public static final int activity_artist_details = 0x7f0c001c;
    public static final int activity_info_dojazd = 0x7f0c001d;
    public static final int activity_info_hotnews = 0x7f0c001e;
    public static final int activity_info_hotnews_cell = 0x7f0c001f;
    public static final int activity_info_hotnews_details = 0x7f0c0020;
    public static final int activity_info_informacje = 0x7f0c0021;
    public static final int activity_info_miasto = 0x7f0c0022;
    public static final int activity_info_nocleg = 0x7f0c0023;
    public static final int activity_info_social_media = 0x7f0c0024;
    public static final int activity_lineup_az = 0x7f0c0025;
    public static final int activity_lineup_az_cell_artist = 0x7f0c0026;
    public static final int activity_quiz = 0x7f0c0027;
    public static final int activity_sunrise = 0x7f0c0028;
    public static final int app_bar_sunrise = 0x7f0c002c;
    public static final int fragment_sunrise = 0x7f0c0040;
    public static final int fragment_sunrise_lineup = 0x7f0c0041;
    public static final int fragment_sunrise_lineup_cell_artist = 0x7f0c0042;
    public static final int fragment_sunrise_lineup_cell_day = 0x7f0c0043;
    public static final int fragment_sunrise_map = 0x7f0c0044;
    public static final int fragment_sunrise_map_cell_marker = 0x7f0c0045;
    public static final int fragment_sunrise_photos = 0x7f0c0046;
    public static final int fragment_sunrise_photos_cell_photo = 0x7f0c0047;
    public static final int fragment_sunrise_photos_cell_photo_view = 0x7f0c0048;
    public static final int fragment_sunrise_quiz = 0x7f0c0049;
    public static final int marker_collection = 0x7f0c004e;
    public static final int marker_location = 0x7f0c004f;
    public static final int nav_header_sunrise = 0x7f0c0090;
    public static final int popup_hud_sunrise = 0x7f0c00a1;
    public static final int popup_photo_full = 0x7f0c00a2;
    public static final int popup_settings = 0x7f0c00a3;
    public static final int widget_gallery = 0x7f0c00b9;
    public static final int widget_gallery_item = 0x7f0c00ba;
    public static final int widget_info = 0x7f0c00bb;
    public static final int widget_navigation_panel = 0x7f0c00bc;
    public static final int widget_weather = 0x7f0c00bd;
  }

  public static final class menu {

    private menu() {
    }

    public static final int bottom_navigation_menu = 0x7f0d0000;
    public static final int sunrise = 0x7f0d0001;
    public static final int sunrise_artist = 0x7f0d0002;
    public static final int sunrise_empty = 0x7f0d0003;
    public static final int sunrise_gallery = 0x7f0d0004;
    public static final int sunrise_lineup = 0x7f0d0005;
    public static final int sunrise_map = 0x7f0d0006;
    public static final int sunrise_quiz = 0x7f0d0007;
  }

  public static final class mipmap {

    private mipmap() {
    }

    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_foreground = 0x7f0e0001;
    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {

    private string() {
    }

    public static final int ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL = 0x7f110000;
    public static final int ERROR_CREDENTIAL_ALREADY_IN_USE = 0x7f110001;
    public static final int ERROR_CUSTOM_TOKEN_MISMATCH = 0x7f110002;
    public static final int ERROR_EMAIL_ALREADY_IN_USE = 0x7f110003;
    public static final int ERROR_FAILED = 0x7f110004;
    public static final int ERROR_INVALID_CREDENTIAL = 0x7f110005;
    public static final int ERROR_INVALID_CUSTOM_TOKEN = 0x7f110006;
    public static final int ERROR_INVALID_EMAIL = 0x7f110007;
    public static final int ERROR_INVALID_USER_TOKEN = 0x7f110008;
    public static final int ERROR_OPERATION_NOT_ALLOWED = 0x7f110009;
    public static final int ERROR_REQUIRES_RECENT_LOGIN = 0x7f11000a;
    public static final int ERROR_USER_DISABLED = 0x7f11000b;
    public static final int ERROR_USER_MISMATCH = 0x7f11000c;
    public static final int ERROR_USER_NOT_FOUND = 0x7f11000d;
    public static final int ERROR_USER_TOKEN_EXPIRED = 0x7f11000e;
    public static final int ERROR_WEAK_PASSWORD = 0x7f11000f;
    public static final int ERROR_WRONG_PASSWORD = 0x7f110010;
    public static final int action_help = 0x7f11002c;
    public static final int action_settings = 0x7f11002d;
    public static final int activity_artist_details_label = 0x7f11002e;
    public static final int activity_gallery_label = 0x7f11002f;
    public static final int activity_info_dojazd_label = 0x7f110030;
    public static final int activity_info_hotnews_label = 0x7f110031;
    public static final int activity_info_informacje_10_1 = 0x7f110032;
    public static final int activity_info_informacje_10_2 = 0x7f110033;
    public static final int activity_info_informacje_11_1 = 0x7f110034;
    public static final int activity_info_informacje_11_2 = 0x7f110035;
    public static final int activity_info_informacje_1_1 = 0x7f110036;
    public static final int activity_info_informacje_1_2 = 0x7f110037;
    public static final int activity_info_informacje_2_1 = 0x7f110038;
    public static final int activity_info_informacje_2_2 = 0x7f110039;
    public static final int activity_info_informacje_4_1 = 0x7f11003a;
    public static final int activity_info_informacje_4_2 = 0x7f11003b;
    public static final int activity_info_informacje_5_1 = 0x7f11003c;
    public static final int activity_info_informacje_5_2 = 0x7f11003d;
    public static final int activity_info_informacje_6_1 = 0x7f11003e;
    public static final int activity_info_informacje_6_2 = 0x7f11003f;
    public static final int activity_info_informacje_7_1 = 0x7f110040;
    public static final int activity_info_informacje_7_2 = 0x7f110041;
    public static final int activity_info_informacje_8_1 = 0x7f110042;
    public static final int activity_info_informacje_8_2 = 0x7f110043;
    public static final int activity_info_informacje_9_1 = 0x7f110044;
    public static final int activity_info_informacje_9_2 = 0x7f110045;
    public static final int activity_info_informacje_label = 0x7f110046;
    public static final int activity_info_miasto_1 = 0x7f110047;
    public static final int activity_info_miasto_2 = 0x7f110048;
    public static final int activity_info_miasto_label = 0x7f110049;
    public static final int activity_info_nocleg_1 = 0x7f11004a;
    public static final int activity_info_nocleg_2 = 0x7f11004b;
    public static final int activity_info_nocleg_label = 0x7f11004c;
    public static final int activity_info_social_label = 0x7f11004d;
    public static final int activity_lineup_az = 0x7f11004e;
    public static final int activity_live_edit = 0x7f11004f;
    public static final int activity_live_label = 0x7f110050;
    public static final int activity_live_send = 0x7f110051;
    public static final int activity_postcard_info = 0x7f110052;
    public static final int activity_postcard_label = 0x7f110053;
    public static final int activity_postcard_share = 0x7f110054;
    public static final int activity_quiz_label = 0x7f110055;
    public static final int activity_quiz_summary = 0x7f110056;
    public static final int activity_start_login = 0x7f110057;
    public static final int activity_start_login_form_email = 0x7f110058;
    public static final int activity_start_login_form_login = 0x7f110059;
    public static final int activity_start_login_form_password = 0x7f11005a;
    public static final int activity_start_login_form_remember = 0x7f11005b;
    public static final int activity_start_login_info = 0x7f11005c;
    public static final int activity_start_login_label = 0x7f11005d;
    public static final int activity_start_register = 0x7f11005e;
    public static final int activity_start_register_button_reg = 0x7f11005f;
    public static final int activity_start_register_email = 0x7f110060;
    public static final int activity_start_register_info = 0x7f110061;
    public static final int activity_start_register_label = 0x7f110062;
    public static final int activity_start_register_name = 0x7f110063;
    public static final int activity_start_register_pass = 0x7f110064;
    public static final int activity_start_register_pass_repeat = 0x7f110065;
    public static final int activity_start_register_terms = 0x7f110066;
    public static final int activity_start_remember_button = 0x7f110067;
    public static final int activity_start_remember_email = 0x7f110068;
    public static final int activity_start_remember_info = 0x7f110069;
    public static final int activity_start_remember_label = 0x7f11006a;
    public static final int activity_start_sign_in_fb = 0x7f11006b;
    public static final int activity_start_terms = 0x7f11006c;
    public static final int activity_start_terms_label = 0x7f11006d;
    public static final int add_ticket_1 = 0x7f11006e;
    public static final int add_ticket_2 = 0x7f11006f;
    public static final int add_ticket_3 = 0x7f110070;
    public static final int app_name = 0x7f110072;
    public static final int ar_device_support = 0x7f110074;
    public static final int arcore_install_failed = 0x7f110075;
    public static final int arcore_not_supported = 0x7f110076;
    public static final int artist_details_1 = 0x7f110077;
    public static final int artist_details_10 = 0x7f110078;
    public static final int artist_details_11 = 0x7f110079;
    public static final int artist_details_12 = 0x7f11007a;
    public static final int artist_details_13 = 0x7f11007b;
    public static final int artist_details_2 = 0x7f11007c;
    public static final int artist_details_3 = 0x7f11007d;
    public static final int artist_details_4 = 0x7f11007e;
    public static final int artist_details_5 = 0x7f11007f;
    public static final int artist_details_6 = 0x7f110080;
    public static final int artist_details_7 = 0x7f110081;
    public static final int artist_details_8 = 0x7f110082;
    public static final int artist_details_9 = 0x7f110083;
    public static final int boot_receiver_noti = 0x7f110084;
    public static final int button_charge_wristband = 0x7f110087;
    public static final int button_charge_wristband_desc = 0x7f110088;
    public static final int camera_not_available = 0x7f110089;
    public static final int camera_permission_needed = 0x7f11008a;
    public static final int camera_permission_toast = 0x7f11008b;
    public static final int cancel = 0x7f11008c;
    public static final int cannon = 0x7f11008d;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110093;
    public static final int crop_image_activity_no_permissions = 0x7f1100a6;
    public static final int crop_image_activity_title = 0x7f1100a7;
    public static final int crop_image_menu_crop = 0x7f1100a8;
    public static final int crop_image_menu_flip = 0x7f1100a9;
    public static final int crop_image_menu_flip_horizontally = 0x7f1100aa;
    public static final int crop_image_menu_flip_vertically = 0x7f1100ab;
    public static final int crop_image_menu_rotate_left = 0x7f1100ac;
    public static final int crop_image_menu_rotate_right = 0x7f1100ad;
    public static final int date_rules_1 = 0x7f1100ae;
    public static final int date_rules_2 = 0x7f1100af;
    public static final int deeplinks_1 = 0x7f1100b0;
    public static final int deeplinks_2 = 0x7f1100b1;
    public static final int deeplinks_3 = 0x7f1100b2;
    public static final int deeplinks_4 = 0x7f1100b3;
    public static final int deeplinks_5 = 0x7f1100b4;
    public static final int deeplinks_6 = 0x7f1100b5;
    public static final int deeplinks_7 = 0x7f1100b6;
    public static final int default_notification_channel_id = 0x7f1100b7;
    public static final int default_notification_channel_name = 0x7f1100b8;
    public static final int default_web_client_id = 0x7f1100b9;
    public static final int dojazd_1 = 0x7f1100ba;
    public static final int dojazd_alert_1 = 0x7f1100bb;
    public static final int dojazd_alert_2 = 0x7f1100bc;
    public static final int dojazd_alert_3 = 0x7f1100bd;
    public static final int exception_on_opengl = 0x7f1100bf;
    public static final int facebook_app_id = 0x7f1100c3;
    public static final int failed_to_create_session = 0x7f1100c4;
    public static final int failed_to_read_asset = 0x7f1100c5;
    public static final int fb_login_protocol_scheme = 0x7f1100c6;
    public static final int fcm_message = 0x7f1100c8;
    public static final int firebase_database_url = 0x7f1100c9;
    public static final int fragment_groups_chat_edit = 0x7f1100ca;
    public static final int fragment_groups_chat_info_1 = 0x7f1100cb;
    public static final int fragment_groups_chat_info_2 = 0x7f1100cc;
    public static final int fragment_groups_chat_info_3 = 0x7f1100cd;
    public static final int fragment_groups_chat_send = 0x7f1100ce;
    public static final int fragment_sunrise_lineup_day_1 = 0x7f1100cf;
    public static final int fragment_sunrise_lineup_day_2 = 0x7f1100d0;
    public static final int fragment_sunrise_lineup_day_3 = 0x7f1100d1;
    public static final int fragment_sunrise_photos_button = 0x7f1100d2;
    public static final int fragment_sunrise_photos_gallery_cell_auth_button = 0x7f1100d3;
    public static final int fragment_sunrise_photos_gallery_cell_auth_label = 0x7f1100d4;
    public static final int fragment_sunrise_quiz_friend = 0x7f1100d5;
    public static final int fragment_sunrise_quiz_global = 0x7f1100d6;
    public static final int fragment_sunrise_quiz_info = 0x7f1100d7;
    public static final int fragment_sunrise_quiz_label = 0x7f1100d8;
    public static final int fragment_sunrise_quiz_ranking = 0x7f1100d9;
    public static final int fragment_sunrise_quiz_record = 0x7f1100da;
    public static final int fragment_sunrise_quiz_start = 0x7f1100db;
    public static final int functions_invite = 0x7f1100dd;
    public static final int gallery_photo_cell_likes = 0x7f1100de;
    public static final int gallery_user_1 = 0x7f1100df;
    public static final int gallery_user_2 = 0x7f1100e0;
    public static final int gcm_defaultSenderId = 0x7f1100e1;
    public static final int google_api_key = 0x7f1100e2;
    public static final int google_app_id = 0x7f1100e3;
    public static final int google_crash_reporting_api_key = 0x7f1100e4;
    public static final int google_storage_bucket = 0x7f1100e5;
    public static final int group_cell_1 = 0x7f1100e6;
    public static final int group_cell_2 = 0x7f1100e7;
    public static final int group_cell_4 = 0x7f1100e8;
    public static final int group_cell_6 = 0x7f1100e9;
    public static final int group_settings_cell_1 = 0x7f1100ea;
    public static final int group_settings_cell_2 = 0x7f1100eb;
    public static final int group_settings_cell_3 = 0x7f1100ec;
    public static final int group_settings_cell_4 = 0x7f1100ed;
    public static final int group_settings_cell_5 = 0x7f1100ee;
    public static final int group_settings_cell_6 = 0x7f1100ef;
    public static final int group_settings_cell_7 = 0x7f1100f0;
    public static final int group_settings_cell_8 = 0x7f1100f1;
    public static final int groups_1 = 0x7f1100f2;
    public static final int groups_2 = 0x7f1100f3;
    public static final int groups_map_fragment_1 = 0x7f1100f4;
    public static final int groups_map_fragment_2 = 0x7f1100f5;
    public static final int groups_map_fragment_3 = 0x7f1100f6;
    public static final int groups_map_fragment_active = 0x7f1100f7;
    public static final int groups_map_fragment_collect_about = 0x7f1100f8;
    public static final int groups_map_fragment_created_by = 0x7f1100f9;
    public static final int groups_map_fragment_info_1 = 0x7f1100fa;
    public static final int groups_map_fragment_info_2 = 0x7f1100fb;
    public static final int groups_map_fragment_info_3 = 0x7f1100fc;
    public static final int groups_map_fragment_info_4 = 0x7f1100fd;
    public static final int groups_map_fragment_new_collect_1 = 0x7f1100fe;
    public static final int groups_map_fragment_new_collect_2 = 0x7f1100ff;
    public static final int groups_map_fragment_new_collect_3 = 0x7f110100;
    public static final int groups_map_fragment_new_collect_4 = 0x7f110101;
    public static final int groups_permission_1 = 0x7f110102;
    public static final int groups_permission_2 = 0x7f110103;
    public static final int groups_settings_delete = 0x7f110104;
    public static final int groups_settings_dialog_1 = 0x7f110105;
    public static final int groups_settings_dialog_2 = 0x7f110106;
    public static final int groups_settings_dialog_3 = 0x7f110107;
    public static final int groups_settings_dialog_4 = 0x7f110108;
    public static final int groups_settings_dialog_5 = 0x7f110109;
    public static final int groups_settings_dialog_6 = 0x7f11010a;
    public static final int groups_settings_dialog_7 = 0x7f11010b;
    public static final int groups_settings_dialog_8 = 0x7f11010c;
    public static final int hello_blank_fragment = 0x7f11010d;
    public static final int hour_collection_dialog = 0x7f11010f;
    public static final int info_ticket = 0x7f110111;
    public static final int info_www = 0x7f110112;
    public static final int loading_disconnect = 0x7f110116;
    public static final int log_token = 0x7f110117;
    public static final int login_1 = 0x7f110118;
    public static final int login_2 = 0x7f110119;
    public static final int login_3 = 0x7f11011a;
    public static final int maker_collection_edit = 0x7f11012a;
    public static final int map_fragment_1 = 0x7f11012b;
    public static final int map_fragment_10 = 0x7f11012c;
    public static final int map_fragment_2 = 0x7f11012d;
    public static final int map_fragment_3 = 0x7f11012e;
    public static final int map_fragment_4 = 0x7f11012f;
    public static final int map_fragment_5 = 0x7f110130;
    public static final int map_fragment_6 = 0x7f110131;
    public static final int map_fragment_7 = 0x7f110132;
    public static final int map_fragment_8 = 0x7f110133;
    public static final int map_fragment_9 = 0x7f110134;
    public static final int model_cannon_obj = 0x7f110149;
    public static final int model_cannon_png = 0x7f11014a;
    public static final int model_grid_png = 0x7f11014b;
    public static final int model_target_obj = 0x7f11014c;
    public static final int model_target_png = 0x7f11014d;
    public static final int model_viking_obj = 0x7f11014e;
    public static final int model_viking_png = 0x7f11014f;
    public static final int msg_subscribe_failed = 0x7f110150;
    public static final int msg_subscribed = 0x7f110151;
    public static final int msg_token_fmt = 0x7f110152;
    public static final int nav_header_desc = 0x7f110179;
    public static final int nav_header_nd = 0x7f11017a;
    public static final int nav_header_pt = 0x7f11017b;
    public static final int nav_header_sb = 0x7f11017c;
    public static final int nav_header_subtitle = 0x7f11017d;
    public static final int nav_header_title = 0x7f11017e;
    public static final int nav_panel_1 = 0x7f11017f;
    public static final int nav_panel_2 = 0x7f110180;
    public static final int nav_panel_3 = 0x7f110181;
    public static final int nav_panel_4 = 0x7f110182;
    public static final int nav_panel_5 = 0x7f110183;
    public static final int nav_panel_6 = 0x7f110184;
    public static final int nav_panel_7 = 0x7f110185;
    public static final int nav_panel_8 = 0x7f110186;
    public static final int nav_panel_coupon_1 = 0x7f110187;
    public static final int nav_panel_coupon_2 = 0x7f110188;
    public static final int nav_panel_coupon_3 = 0x7f110189;
    public static final int navigation_drawer_close = 0x7f11018a;
    public static final int navigation_drawer_open = 0x7f11018b;
    public static final int notification_channel_id = 0x7f11018c;
    public static final int ok = 0x7f11018e;
    public static final int photo_cell_likes = 0x7f110195;
    public static final int pick_image_intent_chooser_title = 0x7f110196;
    public static final int please_install_arcore = 0x7f110198;
    public static final int please_update_app = 0x7f110199;
    public static final int please_update_arcore = 0x7f11019a;
    public static final int popup_add_ticket_add = 0x7f11019b;
    public static final int popup_add_ticket_number_ticket = 0x7f11019c;
    public static final int popup_coupon_owner = 0x7f11019d;
    public static final int popup_coupon_pass = 0x7f11019e;
    public static final int popup_group_button = 0x7f11019f;
    public static final int popup_group_share_invite_button = 0x7f1101a0;
    public static final int popup_group_text_share = 0x7f1101a1;
    public static final int popup_rules = 0x7f1101a2;
    public static final int popup_settings_logout = 0x7f1101a3;
    public static final int popup_settings_notification = 0x7f1101a4;
    public static final int postcard_add_photo = 0x7f1101a5;
    public static final int postcard_loading_frame = 0x7f1101a6;
    public static final int postcard_permission = 0x7f1101a7;
    public static final int postcard_separator = 0x7f1101a8;
    public static final int postcard_share = 0x7f1101a9;
    public static final int postcatd_frame = 0x7f1101aa;
    public static final int project_id = 0x7f1101ab;
    public static final int quiz_fragment_1 = 0x7f1101ac;
    public static final int quiz_fragment_2 = 0x7f1101ad;
    public static final int quiz_fragment_3 = 0x7f1101ae;
    public static final int quiz_fragment_4 = 0x7f1101af;
    public static final int quiz_fragment_5 = 0x7f1101b0;
    public static final int quiz_fragment_6 = 0x7f1101b1;
    public static final int quiz_over_2 = 0x7f1101b2;
    public static final int rate_1 = 0x7f1101b3;
    public static final int rate_2 = 0x7f1101b4;
    public static final int rate_3 = 0x7f1101b5;
    public static final int rate_4 = 0x7f1101b6;
    public static final int rate_5 = 0x7f1101b7;
    public static final int register_1 = 0x7f1101b8;
    public static final int register_2 = 0x7f1101b9;
    public static final int register_3 = 0x7f1101ba;
    public static final int register_4 = 0x7f1101bb;
    public static final int register_5 = 0x7f1101bc;
    public static final int register_limit = 0x7f1101bd;
    public static final int remember_1 = 0x7f1101be;
    public static final int remember_2 = 0x7f1101bf;
    public static final int remember_3 = 0x7f1101c0;
    public static final int rules_1 = 0x7f1101c1;
    public static final int searching_for_surfaces = 0x7f1101c3;
    public static final int settings_logout_1 = 0x7f1101c4;
    public static final int settings_logout_2 = 0x7f1101c5;
    public static final int settings_logout_3 = 0x7f1101c6;
    public static final int sf_collections_accept_body = 0x7f1101c7;
    public static final int sf_collections_accept_title = 0x7f1101c8;
    public static final int sf_collections_date_change_body = 0x7f1101c9;
    public static final int sf_collections_date_change_title = 0x7f1101ca;
    public static final int sf_collections_invite_body = 0x7f1101cb;
    public static final int sf_collections_invite_title = 0x7f1101cc;
    public static final int sf_collections_message_body = 0x7f1101cd;
    public static final int sf_collections_message_title = 0x7f1101ce;
    public static final int sf_collections_point_add_body = 0x7f1101cf;
    public static final int sf_collections_point_add_title = 0x7f1101d0;
    public static final int sf_collections_point_change_body = 0x7f1101d1;
    public static final int sf_collections_point_change_title = 0x7f1101d2;
    public static final int sf_coupon_send_body = 0x7f1101d3;
    public static final int sf_coupon_send_title = 0x7f1101d4;
    public static final int sf_lineup_body = 0x7f1101d5;
    public static final int sf_lineup_other_body = 0x7f1101d6;
    public static final int sf_lineup_other_title = 0x7f1101d7;
    public static final int sf_lineup_title = 0x7f1101d8;
    public static final int sf_live_body = 0x7f1101d9;
    public static final int sf_live_title = 0x7f1101da;
    public static final int sf_news_body = 0x7f1101db;
    public static final int sf_news_title = 0x7f1101dc;
    public static final int sf_photo_body = 0x7f1101dd;
    public static final int sf_photo_title = 0x7f1101de;
    public static final int sf_quiz_body = 0x7f1101df;
    public static final int sf_quiz_title = 0x7f1101e0;
    public static final int share_group_1 = 0x7f1101e1;
    public static final int socialmedia_loading = 0x7f1101e2;
    public static final int start_1 = 0x7f1101e3;
    public static final int sunrise_activity_adding_photo = 0x7f1101e5;
    public static final int sunrise_activity_alert_1 = 0x7f1101e6;
    public static final int sunrise_activity_alert_2 = 0x7f1101e7;
    public static final int sunrise_activity_alert_3 = 0x7f1101e8;
    public static final int sunrise_activity_alert_4 = 0x7f1101e9;
    public static final int sunrise_activity_coupon_1 = 0x7f1101ea;
    public static final int sunrise_activity_coupon_2 = 0x7f1101eb;
    public static final int sunrise_activity_coupon_3 = 0x7f1101ec;
    public static final int sunrise_activity_coupon_4 = 0x7f1101ed;
    public static final int sunrise_activity_hello = 0x7f1101ee;
    public static final int sunrise_activity_label_1 = 0x7f1101ef;
    public static final int sunrise_activity_label_2 = 0x7f1101f0;
    public static final int sunrise_activity_label_3 = 0x7f1101f1;
    public static final int sunrise_activity_label_4 = 0x7f1101f2;
    public static final int sunrise_activity_label_5 = 0x7f1101f3;
    public static final int sunrise_activity_permission = 0x7f1101f4;
    public static final int sunrise_artist_1 = 0x7f1101f5;
    public static final int sunrise_gallery_1 = 0x7f1101f6;
    public static final int sunrise_gallery_2 = 0x7f1101f7;
    public static final int sunrise_gallery_photo = 0x7f1101f8;
    public static final int sunrise_groups_1 = 0x7f1101f9;
    public static final int sunrise_groups_2 = 0x7f1101fa;
    public static final int sunrise_lineup = 0x7f1101fb;
    public static final int sunrise_quiz = 0x7f1101fc;
    public static final int target = 0x7f1101fd;
    public static final int ticket_service_1 = 0x7f1101fe;
    public static final int ticket_service_2 = 0x7f1101ff;
    public static final int ticket_service_3 = 0x7f110200;
    public static final int ticket_service_4 = 0x7f110201;
    public static final int ticket_service_5 = 0x7f110202;
    public static final int ticket_service_6 = 0x7f110203;
    public static final int ticket_service_7 = 0x7f110204;
    public static final int title_activity_gallery = 0x7f110205;
    public static final int title_activity_lineup_az = 0x7f110206;
    public static final int title_activity_sunrise = 0x7f110207;
    public static final int title_dashboard = 0x7f110208;
    public static final int title_home = 0x7f110209;
    public static final int title_notifications = 0x7f11020a;
    public static final int viking = 0x7f11020b;
    public static final int widget_gallery_label = 0x7f11020c;
    public static final int widget_info_1 = 0x7f11020d;
    public static final int widget_info_2 = 0x7f11020e;
    public static final int widget_info_3 = 0x7f11020f;
    public static final int widget_info_4 = 0x7f110210;
    public static final int widget_info_5 = 0x7f110211;
    public static final int widget_info_6 = 0x7f110212;
    public static final int widget_info_7 = 0x7f110213;
    public static final int widget_info_8 = 0x7f110214;
    public static final int widget_info_label = 0x7f110215;
    public static final int widget_live_1 = 0x7f110216;
    public static final int widget_live_2 = 0x7f110217;
    public static final int widget_live_3 = 0x7f110218;
    public static final int widget_nav_panel_1 = 0x7f110219;
    public static final int widget_nav_panel_2 = 0x7f11021a;
    public static final int widget_nav_panel_3 = 0x7f11021b;
    public static final int widget_nav_panel_4 = 0x7f11021c;
    public static final int widget_nav_panel_label_1 = 0x7f11021d;
    public static final int widget_nav_panel_label_2 = 0x7f11021e;
    public static final int widget_postcard_1 = 0x7f11021f;
    public static final int widget_postcard_2 = 0x7f110220;
    public static final int widget_weather_tomorrow = 0x7f110221;
  }

  public static final class style {

    private style() {
    }

    public static final int AppTheme = 0x7f120008;
    public static final int AppTheme_ActionBar = 0x7f120009;
    public static final int AppTheme_ActionBar_Transparent = 0x7f12000a;
    public static final int AppTheme_AppBarOverlay = 0x7f12000b;
    public static final int AppTheme_NoActionBar = 0x7f12000c;
    public static final int AppTheme_NoActionBarStatusBar = 0x7f12000d;
    public static final int AppTheme_PopupOverlay = 0x7f12000e;
    public static final int Bold = 0x7f12011b;
    public static final int BoldItalic = 0x7f12011c;
    public static final int DialogAnimation = 0x7f120120;
    public static final int Medium = 0x7f12013b;
    public static final int MediumItalic = 0x7f12013c;
    public static final int Regular = 0x7f12014c;
    public static final int RegularItalic = 0x7f12014d;
    public static final int Theme_App_Starting = 0x7f120219;
    public static final int Theme_Transparent = 0x7f120282;
  }

  public static final class styleable {

    private styleable() {
    }

    public static final int[] CircleView = {
        0x7f030158, 0x7f030163, 0x7f030233, 0x7f030234, 0x7f0302c7, 0x7f0302c8,
        0x7f0302c9, 0x7f03036a, 0x7f03036b, 0x7f03040b, 0x7f03040d, 0x7f03040e,
        0x7f0304e4
    };
    /**
     * <p>This symbol is the offset where the {@code cv_color}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:cv_color
     */
    public static final int CircleView_cv_color = 0;
    /**
     * <p>This symbol is the offset where the {@code cv_selectColor}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:cv_selectColor
     */
    public static final int CircleView_cv_selectColor = 1;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#innerColor}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:innerColor
     */
    public static final int CircleView_innerColor = 2;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#innerRadius}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:innerRadius
     */
    public static final int CircleView_innerRadius = 3;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#mColor}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:mColor
     */
    public static final int CircleView_mColor = 4;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#mSize}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:mSize
     */
    public static final int CircleView_mSize = 5;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#mTitle}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:mTitle
     */
    public static final int CircleView_mTitle = 6;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#outColor}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:outColor
     */
    public static final int CircleView_outColor = 7;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#outRadius}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:outRadius
     */
    public static final int CircleView_outRadius = 8;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#subColor}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:subColor
     */
    public static final int CircleView_subColor = 9;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#subSize}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:subSize
     */
    public static final int CircleView_subSize = 10;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#subTitle}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:subTitle
     */
    public static final int CircleView_subTitle = 11;
    /**
     * <p>This symbol is the offset where the {@link pl.landanex.R.attr#width}
     * attribute's value can be found in the {@link #CircleView} array.
     *
     * @attr name pl.landanex:width
     */
    public static final int CircleView_width = 12;
  }

  public static final class xml {

    private xml() {
    }

    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;
  }
}

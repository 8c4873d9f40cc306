package com.veltanex;

public final class R {
  public static final class anim {
    public static final int mintegral_reward_activity_open = 2130771996;

    public static final int mintegral_reward_activity_stay = 2130771997;
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class array {
  }

  public static final class bool {
  }

  public static final class color {
    public static final int mintegral_video_common_alertview_bg = 2131099879;

    public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131099880;

    public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131099881;

    public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131099882;

    public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131099883;

    public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131099884;

    public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131099885;

    public static final int mintegral_video_common_alertview_content_textcolor = 2131099886;

    public static final int mintegral_video_common_alertview_title_textcolor = 2131099887;

    public static final int mintegral_feeds_blank = 2131099848;

    public static final int mintegral_feeds_blue_normal = 2131099849;

    public static final int mintegral_feeds_blue_pressed = 2131099850;

    public static final int mintegral_feeds_gray = 2131099851;

    public static final int mintegral_feeds_playerview_bg = 2131099852;

    public static final int mintegral_feeds_white = 2131099853;

    public static final int mintegral_interstitial_black = 2131099854;

    public static final int mintegral_interstitial_white = 2131099855;

    public static final int mintegral_nativex_cta_txt_nor = 2131099856;

    public static final int mintegral_nativex_cta_txt_pre = 2131099857;

    public static final int mintegral_nativex_land_cta_bg_nor = 2131099858;

    public static final int mintegral_nativex_por_cta_bg_nor = 2131099859;

    public static final int mintegral_nativex_por_cta_bg_pre = 2131099860;

    public static final int mintegral_nativex_sound_bg = 2131099861;

    public static final int mintegral_offerwall_black = 2131099862;

    public static final int mintegral_offerwall_blue = 2131099863;

    public static final int mintegral_offerwall_gray = 2131099864;

    public static final int mintegral_offerwall_trans_black = 2131099865;

    public static final int mintegral_offerwall_white = 2131099866;

    public static final int mintegral_reward_black = 2131099867;

    public static final int mintegral_reward_cta_bg = 2131099868;

    public static final int mintegral_reward_desc_textcolor = 2131099869;

    public static final int mintegral_reward_endcard_hor_bg = 2131099870;

    public static final int mintegral_reward_endcard_land_bg = 2131099871;

    public static final int mintegral_reward_endcard_line_bg = 2131099872;

    public static final int mintegral_reward_endcard_vast_bg = 2131099873;

    public static final int mintegral_reward_kiloo_background = 2131099874;

    public static final int mintegral_reward_minicard_bg = 2131099875;

    public static final int mintegral_reward_six_black_transparent = 2131099876;

    public static final int mintegral_reward_title_textcolor = 2131099877;

    public static final int mintegral_reward_white = 2131099878;
  }

  public static final class dimen {
    public static final int mintegral_video_common_alertview_bg_padding = 2131165774;

    public static final int mintegral_video_common_alertview_button_height = 2131165775;

    public static final int mintegral_video_common_alertview_button_margintop = 2131165776;

    public static final int mintegral_video_common_alertview_button_radius = 2131165777;

    public static final int mintegral_video_common_alertview_button_textsize = 2131165778;

    public static final int mintegral_video_common_alertview_button_width = 2131165779;

    public static final int mintegral_video_common_alertview_content_margintop = 2131165780;

    public static final int mintegral_video_common_alertview_content_size = 2131165781;

    public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131165782;

    public static final int mintegral_video_common_alertview_contentview_minwidth = 2131165783;

    public static final int mintegral_video_common_alertview_title_size = 2131165784;
  }

  public static final class drawable {
    public static final int mintegral_cm_backward = 2131231299;

    public static final int mintegral_cm_backward_disabled = 2131231300;

    public static final int mintegral_cm_backward_nor = 2131231301;

    public static final int mintegral_cm_backward_selected = 2131231302;

    public static final int mintegral_cm_end_animation = 2131231303;

    public static final int mintegral_cm_exits = 2131231304;

    public static final int mintegral_cm_exits_nor = 2131231305;

    public static final int mintegral_cm_exits_selected = 2131231306;

    public static final int mintegral_cm_forward = 2131231307;

    public static final int mintegral_cm_forward_disabled = 2131231308;

    public static final int mintegral_cm_forward_nor = 2131231309;

    public static final int mintegral_cm_forward_selected = 2131231310;

    public static final int mintegral_cm_head = 2131231311;

    public static final int mintegral_cm_highlight = 2131231312;

    public static final int mintegral_cm_progress = 2131231313;

    public static final int mintegral_cm_refresh = 2131231314;

    public static final int mintegral_cm_refresh_nor = 2131231315;

    public static final int mintegral_cm_refresh_selected = 2131231316;

    public static final int mintegral_cm_tail = 2131231317;

    public static final int mintegral_demo_star_nor = 2131231318;

    public static final int mintegral_demo_star_sel = 2131231319;

    public static final int mintegral_feeds_btn = 2131231320;

    public static final int mintegral_feeds_close = 2131231321;

    public static final int mintegral_feeds_cta_atv_btn = 2131231322;

    public static final int mintegral_feeds_cta_normal = 2131231323;

    public static final int mintegral_feeds_cta_pressed = 2131231324;

    public static final int mintegral_feeds_play = 2131231325;

    public static final int mintegral_feeds_play_progress = 2131231326;

    public static final int mintegral_feeds_sound_close = 2131231327;

    public static final int mintegral_feeds_sound_open = 2131231328;

    public static final int mintegral_interstitial_close = 2131231329;

    public static final int mintegral_interstitial_over = 2131231330;

    public static final int mintegral_native_bg_loading_camera = 2131231331;

    public static final int mintegral_nativex_close = 2131231332;

    public static final int mintegral_nativex_cta_land_nor = 2131231333;

    public static final int mintegral_nativex_cta_land_pre = 2131231334;

    public static final int mintegral_nativex_cta_por_nor = 2131231335;

    public static final int mintegral_nativex_cta_por_pre = 2131231336;

    public static final int mintegral_nativex_full_land_close = 2131231337;

    public static final int mintegral_nativex_full_protial_close = 2131231338;

    public static final int mintegral_nativex_fullview_background = 2131231339;

    public static final int mintegral_nativex_pause = 2131231340;

    public static final int mintegral_nativex_play = 2131231341;

    public static final int mintegral_nativex_play_bg = 2131231342;

    public static final int mintegral_nativex_play_progress = 2131231343;

    public static final int mintegral_nativex_sound1 = 2131231344;

    public static final int mintegral_nativex_sound2 = 2131231345;

    public static final int mintegral_nativex_sound3 = 2131231346;

    public static final int mintegral_nativex_sound4 = 2131231347;

    public static final int mintegral_nativex_sound5 = 2131231348;

    public static final int mintegral_nativex_sound6 = 2131231349;

    public static final int mintegral_nativex_sound7 = 2131231350;

    public static final int mintegral_nativex_sound8 = 2131231351;

    public static final int mintegral_nativex_sound_animation = 2131231352;

    public static final int mintegral_nativex_sound_bg = 2131231353;

    public static final int mintegral_nativex_sound_close = 2131231354;

    public static final int mintegral_nativex_sound_open = 2131231355;

    public static final int mintegral_offerwall_backward_disabled = 2131231356;

    public static final int mintegral_offerwall_close = 2131231357;

    public static final int mintegral_offerwall_close_bg = 2131231358;

    public static final int mintegral_offerwall_reward_dialog_bg = 2131231359;

    public static final int mintegral_offerwall_reward_sound_close = 2131231360;

    public static final int mintegral_offerwall_reward_sound_open = 2131231361;

    public static final int mintegral_offerwall_shape_left_btn = 2131231362;

    public static final int mintegral_offerwall_shape_progress = 2131231363;

    public static final int mintegral_offerwall_shape_right_btn = 2131231364;

    public static final int mintegral_offerwall_warn = 2131231365;

    public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131231366;

    public static final int mintegral_reward_close = 2131231367;

    public static final int mintegral_reward_end_close_shape_oval = 2131231368;

    public static final int mintegral_reward_end_land_shape = 2131231369;

    public static final int mintegral_reward_end_pager_logo = 2131231370;

    public static final int mintegral_reward_end_shape_oval = 2131231371;

    public static final int mintegral_reward_shape_end_pager = 2131231372;

    public static final int mintegral_reward_shape_progress = 2131231373;

    public static final int mintegral_reward_sound_close = 2131231374;

    public static final int mintegral_reward_sound_open = 2131231375;

    public static final int mintegral_reward_vast_end_close = 2131231376;

    public static final int mintegral_reward_vast_end_ok = 2131231377;

    public static final int mintegral_video_common_alertview_bg = 2131231378;

    public static final int mintegral_video_common_alertview_cancel_bg = 2131231379;

    public static final int mintegral_video_common_alertview_cancel_bg_nor = 2131231380;

    public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2131231381;

    public static final int mintegral_video_common_alertview_confirm_bg = 2131231382;

    public static final int mintegral_video_common_alertview_confirm_bg_nor = 2131231383;

    public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2131231384;

    public static final int mintegral_video_common_full_star = 2131231385;

    public static final int mintegral_video_common_full_while_star = 2131231386;

    public static final int mintegral_video_common_half_star = 2131231387;
  }

  public static final class id {
    public static final int mintegral_fb_mediaview_layout = 2131296743;

    public static final int mintegral_feeds_fl = 2131296744;

    public static final int mintegral_feeds_iv_icon = 2131296745;

    public static final int mintegral_feeds_iv_play = 2131296746;

    public static final int mintegral_feeds_iv_playend_pic = 2131296747;

    public static final int mintegral_feeds_iv_sound = 2131296748;

    public static final int mintegral_feeds_ll_loading = 2131296749;

    public static final int mintegral_feeds_ll_main = 2131296750;

    public static final int mintegral_feeds_ll_pro_dur = 2131296751;

    public static final int mintegral_feeds_ll_sur_container = 2131296752;

    public static final int mintegral_feeds_probar = 2131296753;

    public static final int mintegral_feeds_progress = 2131296754;

    public static final int mintegral_feeds_rl_main = 2131296755;

    public static final int mintegral_feeds_rl_playend = 2131296756;

    public static final int mintegral_feeds_rl_playroot = 2131296757;

    public static final int mintegral_feeds_rl_root = 2131296758;

    public static final int mintegral_feeds_sv_level = 2131296759;

    public static final int mintegral_feeds_tv_alldur = 2131296760;

    public static final int mintegral_feeds_tv_appName = 2131296761;

    public static final int mintegral_feeds_tv_cta = 2131296762;

    public static final int mintegral_feeds_tv_cur_pos = 2131296763;

    public static final int mintegral_feeds_tv_desc = 2131296764;

    public static final int mintegral_feeds_vfpv = 2131296765;

    public static final int mintegral_full_animation_content = 2131296766;

    public static final int mintegral_full_animation_player = 2131296767;

    public static final int mintegral_full_iv_close = 2131296768;

    public static final int mintegral_full_pb_loading = 2131296769;

    public static final int mintegral_full_player_parent = 2131296770;

    public static final int mintegral_full_rl_close = 2131296771;

    public static final int mintegral_full_rl_playcontainer = 2131296772;

    public static final int mintegral_full_tv_display_content = 2131296773;

    public static final int mintegral_full_tv_display_description = 2131296774;

    public static final int mintegral_full_tv_display_icon = 2131296775;

    public static final int mintegral_full_tv_display_title = 2131296776;

    public static final int mintegral_full_tv_feeds_star = 2131296777;

    public static final int mintegral_full_tv_install = 2131296778;

    public static final int mintegral_interstitial_iv_close = 2131296779;

    public static final int mintegral_interstitial_pb = 2131296780;

    public static final int mintegral_interstitial_rl_close = 2131296781;

    public static final int mintegral_interstitial_wv = 2131296782;

    public static final int mintegral_iv_adbanner = 2131296783;

    public static final int mintegral_iv_appicon = 2131296784;

    public static final int mintegral_iv_close = 2131296785;

    public static final int mintegral_iv_hottag = 2131296786;

    public static final int mintegral_iv_icon = 2131296787;

    public static final int mintegral_iv_iconbg = 2131296788;

    public static final int mintegral_iv_pause = 2131296789;

    public static final int mintegral_iv_play = 2131296790;

    public static final int mintegral_iv_playend_pic = 2131296791;

    public static final int mintegral_iv_sound = 2131296792;

    public static final int mintegral_iv_sound_animation = 2131296793;

    public static final int mintegral_iv_vastclose = 2131296794;

    public static final int mintegral_iv_vastok = 2131296795;

    public static final int mintegral_jscommon_checkBox = 2131296796;

    public static final int mintegral_jscommon_okbutton = 2131296797;

    public static final int mintegral_jscommon_webcontent = 2131296798;

    public static final int mintegral_ll_bottomlayout = 2131296799;

    public static final int mintegral_ll_loading = 2131296800;

    public static final int mintegral_ll_playerview_container = 2131296801;

    public static final int mintegral_my_big_img = 2131296802;

    public static final int mintegral_native_pb = 2131296803;

    public static final int mintegral_native_rl_root = 2131296804;

    public static final int mintegral_nativex_webview_layout = 2131296805;

    public static final int mintegral_nativex_webview_layout_webview = 2131296806;

    public static final int mintegral_offerWall_tv_title = 2131296807;

    public static final int mintegral_offerwall_iv_back = 2131296808;

    public static final int mintegral_offerwall_iv_close = 2131296809;

    public static final int mintegral_offerwall_pb = 2131296810;

    public static final int mintegral_offerwall_reward_dialog_resume_text = 2131296811;

    public static final int mintegral_offerwall_reward_dialog_stop_text = 2131296812;

    public static final int mintegral_offerwall_reward_pb = 2131296813;

    public static final int mintegral_offerwall_reward_rl_progress = 2131296814;

    public static final int mintegral_offerwall_reward_tv_sound = 2131296815;

    public static final int mintegral_offerwall_reward_wv = 2131296816;

    public static final int mintegral_offerwall_rl_close = 2131296817;

    public static final int mintegral_offerwall_rl_top = 2131296818;

    public static final int mintegral_offerwall_siv = 2131296819;

    public static final int mintegral_offerwall_tv_desc = 2131296820;

    public static final int mintegral_offerwall_tv_no_offer = 2131296821;

    public static final int mintegral_offerwall_vfpv = 2131296822;

    public static final int mintegral_offerwall_wv = 2131296823;

    public static final int mintegral_playercommon_ll_loading = 2131296824;

    public static final int mintegral_playercommon_ll_sur_container = 2131296825;

    public static final int mintegral_playercommon_rl_root = 2131296826;

    public static final int mintegral_progress = 2131296827;

    public static final int mintegral_rl_bodycontainer = 2131296828;

    public static final int mintegral_rl_bottomcontainer = 2131296829;

    public static final int mintegral_rl_close = 2131296830;

    public static final int mintegral_rl_content = 2131296831;

    public static final int mintegral_rl_mediaview_root = 2131296832;

    public static final int mintegral_rl_playing_close = 2131296833;

    public static final int mintegral_rl_top = 2131296834;

    public static final int mintegral_rl_topcontainer = 2131296835;

    public static final int mintegral_sound_switch = 2131296836;

    public static final int mintegral_sv_starlevel = 2131296837;

    public static final int mintegral_textureview = 2131296838;

    public static final int mintegral_tv_adtag = 2131296839;

    public static final int mintegral_tv_appdesc = 2131296840;

    public static final int mintegral_tv_apptitle = 2131296841;

    public static final int mintegral_tv_cta = 2131296842;

    public static final int mintegral_tv_desc = 2131296843;

    public static final int mintegral_tv_install = 2131296844;

    public static final int mintegral_tv_sound = 2131296845;

    public static final int mintegral_tv_vasttag = 2131296846;

    public static final int mintegral_tv_vasttitle = 2131296847;

    public static final int mintegral_vfpv = 2131296848;

    public static final int mintegral_video_common_alertview_cancel_button = 2131296849;

    public static final int mintegral_video_common_alertview_confirm_button = 2131296850;

    public static final int mintegral_video_common_alertview_contentview = 2131296851;

    public static final int mintegral_video_common_alertview_titleview = 2131296852;

    public static final int mintegral_video_templete_container = 2131296853;

    public static final int mintegral_video_templete_progressbar = 2131296854;

    public static final int mintegral_video_templete_videoview = 2131296855;

    public static final int mintegral_video_templete_webview_parent = 2131296856;

    public static final int mintegral_view_bottomline = 2131296857;

    public static final int mintegral_view_shadow = 2131296858;

    public static final int mintegral_viewgroup_ctaroot = 2131296859;

    public static final int mintegral_windwv_close = 2131296860;

    public static final int mintegral_windwv_content = 2131296861;
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
    public static final int mintegral_feeds_activity = 2131493036;

    public static final int mintegral_feeds_ad_view = 2131493037;

    public static final int mintegral_feeds_player_view = 2131493038;

    public static final int mintegral_interstitial_activity = 2131493039;

    public static final int mintegral_jscommon_authoritylayout = 2131493040;

    public static final int mintegral_nativex_fullbasescreen = 2131493041;

    public static final int mintegral_nativex_fullscreen_top = 2131493042;

    public static final int mintegral_nativex_mtgmediaview = 2131493043;

    public static final int mintegral_nativex_playerview = 2131493044;

    public static final int mintegral_offerwall_activity = 2131493045;

    public static final int mintegral_offerwall_reward_activity = 2131493046;

    public static final int mintegral_offerwall_reward_exit_dialog = 2131493047;

    public static final int mintegral_playercommon_player_view = 2131493048;

    public static final int mintegral_reward_activity_video_templete = 2131493049;

    public static final int mintegral_reward_activity_video_templete_transparent = 2131493050;

    public static final int mintegral_reward_clickable_cta = 2131493051;

    public static final int mintegral_reward_endcard_h5 = 2131493052;

    public static final int mintegral_reward_endcard_native_hor = 2131493053;

    public static final int mintegral_reward_endcard_native_land = 2131493054;

    public static final int mintegral_reward_endcard_vast = 2131493055;

    public static final int mintegral_reward_videoview_item = 2131493056;

    public static final int mintegral_video_common_alertview = 2131493057;
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class raw {
  }

  public static final class string {
    public static final int mintegral_offerwall_reward_exit_desc = 2131755360;

    public static final int mintegral_offerwall_reward_left_btn_text = 2131755361;

    public static final int mintegral_offerwall_reward_right_btn_text = 2131755362;

    public static final int mintegral_offerwall_title = 2131755363;

    public static final int mintegral_reward_appdesc = 2131755364;

    public static final int mintegral_reward_apptitle = 2131755365;

    public static final int mintegral_reward_clickable_cta_btntext = 2131755366;

    public static final int mintegral_reward_endcard_ad = 2131755367;

    public static final int mintegral_reward_endcard_vast_notice = 2131755368;

    public static final int mintegral_reward_install = 2131755369;
  }

  public static final class style {
    public static final int mintegral_reward_theme = 2131821108;

    public static final int mintegral_transparent_theme = 2131821109;
  }

  public static final class xml {
  }

  public static final class styleable {
    public static final int[] styleableIds01 = new int[] {
    };

    public static final int[] styleableIds02 = new int[] {
      16842931,
    };

    public static final int[] styleableIds03 = new int[] {
      16843071,
    };

    public static final int[] styleableIds04 = new int[] {
    };

    public static final int[] styleableIds05 = new int[] {
      2130968632,
      2130968633,
      2130968722,
      2130968836,
      2130969115,
      2130969198,
    };

    public static final int[] styleableIds06 = new int[] {
      2130968794,
      2130968863,
    };

    public static final int[] styleableIds07 = new int[] {
      2130968611,
      2130968612,
      2130968613,
    };

    public static final int[] styleableIds08 = new int[] {
    };

    public static final int[] styleableIds09 = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533,
    };

    public static final int[] styleableIds10 = new int[] {
      16842960,
      16843161,
    };

    public static final int[] styleableIds11 = new int[] {
      16843161,
      16843849,
      16843850,
      16843851,
    };

    public static final int[] styleableIds12 = new int[] {
      16842964,
      16843919,
      16844096,
      2130968783,
      2130968795,
      2130968943,
    };

    public static final int[] styleableIds13 = new int[] {
      2130969095,
      2130969096,
      2130969097,
      2130969098,
    };

    public static final int[] styleableIds14 = new int[] {
      2130968941,
      2130968942,
    };

    public static final int[] styleableIds15 = new int[] {
      16843033,
      2130969092,
      2130969186,
      2130969187,
    };

    public static final int[] styleableIds16 = new int[] {
      16843074,
      2130969183,
      2130969184,
      2130969185,
    };

    public static final int[] styleableIds17 = new int[] {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667,
    };

    public static final int[] styleableIds18 = new int[] {
    };

    public static final int[] styleableIds19 = new int[] {
    };

    public static final int[] styleableIds20 = new int[] {
      2130969049,
    };

    public static final int[] styleableIds21 = new int[] {
      2130968635,
      2130968803,
      2130968804,
      2130968805,
      2130968806,
      2130968842,
    };

    public static final int[] styleableIds22 = new int[] {
    };

    public static final int[] styleableIds23 = new int[] {
      2130968644,
      2130968645,
      2130968647,
      2130968648,
    };

    public static final int[] styleableIds24 = new int[] {
      2130968620,
    };

    public static final int[] styleableIds25 = new int[] {
      16843071,
      16843072,
      2130968682,
      2130968683,
      2130968684,
      2130968685,
      2130968686,
      2130968687,
      2130968751,
      2130968752,
      2130968753,
      2130968754,
      2130968755,
    };

    public static final int[] styleableIds26 = new int[] {
    };

    public static final int[] styleableIds27 = new int[] {
      2130968691,
      2130968706,
      2130968707,
      2130968708,
      2130969082,
      2130969083,
    };

    public static final int[] styleableIds28 = new int[] {
      2130968576,
      2130968642,
    };

    public static final int[] styleableIds29 = new int[] {
    };

    public static final int[] styleableIds30 = new int[] {
    };

    public static final int[] styleableIds31 = new int[] {
      16843173,
      16843551,
      2130968621,
    };

    public static final int[] styleableIds32 = new int[] {
      16843015,
      2130968680,
      2130968681,
    };

    public static final int[] styleableIds33 = new int[] {
      2130968785,
      2130968786,
      2130968787,
      2130968788,
      2130968789,
      2130969053,
      2130969054,
      2130969055,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
    };

    public static final int[] styleableIds34 = new int[] {
      16842948,
      16843039,
      16843040,
      16843071,
      16843072,
      2130968640,
      2130968641,
      2130968689,
      2130968741,
      2130968742,
      2130968888,
      2130968889,
      2130968890,
      2130968891,
      2130968892,
      2130968893,
      2130968894,
      2130968895,
      2130968896,
      2130968897,
      2130968898,
      2130968899,
      2130968900,
      2130968901,
      2130968902,
      2130968903,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968910,
      2130968911,
      2130968912,
      2130968913,
      2130968914,
      2130968915,
      2130968916,
      2130968917,
      2130968918,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968930,
      2130968931,
      2130968932,
      2130968933,
      2130968934,
      2130968935,
      2130968936,
      2130968937,
      2130968940,
    };

    public static final int[] styleableIds35 = new int[] {
      2130968743,
      2130968784,
    };

    public static final int[] styleableIds36 = new int[] {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968640,
      2130968641,
      2130968689,
      2130968742,
      2130968888,
      2130968889,
      2130968890,
      2130968891,
      2130968892,
      2130968893,
      2130968894,
      2130968895,
      2130968896,
      2130968897,
      2130968898,
      2130968899,
      2130968900,
      2130968901,
      2130968902,
      2130968903,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968910,
      2130968911,
      2130968912,
      2130968913,
      2130968914,
      2130968915,
      2130968916,
      2130968917,
      2130968918,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968930,
      2130968931,
      2130968932,
      2130968933,
      2130968934,
      2130968935,
      2130968936,
      2130968937,
    };

    public static final int[] styleableIds37 = new int[] {
      2130968878,
      2130969106,
    };

    public static final int[] styleableIds38 = new int[] {
      16842931,
      2130968883,
      2130968884,
      2130968885,
      2130968929,
      2130968938,
      2130968939,
    };

    public static final int[] styleableIds39 = new int[] {
    };

    public static final int[] styleableIds40 = new int[] {
      2130968657,
      2130968658,
    };

    public static final int[] styleableIds41 = new int[] {
      2130968743,
      2130968832,
      2130968833,
      2130968834,
    };

    public static final int[] styleableIds42 = new int[] {
    };

    public static final int[] styleableIds43 = new int[] {
    };

    public static final int[] styleableIds44 = new int[] {
      2130968643,
    };

    public static final int[] styleableIds45 = new int[] {
      2130968873,
      2130968950,
    };

    public static final int[] styleableIds46 = new int[] {
      2130968819,
      2130968820,
      2130968821,
      2130968822,
      2130968823,
      2130968824,
    };

    public static final int[] styleableIds47 = new int[] {
    };

    public static final int[] styleableIds48 = new int[] {
      16843017,
      16843264,
      2130968828,
    };

    public static final int[] styleableIds49 = new int[] {
    };

    public static final int[] styleableIds50 = new int[] {
      16843173,
      16844052,
    };

    public static final int[] styleableIds51 = new int[] {
      2130968649,
      2130968829,
      2130969045,
      2130969087,
      2130969210,
    };

    public static final int[] styleableIds52 = new int[] {
      2130969035,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969040,
    };

    public static final int[] styleableIds53 = new int[] {
      16842948,
    };

    public static final int[] styleableIds54 = new int[] {
    };

    public static final int[] styleableIds55 = new int[] {
      16842931,
      16842996,
      16842997,
      16843137,
    };

    public static final int[] styleableIds56 = new int[] {
      16843436,
      16843437,
    };

    public static final int[] styleableIds57 = new int[] {
      2130968714,
      2130968859,
      2130968860,
    };

    public static final int[] styleableIds58 = new int[] {
      2130968965,
      2130968966,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130968971,
      2130968972,
      2130968973,
      2130968974,
      2130968975,
      2130968976,
      2130968977,
    };

    public static final int[] styleableIds59 = new int[] {
    };

    public static final int[] styleableIds60 = new int[] {
    };

    public static final int[] styleableIds61 = new int[] {
      2130969108,
      2130969109,
    };

    public static final int[] styleableIds62 = new int[] {
    };

    public static final int[] styleableIds63 = new int[] {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232,
    };

    public static final int[] styleableIds64 = new int[] {
    };

    public static final int[] styleableIds65 = new int[] {
    };

    public static final int[] styleableIds66 = new int[] {
    };

    public static final int[] styleableIds67 = new int[] {
      2130968758,
      2130968814,
      2130969051,
      2130969080,
    };

    public static final int[] styleableIds68 = new int[] {
      16843126,
      16843465,
      2130969012,
    };

    public static final int[] styleableIds69 = new int[] {
      2130969094,
    };

    public static final int[] styleableIds70 = new int[] {
      2130969013,
      2130969016,
    };

    public static final int[] styleableIds71 = new int[] {
    };

    public static final int[] styleableIds72 = new int[] {
    };

    public static final int[] styleableIds73 = new int[] {
      2130968864,
    };

    public static final int[] styleableIds74 = new int[] {
      2130968646,
    };

    public static final int[] styleableIds75 = new int[] {
    };

    public static final int[] styleableIds76 = new int[] {
      2130968677,
      2130968737,
      2130969060,
    };

    public static final int[] styleableIds77 = new int[] {
    };

    public static final int[] styleableIds78 = new int[] {
      2130969084,
      2130969085,
    };

    public static final int[] styleableIds79 = new int[] {
      16843039,
      2130968783,
      2130968980,
    };

    public static final int[] styleableIds80 = new int[] {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969029,
    };

    public static final int[] styleableIds81 = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533,
    };

    public static final int[] styleableIds82 = new int[] {
      16843161,
    };

    public static final int[] styleableIds83 = new int[] {
    };

    public static final int[] styleableIds84 = new int[] {
    };

    public static final int[] styleableIds85 = new int[] {
      16842754,
      16842994,
      16843087,
    };

    public static final int[] styleableIds86 = new int[] {
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969145,
      2130969146,
      2130969147,
    };

    public static final int[] styleableIds87 = new int[] {
    };

    public static final int[] styleableIds88 = new int[] {
    };

    public static final int[] styleableIds89 = new int[] {
      16842804,
      2130968790,
      2130968791,
    };

    @Deprecated
    public static final int[] styleableIds90 = new int[] {
    };

    public static final int[] styleableIds91 = new int[] {
      16842752,
      16842970,
      2130969014,
      2130969015,
      2130969178,
    };

    public static final int[] styleableIds92 = new int[] {
      16842964,
      2130968635,
      2130968636,
    };

    public static final int[] styleableIds93 = new int[] {
      16842960,
      16842994,
      16842995,
    };

    public static final int[] styleableIds94 = new int[] {
      2130968651,
      2130968652,
      2130968653,
    };

  }
}

package com.valnevo.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int activity_alpha_in = 2130771980;

    public static int activity_alpha_out = 2130771981;
  }

  public static final class color {
    private color() {}

    public static int app_dialog_button_normal_color = 2131034152;

    public static int backgroundGray = 2131034158;

    public static int bg_blue_50 = 2131034163;

    public static int bg_deep_blue = 2131034164;

    public static int bg_deep_blue_50_alpha = 2131034165;

    public static int bg_enable = 2131034166;

    public static int bg_gray_200 = 2131034168;

    public static int bg_gray_50 = 2131034169;

    public static int bg_orange_50 = 2131034170;

    public static int bg_sign = 2131034171;

    public static int bg_sign_2 = 2131034172;

    public static int black = 2131034173;

    public static int black11 = 2131034175;

    public static int blue_2 = 2131034196;

    public static int blue_200 = 2131034197;

    public static int blue_500 = 2131034198;

    public static int blue_600 = 2131034199;

    public static int blue_600_50_alpha = 2131034200;

    public static int border_blue_300 = 2131034201;

    public static int border_gray_200 = 2131034203;

    public static int border_gray_300 = 2131034204;

    public static int color_333 = 2131034223;

    public static int color_666 = 2131034224;

    public static int color_999 = 2131034225;

    public static int color_ccc = 2131034226;

    public static int color_dialog_mask = 2131034227;

    public static int common_line_color = 2131034239;

    public static int coupon_color = 2131034240;

    public static int green50 = 2131034309;

    public static int green70 = 2131034310;

    public static int green_2 = 2131034311;

    public static int green_3 = 2131034312;

    public static int halfTransparent = 2131034314;

    public static int home_bg = 2131034318;

    public static int home_bg_transparent = 2131034319;

    public static int line_color = 2131034321;

    public static int logo_color = 2131034322;

    public static int new_bg = 2131034957;

    public static int new_color = 2131034958;

    public static int new_color_gray = 2131034959;

    public static int orange = 2131034963;

    public static int orange_2 = 2131034964;

    public static int orange_3 = 2131034965;

    public static int orange_4 = 2131034966;

    public static int red50 = 2131034988;

    public static int red70 = 2131034989;

    public static int red80 = 2131034990;

    public static int red90 = 2131034991;

    public static int red_2 = 2131034992;

    public static int red_3 = 2131034993;

    public static int sign_line_color = 2131035001;

    public static int text_blue_600 = 2131035008;

    public static int text_blue_800 = 2131035009;

    public static int text_green_500 = 2131035010;

    public static int voucher_color = 2131035031;

    public static int voucher_color_2 = 2131035032;

    public static int white = 2131035033;

    public static int yellow_50 = 2131035055;

    public static int yellow_600 = 2131035056;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_circle_white = 2131165311;

    public static int bg_sign_button = 2131165322;

    public static int checkbox_selector = 2131165335;

    public static int drawable_bg = 2131165361;

    public static int drawable_left_green_5 = 2131165362;

    public static int drawable_right_green_5 = 2131165363;

    public static int drawable_right_red_5 = 2131165364;

    public static int drawable_stroke = 2131165365;

    public static int drawable_stroke_left = 2131165366;

    public static int drawable_stroke_right = 2131165367;

    public static int ic_launcher_background = 2131165396;

    public static int ic_launcher_foreground = 2131165397;

    public static int icon_position = 2131165423;

    public static int seekbar_progress_drawable_green = 2131165516;

    public static int seekbar_progress_drawable_red = 2131165517;
  }

  public static final class id {
    private id() {}

    public static int app_bar_layout = 2131230826;

    public static int bottom_tab_nav = 2131230848;

    public static int btnDialogCancel = 2131230864;

    public static int btnDialogConfirm = 2131230865;

    public static int card_view_sign = 2131230877;

    public static int checkbox = 2131230889;

    public static int collapsing_toolbar_layout = 2131230903;

    public static int down = 2131230950;

    public static int et_address = 2131230977;

    public static int et_amount = 2131230978;

    public static int et_bank_account = 2131230979;

    public static int et_code = 2131230980;

    public static int et_contact = 2131230981;

    public static int et_feedback = 2131230982;

    public static int et_id_card = 2131230983;

    public static int et_inviters = 2131230985;

    public static int et_message = 2131230986;

    public static int et_name = 2131230987;

    public static int et_number = 2131230988;

    public static int et_password = 2131230989;

    public static int et_phone = 2131230990;

    public static int et_product_name = 2131230991;

    public static int et_product_num = 2131230992;

    public static int fl_web_container = 2131231011;

    public static int imv_banner = 2131231059;

    public static int item_root = 2131231066;

    public static int ivBack = 2131231068;

    public static int ivEmpty = 2131231069;

    public static int iv_about_us = 2131231070;

    public static int iv_add = 2131231071;

    public static int iv_address = 2131231072;

    public static int iv_address_management = 2131231073;

    public static int iv_arrow = 2131231076;

    public static int iv_arrow_right = 2131231077;

    public static int iv_article = 2131231078;

    public static int iv_avator = 2131231079;

    public static int iv_back = 2131231080;

    public static int iv_bank = 2131231081;

    public static int iv_coupon = 2131231086;

    public static int iv_cover = 2131231087;

    public static int iv_customer_service = 2131231088;

    public static int iv_delete = 2131231090;

    public static int iv_down = 2131231091;

    public static int iv_feedback = 2131231092;

    public static int iv_jian = 2131231097;

    public static int iv_language = 2131231098;

    public static int iv_line = 2131231099;

    public static int iv_login_out = 2131231100;

    public static int iv_logo = 2131231101;

    public static int iv_message = 2131231103;

    public static int iv_my_bill = 2131231105;

    public static int iv_my_coupon = 2131231106;

    public static int iv_next_month = 2131231107;

    public static int iv_password = 2131231110;

    public static int iv_phone = 2131231111;

    public static int iv_prev_month = 2131231115;

    public static int iv_real_name_verification = 2131231117;

    public static int iv_search = 2131231121;

    public static int iv_selected = 2131231123;

    public static int iv_setting = 2131231125;

    public static int iv_share = 2131231126;

    public static int iv_shipped_order = 2131231127;

    public static int iv_show = 2131231128;

    public static int iv_sign = 2131231129;

    public static int iv_sign_mark = 2131231130;

    public static int iv_stop_loss_jia = 2131231131;

    public static int iv_stop_loss_jian = 2131231132;

    public static int iv_tag = 2131231134;

    public static int iv_take_profit_jia = 2131231135;

    public static int iv_take_profit_jian = 2131231136;

    public static int iv_time = 2131231137;

    public static int iv_up = 2131231138;

    public static int iv_vip = 2131231139;

    public static int k_line_chart = 2131231144;

    public static int layoutBack = 2131231147;

    public static int layoutDetailPics = 2131231149;

    public static int layoutTabContainer = 2131231150;

    public static int layout_popup = 2131231151;

    public static int line = 2131231157;

    public static int line1 = 2131231158;

    public static int line2 = 2131231159;

    public static int line3 = 2131231160;

    public static int line4 = 2131231161;

    public static int line5 = 2131231162;

    public static int line6 = 2131231163;

    public static int line7 = 2131231164;

    public static int line8 = 2131231165;

    public static int llSearch = 2131231171;

    public static int ll__market_price = 2131231172;

    public static int ll_account_detail = 2131231173;

    public static int ll_bank_list = 2131231174;

    public static int ll_body = 2131231175;

    public static int ll_bottom = 2131231176;

    public static int ll_calendar_header = 2131231177;

    public static int ll_change = 2131231178;

    public static int ll_code = 2131231179;

    public static int ll_features = 2131231181;

    public static int ll_gift_container = 2131231182;

    public static int ll_hand_sel = 2131231183;

    public static int ll_head = 2131231184;

    public static int ll_k_chart = 2131231185;

    public static int ll_line = 2131231186;

    public static int ll_my_balance = 2131231188;

    public static int ll_my_coupon = 2131231189;

    public static int ll_other_price = 2131231190;

    public static int ll_quantity_price = 2131231191;

    public static int ll_recharge = 2131231192;

    public static int ll_recharge_security_tips = 2131231193;

    public static int ll_recharge_summary = 2131231194;

    public static int ll_sign_rule = 2131231195;

    public static int ll_stop_loss_tip = 2131231196;

    public static int ll_strategy = 2131231197;

    public static int ll_subtitle = 2131231198;

    public static int ll_tag = 2131231199;

    public static int ll_take_profit_tip = 2131231200;

    public static int ll_top = 2131231202;

    public static int ll_user_service = 2131231203;

    public static int ll_user_types = 2131231204;

    public static int ll_week_header = 2131231205;

    public static int ll_withdrawable_amount = 2131231206;

    public static int mRlBg = 2131231218;

    public static int nestedScrollView = 2131231309;

    public static int nested_ScrollView = 2131231310;

    public static int ond_dat_chart = 2131231331;

    public static int page = 2131231354;

    public static int pager = 2131231355;

    public static int rL_submit_feedback = 2131231379;

    public static int ratio_view = 2131231383;

    public static int refresh_layout = 2131231388;

    public static int rl_about = 2131231397;

    public static int rl_about_us = 2131231398;

    public static int rl_account_balance = 2131231399;

    public static int rl_account_safe = 2131231400;

    public static int rl_add = 2131231401;

    public static int rl_add_address = 2131231402;

    public static int rl_address = 2131231403;

    public static int rl_address_detail = 2131231404;

    public static int rl_address_management = 2131231405;

    public static int rl_agree = 2131231406;

    public static int rl_arrow = 2131231407;

    public static int rl_back = 2131231408;

    public static int rl_back_index = 2131231409;

    public static int rl_balance = 2131231410;

    public static int rl_balance_value = 2131231411;

    public static int rl_bank_info = 2131231412;

    public static int rl_bank_tip = 2131231413;

    public static int rl_body = 2131231414;

    public static int rl_bottom = 2131231415;

    public static int rl_build_pos_now = 2131231416;

    public static int rl_buy_direction = 2131231417;

    public static int rl_buy_down = 2131231418;

    public static int rl_buy_in_full = 2131231419;

    public static int rl_buy_limit = 2131231420;

    public static int rl_buy_now = 2131231421;

    public static int rl_buy_now_quick = 2131231422;

    public static int rl_buy_to_open = 2131231423;

    public static int rl_buy_up = 2131231424;

    public static int rl_cancel = 2131231425;

    public static int rl_change_language = 2131231426;

    public static int rl_check_update = 2131231427;

    public static int rl_close_open = 2131231428;

    public static int rl_close_out = 2131231429;

    public static int rl_code = 2131231430;

    public static int rl_contact = 2131231431;

    public static int rl_content = 2131231432;

    public static int rl_copy = 2131231433;

    public static int rl_coupon = 2131231434;

    public static int rl_coupon_use = 2131231435;

    public static int rl_cover = 2131231436;

    public static int rl_delete = 2131231437;

    public static int rl_delete_account = 2131231438;

    public static int rl_disagree = 2131231439;

    public static int rl_discounted_price = 2131231440;

    public static int rl_down = 2131231441;

    public static int rl_edit = 2131231442;

    public static int rl_feedback = 2131231443;

    public static int rl_find_order = 2131231444;

    public static int rl_gift = 2131231445;

    public static int rl_head = 2131231446;

    public static int rl_iv_article = 2131231447;

    public static int rl_jian = 2131231448;

    public static int rl_know = 2131231449;

    public static int rl_login = 2131231450;

    public static int rl_logistics = 2131231451;

    public static int rl_logout = 2131231452;

    public static int rl_market_layout = 2131231453;

    public static int rl_market_price = 2131231454;

    public static int rl_my_bill = 2131231455;

    public static int rl_my_coupon = 2131231456;

    public static int rl_no_data = 2131231457;

    public static int rl_no_order = 2131231458;

    public static int rl_number = 2131231459;

    public static int rl_open_limit = 2131231460;

    public static int rl_pay_balance = 2131231461;

    public static int rl_payment = 2131231462;

    public static int rl_position = 2131231464;

    public static int rl_prepayment = 2131231465;

    public static int rl_product = 2131231466;

    public static int rl_recharge = 2131231467;

    public static int rl_recharge_summary = 2131231468;

    public static int rl_recharge_way = 2131231469;

    public static int rl_recommendation = 2131231470;

    public static int rl_reg = 2131231471;

    public static int rl_save = 2131231472;

    public static int rl_select_bank_card = 2131231473;

    public static int rl_service_charge = 2131231474;

    public static int rl_setting = 2131231475;

    public static int rl_share = 2131231476;

    public static int rl_share_way = 2131231477;

    public static int rl_shipped_order = 2131231478;

    public static int rl_sign = 2131231479;

    public static int rl_sign_button = 2131231480;

    public static int rl_specification = 2131231481;

    public static int rl_stop_loss = 2131231482;

    public static int rl_sure = 2131231483;

    public static int rl_sure_bind = 2131231484;

    public static int rl_sure_close_out = 2131231485;

    public static int rl_sure_recharge = 2131231486;

    public static int rl_take_profit = 2131231487;

    public static int rl_title = 2131231488;

    public static int rl_un_bind = 2131231489;

    public static int rl_up = 2131231490;

    public static int rl_up_down = 2131231491;

    public static int rl_use = 2131231492;

    public static int rl_vote = 2131231493;

    public static int rl_voucher_card = 2131231494;

    public static int rl_withdraw = 2131231495;

    public static int rv_bank = 2131231506;

    public static int rv_calendar = 2131231507;

    public static int rv_coupon = 2131231508;

    public static int rv_financial = 2131231509;

    public static int rv_fund_historical = 2131231510;

    public static int rv_home_product = 2131231511;

    public static int rv_latest_news = 2131231512;

    public static int rv_manager_address = 2131231513;

    public static int rv_my_orders = 2131231514;

    public static int rv_my_roll_bag = 2131231515;

    public static int rv_number = 2131231516;

    public static int rv_number_other = 2131231517;

    public static int rv_product = 2131231520;

    public static int rv_recharge = 2131231522;

    public static int rv_select_bank = 2131231523;

    public static int rv_shipped_order = 2131231524;

    public static int rv_specification = 2131231525;

    public static int rv_trade_historical = 2131231526;

    public static int rv_type = 2131231527;

    public static int rv_withdrawable_amount = 2131231528;

    public static int seek_bar_stop_loss = 2131231550;

    public static int seek_bar_take_profit = 2131231551;

    public static int segment_tab_layout = 2131231552;

    public static int sign_progress = 2131231562;

    public static int sign_progress_view = 2131231563;

    public static int slip_view = 2131231568;

    public static int tablayout = 2131231615;

    public static int tvDialogContent = 2131231666;

    public static int tvDialogTitle = 2131231667;

    public static int tvEmptyHint = 2131231668;

    public static int tv_account_balance = 2131231674;

    public static int tv_add_time = 2131231675;

    public static int tv_address = 2131231676;

    public static int tv_address_tip = 2131231677;

    public static int tv_amount = 2131231681;

    public static int tv_app_name = 2131231682;

    public static int tv_area_code = 2131231683;

    public static int tv_arrive_amount = 2131231684;

    public static int tv_article_name = 2131231685;

    public static int tv_article_source = 2131231686;

    public static int tv_article_time = 2131231687;

    public static int tv_article_title = 2131231688;

    public static int tv_balance_value = 2131231690;

    public static int tv_bank = 2131231691;

    public static int tv_bankName = 2131231692;

    public static int tv_bank_account = 2131231693;

    public static int tv_bank_name = 2131231694;

    public static int tv_bank_tip = 2131231695;

    public static int tv_bottom_price_current = 2131231696;

    public static int tv_bottom_price_label = 2131231697;

    public static int tv_bottom_price_original = 2131231698;

    public static int tv_buy_direction = 2131231699;

    public static int tv_buy_limit = 2131231700;

    public static int tv_buy_money = 2131231701;

    public static int tv_buy_price = 2131231702;

    public static int tv_buy_to_open = 2131231703;

    public static int tv_buying_price = 2131231704;

    public static int tv_cancel = 2131231705;

    public static int tv_change = 2131231706;

    public static int tv_change_amount = 2131231707;

    public static int tv_char_count = 2131231708;

    public static int tv_chinese = 2131231709;

    public static int tv_close_out = 2131231712;

    public static int tv_closing_type = 2131231713;

    public static int tv_code = 2131231714;

    public static int tv_complete = 2131231715;

    public static int tv_confirm = 2131231716;

    public static int tv_content = 2131231717;

    public static int tv_content_2 = 2131231718;

    public static int tv_count = 2131231719;

    public static int tv_coupon = 2131231720;

    public static int tv_couponName = 2131231721;

    public static int tv_coupon_activity = 2131231722;

    public static int tv_coupon_number = 2131231723;

    public static int tv_coupon_use = 2131231724;

    public static int tv_current_month = 2131231725;

    public static int tv_current_quotation = 2131231726;

    public static int tv_day = 2131231727;

    public static int tv_desc = 2131231728;

    public static int tv_description = 2131231729;

    public static int tv_detail = 2131231730;

    public static int tv_down = 2131231732;

    public static int tv_down_payment = 2131231733;

    public static int tv_english = 2131231735;

    public static int tv_experience_volume = 2131231736;

    public static int tv_experience_volume_value = 2131231737;

    public static int tv_fee = 2131231738;

    public static int tv_financial_content = 2131231739;

    public static int tv_financial_title = 2131231740;

    public static int tv_forget_password = 2131231741;

    public static int tv_free = 2131231742;

    public static int tv_freight = 2131231743;

    public static int tv_fund_details = 2131231744;

    public static int tv_getCode = 2131231745;

    public static int tv_hand = 2131231746;

    public static int tv_hand_sel = 2131231747;

    public static int tv_high = 2131231748;

    public static int tv_highest_point = 2131231749;

    public static int tv_introduce = 2131231750;

    public static int tv_last_price = 2131231751;

    public static int tv_logisticsStatus = 2131231752;

    public static int tv_low = 2131231753;

    public static int tv_lowest_point = 2131231754;

    public static int tv_market_price = 2131231755;

    public static int tv_min_amount = 2131231757;

    public static int tv_min_amount_tip = 2131231758;

    public static int tv_month = 2131231759;

    public static int tv_name = 2131231760;

    public static int tv_newBalance = 2131231761;

    public static int tv_new_price = 2131231762;

    public static int tv_number = 2131231763;

    public static int tv_open = 2131231764;

    public static int tv_order_number = 2131231765;

    public static int tv_order_time = 2131231766;

    public static int tv_order_type = 2131231767;

    public static int tv_pay_way = 2131231770;

    public static int tv_payment_name = 2131231771;

    public static int tv_payment_rate = 2131231772;

    public static int tv_phone = 2131231774;

    public static int tv_phone_number = 2131231775;

    public static int tv_pl_amount = 2131231776;

    public static int tv_pl_ratio = 2131231777;

    public static int tv_pre_close = 2131231778;

    public static int tv_prepayment_price = 2131231779;

    public static int tv_price = 2131231781;

    public static int tv_price_current = 2131231782;

    public static int tv_price_original = 2131231783;

    public static int tv_privacy = 2131231784;

    public static int tv_product_name = 2131231785;

    public static int tv_product_price = 2131231786;

    public static int tv_product_type = 2131231787;

    public static int tv_profit_and_loss = 2131231788;

    public static int tv_profit_and_loss_value = 2131231789;

    public static int tv_quantity = 2131231792;

    public static int tv_rate = 2131231793;

    public static int tv_realPrice = 2131231794;

    public static int tv_recharge_amount = 2131231795;

    public static int tv_recharge_amount_des = 2131231796;

    public static int tv_recharge_time = 2131231797;

    public static int tv_recharge_tip = 2131231798;

    public static int tv_recharged_day = 2131231799;

    public static int tv_recharged_day_tip = 2131231800;

    public static int tv_sell_price = 2131231804;

    public static int tv_sell_time = 2131231805;

    public static int tv_service_charge = 2131231806;

    public static int tv_service_charge_value = 2131231807;

    public static int tv_service_fee = 2131231808;

    public static int tv_sign_days = 2131231809;

    public static int tv_sign_in = 2131231810;

    public static int tv_sign_rule = 2131231811;

    public static int tv_specification = 2131231812;

    public static int tv_stop_loss = 2131231813;

    public static int tv_stop_loss_price = 2131231814;

    public static int tv_stop_loss_tip = 2131231815;

    public static int tv_strategy_title = 2131231816;

    public static int tv_take_profit = 2131231818;

    public static int tv_take_profit_price = 2131231819;

    public static int tv_take_profit_tip = 2131231820;

    public static int tv_taxId = 2131231821;

    public static int tv_thai = 2131231825;

    public static int tv_time = 2131231826;

    public static int tv_title = 2131231827;

    public static int tv_to_home = 2131231828;

    public static int tv_to_reg = 2131231829;

    public static int tv_total_price = 2131231830;

    public static int tv_total_profit = 2131231831;

    public static int tv_total_profit_and_loss = 2131231832;

    public static int tv_un_bind = 2131231834;

    public static int tv_up = 2131231835;

    public static int tv_up_down = 2131231836;

    public static int tv_use = 2131231837;

    public static int tv_user_name = 2131231838;

    public static int tv_user_type_title = 2131231839;

    public static int tv_vat = 2131231840;

    public static int tv_version = 2131231841;

    public static int tv_vi = 2131231842;

    public static int tv_view_full = 2131231843;

    public static int tv_way = 2131231844;

    public static int tv_withdrawable_amount = 2131231845;

    public static int tv_withdrawable_amount_tip = 2131231846;

    public static int ultraViewPager = 2131231856;

    public static int up = 2131231861;

    public static int view_pager = 2131231871;

    public static int web_view = 2131231882;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_us = 2131427376;

    public static int activity_account_balance = 2131427377;

    public static int activity_account_safe = 2131427378;

    public static int activity_balance_recharge = 2131427379;

    public static int activity_bind_bank_card = 2131427380;

    public static int activity_browser = 2131427381;

    public static int activity_create_order = 2131427382;

    public static int activity_document = 2131427383;

    public static int activity_feed_back = 2131427385;

    public static int activity_forget_password = 2131427386;

    public static int activity_fund_detail = 2131427387;

    public static int activity_k_test = 2131427388;

    public static int activity_login = 2131427389;

    public static int activity_main = 2131427390;

    public static int activity_mall_add_address = 2131427391;

    public static int activity_mall_buy_in_full = 2131427392;

    public static int activity_mall_fill_order = 2131427393;

    public static int activity_mall_order_success = 2131427394;

    public static int activity_mall_pre_payment = 2131427395;

    public static int activity_mall_product_detail = 2131427396;

    public static int activity_mall_shipped_order = 2131427397;

    public static int activity_my_bill = 2131427398;

    public static int activity_my_coupon = 2131427399;

    public static int activity_my_coupon_detail = 2131427400;

    public static int activity_news_detail = 2131427401;

    public static int activity_order_detail = 2131427402;

    public static int activity_real_name_verification = 2131427407;

    public static int activity_recharge_status = 2131427408;

    public static int activity_reg = 2131427409;

    public static int activity_setting = 2131427410;

    public static int activity_share = 2131427411;

    public static int activity_sign_coupon = 2131427412;

    public static int activity_splash = 2131427413;

    public static int activity_stock_detail_land = 2131427414;

    public static int activity_test = 2131427415;

    public static int activity_transaction_detail = 2131427416;

    public static int activity_user_agreement = 2131427417;

    public static int activity_version_detail = 2131427418;

    public static int activity_voucher_pakage = 2131427419;

    public static int activity_web_view = 2131427420;

    public static int activity_withdraw = 2131427421;

    public static int activity_withdraw_tip = 2131427422;

    public static int dialog_chinese_english_thai = 2131427445;

    public static int dialog_close_out_view = 2131427446;

    public static int dialog_coupon = 2131427447;

    public static int dialog_create_order = 2131427448;

    public static int dialog_go_login = 2131427449;

    public static int dialog_login_out = 2131427451;

    public static int dialog_select_bank = 2131427452;

    public static int dialog_share = 2131427453;

    public static int fragment_advisor_insights = 2131427454;

    public static int fragment_creater_order = 2131427455;

    public static int fragment_fund_records = 2131427456;

    public static int fragment_home = 2131427457;

    public static int fragment_k_chart = 2131427458;

    public static int fragment_latest_news = 2131427459;

    public static int fragment_market = 2131427460;

    public static int fragment_market_views = 2131427461;

    public static int fragment_min_hour_chart = 2131427462;

    public static int fragment_my = 2131427463;

    public static int fragment_my_bill = 2131427464;

    public static int fragment_news = 2131427465;

    public static int fragment_position = 2131427466;

    public static int fragment_trade = 2131427469;

    public static int item_article = 2131427471;

    public static int item_bctc_bank = 2131427472;

    public static int item_calendar_day = 2131427473;

    public static int item_coupon = 2131427475;

    public static int item_coupon_activity = 2131427476;

    public static int item_dialog_coupon = 2131427478;

    public static int item_financial = 2131427481;

    public static int item_fund_record = 2131427482;

    public static int item_hand = 2131427483;

    public static int item_hand_other = 2131427484;

    public static int item_head = 2131427485;

    public static int item_home_producrt = 2131427486;

    public static int item_long_short = 2131427487;

    public static int item_main = 2131427488;

    public static int item_manager_address = 2131427489;

    public static int item_position = 2131427491;

    public static int item_product_type = 2131427494;

    public static int item_recharge_template = 2131427498;

    public static int item_select_bank = 2131427500;

    public static int item_select_pay_way = 2131427501;

    public static int item_shipped_order = 2131427502;

    public static int item_specification = 2131427503;

    public static int item_total_profit_and_loss = 2131427505;

    public static int item_trade_record = 2131427506;

    public static int item_ultra_view_pager = 2131427507;

    public static int item_withdraw = 2131427508;

    public static int layout_contact_popup = 2131427510;

    public static int layout_home_head = 2131427527;

    public static int layout_market_open_close = 2131427528;

    public static int layout_no_coupon = 2131427529;

    public static int layout_no_data = 2131427530;

    public static int layout_no_order = 2131427531;

    public static int layout_privacy_policy = 2131427532;

    public static int layout_search_bar = 2131427533;

    public static int layout_select_bank = 2131427534;

    public static int layout_sign_activity = 2131427535;

    public static int layout_slip_view = 2131427536;

    public static int layout_update_info = 2131427543;

    public static int view_sign_progress = 2131427629;

    public static int view_sure = 2131427630;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_default_empty = 2131558402;

    public static int ic_launcher = 2131558405;

    public static int ic_launcher_round = 2131558406;

    public static int icon_about_us = 2131558412;

    public static int icon_account = 2131558413;

    public static int icon_account_balance = 2131558414;

    public static int icon_account_deletion = 2131558415;

    public static int icon_add = 2131558416;

    public static int icon_address = 2131558417;

    public static int icon_address_gray = 2131558418;

    public static int icon_address_selector = 2131558419;

    public static int icon_arrow_up = 2131558420;

    public static int icon_arrow_up_green = 2131558421;

    public static int icon_avator = 2131558422;

    public static int icon_back = 2131558423;

    public static int icon_balance = 2131558424;

    public static int icon_bank_card = 2131558425;

    public static int icon_close_white = 2131558426;

    public static int icon_copy = 2131558427;

    public static int icon_countdown = 2131558428;

    public static int icon_coupon = 2131558429;

    public static int icon_coupon_orange = 2131558430;

    public static int icon_customer_service = 2131558431;

    public static int icon_delete_gray = 2131558432;

    public static int icon_down_red = 2131558434;

    public static int icon_failed = 2131558435;

    public static int icon_feedback = 2131558436;

    public static int icon_flexible_use = 2131558437;

    public static int icon_gift = 2131558438;

    public static int icon_gift_gray = 2131558439;

    public static int icon_green_up_arrow = 2131558440;

    public static int icon_head_bg = 2131558441;

    public static int icon_hide = 2131558442;

    public static int icon_home = 2131558443;

    public static int icon_home_banner = 2131558444;

    public static int icon_home_gift = 2131558445;

    public static int icon_home_know = 2131558446;

    public static int icon_home_logistics = 2131558447;

    public static int icon_home_search = 2131558448;

    public static int icon_home_selected = 2131558449;

    public static int icon_inviters = 2131558450;

    public static int icon_jia = 2131558451;

    public static int icon_jian = 2131558452;

    public static int icon_jian_gray = 2131558453;

    public static int icon_language = 2131558454;

    public static int icon_line_circle = 2131558455;

    public static int icon_login_out = 2131558456;

    public static int icon_logo = 2131558457;

    public static int icon_logo_mi = 2131558458;

    public static int icon_long_short_bg = 2131558459;

    public static int icon_market_opening_and_closing = 2131558460;

    public static int icon_market_opening_and_closing_2 = 2131558461;

    public static int icon_message = 2131558462;

    public static int icon_my = 2131558463;

    public static int icon_my_bill = 2131558464;

    public static int icon_my_coupon = 2131558465;

    public static int icon_my_selected = 2131558466;

    public static int icon_my_share = 2131558467;

    public static int icon_new_user = 2131558468;

    public static int icon_news = 2131558469;

    public static int icon_news_selected = 2131558470;

    public static int icon_no_coupon = 2131558471;

    public static int icon_no_data = 2131558472;

    public static int icon_no_order = 2131558473;

    public static int icon_no_order_data = 2131558474;

    public static int icon_no_trade_data = 2131558475;

    public static int icon_password = 2131558476;

    public static int icon_pending = 2131558477;

    public static int icon_phone = 2131558478;

    public static int icon_phone_circle = 2131558479;

    public static int icon_position = 2131558480;

    public static int icon_position_selected = 2131558481;

    public static int icon_pro_user = 2131558482;

    public static int icon_product_vip = 2131558483;

    public static int icon_real_name_verification = 2131558484;

    public static int icon_real_name_verification_gray = 2131558485;

    public static int icon_recharge_selector = 2131558486;

    public static int icon_recharging = 2131558487;

    public static int icon_rectangle = 2131558488;

    public static int icon_red_up_arrow = 2131558489;

    public static int icon_selected = 2131558491;

    public static int icon_selected_nor = 2131558492;

    public static int icon_selector_blue = 2131558493;

    public static int icon_selector_green = 2131558494;

    public static int icon_setting = 2131558495;

    public static int icon_share = 2131558496;

    public static int icon_share_line = 2131558497;

    public static int icon_shield = 2131558498;

    public static int icon_shipped_order = 2131558499;

    public static int icon_short_term = 2131558500;

    public static int icon_show = 2131558501;

    public static int icon_sign = 2131558502;

    public static int icon_sign_activity = 2131558503;

    public static int icon_sign_left = 2131558504;

    public static int icon_sign_left_gray = 2131558505;

    public static int icon_splash = 2131558506;

    public static int icon_tag = 2131558507;

    public static int icon_time = 2131558508;

    public static int icon_time_green = 2131558509;

    public static int icon_trade = 2131558510;

    public static int icon_trade_selected = 2131558511;

    public static int icon_two_trade = 2131558512;

    public static int icon_up_green = 2131558513;

    public static int icon_update = 2131558514;

    public static int icon_vip = 2131558515;

    public static int icon_warm = 2131558516;

    public static int icon_white_back = 2131558517;
  }

  public static final class string {
    private string() {}

    public static int Close_position_market = 2131755008;

    public static int Recharge_Failed = 2131755009;

    public static int Recharge_Successful = 2131755010;

    public static int Recharge_Timeout = 2131755011;

    public static int Withdrawal_Failed = 2131755012;

    public static int Withdrawal_Timeout = 2131755013;

    public static int about_app = 2131755047;

    public static int about_tce = 2131755048;

    public static int about_us = 2131755049;

    public static int account_and_security = 2131755050;

    public static int account_balance = 2131755051;

    public static int account_balance_usd = 2131755052;

    public static int account_delete_tip = 2131755053;

    public static int account_deletion_tip = 2131755054;

    public static int actual_amount_received = 2131755055;

    public static int add_address = 2131755056;

    public static int add_shipping_address = 2131755057;

    public static int address_management = 2131755058;

    public static int advance_payment = 2131755059;

    public static int advance_payment_2 = 2131755060;

    public static int advisor_insights = 2131755061;

    public static int agree = 2131755089;

    public static int all = 2131755090;

    public static int amount_opened = 2131755091;

    public static int amount_received = 2131755092;

    public static int amount_recharged_on_the_same_day = 2131755093;

    public static int and = 2131755094;

    public static int app_name = 2131755100;

    public static int app_update_tip = 2131755101;

    public static int app_updater_error_notification_content = 2131755102;

    public static int app_updater_error_notification_content_re_download = 2131755103;

    public static int app_updater_error_notification_title = 2131755104;

    public static int app_updater_finish_notification_content = 2131755105;

    public static int app_updater_finish_notification_title = 2131755106;

    public static int app_updater_progress_notification_content = 2131755108;

    public static int app_updater_progress_notification_title = 2131755109;

    public static int app_updater_start_notification_content = 2131755110;

    public static int app_updater_start_notification_title = 2131755111;

    public static int are_you_sure_to_delete = 2131755113;

    public static int audit_successful = 2131755114;

    public static int automatic_audit = 2131755115;

    public static int available_balance = 2131755116;

    public static int back = 2131755117;

    public static int balance = 2131755118;

    public static int balance_recharge = 2131755119;

    public static int balance_usd = 2131755120;

    public static int bank_card_name = 2131755121;

    public static int bank_card_number = 2131755122;

    public static int bank_failed_tip = 2131755123;

    public static int bank_pending_tip = 2131755124;

    public static int be_limited_to = 2131755126;

    public static int bearish = 2131755127;

    public static int beginner_traders = 2131755128;

    public static int benefits = 2131755129;

    public static int bind_bank_card = 2131755132;

    public static int bind_card_tip = 2131755133;

    public static int bind_failed = 2131755134;

    public static int bind_success = 2131755135;

    public static int bind_timeout = 2131755136;

    public static int build_position_tip = 2131755147;

    public static int building_a_position = 2131755148;

    public static int bullish = 2131755149;

    public static int buy_bullish_buy_bearish_real_time_data = 2131755150;

    public static int buy_decline = 2131755151;

    public static int buy_down_voucher = 2131755152;

    public static int buy_now = 2131755153;

    public static int buy_now_quick = 2131755154;

    public static int buy_rise = 2131755155;

    public static int buy_up_voucher = 2131755156;

    public static int buying_price = 2131755157;

    public static int cancel = 2131755166;

    public static int cancel_deposit = 2131755167;

    public static int cancel_down_payment = 2131755168;

    public static int card_binding_successful = 2131755170;

    public static int change = 2131755171;

    public static int check_for_updates = 2131755175;

    public static int check_in_rule = 2131755176;

    public static int chinese = 2131755177;

    public static int close_position = 2131755179;

    public static int close_position_price = 2131755180;

    public static int close_position_time = 2131755181;

    public static int close_position_tip = 2131755182;

    public static int closing_price = 2131755183;

    public static int closing_type = 2131755184;

    public static int collapse_text = 2131755185;

    public static int confirm_binding = 2131755204;

    public static int confirm_receipt = 2131755205;

    public static int confirm_recharge = 2131755206;

    public static int confirm_to_close_position = 2131755207;

    public static int confirm_vote = 2131755208;

    public static int confirmed_to_purchase = 2131755209;

    public static int consignee = 2131755210;

    public static int consignee_hint = 2131755211;

    public static int contact_hint = 2131755212;

    public static int contact_info = 2131755213;

    public static int contact_phone = 2131755214;

    public static int contact_phone_hint = 2131755215;

    public static int copied = 2131755216;

    public static int copy = 2131755217;

    public static int coupon = 2131755218;

    public static int coupon_detail = 2131755219;

    public static int coupon_details = 2131755220;

    public static int create_account = 2131755221;

    public static int create_order_success = 2131755222;

    public static int current_profit_and_loss = 2131755224;

    public static int current_profit_and_loss_dollar = 2131755225;

    public static int customer_service_hotline = 2131755226;

    public static int day = 2131755227;

    public static int decline = 2131755228;

    public static int delete = 2131755229;

    public static int delete_account = 2131755230;

    public static int delete_account_tip = 2131755231;

    public static int delete_successful = 2131755232;

    public static int detailed_address = 2131755233;

    public static int detailed_address_hint = 2131755234;

    public static int dial_error = 2131755235;

    public static int directly_enter_micro_disk = 2131755236;

    public static int disagree = 2131755237;

    public static int dollar = 2131755238;

    public static int dollar_hand = 2131755239;

    public static int down = 2131755241;

    public static int down_payment_price = 2131755242;

    public static int easy_to_start = 2131755243;

    public static int edit = 2131755244;

    public static int edit_address = 2131755245;

    public static int edit_bank_card_information = 2131755246;

    public static int edit_successful = 2131755248;

    public static int english = 2131755250;

    public static int entry_price = 2131755251;

    public static int entry_price_2 = 2131755252;

    public static int estimated_arrival_time = 2131755255;

    public static int event_coupon_buy = 2131755256;

    public static int exclusive_for_new_users = 2131755257;

    public static int expected_arrival_time = 2131755258;

    public static int experience_coupon = 2131755259;

    public static int experience_coupon_s = 2131755260;

    public static int experienced_investors = 2131755261;

    public static int failed = 2131755265;

    public static int fee_rate = 2131755267;

    public static int fee_rate_with_min = 2131755268;

    public static int feedback = 2131755269;

    public static int feedback_content = 2131755270;

    public static int feedback_hint = 2131755271;

    public static int feedback_importance = 2131755272;

    public static int feedback_success = 2131755273;

    public static int fill_in_order = 2131755274;

    public static int five_hand = 2131755275;

    public static int flexible_application = 2131755276;

    public static int flexible_use = 2131755277;

    public static int forced_update_tip = 2131755278;

    public static int forgot_account = 2131755279;

    public static int forgot_password = 2131755280;

    public static int friday = 2131755281;

    public static int friendly_tip = 2131755282;

    public static int full_amount_order = 2131755283;

    public static int full_amount_purchase = 2131755284;

    public static int fund_details = 2131755285;

    public static int fund_records = 2131755286;

    public static int gcm_defaultSenderId = 2131755287;

    public static int get_verification_code = 2131755288;

    public static int give = 2131755290;

    public static int google_api_key = 2131755291;

    public static int google_app_id = 2131755292;

    public static int google_crash_reporting_api_key = 2131755293;

    public static int google_play_tip = 2131755294;

    public static int google_storage_bucket = 2131755295;

    public static int guaranteed_returns = 2131755297;

    public static int hand = 2131755298;

    public static int hig = 2131755300;

    public static int highest_point = 2131755301;

    public static int home = 2131755302;

    public static int i_have_read_and_agreed = 2131755303;

    public static int id_card_number = 2131755305;

    public static int in_user = 2131755306;

    public static int income_expenditure = 2131755307;

    public static int install_permission_denied = 2131755308;

    public static int instant_arrival = 2131755309;

    public static int investing_made_simpler = 2131755310;

    public static int invite_to_share = 2131755311;

    public static int latest_news = 2131755317;

    public static int latest_price = 2131755318;

    public static int leave_message_for_seller = 2131755319;

    public static int limit_price_close_position = 2131755320;

    public static int limited_deposit_cancel = 2131755321;

    public static int limited_time_offer = 2131755322;

    public static int login = 2131755324;

    public static int login_agin_tip = 2131755325;

    public static int login_status_expired = 2131755326;

    public static int logistics_service = 2131755327;

    public static int logistics_service_desc = 2131755328;

    public static int logout = 2131755329;

    public static int logout_tip = 2131755330;

    public static int lots = 2131755331;

    public static int lowest = 2131755332;

    public static int lowest_point = 2131755333;

    public static int mall_add_play = 2131755350;

    public static int mall_full_play = 2131755351;

    public static int manual_close_out = 2131755352;

    public static int market_closed_tip = 2131755353;

    public static int market_is_closed = 2131755354;

    public static int market_views = 2131755355;

    public static int min_15 = 2131755380;

    public static int min_30 = 2131755381;

    public static int min_60 = 2131755382;

    public static int mine = 2131755383;

    public static int minimum_recharge_amount_100_baht = 2131755384;

    public static int minimum_withdrawal_10_baht = 2131755385;

    public static int minimum_withdrawal_baht = 2131755386;

    public static int mobile_phone_number = 2131755387;

    public static int modified_successfully = 2131755388;

    public static int monday = 2131755389;

    public static int month = 2131755390;

    public static int my_balance = 2131755454;

    public static int my_bill = 2131755455;

    public static int my_coupon_package = 2131755456;

    public static int name = 2131755457;

    public static int name_authentication_tip = 2131755458;

    public static int net_amount_received = 2131755459;

    public static int new_version_tip = 2131755460;

    public static int newbie_benefits = 2131755461;

    public static int news = 2131755462;

    public static int news_details = 2131755463;

    public static int no_data_2 = 2131755465;

    public static int no_order = 2131755466;

    public static int no_record = 2131755468;

    public static int not_installed_line = 2131755470;

    public static int number = 2131755471;

    public static int number_of_lots_opened = 2131755472;

    public static int oepn_a_position = 2131755473;

    public static int one_day = 2131755474;

    public static int one_hand = 2131755475;

    public static int one_points = 2131755476;

    public static int open_position = 2131755477;

    public static int open_today = 2131755478;

    public static int opening_time = 2131755479;

    public static int order_detail = 2131755480;

    public static int order_number = 2131755481;

    public static int order_placed_successfully = 2131755482;

    public static int order_profit_loss = 2131755483;

    public static int other_hand = 2131755485;

    public static int package_description = 2131755486;

    public static int password_modified_successfully = 2131755487;

    public static int pay_balance = 2131755493;

    public static int pay_deposit = 2131755494;

    public static int payment_amount = 2131755495;

    public static int payment_method = 2131755496;

    public static int payment_summary = 2131755497;

    public static int pending_audit = 2131755498;

    public static int pending_delivery = 2131755499;

    public static int pending_delivery_order = 2131755500;

    public static int pending_processing = 2131755501;

    public static int percent_success_rate = 2131755502;

    public static int piece = 2131755506;

    public static int please_add_shipping_address = 2131755507;

    public static int please_choose_bank_name = 2131755508;

    public static int please_choose_direction_of_price_change = 2131755509;

    public static int please_enter_a_password_consisting_of_8_to_16_letters_and_numbers = 2131755510;

    public static int please_enter_an_invitation_code = 2131755511;

    public static int please_enter_product_name = 2131755512;

    public static int please_enter_the_sms_verification_code = 2131755513;

    public static int please_enter_verification_code = 2131755514;

    public static int please_enter_your_account = 2131755515;

    public static int please_enter_your_mobile_phone_number = 2131755516;

    public static int please_enter_your_password = 2131755517;

    public static int please_input_amount = 2131755518;

    public static int please_input_bank_card_number = 2131755519;

    public static int please_input_id_card_number = 2131755520;

    public static int please_input_name = 2131755521;

    public static int please_input_order_number = 2131755522;

    public static int please_read_and_agree_to_the_following_agreement = 2131755523;

    public static int please_select_a_product = 2131755524;

    public static int please_select_address = 2131755525;

    public static int please_select_the_number_of_lots = 2131755526;

    public static int please_select_your_bank = 2131755527;

    public static int please_select_your_bank_tip = 2131755528;

    public static int point = 2131755529;

    public static int point_100 = 2131755530;

    public static int point_200 = 2131755531;

    public static int position = 2131755532;

    public static int position_closed_success = 2131755533;

    public static int position_size = 2131755534;

    public static int prepare_funds = 2131755535;

    public static int prepayment = 2131755536;

    public static int price = 2131755538;

    public static int price_chart = 2131755539;

    public static int price_decrease = 2131755540;

    public static int price_increase = 2131755541;

    public static int privacy_policy = 2131755542;

    public static int privacy_policy_2 = 2131755543;

    public static int privacy_policy_tip_0 = 2131755544;

    public static int privacy_policy_tip_1 = 2131755545;

    public static int privacy_policy_tip_2 = 2131755546;

    public static int privacy_policy_tip_3 = 2131755547;

    public static int processing = 2131755548;

    public static int product_details = 2131755549;

    public static int profit_and_loss = 2131755550;

    public static int profit_rising_falling = 2131755551;

    public static int project_id = 2131755552;

    public static int purchase_successful = 2131755553;

    public static int range_reference = 2131755555;

    public static int real_name_verification = 2131755556;

    public static int real_time_quotation = 2131755557;

    public static int receiving_bank_card = 2131755558;

    public static int recharge = 2131755559;

    public static int recharge_amount = 2131755560;

    public static int recharge_and_get_coupons = 2131755561;

    public static int recharge_failed = 2131755562;

    public static int recharge_method = 2131755563;

    public static int recharge_successful = 2131755564;

    public static int recharge_time = 2131755565;

    public static int recharge_timeout = 2131755566;

    public static int recharging = 2131755567;

    public static int recommendation = 2131755568;

    public static int records = 2131755569;

    public static int register = 2131755570;

    public static int registration_successful = 2131755571;

    public static int resource_not_found = 2131755572;

    public static int return_to_homepage = 2131755573;

    public static int review_failure = 2131755574;

    public static int rise = 2131755575;

    public static int saturday = 2131755576;

    public static int save = 2131755577;

    public static int secure_payment = 2131755582;

    public static int secure_transaction = 2131755583;

    public static int seize_opportunities = 2131755584;

    public static int select_bank = 2131755585;

    public static int select_specification = 2131755587;

    public static int select_your_language = 2131755588;

    public static int serial_number = 2131755602;

    public static int service_charge = 2131755603;

    public static int service_charge_2 = 2131755604;

    public static int service_fee = 2131755605;

    public static int service_fee_with_vat = 2131755606;

    public static int settings = 2131755607;

    public static int share_to = 2131755608;

    public static int shipped = 2131755609;

    public static int shipping_fee = 2131755610;

    public static int short_term_traders = 2131755611;

    public static int sign_in = 2131755615;

    public static int sign_now = 2131755616;

    public static int sign_rule = 2131755617;

    public static int sign_rule_time = 2131755618;

    public static int sign_rule_tip = 2131755619;

    public static int sign_success = 2131755620;

    public static int sign_total = 2131755621;

    public static int stable_returns = 2131755639;

    public static int stop_loss = 2131755641;

    public static int submit_feedback = 2131755642;

    public static int submit_verification = 2131755643;

    public static int successful = 2131755644;

    public static int suitable_for = 2131755645;

    public static int sunday = 2131755646;

    public static int sure = 2131755647;

    public static int switch_language = 2131755648;

    public static int system = 2131755649;

    public static int take_profit = 2131755650;

    public static int ten_hand = 2131755652;

    public static int thai = 2131755657;

    public static int thai_baht_hand = 2131755658;

    public static int thai_phone_support = 2131755659;

    public static int the_invitation_code_does_not_meet_the_requirements = 2131755660;

    public static int the_mobile_phone_number_you_entered_is_incorrect = 2131755661;

    public static int thursday = 2131755662;

    public static int time = 2131755663;

    public static int time_limited_cancel = 2131755664;

    public static int time_sharing = 2131755665;

    public static int timeout = 2131755666;

    public static int title = 2131755667;

    public static int total = 2131755668;

    public static int total_goods_amount = 2131755669;

    public static int total_goods_amount_2 = 2131755670;

    public static int total_payment = 2131755671;

    public static int total_payment_2 = 2131755672;

    public static int total_profit_and_loss = 2131755673;

    public static int trade = 2131755674;

    public static int trade_anytime = 2131755675;

    public static int transaction_completed = 2131755676;

    public static int transaction_details = 2131755677;

    public static int transaction_records = 2131755678;

    public static int transfer_amount = 2131755679;

    public static int tuesday = 2131755680;

    public static int two_way_strategy = 2131755681;

    public static int two_way_trading = 2131755682;

    public static int type = 2131755683;

    public static int up = 2131755684;

    public static int update = 2131755685;

    public static int update_bank_card_information = 2131755686;

    public static int update_file_corrupted = 2131755687;

    public static int usage_guide = 2131755688;

    public static int use = 2131755689;

    public static int used = 2131755690;

    public static int user_service_agreement = 2131755691;

    public static int user_service_agreement_2 = 2131755692;

    public static int validity_period = 2131755693;

    public static int validity_period_2 = 2131755694;

    public static int vat_tip = 2131755695;

    public static int verifying_file = 2131755706;

    public static int version = 2131755707;

    public static int version_upgrade = 2131755708;

    public static int vi = 2131755709;

    public static int view_full_text = 2131755712;

    public static int view_orders = 2131755713;

    public static int vote_success = 2131755715;

    public static int voucher_end_tip = 2131755716;

    public static int voucher_special_offer_package = 2131755717;

    public static int wait_your_real_name_verification_tip = 2131755718;

    public static int wednesday = 2131755719;

    public static int withdraw = 2131755720;

    public static int withdraw_failure = 2131755721;

    public static int withdraw_money = 2131755722;

    public static int withdrawable_amount = 2131755723;

    public static int withdrawal = 2131755724;

    public static int withdrawal_amount = 2131755725;

    public static int withdrawal_failed = 2131755726;

    public static int withdrawal_fee = 2131755727;

    public static int withdrawal_successful = 2131755728;

    public static int withdrawal_timeout = 2131755729;

    public static int within_100_characters = 2131755730;

    public static int working_day = 2131755731;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_MyApplication = 2131820666;

    public static int CalendarWeekTextStyle = 2131820835;

    public static int CountdownViewStyle = 2131820839;

    public static int CustomSeekbarStyle_green = 2131820840;

    public static int CustomSeekbarStyle_red = 2131820841;

    public static int FullscreenTheme = 2131820849;

    public static int HorizontalLineStyle = 2131820850;

    public static int Theme_MyApplication = 2131821196;

    public static int VerticalLineStyle = 2131821313;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951617;

    public static int data_extraction_rules = 2131951618;

    public static int file_paths = 2131951619;

    public static int network_security_config = 2131951620;
  }
}

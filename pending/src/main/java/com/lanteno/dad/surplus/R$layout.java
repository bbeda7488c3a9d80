/*
 * Maps layout resource names to integer ids. Code hands an id to Activity.setContentView,
 * Dialog.setContentView or LayoutInflater.inflate, and Android parses the matching XML into a view
 * tree. The class holds no state beyond these static fields, and its private constructor prevents
 * instances. Because the fields are not final, callers read the current field value at run time
 * rather than a compiled-in constant.
 */
package com.lanteno.dad.surplus;

public final class R$layout {
    private R$layout() {}

    /**
     * If a row is inflated from an id like about_us_item, passing the list parent with
     * attachToRoot false keeps the root's XML layout params while leaving attachment to the
     * RecyclerView or ListView.
     */
    public static int about_us_item = 2131492892;

    public static int above_1000_deposit_dialog = 2131492893;

    public static int above_1000_vip_dialog = 2131492894;

    public static int act_cashback_item = 2131492895;

    public static int act_rebate_item = 2131492896;

    public static int act_tab_item = 2131492897;

    public static int act_win_boost_item = 2131492898;

    /**
     * An id such as activity_about_us is valid only against the resources packaged in the same
     * build, so storing it across app updates, for example in saved preferences, can later point
     * at a different layout.
     */
    public static int activity_about_us = 2131492899;

    public static int activity_add_bank_card = 2131492900;

    public static int activity_ai_chat = 2131492901;

    public static int activity_ai_rec = 2131492902;

    public static int activity_balance_record = 2131492903;

    public static int activity_basic_info = 2131492904;

    public static int activity_big_win_envelop_records = 2131492905;

    public static int activity_card_detail = 2131492906;

    public static int activity_daily_attendance = 2131492907;

    public static int activity_daily_gift = 2131492908;

    public static int activity_forget_password = 2131492909;

    public static int activity_game_web_view = 2131492910;

    public static int activity_games_secondary = 2131492911;

    public static int activity_invitation_pro = 2131492912;

    public static int activity_lottery_records = 2131492913;

    public static int activity_lottery_result_detail = 2131492914;

    /**
     * setContentView with a layout id replaces whatever content the activity showed before, and
     * findViewById returns null for views of this layout until that call has run.
     */
    public static int activity_main = 2131492915;

    public static int activity_my_favorite_games = 2131492916;

    public static int activity_pay_g = 2131492917;

    public static int activity_quiz = 2131492918;

    public static int activity_quiz_record = 2131492919;

    public static int activity_recharge_pro = 2131492920;

    public static int activity_scratchcards_buy = 2131492921;

    public static int activity_scratchcards_home = 2131492922;

    public static int activity_scratchcards_play = 2131492923;

    public static int activity_scratchcards_record = 2131492924;

    public static int activity_select_avatar = 2131492925;

    public static int activity_self_service_utr = 2131492926;

    public static int activity_splash = 2131492927;

    public static int activity_trade_game = 2131492928;

    public static int activity_trade_history = 2131492929;

    public static int activity_unity_ads = 2131492930;

    public static int activity_web_view = 2131492931;

    public static int activity_web_view_new = 2131492932;

    public static int activity_withdraw_pro = 2131492933;

    public static int activity_withdraw_record = 2131492934;

    public static int ai_chat_lott_item = 2131492936;

    public static int ai_chat_menu_item = 2131492937;

    /**
     * Dialog layout ids such as ai_confirm_dialog work with Dialog.setContentView the same way
     * they do for an Activity, and the dialog's findViewById then searches only that dialog's
     * inflated tree.
     */
    public static int ai_confirm_dialog = 2131492938;

    public static int ai_rate_item = 2131492939;

    public static int ai_rec_item = 2131492940;

    public static int amazing_notice_dialog = 2131492941;

    public static int anim_avatar_item = 2131492942;

    public static int app_update_dialog = 2131492943;

    public static int asset_item = 2131492945;

    public static int assets_select_dialog = 2131492946;

    public static int attenance_claimed_dialog = 2131492947;

    public static int betting_dialog = 2131492948;

    public static int betting_point_item = 2131492949;

    public static int big_win_board_dialog = 2131492950;

    /**
     * big_win_board_dialog at 2131492950 and big_win_board_item at 2131492951 are adjacent ids for
     * different layouts. Swapping them in an inflate call still compiles; the mistake shows only
     * when views looked up by id come back null.
     */
    public static int big_win_board_item = 2131492951;

    public static int big_win_envelop_dialog = 2131492952;

    public static int big_win_envelop_record_item = 2131492953;

    public static int big_win_item = 2131492954;

    public static int bind_info_tips_dialog = 2131492955;

    public static int bonus_collect_rule_dialog = 2131492956;

    public static int bonus_collected_dialog = 2131492957;

    public static int card_claimed_dialog = 2131492958;

    public static int cash_rain_example_item = 2131492959;

    public static int cash_rain_item = 2131492960;

    public static int cash_rain_rate_item = 2131492961;

    public static int cash_rain_rule_dialog = 2131492962;

    public static int cashback_day_item = 2131492963;

    public static int check_code_dialog = 2131492964;

    public static int check_in_marquee_item = 2131492965;

    public static int check_in_success_dialog = 2131492966;

    public static int claim_cash_daily_dialog = 2131492967;

    /**
     * PopupWindow takes a View rather than a layout id, so a pop-up layout like this must be
     * inflated first.
     */
    public static int cover_pop_window = 2131492968;

    public static int custom_week_bar = 2131492970;

    public static int customer_dialog = 2131492971;

    public static int customer_list_item = 2131492972;

    public static int daily_attendance_gift_dialog = 2131492975;

    public static int daily_gift_dialog = 2131492976;

    public static int date_select_pop = 2131492977;

    public static int default_perks_item = 2131492980;

    public static int deposit_banner_view = 2131492981;

    public static int deposit_bonus_dialog = 2131492982;

    public static int deposit_bonus_item = 2131492983;

    public static int deposit_event_item = 2131492984;

    public static int dia_vip_privilege_item = 2131493000;

    public static int dialog_bonus_claimed_tips = 2131493001;

    public static int dialog_close_announcement_reminder = 2131493002;

    public static int dialog_deposit_bonus_confirm = 2131493003;

    public static int dialog_deposit_extra_bonus = 2131493004;

    /**
     * AlertDialog.Builder.setView has an overload that takes a layout id directly, and a
     * DialogFragment can inflate the same id in onCreateView instead.
     */
    public static int dialog_gift_code_manage = 2131493005;

    public static int dialog_inner_mail_details = 2131493006;

    public static int dialog_inner_mail_list = 2131493007;

    public static int dialog_lottery_label_info = 2131493008;

    public static int dialog_pay_type = 2131493009;

    public static int dialog_scratchcard_buy_count = 2131493010;

    public static int dialog_task_obtained = 2131493011;

    public static int dialog_unlock_bonus_tips = 2131493012;

    public static int dialog_update_custom = 2131493013;

    public static int dialog_vip_manager_tips = 2131493014;

    public static int dialog_welcome_bonus = 2131493015;

    public static int dialog_withdraw_compensation_tips = 2131493016;

    public static int dialog_withdraw_submit_tips = 2131493017;

    public static int diamond_collected_dialog = 2131493018;

    public static int drawer_banner_item = 2131493019;

    public static int exclusive_deposit_dialog = 2131493020;

    public static int exclusive_reward_item = 2131493021;

    public static int favorite_tab_view = 2131493022;

    public static int find_us_dialog = 2131493023;

    public static int first_game_gift_dialog = 2131493024;

    public static int first_game_gift_item = 2131493025;

    public static int first_gift_num_item = 2131493026;

    public static int first_recharge_blast_dialog = 2131493027;

    /**
     * Fragment layouts are inflated in onCreateView with the container as parent and attachToRoot
     * false, because the fragment manager attaches the returned view itself. Attaching it twice
     * throws IllegalStateException.
     */
    public static int fragment_about = 2131493028;

    public static int fragment_activity = 2131493029;

    public static int fragment_balance_record = 2131493030;

    public static int fragment_cash_rain = 2131493031;

    public static int fragment_claim_cash_daily = 2131493032;

    public static int fragment_daily_activities = 2131493033;

    public static int fragment_daily_tasks = 2131493034;

    public static int fragment_diamond_transaction = 2131493035;

    public static int fragment_home = 2131493036;

    public static int fragment_home_lottery = 2131493037;

    public static int fragment_home_scratchcards = 2131493038;

    public static int fragment_home_win_trade = 2131493039;

    public static int fragment_kerala_cashback = 2131493040;

    public static int fragment_lottery_records = 2131493041;

    public static int fragment_lottery_results = 2131493042;

    public static int fragment_my_lottery = 2131493043;

    public static int fragment_online_games = 2131493044;

    public static int fragment_rank_bonus = 2131493045;

    public static int fragment_recharge_cashback = 2131493046;

    public static int fragment_recharge_pro = 2131493047;

    public static int fragment_recharge_rebate = 2131493048;

    public static int fragment_recharge_record = 2131493049;

    public static int fragment_recharge_rewards = 2131493050;

    public static int fragment_refer_earn = 2131493051;

    public static int fragment_support_fund = 2131493052;

    public static int fragment_trade_active_his = 2131493053;

    public static int fragment_trade_closed_his = 2131493054;

    public static int fragment_vip_monthly_bonus = 2131493055;

    public static int fragment_vip_privileges = 2131493056;

    public static int fragment_vip_upgrade_bonus = 2131493057;

    public static int fragment_vip_weekly_bonus = 2131493058;

    public static int fragment_win_trade_boost = 2131493059;

    public static int fragment_withdraw_record = 2131493060;

    /**
     * Values are not contiguous: fragment_withdraw_record is 2131493060 while the next field,
     * fund_day_item, is 2131493156, a step of 96, so no id may be derived from its neighbor by
     * adding one.
     */
    public static int fund_day_item = 2131493156;

    public static int future_rewards_item = 2131493157;

    public static int game_first_category_item = 2131493158;

    public static int game_second_category_item = 2131493159;

    public static int game_secondary_item = 2131493160;

    public static int game_secondary_search_item = 2131493161;

    public static int game_tag_item = 2131493162;

    public static int gift_code_dialog = 2131493163;

    public static int grid_lott_num_item = 2131493164;

    public static int home_float_banner_item = 2131493165;

    public static int home_float_banner_view = 2131493166;

    public static int home_floating_item = 2131493167;

    public static int home_game_list_item = 2131493168;

    public static int home_info_dialog = 2131493169;

    public static int home_online_game_item = 2131493170;

    public static int home_tab_view = 2131493171;

    public static int info_bind_dialog = 2131493175;

    public static int info_edit_dialog = 2131493176;

    public static int install_setting_dialog = 2131493177;

    public static int invi_banner_item = 2131493178;

    public static int invi_faq_dialog = 2131493179;

    public static int invi_reward_dialog = 2131493180;

    public static int invi_share_item = 2131493181;

    public static int invitation_item = 2131493182;

    public static int item_active_his = 2131493183;

    public static int item_avatar_library = 2131493184;

    public static int item_balance_record = 2131493185;

    public static int item_check_in = 2131493186;

    public static int item_closed_his = 2131493187;

    public static int item_closed_his_children = 2131493188;

    public static int item_daily_activities = 2131493189;

    public static int item_daily_tasks = 2131493190;

    public static int item_deposit_info_banner = 2131493191;

    public static int item_drawer_invite_friends = 2131493192;

    /**
     * Every value here is larger than the one declared before it, from about_us_item at 2131492892
     * to wt_dan_mu_item at 2131493362, yet nothing in the class relies on that order; compare ids
     * only for equality.
     */
    public static int item_empty_content = 2131493193;

    public static int item_exit_game_perks = 2131493194;

    public static int item_home_info_banner = 2131493195;

    public static int item_inner_mail = 2131493196;

    public static int item_lottery_group = 2131493197;

    public static int item_lottery_inner = 2131493198;

    public static int item_lottery_tag = 2131493199;

    public static int item_lottery_type = 2131493200;

    public static int item_pay_type = 2131493201;

    public static int item_quiz_record = 2131493202;

    public static int item_quiz_record_children = 2131493203;

    public static int item_recharge_amount_pro = 2131493204;

    /**
     * When a RecyclerView adapter serves several row layouts, returning the layout id itself from
     * getItemViewType gives each row kind a distinct view type, since all values in this class
     * differ.
     */
    public static int item_recharge_record = 2131493205;

    public static int item_scrach_card_group = 2131493206;

    public static int item_scratch_record = 2131493207;

    public static int item_scratch_record_children = 2131493208;

    public static int item_scratch_table = 2131493209;

    public static int item_withdraw_record = 2131493210;

    public static int kerala_cashback_config_dialog = 2131493211;

    public static int kerala_cashback_item = 2131493212;

    public static int kerala_config_item = 2131493213;

    public static int kerala_his_item = 2131493214;

    public static int kerala_number_item = 2131493215;

    public static int kerala_query_activity = 2131493216;

    public static int layout_get_monthly_card_diamond = 2131493218;

    public static int layout_pop_window = 2131493219;

    public static int locked_rule_dialog = 2131493220;

    /**
     * Passing a valid id to a getter for another resource type, for example this layout id to
     * getString, throws Resources.NotFoundException rather than returning a value.
     */
    public static int login_register_dialog = 2131493221;

    public static int lottery_claimed_dialog = 2131493222;

    public static int lottery_dialog_res_item = 2131493223;

    public static int lottery_game_list_item = 2131493224;

    public static int lottery_label_item = 2131493225;

    public static int lottery_marquee_item = 2131493226;

    public static int lottery_num_item = 2131493227;

    public static int lottery_open_item = 2131493228;

    public static int lottery_result_detail_item = 2131493229;

    public static int lottery_result_dialog = 2131493230;

    public static int lottery_results_group_item = 2131493231;

    public static int lottery_results_item = 2131493232;

    public static int lottery_select_item = 2131493233;

    public static int lottery_select_pop = 2131493234;

    public static int lottery_ticket_dialog = 2131493235;

    public static int marquee_item = 2131493236;

    public static int my_favor_game_item = 2131493265;

    public static int my_lottery_item = 2131493266;

    public static int new_user_act_pack_dialog = 2131493267;

    public static int new_user_act_pack_item = 2131493268;

    public static int online_game_item = 2131493284;

    public static int online_tab_view = 2131493285;

    public static int online_tips_dialog = 2131493286;

    public static int pack_ticket_number_item = 2131493287;

    public static int phone_and_email_auth_dialog = 2131493288;

    public static int played_game_item = 2131493291;

    /**
     * Views inflated from any of these ids must be attached and changed on the main thread;
     * touching them from another thread throws CalledFromWrongThreadException.
     */
    public static int progress_dialog = 2131493292;

    public static int prompt_dialog = 2131493293;

    public static int quick_login_dialog = 2131493298;

    public static int ranking_summary_dialog = 2131493299;

    public static int ranking_summary_item = 2131493300;

    public static int recharge_below_500_dialog = 2131493301;

    public static int recharge_between_500_and_1000_dialog = 2131493302;

    public static int recharge_bonus_item = 2131493303;

    public static int recharge_bonus_rec_item = 2131493304;

    public static int recharge_card_item = 2131493305;

    public static int recommend_game_item = 2131493306;

    public static int register_success_dialog = 2131493307;

    /**
     * register_success_dialog and register_success_dialog_new are separate ids, 2131493307 and
     * 2131493308. Whichever one a caller passes decides which XML is inflated, and nothing here
     * links the two.
     */
    public static int register_success_dialog_new = 2131493308;

    public static int rewards_collected_dialog = 2131493309;

    public static int rewards_show_dialog = 2131493310;

    public static int rewards_show_item = 2131493311;

    /**
     * Toast.setView takes an inflated View, not this id, so the layout must be inflated before the
     * toast is built.
     */
    public static int rewards_toast = 2131493312;

    public static int scratch_buy_count_item = 2131493313;

    public static int scratch_cards_list_item = 2131493314;

    public static int selected_lottery_item = 2131493318;

    public static int server_wide_announcement = 2131493319;

    public static int service_error_dialog = 2131493320;

    public static int sms_sent_toast = 2131493321;

    public static int support_fund_item = 2131493324;

    /**
     * title_bar, transparent_title_bar and white_title_bar are three distinct ids, and an include
     * tag or inflate call picks exactly one of them.
     */
    public static int title_bar = 2131493340;

    public static int trade_confirm_dialog = 2131493341;

    public static int trade_guide_dialog = 2131493342;

    public static int trade_his_dialog = 2131493343;

    public static int trade_result_dialog = 2131493344;

    public static int trade_result_item = 2131493345;

    public static int transparent_title_bar = 2131493346;

    public static int upgrade_bonus_item = 2131493347;

    public static int usdt_address_dialog = 2131493348;

    public static int vip_bonus_dialog = 2131493350;

    public static int vip_level_item_new = 2131493351;

    public static int vip_privilege_item = 2131493352;

    public static int vip_rule_exp_dialog = 2131493353;

    public static int vip_rule_item = 2131493354;

    public static int web_menu_pop = 2131493355;

    public static int weekly_bonus_item = 2131493356;

    public static int welcome_gift_dialog = 2131493357;

    public static int white_title_bar = 2131493358;

    public static int win_boost_day_item = 2131493359;

    public static int win_prize_dialog = 2131493360;

    public static int withdraw_amount_item = 2131493361;

    /**
     * wt_dan_mu_item has the largest value in this class, 2131493362. An id has meaning only when
     * it matches an entry in the packaged resource table, so changing a number here by hand makes
     * lookups for that name fail with Resources.NotFoundException or load some other resource.
     */
    public static int wt_dan_mu_item = 2131493362;
}

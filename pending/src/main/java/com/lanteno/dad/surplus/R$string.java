/*
 * Maps each string resource name to the int ID that Android resource lookups expect, as one static
 * field per string. Callers read a field and pass its value to a resource-loading call; no field
 * is read or written by anything in this class. IDs rise in the same order as the field names
 * sort, so alphabetical order and numeric order agree throughout. No field is final, so the
 * compiler does not inline these values, and each use reads the field at run time. Every value
 * shares the same two top bytes and differs only in the low 16 bits.
 */
package com.lanteno.dad.surplus;

public final class R$string {
  /**
   * The ID packs three parts into one int by the standard Android resource layout. For 2131820572,
   * which is 0x7F11001C, the top byte 0x7F is the package, the next byte 0x11 is the resource
   * type, and the low 16 bits 0x001C are the entry.
   */
  public static int activity_tap_activities = 2131820572;

  public static int activity_tap_tasks = 2131820573;

  public static int activity_task_desc = 2131820574;

  public static int add_bank_card = 2131820575;

  /**
   * This value is 2131820577, two above add_bank_card's 2131820575, so IDs here are not
   * consecutive. Never derive one ID by adding an offset to another; always read the named field.
   */
  public static int add_new_bank_card = 2131820577;

  public static int app_name = 2131820606;

  public static int bank_account_num = 2131820621;

  public static int bank_account_num_repeat = 2131820622;

  public static int cash_rain = 2131820632;

  public static int claim_cash_daily = 2131820637;

  /**
   * Entries whose names sort between the other entries get IDs between theirs, so this one sits
   * after claim_cash_daily and before enter_betting_points in both name and number.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2131820639;

  public static int com_google_firebase_crashlytics_version_control_info = 2131820640;

  /**
   * Because these fields are not compile-time constants, none of them can appear as a case label
   * in a switch. Code that branches on a string ID must compare with if/else instead.
   */
  public static int enter_betting_points = 2131820661;

  public static int freshchat_file_provider_authority = 2131820804;

  public static int fund_rate_with_colon = 2131820872;

  public static int gcm_defaultSenderId = 2131820873;

  public static int google_api_key = 2131820874;

  public static int google_app_id = 2131820875;

  public static int google_crash_reporting_api_key = 2131820876;

  public static int google_storage_bucket = 2131820877;

  public static int holder_name = 2131820879;

  public static int ifsc_code = 2131820881;

  public static int main_about = 2131820884;

  public static int main_activity = 2131820885;

  public static int main_deposit = 2131820886;

  public static int main_home = 2131820887;

  public static int main_me = 2131820888;

  public static int main_records = 2131820889;

  /**
   * project_id is 2131820941, and the next entry, resend_hint, is 2131820944. The gap of three
   * shows again that neighbouring fields need not hold neighbouring values.
   */
  public static int project_id = 2131820941;

  public static int resend_hint = 2131820944;

  /**
   * The seven rv_footer_ entries run without gaps from 2131820945 to 2131820951, and the
   * rv_header_ entries follow at once from 2131820952. This run comes from the name ordering and
   * is not a rule that callers may rely on.
   */
  public static int rv_footer_failed = 2131820945;

  public static int rv_footer_finish = 2131820946;

  public static int rv_footer_loading = 2131820947;

  public static int rv_footer_nothing = 2131820948;

  public static int rv_footer_pulling = 2131820949;

  public static int rv_footer_refreshing = 2131820950;

  public static int rv_footer_release = 2131820951;

  public static int rv_header_failed = 2131820952;

  public static int rv_header_finish = 2131820953;

  public static int rv_header_loading = 2131820954;

  public static int rv_header_pulling = 2131820955;

  public static int rv_header_refreshing = 2131820956;

  public static int rv_header_release = 2131820957;

  public static int rv_header_update = 2131820958;

  /**
   * All three scratch_ entries are consecutive, 2131820960 to 2131820962. They use the same layout
   * as every other field: 0x7F11 in the top half and the entry number in the bottom half.
   */
  public static int scratch_buy_play_btn_default_desc = 2131820960;

  public static int scratch_buy_switch_btn_default_desc = 2131820961;

  public static int scratch_home_btn_default_desc = 2131820962;

  public static int select_betting_points = 2131820964;

  public static int sms_send_success = 2131820965;

  /**
   * The name begins with a digit after the prefix, so it sorts before str_about, because '2' comes
   * before 'a' in character order. That is why its ID, 2131820984, is the lowest of the str_ run.
   */
  public static int str_24_7_payouts = 2131820984;

  public static int str_about = 2131820985;

  public static int str_about_us = 2131820986;

  public static int str_added_cash_today = 2131820987;

  public static int str_added_to_wallet_tips = 2131820988;

  public static int str_all = 2131820989;

  public static int str_all_games = 2131820990;

  public static int str_assign_my_manager = 2131820991;

  public static int str_back_home = 2131820992;

  public static int str_bet_more_to_unlock = 2131820993;

  public static int str_big_win_envelop_limit_tips = 2131820994;

  public static int str_bind_code_tips = 2131820995;

  public static int str_bonus = 2131820996;

  public static int str_cancel = 2131820997;

  public static int str_check_in_daily_to_earn = 2131820998;

  public static int str_claim = 2131820999;

  public static int str_claim_all = 2131821000;

  public static int str_claim_in = 2131821001;

  public static int str_claim_now = 2131821002;

  public static int str_clear_read = 2131821003;

  public static int str_compensation = 2131821004;

  public static int str_compensation_table = 2131821005;

  public static int str_completed = 2131821006;

  /**
   * Like every field here, this ID stays unusable until the resources it names are loaded for the
   * running package. Holding the int does not hold the text.
   */
  public static int str_confirm = 2131821007;

  public static int str_consecutive_check_in_2_days = 2131821008;

  public static int str_daily_check_in = 2131821009;

  public static int str_deposit = 2131821010;

  public static int str_deposit_amount = 2131821011;

  public static int str_deposit_amount_tips = 2131821012;

  public static int str_deposit_confirmed = 2131821013;

  public static int str_deposit_extra_tips1 = 2131821014;

  public static int str_deposit_extra_tips2 = 2131821015;

  public static int str_deposit_max_bonus_if_delayed = 2131821016;

  public static int str_deposit_not_received = 2131821017;

  public static int str_deposit_now = 2131821018;

  public static int str_deposit_tips = 2131821019;

  public static int str_deposit_to_unlock_tips = 2131821020;

  public static int str_details = 2131821021;

  public static int str_do_not_show_again_today = 2131821022;

  public static int str_drawer_bonus_tips = 2131821023;

  public static int str_drawing = 2131821024;

  public static int str_email = 2131821025;

  public static int str_email_otp_tips = 2131821026;

  public static int str_enter = 2131821027;

  public static int str_enter_gift_code_tips = 2131821028;

  public static int str_exit = 2131821029;

  public static int str_exit_game_rewardsTips = 2131821030;

  public static int str_exit_game_tips = 2131821031;

  public static int str_extra_bonus_ready = 2131821032;

  public static int str_extra_money_promise_tips = 2131821033;

  public static int str_fair_and_secure_play = 2131821034;

  public static int str_fast_withdrawal = 2131821035;

  public static int str_favorite = 2131821036;

  /**
   * The digits in this name are part of the identifier only. The ID 2131821037 is an ordinary
   * entry number, one above str_favorite, and encodes nothing about them.
   */
  public static int str_from_1001_to_10000 = 2131821037;

  public static int str_full = 2131821038;

  public static int str_games_played = 2131821039;

  public static int str_get_bonus_f = 2131821040;

  public static int str_get_bonus_tips = 2131821041;

  public static int str_get_gift_code_tips = 2131821042;

  public static int str_get_more_cash_f = 2131821043;

  public static int str_get_more_gift_code = 2131821044;

  public static int str_get_your_trial_pass_tips = 2131821045;

  public static int str_gift_code = 2131821046;

  public static int str_go_to_deposit_records = 2131821047;

  public static int str_hide_for_today = 2131821048;

  public static int str_hide_this_reminder = 2131821049;

  public static int str_hide_this_session = 2131821050;

  /**
   * Names that share a start still sort by their later letters. str_higher_than_10000 comes after
   * str_hide_this_session and before str_less_than_1000, and the IDs follow the same order.
   */
  public static int str_higher_than_10000 = 2131821051;

  public static int str_less_than_1000 = 2131821052;

  public static int str_link_now = 2131821053;

  public static int str_locked = 2131821054;

  public static int str_locked_balance = 2131821055;

  public static int str_mail = 2131821056;

  public static int str_mail_date = 2131821057;

  public static int str_mail_from = 2131821058;

  public static int str_mail_subject = 2131821059;

  public static int str_mobile_number = 2131821060;

  public static int str_mobile_number_hint = 2131821061;

  public static int str_most_trusted_tips = 2131821062;

  public static int str_mystery_bonus = 2131821063;

  public static int str_need_help_with_order = 2131821064;

  public static int str_next_draw = 2131821065;

  public static int str_no_matching_results = 2131821066;

  public static int str_nothing_here_yet = 2131821067;

  public static int str_one_more_step = 2131821068;

  public static int str_online = 2131821069;

  public static int str_operating_procedures = 2131821070;

  public static int str_order_no_with_colon = 2131821071;

  public static int str_pay = 2131821072;

  public static int str_payment_protection_activated = 2131821073;

  public static int str_payout_assure = 2131821074;

  public static int str_per_ticket = 2131821075;

  public static int str_perks = 2131821076;

  public static int str_phone_number = 2131821077;

  public static int str_pick_one_game_tips = 2131821078;

  public static int str_players = 2131821079;

  public static int str_players_added_cash_today = 2131821080;

  public static int str_pwd_confirm_hint = 2131821081;

  public static int str_pwd_hint = 2131821082;

  public static int str_ready_after_12_am_tonight = 2131821083;

  public static int str_register_code_tips = 2131821084;

  public static int str_save = 2131821085;

  public static int str_saved_games = 2131821086;

  public static int str_search = 2131821087;

  public static int str_self_service_bonus = 2131821088;

  /**
   * The four str_self_utr_tips entries hold 2131821090 to 2131821093 in name order. Code that
   * loops over them must list each field, since nothing guarantees the run stays unbroken.
   */
  public static int str_self_service_utr = 2131821089;

  public static int str_self_utr_tips1 = 2131821090;

  public static int str_self_utr_tips2 = 2131821091;

  public static int str_self_utr_tips3 = 2131821092;

  public static int str_self_utr_tips4 = 2131821093;

  public static int str_send_otp = 2131821094;

  public static int str_settings = 2131821095;

  public static int str_sign_in = 2131821096;

  public static int str_sign_in_for_seven_days = 2131821097;

  public static int str_sign_in_otp_hint = 2131821098;

  public static int str_sign_out = 2131821099;

  public static int str_sms_otp = 2131821100;

  public static int str_ssl_encrypted = 2131821101;

  public static int str_state_with_colon = 2131821102;

  public static int str_submit = 2131821103;

  public static int str_tap_to_close = 2131821104;

  public static int str_tickets_and_cash = 2131821105;

  public static int str_tips = 2131821106;

  public static int str_total_cash = 2131821107;

  public static int str_total_get = 2131821108;

  public static int str_transaction_status_with_colon = 2131821109;

  public static int str_trusted_by_players_tips = 2131821110;

  public static int str_trusted_payments = 2131821111;

  public static int str_upi_verified = 2131821112;

  public static int str_use_code = 2131821113;

  public static int str_utr_has_been_submitted = 2131821114;

  public static int str_view_details = 2131821115;

  public static int str_vip = 2131821116;

  public static int str_vip_manager = 2131821117;

  public static int str_vip_manager_tips_detail = 2131821118;

  public static int str_vip_status_unlocked_tips = 2131821119;

  public static int str_welcome_offer = 2131821120;

  public static int str_winnings_account = 2131821121;

  public static int str_winnings_wallet = 2131821122;

  public static int str_winnings_wallet_tips = 2131821123;

  public static int str_withdraw = 2131821124;

  public static int str_withdraw_cash_today = 2131821125;

  public static int str_withdraw_compensation_tips = 2131821126;

  public static int str_withdraw_processing_tips = 2131821127;

  public static int str_withdraw_your_winnings_anytime = 2131821128;

  public static int str_withdrawable = 2131821129;

  public static int str_withdrawal_request_submitted = 2131821130;

  public static int str_worth = 2131821131;

  /**
   * The str_ block ends at 2131821131 for str_worth, and support_fund starts at 2131821133. The
   * single gap marks where numbering skips, not a removed field.
   */
  public static int support_fund = 2131821133;

  public static int support_fund_with_colon = 2131821134;

  public static int time_with_colon = 2131821136;

  public static int update_now = 2131821139;

  public static int vip_level_with_colon = 2131821140;

  /**
   * This is the highest ID in the class, 2131821142, which is 0x7F110256. Every entry number here
   * falls between 0x001C and 0x0256.
   */
  public static int withdraw_amount = 2131821142;

  /**
   * The private constructor stops anyone from creating instances, so the fields are only reached
   * as statics.
   */
  private R$string() {}
}

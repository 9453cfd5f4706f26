/*
 * Turns the app's layout resource ids and layout tag strings into view-binding objects for the
 * androidx data binding library. A bind request arrives with an R.layout id,
 * INTERNAL_LAYOUT_ID_LOOKUP reduces it to a local number from 1 to 94, and a switch on that number
 * checks the root view's tag against the single string its layout expects before constructing the
 * matching BindingImpl. The reverse path, from a tag string back to an R.layout id, goes through
 * the InnerLayoutIdLookup holder, and binding-variable ids become names through InnerBrLookup. All
 * of these tables are static and filled once by static initializers, so no instance carries state
 * of its own. collectDependencies returns three further mappers from other packages for the
 * library to consult alongside this one.
 */
package com.valnevo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.databinding.ActivityAboutUsBindingImpl;
import com.valnevo.app.databinding.ActivityAccountBalanceBindingImpl;
import com.valnevo.app.databinding.ActivityAccountSafeBindingImpl;
import com.valnevo.app.databinding.ActivityBalanceRechargeBindingImpl;
import com.valnevo.app.databinding.ActivityBindBankCardBindingImpl;
import com.valnevo.app.databinding.ActivityBrowserBindingImpl;
import com.valnevo.app.databinding.ActivityCreateOrderBindingImpl;
import com.valnevo.app.databinding.ActivityDocumentBindingImpl;
import com.valnevo.app.databinding.ActivityFeedBackBindingImpl;
import com.valnevo.app.databinding.ActivityForgetPasswordBindingImpl;
import com.valnevo.app.databinding.ActivityFundDetailBindingImpl;
import com.valnevo.app.databinding.ActivityKTestBindingImpl;
import com.valnevo.app.databinding.ActivityLoginBindingImpl;
import com.valnevo.app.databinding.ActivityMainBindingImpl;
import com.valnevo.app.databinding.ActivityMallAddAddressBindingImpl;
import com.valnevo.app.databinding.ActivityMallBuyInFullBindingImpl;
import com.valnevo.app.databinding.ActivityMallFillOrderBindingImpl;
import com.valnevo.app.databinding.ActivityMallOrderSuccessBindingImpl;
import com.valnevo.app.databinding.ActivityMallPrePaymentBindingImpl;
import com.valnevo.app.databinding.ActivityMallProductDetailBindingImpl;
import com.valnevo.app.databinding.ActivityMallShippedOrderBindingImpl;
import com.valnevo.app.databinding.ActivityMyBillBindingImpl;
import com.valnevo.app.databinding.ActivityMyCouponBindingImpl;
import com.valnevo.app.databinding.ActivityMyCouponDetailBindingImpl;
import com.valnevo.app.databinding.ActivityNewsDetailBindingImpl;
import com.valnevo.app.databinding.ActivityOrderDetailBindingImpl;
import com.valnevo.app.databinding.ActivityRealNameVerificationBindingImpl;
import com.valnevo.app.databinding.ActivityRechargeStatusBindingImpl;
import com.valnevo.app.databinding.ActivityRegBindingImpl;
import com.valnevo.app.databinding.ActivitySettingBindingImpl;
import com.valnevo.app.databinding.ActivityShareBindingImpl;
import com.valnevo.app.databinding.ActivitySignCouponBindingImpl;
import com.valnevo.app.databinding.ActivitySplashBindingImpl;
import com.valnevo.app.databinding.ActivityStockDetailLandBindingImpl;
import com.valnevo.app.databinding.ActivityTestBindingImpl;
import com.valnevo.app.databinding.ActivityTransactionDetailBindingImpl;
import com.valnevo.app.databinding.ActivityUserAgreementBindingImpl;
import com.valnevo.app.databinding.ActivityVersionDetailBindingImpl;
import com.valnevo.app.databinding.ActivityVoucherPakageBindingImpl;
import com.valnevo.app.databinding.ActivityWebViewBindingImpl;
import com.valnevo.app.databinding.ActivityWithdrawBindingImpl;
import com.valnevo.app.databinding.ActivityWithdrawTipBindingImpl;
import com.valnevo.app.databinding.DialogChineseEnglishThaiBindingImpl;
import com.valnevo.app.databinding.DialogCloseOutViewBindingImpl;
import com.valnevo.app.databinding.DialogCouponBindingImpl;
import com.valnevo.app.databinding.DialogCreateOrderBindingImpl;
import com.valnevo.app.databinding.DialogGoLoginBindingImpl;
import com.valnevo.app.databinding.DialogLoginOutBindingImpl;
import com.valnevo.app.databinding.DialogSelectBankBindingImpl;
import com.valnevo.app.databinding.DialogShareBindingImpl;
import com.valnevo.app.databinding.FragmentAdvisorInsightsBindingImpl;
import com.valnevo.app.databinding.FragmentCreaterOrderBindingImpl;
import com.valnevo.app.databinding.FragmentFundRecordsBindingImpl;
import com.valnevo.app.databinding.FragmentHomeBindingImpl;
import com.valnevo.app.databinding.FragmentKChartBindingImpl;
import com.valnevo.app.databinding.FragmentLatestNewsBindingImpl;
import com.valnevo.app.databinding.FragmentMarketBindingImpl;
import com.valnevo.app.databinding.FragmentMarketViewsBindingImpl;
import com.valnevo.app.databinding.FragmentMinHourChartBindingImpl;
import com.valnevo.app.databinding.FragmentMyBillBindingImpl;
import com.valnevo.app.databinding.FragmentMyBindingImpl;
import com.valnevo.app.databinding.FragmentNewsBindingImpl;
import com.valnevo.app.databinding.FragmentPositionBindingImpl;
import com.valnevo.app.databinding.FragmentTradeBindingImpl;
import com.valnevo.app.databinding.ItemArticleBindingImpl;
import com.valnevo.app.databinding.ItemBctcBankBindingImpl;
import com.valnevo.app.databinding.ItemCouponActivityBindingImpl;
import com.valnevo.app.databinding.ItemCouponBindingImpl;
import com.valnevo.app.databinding.ItemDialogCouponBindingImpl;
import com.valnevo.app.databinding.ItemFinancialBindingImpl;
import com.valnevo.app.databinding.ItemFundRecordBindingImpl;
import com.valnevo.app.databinding.ItemHandBindingImpl;
import com.valnevo.app.databinding.ItemHandOtherBindingImpl;
import com.valnevo.app.databinding.ItemHeadBindingImpl;
import com.valnevo.app.databinding.ItemLongShortBindingImpl;
import com.valnevo.app.databinding.ItemMainBindingImpl;
import com.valnevo.app.databinding.ItemManagerAddressBindingImpl;
import com.valnevo.app.databinding.ItemPositionBindingImpl;
import com.valnevo.app.databinding.ItemRechargeTemplateBindingImpl;
import com.valnevo.app.databinding.ItemSelectBankBindingImpl;
import com.valnevo.app.databinding.ItemSelectPayWayBindingImpl;
import com.valnevo.app.databinding.ItemShippedOrderBindingImpl;
import com.valnevo.app.databinding.ItemSpecificationBindingImpl;
import com.valnevo.app.databinding.ItemTotalProfitAndLossBindingImpl;
import com.valnevo.app.databinding.ItemTradeRecordBindingImpl;
import com.valnevo.app.databinding.ItemUltraViewPagerBindingImpl;
import com.valnevo.app.databinding.ItemWithdrawBindingImpl;
import com.valnevo.app.databinding.LayoutContactPopupBindingImpl;
import com.valnevo.app.databinding.LayoutHomeHeadBindingImpl;
import com.valnevo.app.databinding.LayoutMarketOpenCloseBindingImpl;
import com.valnevo.app.databinding.LayoutPrivacyPolicyBindingImpl;
import com.valnevo.app.databinding.LayoutSearchBarBindingImpl;
import com.valnevo.app.databinding.LayoutSlipViewBindingImpl;
import com.valnevo.app.databinding.LayoutUpdateInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance reads the same static tables, so creating several costs nothing extra and none
 * can disagree with another. Four lists must stay in step: the LAYOUT_ constants, the put calls in
 * the static block, the switch cases in getDataBinder and the tag strings in InnerLayoutIdLookup.
 * If a layout is in the id lookup but has no switch case, getDataBinder falls out of the switch
 * and returns null. If it has a case but no put, the case is never reached. If only its tag string
 * is present, getLayoutId resolves it but getDataBinder still returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of this mapper's layouts". A constant set to 0 would make
   * its layout unreachable, and two layouts sharing a number would both land in whichever switch
   * case uses it. The numbers only need to be unique and positive; nothing outside this class sees
   * them.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The activity_ layouts take the block from 1 to 42, numbered in the same alphabetical order as
   * the put calls and switch cases below, which makes a gap or duplicate easy to spot when a
   * layout is added or removed.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYBALANCERECHARGE = 4;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBROWSER = 6;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYFUNDDETAIL = 11;

  /**
   * Number 12 belongs to activity_k_test and 35 to activity_test; the two names differ by one
   * segment, so they must keep separate numbers, separate cases and separate tag strings.
   */
  private static final int LAYOUT_ACTIVITYKTEST = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMALLADDADDRESS = 15;

  private static final int LAYOUT_ACTIVITYMALLBUYINFULL = 16;

  private static final int LAYOUT_ACTIVITYMALLFILLORDER = 17;

  private static final int LAYOUT_ACTIVITYMALLORDERSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYMALLPREPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYMALLPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMALLSHIPPEDORDER = 21;

  private static final int LAYOUT_ACTIVITYMYBILL = 22;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 23;

  private static final int LAYOUT_ACTIVITYMYCOUPONDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYREALNAMEVERIFICATION = 27;

  private static final int LAYOUT_ACTIVITYRECHARGESTATUS = 28;

  private static final int LAYOUT_ACTIVITYREG = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSHARE = 31;

  private static final int LAYOUT_ACTIVITYSIGNCOUPON = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILLAND = 34;

  private static final int LAYOUT_ACTIVITYTEST = 35;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 36;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 37;

  private static final int LAYOUT_ACTIVITYVERSIONDETAIL = 38;

  private static final int LAYOUT_ACTIVITYVOUCHERPAKAGE = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAWTIP = 42;

  /**
   * The dialog_ layouts run from 43 to 50, eight entries, directly after the last activity number
   * 42.
   */
  private static final int LAYOUT_DIALOGCHINESEENGLISHTHAI = 43;

  private static final int LAYOUT_DIALOGCLOSEOUTVIEW = 44;

  private static final int LAYOUT_DIALOGCOUPON = 45;

  private static final int LAYOUT_DIALOGCREATEORDER = 46;

  private static final int LAYOUT_DIALOGGOLOGIN = 47;

  private static final int LAYOUT_DIALOGLOGINOUT = 48;

  private static final int LAYOUT_DIALOGSELECTBANK = 49;

  private static final int LAYOUT_DIALOGSHARE = 50;

  /**
   * The fragment_ layouts occupy 51 to 64, fourteen entries.
   */
  private static final int LAYOUT_FRAGMENTADVISORINSIGHTS = 51;

  private static final int LAYOUT_FRAGMENTCREATERORDER = 52;

  private static final int LAYOUT_FRAGMENTFUNDRECORDS = 53;

  private static final int LAYOUT_FRAGMENTHOME = 54;

  private static final int LAYOUT_FRAGMENTKCHART = 55;

  private static final int LAYOUT_FRAGMENTLATESTNEWS = 56;

  private static final int LAYOUT_FRAGMENTMARKET = 57;

  private static final int LAYOUT_FRAGMENTMARKETVIEWS = 58;

  private static final int LAYOUT_FRAGMENTMINHOURCHART = 59;

  /**
   * fragment_my is 60 and fragment_my_bill is 61; the shorter name is not a prefix match for the
   * longer one, because every later comparison is exact.
   */
  private static final int LAYOUT_FRAGMENTMY = 60;

  private static final int LAYOUT_FRAGMENTMYBILL = 61;

  private static final int LAYOUT_FRAGMENTNEWS = 62;

  private static final int LAYOUT_FRAGMENTPOSITION = 63;

  private static final int LAYOUT_FRAGMENTTRADE = 64;

  /**
   * The item_ layouts cover 65 to 87, twenty-three entries, the largest block after the
   * activities.
   */
  private static final int LAYOUT_ITEMARTICLE = 65;

  private static final int LAYOUT_ITEMBCTCBANK = 66;

  /**
   * item_coupon is 67 and item_coupon_activity is 68, so the alphabetical order here puts the
   * shorter name first even though the import list orders them the other way round.
   */
  private static final int LAYOUT_ITEMCOUPON = 67;

  private static final int LAYOUT_ITEMCOUPONACTIVITY = 68;

  private static final int LAYOUT_ITEMDIALOGCOUPON = 69;

  private static final int LAYOUT_ITEMFINANCIAL = 70;

  private static final int LAYOUT_ITEMFUNDRECORD = 71;

  private static final int LAYOUT_ITEMHAND = 72;

  private static final int LAYOUT_ITEMHANDOTHER = 73;

  private static final int LAYOUT_ITEMHEAD = 74;

  private static final int LAYOUT_ITEMLONGSHORT = 75;

  private static final int LAYOUT_ITEMMAIN = 76;

  private static final int LAYOUT_ITEMMANAGERADDRESS = 77;

  private static final int LAYOUT_ITEMPOSITION = 78;

  private static final int LAYOUT_ITEMRECHARGETEMPLATE = 79;

  private static final int LAYOUT_ITEMSELECTBANK = 80;

  private static final int LAYOUT_ITEMSELECTPAYWAY = 81;

  private static final int LAYOUT_ITEMSHIPPEDORDER = 82;

  private static final int LAYOUT_ITEMSPECIFICATION = 83;

  private static final int LAYOUT_ITEMTOTALPROFITANDLOSS = 84;

  private static final int LAYOUT_ITEMTRADERECORD = 85;

  private static final int LAYOUT_ITEMULTRAVIEWPAGER = 86;

  private static final int LAYOUT_ITEMWITHDRAW = 87;

  /**
   * The layout_ layouts close the range at 88 to 94, seven entries.
   */
  private static final int LAYOUT_LAYOUTCONTACTPOPUP = 88;

  private static final int LAYOUT_LAYOUTHOMEHEAD = 89;

  private static final int LAYOUT_LAYOUTMARKETOPENCLOSE = 90;

  private static final int LAYOUT_LAYOUTPRIVACYPOLICY = 91;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 92;

  private static final int LAYOUT_LAYOUTSLIPVIEW = 93;

  /**
   * 94 is the highest local number and also the total count: 42 activity, 8 dialog, 14 fragment,
   * 23 item and 7 layout entries. The capacities passed to the SparseIntArray and to the HashMap
   * in InnerLayoutIdLookup are both sized from this count.
   */
  private static final int LAYOUT_LAYOUTUPDATEINFO = 94;

  /**
   * Keyed by R.layout id, valued by the local LAYOUT_ number. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 94 entries takes at most about seven
   * comparisons. The initial capacity of 94 matches the number of puts below, so filling the table
   * does not make the backing arrays grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Example: R.layout.activity_about_us is stored with value 1. A later get with that id returns
    // 1, which passes the "> 0" test in getDataBinder and selects case LAYOUT_ACTIVITYABOUTUS. Any
    // id never put here, such as another module's layout, returns the default 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_recharge, LAYOUT_ACTIVITYBALANCERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_detail, LAYOUT_ACTIVITYFUNDDETAIL);
    // Both activity_k_test and activity_test are registered, with values 12 and 35;
    // SparseIntArray.put replaces an existing key's value, so registering one R.layout id twice
    // would silently keep only the last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_test, LAYOUT_ACTIVITYKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_add_address, LAYOUT_ACTIVITYMALLADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_buy_in_full, LAYOUT_ACTIVITYMALLBUYINFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_fill_order, LAYOUT_ACTIVITYMALLFILLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_success, LAYOUT_ACTIVITYMALLORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_pre_payment, LAYOUT_ACTIVITYMALLPREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_product_detail, LAYOUT_ACTIVITYMALLPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_shipped_order, LAYOUT_ACTIVITYMALLSHIPPEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_detail, LAYOUT_ACTIVITYMYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_verification, LAYOUT_ACTIVITYREALNAMEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_status, LAYOUT_ACTIVITYRECHARGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_coupon, LAYOUT_ACTIVITYSIGNCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_detail_land, LAYOUT_ACTIVITYSTOCKDETAILLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_detail, LAYOUT_ACTIVITYVERSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_pakage, LAYOUT_ACTIVITYVOUCHERPAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_tip, LAYOUT_ACTIVITYWITHDRAWTIP);
    // From here to the put for dialog_share, the dialog layouts receive numbers 43 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chinese_english_thai, LAYOUT_DIALOGCHINESEENGLISHTHAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_out_view, LAYOUT_DIALOGCLOSEOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_order, LAYOUT_DIALOGCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_login, LAYOUT_DIALOGGOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank, LAYOUT_DIALOGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    // Fragment layouts follow, numbered 51 to 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisor_insights, LAYOUT_FRAGMENTADVISORINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creater_order, LAYOUT_FRAGMENTCREATERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_records, LAYOUT_FRAGMENTFUNDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_chart, LAYOUT_FRAGMENTKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_news, LAYOUT_FRAGMENTLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_views, LAYOUT_FRAGMENTMARKETVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_min_hour_chart, LAYOUT_FRAGMENTMINHOURCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bill, LAYOUT_FRAGMENTMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position, LAYOUT_FRAGMENTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    // Item layouts start here with 65 and run to item_withdraw at 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bctc_bank, LAYOUT_ITEMBCTCBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_activity, LAYOUT_ITEMCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_coupon, LAYOUT_ITEMDIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial, LAYOUT_ITEMFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_record, LAYOUT_ITEMFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hand, LAYOUT_ITEMHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hand_other, LAYOUT_ITEMHANDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_long_short, LAYOUT_ITEMLONGSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_address, LAYOUT_ITEMMANAGERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position, LAYOUT_ITEMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_template, LAYOUT_ITEMRECHARGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank, LAYOUT_ITEMSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pay_way, LAYOUT_ITEMSELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipped_order, LAYOUT_ITEMSHIPPEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification, LAYOUT_ITEMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_profit_and_loss, LAYOUT_ITEMTOTALPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_record, LAYOUT_ITEMTRADERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ultra_view_pager, LAYOUT_ITEMULTRAVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    // The last seven puts register the layout_ layouts, 88 to 94.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_popup, LAYOUT_LAYOUTCONTACTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_head, LAYOUT_LAYOUTHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_open_close, LAYOUT_LAYOUTMARKETOPENCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_policy, LAYOUT_LAYOUTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slip_view, LAYOUT_LAYOUTSLIPVIEW);
    // After this line the table holds 94 entries and is only read from then on; it is never
    // written again outside this static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_info, LAYOUT_LAYOUTUPDATEINFO);
  }

  /**
   * Resolves a single root view: the R.layout id picks the switch case and the view's tag must
   * then match that layout's one expected string. There are three outcomes: a new binding when
   * both agree, null when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, and an exception when the id
   * is known but the tag is absent or different. Each successful call constructs a fresh
   * BindingImpl and no instance is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this mapper does not own, SparseIntArray returns 0, so the whole block is skipped
    // and the method returns null at the end without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is confirmed, so an untagged view whose layout is not in
      // the table still returns null rather than throwing.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout whose root has no tag fails with
      // this RuntimeException, not the IllegalArgumentException thrown inside the cases; callers
      // that catch only one of the two will miss the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string literal. There is no default branch, so
      // a local number with no case falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal's equals is called with the tag rather than the other way round. Since
          // null is already excluded above, this form also keeps a non-String tag such as an
          // Integer from throwing ClassCastException: equals simply returns false and control
          // moves to the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The component and view are passed through unchanged; the BindingImpl constructor
            // receives the exact root view whose tag was just checked.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message is built with string concatenation, which calls the tag's toString, so a
          // non-String tag shows its own text in the message. Example: a tag of
          // "layout/activity_about_us_1" does not equal the literal and produces "The tag for
          // activity_about_us is invalid. Received: layout/activity_about_us_1".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Every case has the same shape: a layout whose root carries any tag other than its own
        // literal, including another layout's tag, is rejected rather than bound with a different
        // class.
        case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
          if ("layout/activity_account_balance_0".equals(tag)) {
            return new ActivityAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCERECHARGE: {
          if ("layout/activity_balance_recharge_0".equals(tag)) {
            return new ActivityBalanceRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bank_card_0".equals(tag)) {
            return new ActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDDETAIL: {
          if ("layout/activity_fund_detail_0".equals(tag)) {
            return new ActivityFundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_detail is invalid. Received: " + tag);
        }
        // The tag must be exactly "layout/activity_k_test_0"; the string "layout/activity_test_0"
        // belongs only to case LAYOUT_ACTIVITYTEST further down and is rejected here.
        case  LAYOUT_ACTIVITYKTEST: {
          if ("layout/activity_k_test_0".equals(tag)) {
            return new ActivityKTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, root, R.layout.activity_main) looks up 14, reads
        // the root's tag, finds "layout/activity_main_0", and returns a new
        // ActivityMainBindingImpl wrapping that root.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLADDADDRESS: {
          if ("layout/activity_mall_add_address_0".equals(tag)) {
            return new ActivityMallAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLBUYINFULL: {
          if ("layout/activity_mall_buy_in_full_0".equals(tag)) {
            return new ActivityMallBuyInFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_buy_in_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLFILLORDER: {
          if ("layout/activity_mall_fill_order_0".equals(tag)) {
            return new ActivityMallFillOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_fill_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLORDERSUCCESS: {
          if ("layout/activity_mall_order_success_0".equals(tag)) {
            return new ActivityMallOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLPREPAYMENT: {
          if ("layout/activity_mall_pre_payment_0".equals(tag)) {
            return new ActivityMallPrePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_pre_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLPRODUCTDETAIL: {
          if ("layout/activity_mall_product_detail_0".equals(tag)) {
            return new ActivityMallProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLSHIPPEDORDER: {
          if ("layout/activity_mall_shipped_order_0".equals(tag)) {
            return new ActivityMallShippedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_shipped_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBILL: {
          if ("layout/activity_my_bill_0".equals(tag)) {
            return new ActivityMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONDETAIL: {
          if ("layout/activity_my_coupon_detail_0".equals(tag)) {
            return new ActivityMyCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEVERIFICATION: {
          if ("layout/activity_real_name_verification_0".equals(tag)) {
            return new ActivityRealNameVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESTATUS: {
          if ("layout/activity_recharge_status_0".equals(tag)) {
            return new ActivityRechargeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_status is invalid. Received: " + tag);
        }
        // The comparison is exact, not a prefix test: "layout/activity_reg_0" is accepted, while
        // "layout/activity_reg_1" or "layout/activity_register_0" raise the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYREG: {
          if ("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNCOUPON: {
          if ("layout/activity_sign_coupon_0".equals(tag)) {
            return new ActivitySignCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDETAILLAND: {
          if ("layout/activity_stock_detail_land_0".equals(tag)) {
            return new ActivityStockDetailLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_detail_land is invalid. Received: " + tag);
        }
        // This case is reached only through local number 35; a root tagged
        // "layout/activity_k_test_0" arriving with the activity_test id still fails here.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
          if ("layout/activity_transaction_detail_0".equals(tag)) {
            return new ActivityTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONDETAIL: {
          if ("layout/activity_version_detail_0".equals(tag)) {
            return new ActivityVersionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERPAKAGE: {
          if ("layout/activity_voucher_pakage_0".equals(tag)) {
            return new ActivityVoucherPakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_pakage is invalid. Received: " + tag);
        }
        // The tag text follows the resource file name, underscores included, so
        // "layout/activity_web_view_0" must keep the underscore between web and view, while the
        // class constructed is ActivityWebViewBindingImpl.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWTIP: {
          if ("layout/activity_withdraw_tip_0".equals(tag)) {
            return new ActivityWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_tip is invalid. Received: " + tag);
        }
        // The dialog cases begin here and cover local numbers 43 to 50; they follow the same tag
        // rule as the activities.
        case  LAYOUT_DIALOGCHINESEENGLISHTHAI: {
          if ("layout/dialog_chinese_english_thai_0".equals(tag)) {
            return new DialogChineseEnglishThaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chinese_english_thai is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEOUTVIEW: {
          if ("layout/dialog_close_out_view_0".equals(tag)) {
            return new DialogCloseOutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_out_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEORDER: {
          if ("layout/dialog_create_order_0".equals(tag)) {
            return new DialogCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOLOGIN: {
          if ("layout/dialog_go_login_0".equals(tag)) {
            return new DialogGoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINOUT: {
          if ("layout/dialog_login_out_0".equals(tag)) {
            return new DialogLoginOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBANK: {
          if ("layout/dialog_select_bank_0".equals(tag)) {
            return new DialogSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
        }
        // The last dialog case, number 50; its tag string "layout/dialog_share_0" is distinct from
        // "layout/activity_share_0" in case 31, so the two share layouts cannot be confused.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // The fragment cases, 51 to 64, start here.
        case  LAYOUT_FRAGMENTADVISORINSIGHTS: {
          if ("layout/fragment_advisor_insights_0".equals(tag)) {
            return new FragmentAdvisorInsightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advisor_insights is invalid. Received: " + tag);
        }
        // The tag is checked against "layout/fragment_creater_order_0" exactly as spelled in the
        // resource name, and the FragmentCreaterOrderBindingImpl class follows the same spelling;
        // the InnerLayoutIdLookup entry uses that same text.
        case  LAYOUT_FRAGMENTCREATERORDER: {
          if ("layout/fragment_creater_order_0".equals(tag)) {
            return new FragmentCreaterOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creater_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDRECORDS: {
          if ("layout/fragment_fund_records_0".equals(tag)) {
            return new FragmentFundRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKCHART: {
          if ("layout/fragment_k_chart_0".equals(tag)) {
            return new FragmentKChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTNEWS: {
          if ("layout/fragment_latest_news_0".equals(tag)) {
            return new FragmentLatestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETVIEWS: {
          if ("layout/fragment_market_views_0".equals(tag)) {
            return new FragmentMarketViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_views is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINHOURCHART: {
          if ("layout/fragment_min_hour_chart_0".equals(tag)) {
            return new FragmentMinHourChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_min_hour_chart is invalid. Received: " + tag);
        }
        // Case 60 accepts only "layout/fragment_my_0"; a root from fragment_my_bill carries
        // "layout/fragment_my_bill_0" and would fail here, since equals compares whole strings.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBILL: {
          if ("layout/fragment_my_bill_0".equals(tag)) {
            return new FragmentMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITION: {
          if ("layout/fragment_position_0".equals(tag)) {
            return new FragmentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if ("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        // The item cases, 65 to 87, start here.
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBCTCBANK: {
          if ("layout/item_bctc_bank_0".equals(tag)) {
            return new ItemBctcBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bctc_bank is invalid. Received: " + tag);
        }
        // item_coupon and item_coupon_activity each match only their own full tag, so swapping
        // their ids at the call site ends in an IllegalArgumentException rather than a wrong
        // binding class.
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONACTIVITY: {
          if ("layout/item_coupon_activity_0".equals(tag)) {
            return new ItemCouponActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCOUPON: {
          if ("layout/item_dialog_coupon_0".equals(tag)) {
            return new ItemDialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCIAL: {
          if ("layout/item_financial_0".equals(tag)) {
            return new ItemFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_financial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDRECORD: {
          if ("layout/item_fund_record_0".equals(tag)) {
            return new ItemFundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAND: {
          if ("layout/item_hand_0".equals(tag)) {
            return new ItemHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANDOTHER: {
          if ("layout/item_hand_other_0".equals(tag)) {
            return new ItemHandOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEAD: {
          if ("layout/item_head_0".equals(tag)) {
            return new ItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLONGSHORT: {
          if ("layout/item_long_short_0".equals(tag)) {
            return new ItemLongShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_long_short is invalid. Received: " + tag);
        }
        // Case 76 for item_main is separate from case 14 for activity_main; each checks its own
        // tag string and builds its own class.
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERADDRESS: {
          if ("layout/item_manager_address_0".equals(tag)) {
            return new ItemManagerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITION: {
          if ("layout/item_position_0".equals(tag)) {
            return new ItemPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGETEMPLATE: {
          if ("layout/item_recharge_template_0".equals(tag)) {
            return new ItemRechargeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBANK: {
          if ("layout/item_select_bank_0".equals(tag)) {
            return new ItemSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAYWAY: {
          if ("layout/item_select_pay_way_0".equals(tag)) {
            return new ItemSelectPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPEDORDER: {
          if ("layout/item_shipped_order_0".equals(tag)) {
            return new ItemShippedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipped_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATION: {
          if ("layout/item_specification_0".equals(tag)) {
            return new ItemSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALPROFITANDLOSS: {
          if ("layout/item_total_profit_and_loss_0".equals(tag)) {
            return new ItemTotalProfitAndLossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_profit_and_loss is invalid. Received: " + tag);
        }
        // A tag from the different layout item_fund_record would fail here, even though both are
        // list-item layouts.
        case  LAYOUT_ITEMTRADERECORD: {
          if ("layout/item_trade_record_0".equals(tag)) {
            return new ItemTradeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMULTRAVIEWPAGER: {
          if ("layout/item_ultra_view_pager_0".equals(tag)) {
            return new ItemUltraViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ultra_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAW: {
          if ("layout/item_withdraw_0".equals(tag)) {
            return new ItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
        // The last block, local numbers 88 to 94, handles the layout_ layouts.
        case  LAYOUT_LAYOUTCONTACTPOPUP: {
          if ("layout/layout_contact_popup_0".equals(tag)) {
            return new LayoutContactPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEAD: {
          if ("layout/layout_home_head_0".equals(tag)) {
            return new LayoutHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETOPENCLOSE: {
          if ("layout/layout_market_open_close_0".equals(tag)) {
            return new LayoutMarketOpenCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_open_close is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIVACYPOLICY: {
          if ("layout/layout_privacy_policy_0".equals(tag)) {
            return new LayoutPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIPVIEW: {
          if ("layout/layout_slip_view_0".equals(tag)) {
            return new LayoutSlipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slip_view is invalid. Received: " + tag);
        }
        // Final case, number 94. Any positive local number outside 1 to 94 would match no case,
        // but the static block never stores one.
        case  LAYOUT_LAYOUTUPDATEINFO: {
          if ("layout/layout_update_info_0".equals(tag)) {
            return new LayoutUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the local number
    // matches no case. The return value null means this mapper has no binding for the request.
    return null;
  }

  /**
   * The variant for layouts whose root yields several views at once. It applies the same guards as
   * the single-view method but reads the tag only from the first element of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids yield 0 here, exactly as in the single-view method, and skip straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are not read. A null first
      // element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view path, so a known layout with an
        // untagged first view always fails before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so for every layout id, known or not, this method ends by
      // returning null once the tag check has passed.
      switch(localizedLayoutId) {
      }
    }
    // The only non-null outcome of this method would have to come from a case in the switch above.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_login_0" back to its R.layout id, using the HashMap
   * in InnerLayoutIdLookup. Example: "layout/activity_login_0" gives R.layout.activity_login,
   * while "layout/activity_login_1" or "" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so the InnerLayoutIdLookup holder class is not touched, and
    // its table not built, by a null query.
    if (tag == null) {
      return 0;
    }
    // The first non-null query here triggers class initialization of InnerLayoutIdLookup, which
    // fills all 94 entries before get runs; later calls reuse the same map. The lookup is
    // case-sensitive and exact.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is mapped to 0 instead of being auto-unboxed,
    // since unboxing null would throw NullPointerException. Android resource ids are never 0, so 0
    // cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. The method has no default
   * value: ids with no entry, such as -1 or 5, come back as null, and the caller must handle that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Example: localId 4 gives "viewModel", 1
    // gives "item", and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and ids this module relies on. A new list and three
   * new mapper instances are created on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order is baseAdapters, then com.drake.brv, then com.v.base, and callers receive
    // them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.v.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class puts the id-to-name table in its own static initializer, which the JVM runs
   * on the first access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the five puts below, and the keys 0 to 4 are contiguous, so every id from
     * 0 through 4 has a name and every other id has none.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all"; the remaining keys 1 to 4 are in alphabetical order of their names,
      // so a new name added to this table would shift the numbering of those after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "v");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-string to R.layout id table used only by getLayoutId. Like InnerBrLookup, it is
   * filled on first access, so apps that never call getLayoutId never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with 94 rounds its table up to 128 buckets, with a resize threshold of 128
     * × 0.75 = 96, so the 94 entries below fit without rehashing; the 95th and 96th would also
     * fit, and the 97th would trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key is the same literal that the matching switch case compares against, so
      // getLayoutId and getDataBinder agree. Example: "layout/activity_about_us_0" maps to
      // R.layout.activity_about_us, and that id looks up local number 1, whose case accepts
      // exactly this tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_balance_recharge_0", R.layout.activity_balance_recharge);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_document_0", R.layout.activity_document);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_fund_detail_0", R.layout.activity_fund_detail);
      // activity_k_test and activity_test have separate keys here as well; HashMap.put on an
      // existing key replaces its value, so a duplicated tag string would keep only the last
      // layout id.
      sKeys.put("layout/activity_k_test_0", R.layout.activity_k_test);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_add_address_0", R.layout.activity_mall_add_address);
      sKeys.put("layout/activity_mall_buy_in_full_0", R.layout.activity_mall_buy_in_full);
      sKeys.put("layout/activity_mall_fill_order_0", R.layout.activity_mall_fill_order);
      sKeys.put("layout/activity_mall_order_success_0", R.layout.activity_mall_order_success);
      sKeys.put("layout/activity_mall_pre_payment_0", R.layout.activity_mall_pre_payment);
      sKeys.put("layout/activity_mall_product_detail_0", R.layout.activity_mall_product_detail);
      sKeys.put("layout/activity_mall_shipped_order_0", R.layout.activity_mall_shipped_order);
      sKeys.put("layout/activity_my_bill_0", R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_detail_0", R.layout.activity_my_coupon_detail);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_real_name_verification_0", R.layout.activity_real_name_verification);
      sKeys.put("layout/activity_recharge_status_0", R.layout.activity_recharge_status);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_sign_coupon_0", R.layout.activity_sign_coupon);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_detail_land_0", R.layout.activity_stock_detail_land);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_version_detail_0", R.layout.activity_version_detail);
      sKeys.put("layout/activity_voucher_pakage_0", R.layout.activity_voucher_pakage);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_tip_0", R.layout.activity_withdraw_tip);
      // The dialog tag strings start here, one per dialog layout, matching cases 43 to 50.
      sKeys.put("layout/dialog_chinese_english_thai_0", R.layout.dialog_chinese_english_thai);
      sKeys.put("layout/dialog_close_out_view_0", R.layout.dialog_close_out_view);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_create_order_0", R.layout.dialog_create_order);
      sKeys.put("layout/dialog_go_login_0", R.layout.dialog_go_login);
      sKeys.put("layout/dialog_login_out_0", R.layout.dialog_login_out);
      sKeys.put("layout/dialog_select_bank_0", R.layout.dialog_select_bank);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      // The fragment tag strings follow, matching cases 51 to 64.
      sKeys.put("layout/fragment_advisor_insights_0", R.layout.fragment_advisor_insights);
      sKeys.put("layout/fragment_creater_order_0", R.layout.fragment_creater_order);
      sKeys.put("layout/fragment_fund_records_0", R.layout.fragment_fund_records);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_k_chart_0", R.layout.fragment_k_chart);
      sKeys.put("layout/fragment_latest_news_0", R.layout.fragment_latest_news);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_market_views_0", R.layout.fragment_market_views);
      sKeys.put("layout/fragment_min_hour_chart_0", R.layout.fragment_min_hour_chart);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_bill_0", R.layout.fragment_my_bill);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      // The item tag strings start here and run to "layout/item_withdraw_0", matching cases 65 to
      // 87.
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_bctc_bank_0", R.layout.item_bctc_bank);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_activity_0", R.layout.item_coupon_activity);
      sKeys.put("layout/item_dialog_coupon_0", R.layout.item_dialog_coupon);
      sKeys.put("layout/item_financial_0", R.layout.item_financial);
      sKeys.put("layout/item_fund_record_0", R.layout.item_fund_record);
      sKeys.put("layout/item_hand_0", R.layout.item_hand);
      sKeys.put("layout/item_hand_other_0", R.layout.item_hand_other);
      sKeys.put("layout/item_head_0", R.layout.item_head);
      sKeys.put("layout/item_long_short_0", R.layout.item_long_short);
      sKeys.put("layout/item_main_0", R.layout.item_main);
      sKeys.put("layout/item_manager_address_0", R.layout.item_manager_address);
      sKeys.put("layout/item_position_0", R.layout.item_position);
      sKeys.put("layout/item_recharge_template_0", R.layout.item_recharge_template);
      sKeys.put("layout/item_select_bank_0", R.layout.item_select_bank);
      sKeys.put("layout/item_select_pay_way_0", R.layout.item_select_pay_way);
      sKeys.put("layout/item_shipped_order_0", R.layout.item_shipped_order);
      sKeys.put("layout/item_specification_0", R.layout.item_specification);
      sKeys.put("layout/item_total_profit_and_loss_0", R.layout.item_total_profit_and_loss);
      sKeys.put("layout/item_trade_record_0", R.layout.item_trade_record);
      sKeys.put("layout/item_ultra_view_pager_0", R.layout.item_ultra_view_pager);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      // The last seven entries map the layout_ tag strings, matching cases 88 to 94.
      sKeys.put("layout/layout_contact_popup_0", R.layout.layout_contact_popup);
      sKeys.put("layout/layout_home_head_0", R.layout.layout_home_head);
      sKeys.put("layout/layout_market_open_close_0", R.layout.layout_market_open_close);
      sKeys.put("layout/layout_privacy_policy_0", R.layout.layout_privacy_policy);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_slip_view_0", R.layout.layout_slip_view);
      // After this put the map holds 94 keys, one per registered layout, and it is only read from
      // then on.
      sKeys.put("layout/layout_update_info_0", R.layout.layout_update_info);
    }
  }
}

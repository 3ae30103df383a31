/*
 * Resolves the app's data-binding layouts three ways: a layout resource id plus an inflated view
 * to the binding object for that layout, a root-view tag of the form "layout/<name>_0" to the
 * layout resource id, and a numeric variable id to its variable name. The binding switch and the
 * tag switch cover the same 101 layouts one to one, so any nonzero id that getLayoutId returns
 * selects a case in getDataBinder. No lookup keeps state between calls. The only shared data is
 * the static name table, which nothing here writes, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

import unnamed.AccountAutoDetailActBinding;
import unnamed.AccountAutoInvestActBinding;
import unnamed.AccountAutoSetupActBinding;
import unnamed.AccountBankCardBindActBinding;
import unnamed.AccountBankCardListItemBinding;
import unnamed.AccountBottomBinding;
import unnamed.AccountCanTransferListItemBinding;
import unnamed.AccountCashRecordItemBinding;
import unnamed.HostView;
import unnamed.BondEditBinding;
import unnamed.AccountFlowRecordItemBinding;
import unnamed.AccountHeadBinding;
import unnamed.AccountInvestmentReceivedItem1Binding;
import unnamed.AccountInvestmentReceivedItem2Binding;
import unnamed.AccountInvestmentReceivedItem3Binding;
import unnamed.AccountInvestmentRecordItemBinding;
import unnamed.AccountLoanContentBinding;
import unnamed.AccountLoanContentItemBinding;
import unnamed.AccountLoanDetailActBinding;
import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.AccountModfiypaypwdActBinding;
import unnamed.AccountModfiypwdActBinding;
import unnamed.AccountMyAccountActBinding;
import unnamed.AccountMyAssetsActBinding;
import unnamed.AccountMyAssetsListChildBinding;
import unnamed.AccountMyAssetsListGroupBinding;
import unnamed.AccountMyAssetsListHeaderBinding;
import unnamed.AccountMyCouponItemBinding;
import unnamed.AccountMyExperienceItemBinding;
import unnamed.AccountMyUprateItemBinding;
import unnamed.AccountPaymentAccountActBinding;
import unnamed.AccountPendingPaymentItemBinding;
import unnamed.AccountPersonInfoActBinding;
import unnamed.AccountPwdManageActBinding;
import unnamed.AccountRechargeActBinding;
import unnamed.AccountRechargeLimitItemBinding;
import unnamed.AccountRechargeLimitTitleBinding;
import unnamed.AccountRechargeRecordItemBinding;
import unnamed.AccountResetpaypwdActBinding;
import unnamed.AccountSetpaypwdActBinding;
import unnamed.AccountTransferRecyclerViewItemBinding;
import unnamed.AccountTransferedListItemBinding;
import unnamed.AccountTransferingListItemBinding;
import unnamed.AccountWaveBinding;
import unnamed.AccountWithdrawRecordItemBinding;
import unnamed.AppbarBinding;
import unnamed.AppbarLayoutBinding;
import unnamed.AutoLogItemBinding;
import unnamed.ChuangyeRecordListItemBinding;
import unnamed.CommonRdwebviewBinding;
import unnamed.CommonRecyclerItemBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.DialogPwdBinding;
import unnamed.FinanceViewBinding;
import unnamed.GridAccountItemBinding;
import unnamed.HomeFragBinding;
import unnamed.HomeInvestOneBinding;
import unnamed.HomeInvestTwoBinding;
import unnamed.LockActBinding;
import unnamed.LockModifyActBinding;
import unnamed.LockStepActBinding;
import unnamed.MainTabActBinding;
import unnamed.MoreFeedbackActBinding;
import unnamed.MoreFragBinding;
import unnamed.MoreInvitationActBinding;
import unnamed.MoreInvitationRecordItemBinding;
import unnamed.MoreInvitationRecyclerViewBinding;
import unnamed.MoreMessageActBinding;
import unnamed.MoreMessageItemBinding;
import unnamed.MoreMessageItem2Binding;
import unnamed.PageLoadingLayoutBinding;
import unnamed.ProductAuthenListItemBinding;
import unnamed.BondDetailViewHolder;
import unnamed.BondTenderBinding;
import unnamed.ProductBorrowerDescripFragBinding;
import unnamed.ProductBorrowerDetailBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;
import unnamed.ProductBorrowerInfoListItemBinding;
import unnamed.ProductChoiceCouponBinding;
import unnamed.ProductChoiceExpBinding;
import unnamed.ProductChoiceUpBinding;
import unnamed.ProductCreditorListItemBinding;
import unnamed.ProductFinancingDetailActBinding;
import unnamed.ProductFinancingListItemBinding;
import unnamed.FlowDetailHost;
import unnamed.ProductFlowInvestRecordListItemBinding;
import unnamed.ProductFlowListItemBinding;
import unnamed.ProductFlowinvestmentActBinding;
import unnamed.ProductInvestRecordListItemBinding;
import unnamed.ProductInvestmentBinding;
import unnamed.ProductModfiypwdActBinding;
import unnamed.ProductReturnPlanListItemBinding;
import unnamed.TransferDetailActBinding;
import unnamed.FindPwdFirstBinding;
import unnamed.LoginBinding;
import unnamed.RegisterFirstBinding;
import unnamed.RegisterSecondBinding;
import unnamed.WebviewActBinding;
import unnamed.AccountWithdrawBinding;

/**
 * Resolves data-binding lookups for this module in three ways: a layout resource id to the binding
 * created for a view, a layout tag string to a layout resource id, and a variable id to its
 * variable name. Every method returns null or 0 for input it does not recognise, and never throws
 * for it, so callers must check the result.
 */
class DataBinderMapper {
  static final int TARGET_MIN_SDK = 14;
  /**
   * Nothing is set up here and the class has no instance fields, so every instance answers each
   * lookup the same way.
   */
  public DataBinderMapper() {
  }
  /**
   * Creates the binding for a view inflated from the given layout. It returns null when the layout
   * id has no case below, so a layout without data binding gives null rather than an exception.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case label must be a compile-time constant, so this switch only compiles while the
    // R.layout fields are final constants. A new binding layout needs a case here and a matching
    // "layout/<name>_0" entry in the tag switch below, or the two lookups disagree about it.
    switch(layoutId) {
    // Each case passes the view and the component unchanged to the static bind method of the class
    // for that layout and returns what it gives. Nothing here catches exceptions, so anything bind
    // throws for an unexpected view reaches the caller. Cases are in alphabetical order of layout
    // name. That order has no effect on matching, but it makes each case easy to pair with its tag
    // in getLayoutId.
    case com.rd.hdjf.R.layout.account_auto_detail_act:
      return AccountAutoDetailActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_auto_invest_act:
      return AccountAutoInvestActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_auto_setup_act:
      return AccountAutoSetupActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_bank_card_bind_act:
      return AccountBankCardBindActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_bank_card_list_item:
      return AccountBankCardListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_bottom:
      return AccountBottomBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_can_transfer_list_item:
      return AccountCanTransferListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_cash_record_item:
      return AccountCashRecordItemBinding.bind(view, bindingComponent);
    // This case binds through HostView, whose name does not follow the layout name. Renaming
    // either side means updating this line by hand.
    case com.rd.hdjf.R.layout.account_chuangye:
      // The tag "layout/account_chuangye_0" in getLayoutId resolves to this same id, so a view
      // carrying that tag ends up bound as a HostView.
      return HostView.bind(view, bindingComponent);
    // This case binds through BondEditBinding, whose name does not follow the layout name
    // account_do_transfer_act.
    case com.rd.hdjf.R.layout.account_do_transfer_act:
      // The declared return type is ViewDataBinding, so a caller that needs BondEditBinding's own
      // members has to cast the result. The tag "layout/account_do_transfer_act_0" leads to this
      // case as well.
      return BondEditBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_flow_record_item:
      return AccountFlowRecordItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_head:
      return AccountHeadBinding.bind(view, bindingComponent);
    // The three numbered item layouts have separate ids and separate classes. The digit stays in
    // the class name, so item2 binds through AccountInvestmentReceivedItem2Binding and never
    // through the class for item1 or item3.
    case com.rd.hdjf.R.layout.account_investment_received_item1:
      return AccountInvestmentReceivedItem1Binding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_investment_received_item2:
      return AccountInvestmentReceivedItem2Binding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_investment_received_item3:
      return AccountInvestmentReceivedItem3Binding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_investment_record_item:
      return AccountInvestmentRecordItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_loan_content:
      return AccountLoanContentBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_loan_content_item:
      return AccountLoanContentItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_loan_detail_act:
      return AccountLoanDetailActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_loan_head:
      return AccountLoanHeadBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_loan_manage_act:
      return AccountLoanManageActBinding.bind(view, bindingComponent);
    // The class name repeats the layout's spelling, modfiypaypwd, letter for letter, and the tag
    // in getLayoutId uses the same spelling. Searches for this case must use that spelling.
    case com.rd.hdjf.R.layout.account_modfiypaypwd_act:
      return AccountModfiypaypwdActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_modfiypwd_act:
      return AccountModfiypwdActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_account_act:
      return AccountMyAccountActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_assets_act:
      return AccountMyAssetsActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_assets_list_child:
      return AccountMyAssetsListChildBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_assets_list_group:
      return AccountMyAssetsListGroupBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_assets_list_header:
      return AccountMyAssetsListHeaderBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_coupon_item:
      return AccountMyCouponItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_experience_item:
      return AccountMyExperienceItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_my_uprate_item:
      return AccountMyUprateItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_payment_account_act:
      return AccountPaymentAccountActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_pending_payment_item:
      return AccountPendingPaymentItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_person_info_act:
      return AccountPersonInfoActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_pwd_manage_act:
      return AccountPwdManageActBinding.bind(view, bindingComponent);
    // The four account_recharge layouts are separate ids with separate classes. Sharing a prefix
    // has no effect here, because a case matches only its exact id.
    case com.rd.hdjf.R.layout.account_recharge_act:
      return AccountRechargeActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_recharge_limit_item:
      return AccountRechargeLimitItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_recharge_limit_title:
      return AccountRechargeLimitTitleBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_recharge_record_item:
      return AccountRechargeRecordItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_resetpaypwd_act:
      return AccountResetpaypwdActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_setpaypwd_act:
      return AccountSetpaypwdActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_transfer_recycler_view_item:
      return AccountTransferRecyclerViewItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_transfered_list_item:
      return AccountTransferedListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_transfering_list_item:
      return AccountTransferingListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_wave:
      return AccountWaveBinding.bind(view, bindingComponent);
    // The class here drops the Act suffix, so account_withdraw_act binds through
    // AccountWithdrawBinding. Its name cannot be built by converting the full layout name.
    case com.rd.hdjf.R.layout.account_withdraw_act:
      return AccountWithdrawBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.account_withdraw_record_item:
      return AccountWithdrawRecordItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.appbar:
      return AppbarBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.appbar_layout:
      return AppbarLayoutBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.auto_log_item:
      return AutoLogItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.chuangye_record_list_item:
      return ChuangyeRecordListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.common_rdwebview:
      return CommonRdwebviewBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.common_recycler_item:
      return CommonRecyclerItemBinding.bind(view, bindingComponent);
    // common_recycler_view and common_recycler_item are distinct ids. Nothing here checks that the
    // view really came from the layout named by layoutId, so the caller must pass the matching
    // pair. A mismatched pair runs the wrong class's bind.
    case com.rd.hdjf.R.layout.common_recycler_view:
      return CommonRecyclerViewBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.common_view_pager:
      return CommonViewPagerBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.dialog_pwd:
      return DialogPwdBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.finance_view:
      return FinanceViewBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.grid_account_item:
      return GridAccountItemBinding.bind(view, bindingComponent);
    // For example, a root view inflated from home_frag arrives with layoutId equal to
    // R.layout.home_frag and is returned as HomeFragBinding.bind(view, bindingComponent).
    // getLayoutId returns that same id for the tag "layout/home_frag_0".
    case com.rd.hdjf.R.layout.home_frag:
      return HomeFragBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.home_invest_one:
      return HomeInvestOneBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.home_invest_two:
      return HomeInvestTwoBinding.bind(view, bindingComponent);
    // The three lock layouts each map to their own class. lock_modify_act and lock_step_act keep
    // the Act suffix in their class names, unlike the user_ layouts further down.
    case com.rd.hdjf.R.layout.lock_act:
      return LockActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.lock_modify_act:
      return LockModifyActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.lock_step_act:
      return LockStepActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.main_tab_act:
      return MainTabActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_feedback_act:
      return MoreFeedbackActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_frag:
      return MoreFragBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_invitation_act:
      return MoreInvitationActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_invitation_record_item:
      return MoreInvitationRecordItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_invitation_recycler_view:
      return MoreInvitationRecyclerViewBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_message_act:
      return MoreMessageActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_message_item:
      return MoreMessageItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.more_message_item2:
      return MoreMessageItem2Binding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.page_loading_layout:
      return PageLoadingLayoutBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_authen_list_item:
      return ProductAuthenListItemBinding.bind(view, bindingComponent);
    // This case binds through BondDetailViewHolder, whose name does not follow the layout name
    // product_bond_detail_act.
    case com.rd.hdjf.R.layout.product_bond_detail_act:
      // BondDetailViewHolder.bind must return ViewDataBinding or a subtype of it for this return
      // to compile. The tag "layout/product_bond_detail_act_0" in getLayoutId leads to this case.
      return BondDetailViewHolder.bind(view, bindingComponent);
    // The class drops both the product prefix and the Act suffix of product_bondtender_act, giving
    // BondTenderBinding. It is a different layout and class from product_bond_detail_act just
    // above.
    case com.rd.hdjf.R.layout.product_bondtender_act:
      return BondTenderBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_borrower_descrip_frag:
      return ProductBorrowerDescripFragBinding.bind(view, bindingComponent);
    // product_borrower_detail_act binds through ProductBorrowerDetailBinding, without the Act
    // suffix. The neighbouring product_borrower_descrip_frag keeps its Frag suffix in its class
    // name.
    case com.rd.hdjf.R.layout.product_borrower_detail_act:
      return ProductBorrowerDetailBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_borrower_info_checking:
      return ProductBorrowerInfoCheckingBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_borrower_info_list_item:
      return ProductBorrowerInfoListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_choice_coupon:
      return ProductChoiceCouponBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_choice_exp:
      return ProductChoiceExpBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_choice_up:
      return ProductChoiceUpBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_creditor_list_item:
      return ProductCreditorListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_financing_detail_act:
      return ProductFinancingDetailActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_financing_list_item:
      return ProductFinancingListItemBinding.bind(view, bindingComponent);
    // This case binds through FlowDetailHost, whose name does not follow the layout name
    // product_flow_detail_act.
    case com.rd.hdjf.R.layout.product_flow_detail_act:
      // The tag "layout/product_flow_detail_act_0" in getLayoutId returns this id, which makes
      // FlowDetailHost the binding for that tag.
      return FlowDetailHost.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_flow_invest_record_list_item:
      return ProductFlowInvestRecordListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_flow_list_item:
      return ProductFlowListItemBinding.bind(view, bindingComponent);
    // product_flow_list_item, product_flow_invest_record_list_item and product_flowinvestment_act
    // are three distinct ids. The last one has no underscore between flow and investment, and its
    // tag in getLayoutId is spelled the same way.
    case com.rd.hdjf.R.layout.product_flowinvestment_act:
      return ProductFlowinvestmentActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_invest_record_list_item:
      return ProductInvestRecordListItemBinding.bind(view, bindingComponent);
    // product_investment_act binds through ProductInvestmentBinding, without the Act suffix.
    case com.rd.hdjf.R.layout.product_investment_act:
      return ProductInvestmentBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_modfiypwd_act:
      return ProductModfiypwdActBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.product_return_plan_list_item:
      return ProductReturnPlanListItemBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.transfer_detail_act:
      return TransferDetailActBinding.bind(view, bindingComponent);
    // The four user_ layouts bind through classes that drop both the user prefix and the Act
    // suffix. user_findpwd_first_act gives FindPwdFirstBinding, user_login_act gives LoginBinding,
    // and the two register layouts give RegisterFirstBinding and RegisterSecondBinding.
    case com.rd.hdjf.R.layout.user_findpwd_first_act:
      return FindPwdFirstBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.user_login_act:
      return LoginBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.user_register_first_act:
      return RegisterFirstBinding.bind(view, bindingComponent);
    case com.rd.hdjf.R.layout.user_register_second_act:
      return RegisterSecondBinding.bind(view, bindingComponent);
    // webview_act and common_rdwebview are separate layouts with separate classes, and only the id
    // decides which bind runs.
    case com.rd.hdjf.R.layout.webview_act:
      return WebviewActBinding.bind(view, bindingComponent);
  }
  // This is reached for any layout id not listed above, including 0.
  return null;
  }
  /**
   * This is the lookup for a layout bound from several root views at once. It ignores its
   * arguments and always returns null, so none of the layouts in this class can be bound this way.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The views array is never read, so null, an empty array and a full array all give the same
    // null result.
    return null;
  }
  /**
   * Maps a root view tag such as "layout/home_frag_0" to the layout resource id for home_frag. It
   * returns 0 for null and for any unmatched tag; Android never assigns 0 as a valid resource id,
   * so 0 safely means "not found".
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so this check must come before the
    // switch. Without it, an untagged view would crash the lookup instead of yielding 0.
    if (tag == null) {
      // A null tag and an unknown tag both give 0, so a caller cannot tell the two apart from the
      // result.
      return 0;
    }
    // Matching is exact and case-sensitive. Only the "_0" form of each tag is listed, so a tag
    // with any other suffix returns 0. The order of the cases does not affect the result, and a
    // duplicate label would not compile.
    switch(tag) {
      // Each case returns the same R.layout constant that getDataBinder switches on, so the two
      // methods form a round trip. For example, "layout/product_authen_list_item_0" gives
      // R.layout.product_authen_list_item, and that id selects ProductAuthenListItemBinding. Only
      // the name between "layout/" and "_0" differs from case to case.
      case "layout/product_authen_list_item_0": {
        return com.rd.hdjf.R.layout.product_authen_list_item;
      }
      // Java matches a String switch by hash code and then by equals. A lookup therefore costs one
      // hash and about one comparison, not a scan through all 101 cases.
      case "layout/page_loading_layout_0": {
        return com.rd.hdjf.R.layout.page_loading_layout;
      }
      case "layout/dialog_pwd_0": {
        return com.rd.hdjf.R.layout.dialog_pwd;
      }
      case "layout/product_borrower_detail_act_0": {
        return com.rd.hdjf.R.layout.product_borrower_detail_act;
      }
      // Tags always use the layout name, never the binding class name. "layout/user_login_act_0"
      // gives user_login_act, which binds as LoginBinding. A tag built from the class name, such
      // as "layout/login_0", matches nothing and yields 0.
      case "layout/user_login_act_0": {
        return com.rd.hdjf.R.layout.user_login_act;
      }
      case "layout/account_transfering_list_item_0": {
        return com.rd.hdjf.R.layout.account_transfering_list_item;
      }
      case "layout/account_loan_manage_act_0": {
        return com.rd.hdjf.R.layout.account_loan_manage_act;
      }
      case "layout/account_pwd_manage_act_0": {
        return com.rd.hdjf.R.layout.account_pwd_manage_act;
      }
      case "layout/account_person_info_act_0": {
        return com.rd.hdjf.R.layout.account_person_info_act;
      }
      case "layout/home_invest_one_0": {
        return com.rd.hdjf.R.layout.home_invest_one;
      }
      case "layout/home_invest_two_0": {
        return com.rd.hdjf.R.layout.home_invest_two;
      }
      case "layout/account_transfer_recycler_view_item_0": {
        return com.rd.hdjf.R.layout.account_transfer_recycler_view_item;
      }
      case "layout/account_loan_content_0": {
        return com.rd.hdjf.R.layout.account_loan_content;
      }
      case "layout/account_loan_detail_act_0": {
        return com.rd.hdjf.R.layout.account_loan_detail_act;
      }
      case "layout/account_my_assets_list_header_0": {
        return com.rd.hdjf.R.layout.account_my_assets_list_header;
      }
      case "layout/account_payment_account_act_0": {
        return com.rd.hdjf.R.layout.account_payment_account_act;
      }
      case "layout/product_modfiypwd_act_0": {
        return com.rd.hdjf.R.layout.product_modfiypwd_act;
      }
      case "layout/product_flow_invest_record_list_item_0": {
        return com.rd.hdjf.R.layout.product_flow_invest_record_list_item;
      }
      case "layout/home_frag_0": {
        return com.rd.hdjf.R.layout.home_frag;
      }
      case "layout/product_choice_up_0": {
        return com.rd.hdjf.R.layout.product_choice_up;
      }
      case "layout/account_modfiypaypwd_act_0": {
        return com.rd.hdjf.R.layout.account_modfiypaypwd_act;
      }
      case "layout/account_can_transfer_list_item_0": {
        return com.rd.hdjf.R.layout.account_can_transfer_list_item;
      }
      case "layout/product_flow_list_item_0": {
        return com.rd.hdjf.R.layout.product_flow_list_item;
      }
      case "layout/account_loan_head_0": {
        return com.rd.hdjf.R.layout.account_loan_head;
      }
      case "layout/more_invitation_act_0": {
        return com.rd.hdjf.R.layout.more_invitation_act;
      }
      case "layout/account_investment_record_item_0": {
        return com.rd.hdjf.R.layout.account_investment_record_item;
      }
      case "layout/account_withdraw_record_item_0": {
        return com.rd.hdjf.R.layout.account_withdraw_record_item;
      }
      case "layout/appbar_0": {
        return com.rd.hdjf.R.layout.appbar;
      }
      case "layout/common_recycler_item_0": {
        return com.rd.hdjf.R.layout.common_recycler_item;
      }
      case "layout/common_view_pager_0": {
        return com.rd.hdjf.R.layout.common_view_pager;
      }
      case "layout/grid_account_item_0": {
        return com.rd.hdjf.R.layout.grid_account_item;
      }
      case "layout/chuangye_record_list_item_0": {
        return com.rd.hdjf.R.layout.chuangye_record_list_item;
      }
      // "layout/account_my_assets_act_0" and the three account_my_assets_list_ tags are separate
      // cases. A tag is never matched by prefix, so "layout/account_my_assets_0" returns 0.
      case "layout/account_my_assets_act_0": {
        return com.rd.hdjf.R.layout.account_my_assets_act;
      }
      case "layout/product_creditor_list_item_0": {
        return com.rd.hdjf.R.layout.product_creditor_list_item;
      }
      case "layout/more_feedback_act_0": {
        return com.rd.hdjf.R.layout.more_feedback_act;
      }
      case "layout/main_tab_act_0": {
        return com.rd.hdjf.R.layout.main_tab_act;
      }
      // For a layout name ending in a digit, the "_0" still follows the digit, so
      // more_message_item2 has the tag "layout/more_message_item2_0". "layout/more_message_item_0"
      // is a different case and returns more_message_item.
      case "layout/more_message_item2_0": {
        return com.rd.hdjf.R.layout.more_message_item2;
      }
      case "layout/common_recycler_view_0": {
        return com.rd.hdjf.R.layout.common_recycler_view;
      }
      case "layout/account_pending_payment_item_0": {
        return com.rd.hdjf.R.layout.account_pending_payment_item;
      }
      case "layout/account_cash_record_item_0": {
        return com.rd.hdjf.R.layout.account_cash_record_item;
      }
      case "layout/user_findpwd_first_act_0": {
        return com.rd.hdjf.R.layout.user_findpwd_first_act;
      }
      case "layout/user_register_first_act_0": {
        return com.rd.hdjf.R.layout.user_register_first_act;
      }
      case "layout/account_auto_detail_act_0": {
        return com.rd.hdjf.R.layout.account_auto_detail_act;
      }
      case "layout/product_return_plan_list_item_0": {
        return com.rd.hdjf.R.layout.product_return_plan_list_item;
      }
      case "layout/product_invest_record_list_item_0": {
        return com.rd.hdjf.R.layout.product_invest_record_list_item;
      }
      case "layout/lock_act_0": {
        return com.rd.hdjf.R.layout.lock_act;
      }
      case "layout/more_invitation_record_item_0": {
        return com.rd.hdjf.R.layout.more_invitation_record_item;
      }
      case "layout/account_recharge_limit_item_0": {
        return com.rd.hdjf.R.layout.account_recharge_limit_item;
      }
      case "layout/account_setpaypwd_act_0": {
        return com.rd.hdjf.R.layout.account_setpaypwd_act;
      }
      // "layout/appbar_0" and "layout/appbar_layout_0" do not match each other, because each case
      // needs the whole string. Each returns its own id, and those ids bind AppbarBinding and
      // AppbarLayoutBinding respectively.
      case "layout/appbar_layout_0": {
        return com.rd.hdjf.R.layout.appbar_layout;
      }
      case "layout/product_choice_exp_0": {
        return com.rd.hdjf.R.layout.product_choice_exp;
      }
      case "layout/product_borrower_info_list_item_0": {
        return com.rd.hdjf.R.layout.product_borrower_info_list_item;
      }
      // The id returned here selects the getDataBinder case that binds BondEditBinding. The class
      // therefore cannot be found from this tag by its spelling alone.
      case "layout/account_do_transfer_act_0": {
        return com.rd.hdjf.R.layout.account_do_transfer_act;
      }
      case "layout/more_message_item_0": {
        return com.rd.hdjf.R.layout.more_message_item;
      }
      case "layout/transfer_detail_act_0": {
        return com.rd.hdjf.R.layout.transfer_detail_act;
      }
      case "layout/account_auto_setup_act_0": {
        return com.rd.hdjf.R.layout.account_auto_setup_act;
      }
      case "layout/product_bondtender_act_0": {
        return com.rd.hdjf.R.layout.product_bondtender_act;
      }
      case "layout/product_financing_list_item_0": {
        return com.rd.hdjf.R.layout.product_financing_list_item;
      }
      case "layout/account_resetpaypwd_act_0": {
        return com.rd.hdjf.R.layout.account_resetpaypwd_act;
      }
      case "layout/product_flowinvestment_act_0": {
        return com.rd.hdjf.R.layout.product_flowinvestment_act;
      }
      case "layout/product_borrower_descrip_frag_0": {
        return com.rd.hdjf.R.layout.product_borrower_descrip_frag;
      }
      case "layout/account_my_experience_item_0": {
        return com.rd.hdjf.R.layout.account_my_experience_item;
      }
      case "layout/product_choice_coupon_0": {
        return com.rd.hdjf.R.layout.product_choice_coupon;
      }
      case "layout/product_flow_detail_act_0": {
        return com.rd.hdjf.R.layout.product_flow_detail_act;
      }
      case "layout/account_modfiypwd_act_0": {
        return com.rd.hdjf.R.layout.account_modfiypwd_act;
      }
      case "layout/account_head_0": {
        return com.rd.hdjf.R.layout.account_head;
      }
      case "layout/account_loan_content_item_0": {
        return com.rd.hdjf.R.layout.account_loan_content_item;
      }
      case "layout/account_bank_card_bind_act_0": {
        return com.rd.hdjf.R.layout.account_bank_card_bind_act;
      }
      case "layout/more_message_act_0": {
        return com.rd.hdjf.R.layout.more_message_act;
      }
      case "layout/account_bottom_0": {
        return com.rd.hdjf.R.layout.account_bottom;
      }
      case "layout/account_recharge_record_item_0": {
        return com.rd.hdjf.R.layout.account_recharge_record_item;
      }
      case "layout/lock_modify_act_0": {
        return com.rd.hdjf.R.layout.lock_modify_act;
      }
      case "layout/lock_step_act_0": {
        return com.rd.hdjf.R.layout.lock_step_act;
      }
      // Here the digit sits before the "_0": "layout/account_investment_received_item1_0" returns
      // the item1 id. A tag such as "layout/account_investment_received_item_0", without the
      // digit, returns 0.
      case "layout/account_investment_received_item1_0": {
        return com.rd.hdjf.R.layout.account_investment_received_item1;
      }
      case "layout/account_investment_received_item2_0": {
        return com.rd.hdjf.R.layout.account_investment_received_item2;
      }
      case "layout/account_investment_received_item3_0": {
        return com.rd.hdjf.R.layout.account_investment_received_item3;
      }
      case "layout/user_register_second_act_0": {
        return com.rd.hdjf.R.layout.user_register_second_act;
      }
      case "layout/account_bank_card_list_item_0": {
        return com.rd.hdjf.R.layout.account_bank_card_list_item;
      }
      case "layout/account_my_assets_list_group_0": {
        return com.rd.hdjf.R.layout.account_my_assets_list_group;
      }
      case "layout/account_withdraw_act_0": {
        return com.rd.hdjf.R.layout.account_withdraw_act;
      }
      case "layout/product_financing_detail_act_0": {
        return com.rd.hdjf.R.layout.product_financing_detail_act;
      }
      case "layout/product_investment_act_0": {
        return com.rd.hdjf.R.layout.product_investment_act;
      }
      case "layout/account_auto_invest_act_0": {
        return com.rd.hdjf.R.layout.account_auto_invest_act;
      }
      case "layout/account_my_uprate_item_0": {
        return com.rd.hdjf.R.layout.account_my_uprate_item;
      }
      case "layout/account_wave_0": {
        return com.rd.hdjf.R.layout.account_wave;
      }
      case "layout/account_recharge_limit_title_0": {
        return com.rd.hdjf.R.layout.account_recharge_limit_title;
      }
      case "layout/account_my_coupon_item_0": {
        return com.rd.hdjf.R.layout.account_my_coupon_item;
      }
      case "layout/webview_act_0": {
        return com.rd.hdjf.R.layout.webview_act;
      }
      case "layout/finance_view_0": {
        return com.rd.hdjf.R.layout.finance_view;
      }
      case "layout/common_rdwebview_0": {
        return com.rd.hdjf.R.layout.common_rdwebview;
      }
      case "layout/account_my_assets_list_child_0": {
        return com.rd.hdjf.R.layout.account_my_assets_list_child;
      }
      case "layout/product_borrower_info_checking_0": {
        return com.rd.hdjf.R.layout.product_borrower_info_checking;
      }
      case "layout/auto_log_item_0": {
        return com.rd.hdjf.R.layout.auto_log_item;
      }
      // account_chuangye and chuangye_record_list_item share a word but are separate tags with
      // separate ids. The first leads to HostView and the second to ChuangyeRecordListItemBinding.
      case "layout/account_chuangye_0": {
        return com.rd.hdjf.R.layout.account_chuangye;
      }
      case "layout/account_transfered_list_item_0": {
        return com.rd.hdjf.R.layout.account_transfered_list_item;
      }
      case "layout/account_my_account_act_0": {
        return com.rd.hdjf.R.layout.account_my_account_act;
      }
      case "layout/more_frag_0": {
        return com.rd.hdjf.R.layout.more_frag;
      }
      // product_bond_detail_act and product_bondtender_act are distinct tags returning distinct
      // ids. They lead to BondDetailViewHolder and BondTenderBinding respectively.
      case "layout/product_bond_detail_act_0": {
        return com.rd.hdjf.R.layout.product_bond_detail_act;
      }
      case "layout/account_flow_record_item_0": {
        return com.rd.hdjf.R.layout.account_flow_record_item;
      }
      case "layout/account_recharge_act_0": {
        return com.rd.hdjf.R.layout.account_recharge_act;
      }
      // Every id returned by this switch currently has a case in getDataBinder. If a tag were
      // listed here without such a case, this method would still return a nonzero id, but
      // getDataBinder would return null for it. So a nonzero result here means a binding exists
      // only while both switches stay paired.
      case "layout/more_invitation_recycler_view_0": {
        return com.rd.hdjf.R.layout.more_invitation_recycler_view;
      }
    }
    // Unknown tags end here. A caller receiving 0 should treat the view as having no binding, not
    // as a real layout.
    return 0;
  }
  /**
   * Returns the name of a binding variable, or null when the id falls outside the table. For
   * example, id 0 gives "_all", id 36 gives "vm", and both -1 and 37 give null.
   */
  String convertBrIdToString(int variableId) {
    // The range check replaces the ArrayIndexOutOfBoundsException that a bad id would otherwise
    // cause, turning it into a null result.
    return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
  }
  // Binding variable names, indexed by variable id
  private static class InnerBrLookup {
    /**
     * Position in this array is the variable id, so inserting or removing a name changes the name
     * returned for every later id. The entries are in ascending character order, which puts "_all"
     * first and "viewModel" before "viewmodel"; those two are separate variables because the
     * comparison is case-sensitive.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"accountVM"
      ,"ackAppkey"
      ,"ackToken"
      ,"authentication_info"
      ,"borrowerDetail"
      ,"borrower_info"
      ,"bottomVM"
      ,"code"
      ,"error"
      ,"estimatedEarnings"
      ,"hidden"
      ,"image"
      ,"info"
      ,"inviter"
      ,"isCheck"
      ,"isPrincipal"
      ,"isShow"
      ,"item"
      ,"listener"
      ,"loading"
      ,"lockVM"
      ,"manager"
      ,"model"
      ,"nickname"
      ,"phone"
      ,"prompt"
      ,"pwd"
      ,"select"
      ,"state"
      ,"title"
      ,"transferMo"
      ,"transferVm"
      ,"username"
      ,"viewModel"
      ,"viewmodel"
      ,"vm"};
  }
}

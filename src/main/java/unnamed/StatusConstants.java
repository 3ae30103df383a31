/*
 * Holds shared display labels and code values. Chinese status texts cover repayment, transfer,
 * bidding, recharge, withdrawal and loan review states, along with repayment-method names. Int and
 * String forms cover -1 through 9, plus the texts true and false.
 */
package unnamed;

public class StatusConstants {

    /**
     * These are compile-time constants, so their values are inlined into the classes that use
     * them; editing one means recompiling those classes as well.
     */
    public static final String TEXT_RECEIVING_REPAYMENT="回款中";
    public static final String TEXT_REPAYMENT_RECEIVED="已回款";
    public static final String TEXT_TRANSFERRING = "转让中";
    public static final String TEXT_TRANSFERRED = "已转让";
    public static final String TEXT_MANUAL_BID = "手动投标";
    public static final String TEXT_AUTO_BID = "自动投标";
    public static final String TEXT_RECHARGE_FAILED = "充值失败";
    public static final String TEXT_RECHARGE_SUCCEEDED = "充值成功";
    public static final String TEXT_UNDER_REVIEW = "审核中";
    public static final String TEXT_WITHDRAW_FAILED = "提现失败";
    public static final String TEXT_WITHDRAW_SUCCEEDED = "提现成功";
    public static final String TEXT_WITHDRAWING = "提现中";
    /**
     * Repayment-method names. Several differ only slightly, for example by naming the 20th of each
     * month or by paying interest in advance, so equals checks must use the exact constant.
     */
    public static final String TEXT_MONTHLY_INTEREST_PRINCIPAL_AT_MATURITY = "每月还息到期还本";
    public static final String TEXT_LUMP_SUM_REPAYMENT = "一次性还款";
    public static final String TEXT_EQUAL_INSTALLMENTS = "等额本息";
    public static final String TEXT_PREPAID_INTEREST_PRINCIPAL_AT_MATURITY = "提前付息到期还本";
    public static final String TEXT_MONTHLY_PREPAID_INTEREST_PRINCIPAL_AT_MATURITY = "每月提前还息到期还本";
    public static final String TEXT_INTEREST_ON_20TH_PRINCIPAL_AT_MATURITY = "每月20日还息到期还本";
    /**
     * Loan lifecycle labels, running from bidding through the first and second reviews to repaid,
     * revoked or unfilled.
     */
    public static final String TEXT_BIDDING = "招标中";
    public static final String TEXT_FIRST_REVIEW_REJECTED = "初审未通过";
    public static final String TEXT_FULL_PENDING_REVIEW = "满标待审";
    public static final String TEXT_REPAYING = "还款中";
    public static final String TEXT_SECOND_REVIEW_REJECTED = "复审未通过";
    public static final String TEXT_REVOKED = "已撤回";
    public static final String TEXT_UNFILLED = "流标";
    public static final String TEXT_REPAID = "已还款";
    public static final String TEXT_ASSIGNMENT_PENDING = "受让待处理";
    public static final String TEXT_SUCCESS = "成功";
    public static final String TEXT_FAILURE = "失败";
    /**
     * Holds the same text as TEXT_FAILURE, so a comparison against either one gives the same
     * result.
     */
    public static final String TEXT_FAILED = "失败";
    public static final String TEXT_INVESTING = "投资中";



    /**
     * Each INT_n lines up with STRING_n; for example, Integer.parseInt(STRING_TWO) equals INT_TWO.
     */
    public static final int INT_MINUS_ONE = -1;
    public static final int INT_ZERO = 0;
    public static final int INT_ONE = 1;
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;
    public static final int INT_FOUR = 4;
    public static final int INT_FIVE = 5;
    public static final int INT_SIX = 6;
    public static final int INT_SEVEN = 7;
    public static final int INT_EIGHT = 8;
    public static final int INT_NINE = 9;


    /**
     * The same values as text, for codes that arrive as strings; STRING_MINUS_ONE keeps its
     * leading minus sign.
     */
    public static final String STRING_MINUS_ONE = "-1";
    public static final String STRING_ZERO = "0";
    public static final String STRING_ONE = "1";
    public static final String STRING_TWO = "2";
    public static final String STRING_THREE = "3";
    public static final String STRING_FOUR = "4";
    public static final String STRING_FIVE = "5";
    public static final String STRING_SIX = "6";
    public static final String STRING_SEVEN = "7";
    public static final String STRING_EIGHT = "8";
    public static final String STRING_NINE = "9";
    /**
     * These are lowercase, matching String.valueOf(boolean), and Boolean.parseBoolean accepts
     * them.
     */
    public static final String STRING_TRUE = "true";
    public static final String STRING_FALSE = "false";
}

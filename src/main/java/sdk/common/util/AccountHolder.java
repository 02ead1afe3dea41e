/*
 * Keeps one account code in a public static field shared process-wide.
 */
package sdk.common.util;

/**
 * 当前登录用户的账号编码
 */
public class AccountHolder {

    public static String accountCode;
}

/*
 * Static validators for phone numbers, passwords, emails and 18-digit ID numbers; null input gives
 * false or a refusal message. The ID check tests format, then birth date, then checksum, and
 * returns the first failure. The checksum loop may index characters directly because the format
 * regex has already guaranteed 17 digits.
 */
package com.galnevia.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 正则与身份证校验
 */
public class RxRegTool {

    //大陆手机号
    public static boolean isMobileExact(String str) {
        return str != null && str.matches("^1[3-9]\\d{9}$");
    }

    //8~20 位字母、数字
    public static boolean isPsw(String str) {
        return str != null && str.matches("^[A-Za-z0-9]{8,20}$");
    }

    public static boolean isEmail(String str) {
        return str != null && str.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 18 位身份证：出生日期真实且不晚于今天，校验码（ISO 7064 MOD 11-2）正确时返回"有效"，否则返回原因
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return "身份证号码应为18位数字（末位可为X）";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        // With non-lenient parsing, an impossible date such as 19490230 returns null instead of
        // rolling over to the next month. A birthday of today still passes, because it parses as
        // that day's midnight, which is not after now.
        Date birth = format.parse(idCard.substring(6, 14), new ParsePosition(0));
        if (birth == null || birth.after(new Date()) || Integer.parseInt(idCard.substring(6, 10)) < 1900) {
            return "身份证生日无效";
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // Worked example from the tests, 11010519491231002X: the weighted sum of the first 17
        // digits is 167, 167 % 11 = 2, and index 2 of the table is X, so the number passes.
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
            return "身份证校验码错误";
        }
        return "有效";
    }
}

/*
 * Returns the web article address for each help or agreement page, in Chinese or English depending
 * on the current language. Every getter runs the same test: if CommonUtil.getLanguage() contains
 * "zh", it returns the field of the same name in ZhHtml, and otherwise the one in EnHtml. Both
 * nested classes hold matching fields. A new page therefore needs one constant in each class plus
 * a getter, and the getter will not compile unless both names exist.
 */
package com.galrotia.carrental.utils;

public class ProtocolHtmlUtil {

    /**
     * The language is read on every call rather than cached, so a change of language applies to
     * the very next call.
     */
    public static String getsHowToWork() {
        // The test is a substring match, so "zh", "zh-CN" and "zh_TW" all pick Chinese, and any
        // other value picks English.
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sHowToWork : EnHtml.sHowToWork;
    }

    public static String getsInsuranceAgree() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sInsuranceAgree : EnHtml.sInsuranceAgree;
    }

    public static String getsUserAgree() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sUserAgree : EnHtml.sUserAgree;
    }

    public static String getsRegistAgree() {
        // The getter is spelled getsRegistAgree, while both fields are named sRegisterAgree;
        // callers use the getter name.
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sRegisterAgree : EnHtml.sRegisterAgree;
    }

    public static String getsExwysPro() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sExwysPro : EnHtml.sExwysPro;
    }

    public static String getsHostPro() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sHostPro : EnHtml.sHostPro;
    }

    public static String getsAboutPrice() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sAboutPrice : EnHtml.sAboutPrice;
    }

    /**
     * Each of the four help getters maps to its own pair of articles and chooses between them the
     * same way as the other getters.
     */
    public static String getsGetHelp1() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sGetHelp1 : EnHtml.sGetHelp1;
    }

    public static String getsGetHelp2() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sGetHelp2 : EnHtml.sGetHelp2;
    }

    public static String getsGetHelp3() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sGetHelp3 : EnHtml.sGetHelp3;
    }

    public static String getsGetHelp4() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sGetHelp4 : EnHtml.sGetHelp4;
    }

    public static String getsCancel() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sCancel : EnHtml.sCancel;
    }

    public static String getsPickupReturnService() {
        return CommonUtil.getLanguage().contains("zh") ? ZhHtml.sPickupReturnService : EnHtml.sPickupReturnService;
    }

    /**
     * Chinese addresses; each one differs from its English partner only in the trailing id.
     */
    private static class ZhHtml {
        private static final String sHowToWork = "http://adm.example/Admin/Article/article//id/1000005";
        private static final String sInsuranceAgree = "http://adm.example/Admin/Article/article//id/1000007";
        private static final String sUserAgree = "http://adm.example/Admin/Article/article//id/1000009";
        private static final String sRegisterAgree = "http://adm.example/Admin/Article/article//id/1000011";
        private static final String sExwysPro = "http://adm.example/Admin/Article/article//id/1000013";
        private static final String sHostPro = "http://adm.example/Admin/Article/article//id/1000015";
        private static final String sAboutPrice = "http://adm.example/Admin/Article/article//id/1000017";
        private static final String sGetHelp1 = "http://adm.example/Admin/Article/article//id/1000019";
        private static final String sGetHelp2 = "http://adm.example/Admin/Article/article//id/1000021";
        private static final String sGetHelp3 = "http://adm.example/Admin/Article/article//id/1000023";
        private static final String sGetHelp4 = "http://adm.example/Admin/Article/article//id/1000025";
        private static final String sCancel = "http://adm.example/Admin/Article/article//id/1000027";
        private static final String sPickupReturnService = "http://adm.example/Admin/Article/article//id/1000030";
    }

    /**
     * English addresses, paired by field name with ZhHtml. Both classes are private, so callers
     * can reach these values only through the getters above.
     */
    private static class EnHtml {
        private static final String sHowToWork = "http://adm.example/Admin/Article/article//id/1000006";
        private static final String sInsuranceAgree = "http://adm.example/Admin/Article/article//id/1000008";
        private static final String sUserAgree = "http://adm.example/Admin/Article/article//id/1000010";
        private static final String sRegisterAgree = "http://adm.example/Admin/Article/article//id/1000012";
        private static final String sExwysPro = "http://adm.example/Admin/Article/article//id/1000014";
        private static final String sHostPro = "http://adm.example/Admin/Article/article//id/1000016";
        private static final String sAboutPrice = "http://adm.example/Admin/Article/article//id/1000018";
        private static final String sGetHelp1 = "http://adm.example/Admin/Article/article//id/1000020";
        private static final String sGetHelp2 = "http://adm.example/Admin/Article/article//id/1000022";
        private static final String sGetHelp3 = "http://adm.example/Admin/Article/article//id/1000024";
        private static final String sGetHelp4 = "http://adm.example/Admin/Article/article//id/1000026";
        private static final String sCancel = "http://adm.example/Admin/Article/article//id/1000028";
        private static final String sPickupReturnService = "http://adm.example/Admin/Article/article//id/1000031";
    }
}

/*
 * Process-wide mutable configuration: the defaults are compiled in here and overwritten by
 * ApplicationClass when the remote JSON arrives.
 */
package com.solneria.pasticuan.config;

public class Settings {

    public static String database = "";

    public static boolean mode_tes = false;
    /**
     * Used as a modulus by Interstitial.SHOW, so it must stay above zero.
     */
    public static int interval_inter = 3;

    public static String banner_ad = "";
    public static String inter_ad = "";
    public static String native_ad = "";
    public static String app_open = "";
    public static String rewarded_ap = "";
    public static boolean on_of_s = false;
}

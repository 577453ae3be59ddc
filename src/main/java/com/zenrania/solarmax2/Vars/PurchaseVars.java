/*
 * Product ids of the four tip levels, which the tip screen passes to billing; the default equals
 * the bronze id.
 */
package com.zenrania.solarmax2.Vars;

public class PurchaseVars {
    public static final String TIPBRONZE = "solarmax_tip_2.99";
    public static final String TIPSILVER = "solarmax_tip_4.99";
    public static final String TIPGOLD = "solarmax_tip_6.99";
    public static final String TIPPLATINUM = "solarmax_tip_8.99";
    public static final String TIPDEFAULT = "solarmax_tip_2.99";
}

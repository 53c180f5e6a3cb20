/*
 * Holds application-wide constants: window and splash sizes, feature switches, resource paths
 * under /data/, the color list and technology group names, with static getters returning some of
 * them.
 */
package model;

public class IGGlobal {
	public static final String IG_TITLE_FULL = "Intel\u00AE Intrinsics Guide";
	public static final String IG_VERSION = "v2.8.1";	
	
	public static final int MAIN_WINDOW_WIDTH = 1024;
	public static final int MAIN_WINDOW_HEIGHT = 720;
	public static final boolean SHOW_MNEMONICLTINFO = true;	
	/**
	 * getMainColor hands out this array itself, so a caller's write changes it for all users. Each
	 * entry is a hex string that Color.decode parses, one per technology position in the main tech
	 * list.
	 */
	public static final String[] IG_MAIN_COLORLIST = 
		{"0xffff00", "0xb3f500", "0x62e800", "0x00b730", "0x00a0a0", "0x006fbb",
		"0x0039eb", "0x7d00d3", "0xbf00bf", "0xde007d", "0xE5A3B4", "0xEDC89A",
		"0xE0E67A", "0xBBDB97", "0xcccccc"};
	
	public static final boolean SHOW_SPLASH = true;
	public static final int SPLASH_WINDOW_WIDTH = 600;
	public static final int SPLASH_WINDOW_HEIGHT = 200;
	public static final int SPLASH_RIGHTPANELSPACING_HEIGHT = 5;
	public static final int SPLASH_LEFTPANELSPACING_WIDTH = 30;
	public static final int SPLASH_STATUSBAR_WIDTH = 350;
	public static final int SPLASH_STATUSBAR_HEIGHT = 5;
	public static final String SPLASH_DEFAULT_MESSAGE = "Please wait...";	
	public static final String IG_SPLASH_PICLABEL_LOCATION = "/data/intel.png";
	public static final String LatencyThroughputXML_LOCATION = "/data/LatencyThroughput.xml";
	
	public static final boolean DO_PFM_TIME = false;
	/**
	 * Non-final, so PFM_TIME is shared mutable state.
	 */
	public static long PFM_TIME = 0;
	
	/**
	 * These match the tech list entries, or their text before ':', such as "Misc" for "Misc: AES,
	 * ...".
	 */
	public static final String TECH_MISC = "Misc";
	public static final String TECH_BITMAN = "Bit Manipulation"; 
	public static final String TECH_OS = "OS"; 
	public static final String TECH_SVML = "SVML";
	public static final String TECH_OTHER = "Other";
	
	public static void showTime(String message){
	}
	
	public static String getTitleFull(){
		return IG_TITLE_FULL;
	}
	
	public static String getVersion(){
		return IG_VERSION;
	}
	
	public static String getPicLabel(){
		return IG_SPLASH_PICLABEL_LOCATION;
	}
	
	public static String[] getMainColor(){
		return IG_MAIN_COLORLIST;
	}
}

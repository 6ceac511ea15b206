/*
 * Launches a CHM help file through a native call, handing out one shared instance created on first
 * request; creating it also loads the second native library.
 */
package com.qualara.uitools.winutils;

public class ChmHelpLauncher {
	static {
		System.loadLibrary("winucomm");
	}

	private static ChmHelpLauncher sLauncher = null;
	
	public native boolean launchHelp(String chmfile, boolean isUnderSWTRcp);
	
	public static ChmHelpLauncher getChmHelpLauncher() {
		if (sLauncher == null) {
			sLauncher = new ChmHelpLauncher();
		}
		return sLauncher;
	}
	private ChmHelpLauncher() {
		System.loadLibrary("winutils");
	}
}

/*
 * Native calls to load and save OLE DB data sources and open the ODBC administrator; both
 * libraries load when the class initializes.
 */
package com.qualara.uitools.winutils;

public class LaunchOLEDB {
	
	static {
		System.loadLibrary("winucomm");
		System.loadLibrary("winutils");
	}
	
	public native String loadOLEDB();
	public native boolean saveOleDbDataSource (String fileSpec, String oleCStr);
	public native boolean launchOdbcAdministrator ();
}

package com.qualara.uitools.winutils;

/**
 * Calls native Windows code to copy SPSS formatted spreadsheet cells to clipboard.
 *
 */
public class BiffCopyHelper {

static {
	// Native methods below cannot link unless this library is loaded first.
	System.loadLibrary("winucomm");
}

	public native static void setBiffToClipboard(byte [] data);
	public native static void emptyClipboard();

}

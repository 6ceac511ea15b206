package com.qualara.uitools.winutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Tests the copy of BIFF data to the clipboard, here the stand-in library's file.
 */
public class BiffCopyHelperTest {

	@Test
	public void copiesToAndEmptiesTheClipboard() throws Exception {
		// WINUCOMM_CLIPBOARD must be set; it names the file that holds the clipboard's bytes in
		// this run.
		File clipboard = new File(System.getenv("WINUCOMM_CLIPBOARD"));
		byte[] data = { 9, 8, 0, 6, 0, 0, 16, 0 };
		BiffCopyHelper.setBiffToClipboard(data);
		assertArrayEquals(data, Files.readAllBytes(clipboard.toPath()));
		BiffCopyHelper.emptyClipboard();
		// Emptying the clipboard removes that file entirely.
		assertFalse(clipboard.exists());
	}
}

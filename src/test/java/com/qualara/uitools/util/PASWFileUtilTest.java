/*
 * Tests temp-file creation in a given folder, deletion of a folder tree, and the split of a file
 * name into basename and extension. The TemporaryFolder rule gives each test a fresh folder.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the file utilities.
 */
public class PASWFileUtilTest {

	/** A fresh folder for each test */
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void createsANewTempFile() throws Exception {
		File dir = mFolder.newFolder("out");
		File temp = PASWFileUtil.createTempFile("out", ".spv", dir);
		assertTrue(temp.isFile());
		// The parent is compared with the absolute form of dir, so the returned file is expected
		// to have an absolute path.
		assertEquals(dir.getAbsoluteFile(), temp.getParentFile());
		assertTrue(temp.getName().startsWith("out"));
		assertTrue(temp.getName().endsWith(".spv"));
		// A two-character prefix returns null instead of throwing an exception.
		assertNull(PASWFileUtil.createTempFile("ou", ".spv", dir));
	}

	@Test
	public void deletesAFolderWithWhatItHolds() throws Exception {
		File dir = mFolder.newFolder("top");
		new File(dir, "a.txt").createNewFile();
		File sub = new File(dir, "sub");
		sub.mkdir();
		new File(sub, "b.txt").createNewFile();
		// dir holds a file and a subfolder with its own file, so deletion has to go down the tree
		// before it can remove dir.
		assertTrue(PASWFileUtil.recursiveDelete(dir));
		assertFalse(dir.exists());
	}

	@Test
	public void splitsTheNameAtTheLastSeparator() {
		File report = new File("report.final.spv");
		// The name is split at its last dot: "report.final.spv" gives "report.final" and "spv".
		assertEquals("report.final", PASWFileUtil.getBasename(report));
		assertEquals("spv", PASWFileUtil.getExtension(report));
		assertTrue(PASWFileUtil.hasExtension(report));
		File readme = new File("README");
		assertEquals("README", PASWFileUtil.getBasename(readme));
		// With no dot, the extension is empty and hasExtension is false.
		assertEquals("", PASWFileUtil.getExtension(readme));
		assertFalse(PASWFileUtil.hasExtension(readme));
	}
}

package com.qualara.uitools.winutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the opening of a CHM help file.
 */
public class ChmHelpLauncherTest {

	/** A fresh folder for the help file */
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void opensAnExistingHelpFileOnly() throws Exception {
		File help = mFolder.newFile("statistics.chm");
		ChmHelpLauncher launcher = ChmHelpLauncher.getChmHelpLauncher();
		// Only existence is checked: an empty file with a .chm name opens.
		assertTrue(launcher.launchHelp(help.getPath(), false));
		// A missing help file answers false rather than throwing.
		assertFalse(launcher.launchHelp(new File(mFolder.getRoot(), "missing.chm").getPath(), false));
	}
}

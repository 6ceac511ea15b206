package com.qualara.uitools.winutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the saving of an OLE DB data source as a data link file.
 */
public class LaunchOLEDBTest {

	/** A fresh folder for the data link file */
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void savesTheChosenDataSource() throws Exception {
		LaunchOLEDB oledb = new LaunchOLEDB();
		// The test expects a source here without anyone choosing one, so null fails at once.
		String source = oledb.loadOLEDB();
		assertNotNull(source);
		File link = new File(mFolder.getRoot(), "employees.udl");
		assertTrue(oledb.saveOleDbDataSource(link.getPath(), source));
		List<String> lines = Files.readAllLines(link.toPath());
		// The source string is written as the data link file's last line, after any lines before
		// it.
		assertEquals(source, lines.get(lines.size() - 1));
		// A missing parent folder gives false; the folder is not created.
		assertFalse(oledb.saveOleDbDataSource(new File(mFolder.getRoot(), "missing/employees.udl").getPath(), source));
	}
}

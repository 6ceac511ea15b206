/*
 * Tests call openURL and then poll a log file named by the BROWSER_LOG environment variable, into
 * which the launched programs write their arguments one per line. Each test deletes the log first,
 * so it counts only its own lines. The second test switches os.name to a Windows value and
 * restores it in finally.
 */
package com.qualara.uitools.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Tests that web addresses and local pages reach the browser, here the stand-ins in stubs/bin.
 */
public class BrowserLaunchTest
{
    @Test
    public void opensAnAddressAndALocalPage() throws Exception {
        File log = new File(System.getenv("BROWSER_LOG"));
        // Lines left from an earlier run would otherwise satisfy the line count.
        log.delete();
        File page = File.createTempFile("help", ".htm");
        page.deleteOnExit();
        String address = "http://localhost/help/index.htm";
        BrowserLaunch.getBrowserLaunch().openURL(address);
        BrowserLaunch.getBrowserLaunch().openURL(page.getPath());
        // The launches run asynchronously, so the test polls for two lines and checks them with
        // contains, since their order is not fixed.
        List<String> opened = waitForLines(log, 2);
        assertTrue(opened.contains(address));
        assertTrue(opened.contains(page.getPath()));
    }

    @Test
    public void startsASecureAddressAndAFolderWithSpacesOnWindows() throws Exception {
        File log = new File(System.getenv("BROWSER_LOG"));
        log.delete();
        // The folder name contains a space, which is the case this test checks.
        File folder = Files.createTempDirectory("help pages").toFile();
        folder.deleteOnExit();
        String address = "https://localhost/help/index.htm";
        String osName = System.getProperty("os.name");
        System.setProperty("os.name", "Windows 10");
        try {
            BrowserLaunch.getBrowserLaunch().openURL(address);
            // The test waits for the first launch's three lines so both launches appear in the log
            // in the expected order.
            waitForLines(log, 3);
            BrowserLaunch.getBrowserLaunch().openURL(folder.getPath());
        } finally {
            System.setProperty("os.name", osName);
        }
        // The folder path is expected to be preceded by an empty quoted argument; the address is
        // not.
        assertEquals(Arrays.asList("/c", "start", address, "/c", "start", "\"\"", folder.getPath()),
                waitForLines(log, 7));
    }

    /**
     * Waits up to five seconds for the stand-ins to write the given number of lines to the log.
     */
    private static List<String> waitForLines(File log, int count) throws Exception {
        List<String> lines = Collections.emptyList();
        // 50 tries of 100 ms give the five-second limit, and polling stops once enough lines are
        // read.
        for (int wait = 0; wait < 50 && lines.size() < count; wait++) {
            Thread.sleep(100);
            // The log can be missing at first because each test deletes it.
            if (log.exists())
                lines = Files.readAllLines(log.toPath());
        }
        // After a timeout this can hold fewer lines than count, so the caller's assertion fails
        // instead of hanging.
        return lines;
    }
}

package com.qualara.uitools.help;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Tests that web addresses and local pages reach the browser, here the stand-in in stubs/bin.
 */
public class BrowserLaunchTest
{
    @Test
    public void opensAnAddressAndALocalPage() throws Exception {
        File log = new File(System.getenv("BROWSER_LOG"));
        log.delete();
        File page = File.createTempFile("help", ".htm");
        page.deleteOnExit();
        String address = "http://localhost/help/index.htm";
        BrowserLaunch.getBrowserLaunch().openURL(address);
        BrowserLaunch.getBrowserLaunch().openURL(page.getPath());
        List<String> opened = Collections.emptyList();
        for (int wait = 0; wait < 50 && opened.size() < 2; wait++) {
            Thread.sleep(100);
            if (log.exists())
                opened = Files.readAllLines(log.toPath());
        }
        assertTrue(opened.contains(address));
        assertTrue(opened.contains(page.getPath()));
    }
}

package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Provides a way to open a browser on each of the main platforms.  The mac implementation uses a reflected Mac Runtime call to open the default browser
 * to a particular web site, the windows implementation goes through cmd.exe, and other platforms search for a known browser and call it.
 *
 */
public class BrowserLaunch
{
    private static BrowserLaunch sInstance = null;
    private static Process sProcess = null;
    
    /**
     * Creates the shared instance on first call. The constructor is private, so this is the only
     * way to get one.
     */
    public static BrowserLaunch getBrowserLaunch() {
        if (sInstance == null) {
            sInstance = new BrowserLaunch();
        }
        return sInstance;
    }

    public void openURL(String url) {
        openURL(url, !url.startsWith("http:") && !url.startsWith("https:"));
    }

    /**
     * Open the given Web page.
     *
     * @param bIsLocal true for local html pages
     * @param url Web page to open
     */
    public void openURL(String url, boolean bIsLocal) {
        String osName = System.getProperty("os.name");
        try {
            if (osName.startsWith("Mac OS")) {
                if (bIsLocal && !url.startsWith("file://"))
                    url = "file://" + url;
                url = url.replaceAll(" ", "%20");
                Class fileMgr = Class.forName("com.apple.eio.FileManager");
                Method openURL = fileMgr.getDeclaredMethod("openURL", new Class[]{String.class});
                openURL.invoke(null, new Object[]{url});
            } else if (osName.startsWith("Windows")) {
            	
            	// end a previously launched process
            	if (sProcess != null)
            		sProcess.destroy();
                
            	// Directories open through start. A local file is handed straight to cmd /c.
            	if (bIsLocal) {
            		File f = new File(url);
            	
            		if (f.isDirectory()) {
            			// the empty title keeps start from taking a quoted path for the window's title
            			sProcess = Runtime.getRuntime().exec(new String[]{"cmd.exe", "/c", "start", "\"\"", escapeWindowsCharacters(url)});
            		} else {
	            		ArrayList aListCmdV = new ArrayList();
	                    aListCmdV.add("cmd.exe");
	                    aListCmdV.add("/c");
	                    aListCmdV.add(escapeWindowsCharacters(url));
	            		String[] args = new String[aListCmdV.size()];
	            		sProcess = Runtime.getRuntime().exec((String[])aListCmdV.toArray(args));
            		}
            	} else {
            		// Web URLs go through start, so the URL is passed as start's argument.
            		ArrayList aListCmdV = new ArrayList();
                    aListCmdV.add("cmd.exe");
                    aListCmdV.add("/c");
                    aListCmdV.add("start");
                    aListCmdV.add(escapeWindowsCharacters(url));
            		String[] args = new String[aListCmdV.size()];
            		sProcess = Runtime.getRuntime().exec((String[])aListCmdV.toArray(args));
            	}
            } else { //assume Unix or Linux
                String[] browsers = {
                        "firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
                String browser = null;
                // Tries the names in order and stops at the first one `which` finds (exit code 0).
                // Each check waits for `which` to finish.
                for (int count = 0; count < browsers.length && browser == null; count++)
                    if (Runtime.getRuntime().exec(
                            new String[]{"which", browsers[count]}).waitFor() == 0)
                        browser = browsers[count];
                // The browser process started here is not stored, so closeHelpBrowser cannot end
                // it.
                if (browser == null)
                    throw new Exception("Could not find web browser");
                else
                    Runtime.getRuntime().exec(new String[]{browser, url});
            }
        } catch (Exception e) {
            // Any failure, including no browser found, ends in the same message dialog. The
            // exception is not rethrown.
            JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_BROWSER_LAUNCH_MSG"));
        }
    }
    
    /**
     * Ends only the last process started on Windows. Does nothing if none was started.
     */
    public void closeHelpBrowser() {
        if (sProcess != null)
        	sProcess.destroy();
    }
    
    private BrowserLaunch() {
    }
    
    /**
     * Prefixes cmd.exe metacharacters with a caret, e.g. "a&b" becomes "a^&b". The caret is
     * replaced first, so carets added for later characters are not doubled.
     */
    private String escapeWindowsCharacters(String ioTarget)
    {
        CharSequence chars[] =
        {
            "^", "&", "|", "(", ")", "<", ">"
        };
        CharSequence replacements[] =
        {
            "^^", "^&", "^|", "^(", "^)", "^<", "^>"
        };
        String result = ioTarget;
        // A string starting and ending with a double quote is returned unchanged.
        if(ioTarget.startsWith("\"") && ioTarget.endsWith("\""))
            return result;
        for(int index = 0; index < chars.length; index++)
            result = result.replace(chars[index], replacements[index]);

        return result;
    }
}

/*
 * Runs each job of the uitools library once, in a fixed order, and prints what each call returned.
 * The calls are: open args[0] in the browser, round-trip a filter list, make a temp file, format a
 * number for the engine locale, copy bytes to the clipboard, open the help file args[1], and pick
 * and save an OLE DB data source. The folder made at the start holds both the temp file and the
 * saved data link file. It is deleted last, after every file in it has been written. Fewer than
 * two arguments end the run with an ArrayIndexOutOfBoundsException.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterItem;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.winutils.BiffCopyHelper;
import com.qualara.uitools.winutils.ChmHelpLauncher;
import com.qualara.uitools.winutils.LaunchOLEDB;

/**
 * A short caller of the uitools library: runs each of its jobs once and prints what each call answered.
 * Arguments: the address or file to open in the browser, and the .chm help file to open.
 */
public class UIToolsExample
{
    public static void main(String[] args) throws Exception {
        BrowserLaunch.getBrowserLaunch().openURL(args[0]);
        System.out.println("Opened in the browser: " + args[0]);

        FileSystemBrowserDefinition browser = new FileSystemBrowserDefinition();
        // Each item is user text, pattern and a type letter joined by '|', and each item ends with
        // '^'; D reads as DataFiles and A as AllFiles.
        browser.readFilterList("SPSS Statistics (*.sav)|*.sav|D^All Files (*.*)|*.*|A^");
        for (FilterItem item : browser.getFilterList())
            System.out.println("Filter: " + item.getUserText() + ", " + item.getFilterString() + ", " + item.getFilterType());
        // Writing back rebuilds the same string that was read, trailing '^' included.
        System.out.println("Filter list written back: " + browser.writeFilterList());

        File folder = Files.createTempDirectory("uitools").toFile();
        // The prefix needs at least three characters, because a two-character prefix makes
        // createTempFile return null.
        File output = PASWFileUtil.createTempFile("out", ".spv", folder);
        // The name is split at its last dot, so a name ending in ".spv" gives extension "spv".
        System.out.println("Temp file " + output + ": basename " + PASWFileUtil.getBasename(output)
                + ", extension " + PASWFileUtil.getExtension(output));

        // The engine locale is static state that addLocale reads, so it must be set before the
        // next line.
        UIToolResUtil.setSPSSLocale(Locale.GERMAN);
        System.out.println("-1234.5 for a German engine: " + UIToolResUtil.addLocale("-1234.5"));

        BiffCopyHelper.setBiffToClipboard(new byte[] { 9, 8, 0, 6 });
        System.out.println("Copied 4 bytes to the clipboard");

        // launchHelp returns false when the file does not exist.
        System.out.println("Help " + args[1] + " opened: " + ChmHelpLauncher.getChmHelpLauncher().launchHelp(args[1], false));

        LaunchOLEDB oledb = new LaunchOLEDB();
        // Null means no data source was chosen, so there is nothing to save.
        String source = oledb.loadOLEDB();
        if (source == null)
            System.out.println("No data source was chosen");
        else
            System.out.println("Data source " + source + " saved: "
                    + oledb.saveOleDbDataSource(new File(folder, "source.udl").getPath(), source));

        // The folder is deleted with its contents, including the .spv and .udl files, so this call
        // must come last.
        System.out.println("Folder " + folder + " deleted: " + PASWFileUtil.recursiveDelete(folder));
    }
}
